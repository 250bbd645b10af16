// Stand-in for the NetEase IM UI kit (a source module, not served here): only the members this
// app calls. A picked or recorded media file, posted on the EventBus.
package com.netease.nim.uikit.business.info;

public class ChoiceMediaInfo {

    private final String path;
    private final String imagePath;
    private final int type;

    public ChoiceMediaInfo(String path, String imagePath, int type) {
        this.path = path;
        this.imagePath = imagePath;
        this.type = type;
    }

    /** The media file. */
    public String getPath() {
        return path;
    }

    /** Its preview picture. */
    public String getImagePath() {
        return imagePath;
    }

    public int getType() {
        return type;
    }
}
