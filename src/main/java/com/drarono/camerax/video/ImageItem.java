package com.drarono.camerax.video;

import java.io.Serializable;

/**
 * One picked or taken image (or an audio clip) as the pickers hand it back in
 * "extra_result_items" and the viewers take it in "extra_image_items": its file name, its local
 * path, its remote address, and whether it is selected in a picker's grid (1 selected, 0 not).
 */
public class ImageItem implements Serializable {

    public String name;
    public String path;
    public String url;
    public int isSelect;
}
