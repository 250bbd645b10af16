package com.drarono.camerax.video;

import java.io.Serializable;

/**
 * One picture or clip on the device, as the camera screens and the image picker hand it over in
 * lists under "extra_result_items": the file path, its display name, and whether it is ticked
 * (isSelect 1) in a capture strip.
 */
public class ImageItem implements Serializable {

    public String path;
    public String name;
    public int isSelect;
}
