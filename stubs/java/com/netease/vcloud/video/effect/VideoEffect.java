// Stand-in for the NetEase video effect SDK (not served here): only the members this app calls.
package com.netease.vcloud.video.effect;

public final class VideoEffect {

    private VideoEffect() {
    }

    /** Colour filters for camera video; clean is none. */
    public enum FilterType {
        clean
    }
}
