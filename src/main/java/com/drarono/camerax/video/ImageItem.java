package com.drarono.camerax.video;

import java.io.Serializable;

/**
 * One picture or clip on the device, as the camera screens and the image picker hand it over in
 * lists under "extra_result_items": the file path, its display name, and whether it is ticked
 * (isSelect 1) in a capture strip. Files already uploaded (e.g. an order's recordings handed to
 * the audio player) carry their address in url instead of a path.
 */
public class ImageItem implements Serializable {

    public String path;
    public String url;
    public String name;
    public int isSelect;
}
