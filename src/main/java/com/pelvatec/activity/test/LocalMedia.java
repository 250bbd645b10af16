package com.pelvatec.activity.test;

/**
 * A picture or video picked for a post: its file (path), the compressed copy or, once uploaded,
 * its remote address (compressPath), whether it is selected (checked) and cropped (cut), and its
 * kind (mimeType 1 picture, 2 video).
 */
public class LocalMedia {

    private String path;
    private String compressPath;
    private boolean checked;
    private boolean cut;
    private int mimeType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }
}
