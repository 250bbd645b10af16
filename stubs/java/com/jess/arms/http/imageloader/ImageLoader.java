// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.http.imageloader;

/**
 * The app-wide image loader handed to presenters; the app's presenters keep it but load their images
 * through Glide directly.
 */
public final class ImageLoader {

    public ImageLoader() {
    }
}
