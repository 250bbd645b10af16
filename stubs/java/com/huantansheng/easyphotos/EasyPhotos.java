// Stand-in for the EasyPhotos picker library (not served by Maven Central here): only the members
// this app calls. The album and the camera are the platform's: ui.EasyPhotosActivity starts
// ACTION_GET_CONTENT or ACTION_IMAGE_CAPTURE and hands the chosen files back under RESULT_PHOTOS.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public final class EasyPhotos {

    /** Result extra: an ArrayList of models.album.entity.Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    public static Builder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new Builder(activity, null, EasyPhotosActivity.MODE_ALBUM);
    }

    public static Builder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return new Builder(null, fragment, EasyPhotosActivity.MODE_ALBUM);
    }

    public static Builder createCamera(Activity activity) {
        return new Builder(activity, null, EasyPhotosActivity.MODE_CAMERA);
    }

    public static Builder createCamera(Fragment fragment) {
        return new Builder(null, fragment, EasyPhotosActivity.MODE_CAMERA);
    }

    public static final class Builder {

        private final Activity activity;
        private final Fragment fragment;
        private final Intent intent = new Intent();

        Builder(Activity activity, Fragment fragment, String mode) {
            this.activity = activity;
            this.fragment = fragment;
            intent.putExtra(EasyPhotosActivity.EXTRA_MODE, mode);
        }

        /** Authority of the app's FileProvider, used to give the camera a file to write. */
        public Builder setFileProviderAuthority(String authority) {
            intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, authority);
            return this;
        }

        public Builder setCount(int count) {
            intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
            return this;
        }

        /** Lets videos be picked together with pictures. */
        public Builder setVideo(boolean video) {
            intent.putExtra(EasyPhotosActivity.EXTRA_VIDEO, video);
            return this;
        }

        /** "video" limits the album to videos. */
        public Builder filter(String type) {
            intent.putExtra(EasyPhotosActivity.EXTRA_FILTER, type);
            return this;
        }

        /** Menu of the library's own album screen, which the platform picker has no place for. */
        public Builder setOriginalMenu(boolean showOriginal, boolean selectedOriginal, String unableToast) {
            return this;
        }

        /** Menu of the library's own album screen, which the platform picker has no place for. */
        public Builder setPuzzleMenu(boolean show) {
            return this;
        }

        /** Menu of the library's own album screen, which the platform picker has no place for. */
        public Builder setCleanMenu(boolean show) {
            return this;
        }

        public void start(int requestCode) {
            if (fragment != null) {
                intent.setClass(fragment.requireContext(), EasyPhotosActivity.class);
                fragment.startActivityForResult(intent, requestCode);
            } else {
                intent.setClass(activity, EasyPhotosActivity.class);
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
