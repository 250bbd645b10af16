package com.ellezo.remotesign.utils;

import android.hardware.Camera;

import java.util.List;

/**
 * Picks camera picture and preview sizes.
 */
public final class CameraSizeUtils {

    private CameraSizeUtils() {
    }

    /**
     * The smallest picture size at least {@code minWidth} wide (sizes are in landscape); the widest
     * one when none is that wide.
     */
    public static Camera.Size getPropPictureSize(List<Camera.Size> sizes, int minWidth) {
        Camera.Size best = null;
        Camera.Size widest = null;
        for (Camera.Size size : sizes) {
            if (widest == null || size.width > widest.width) {
                widest = size;
            }
            if (size.width >= minWidth && (best == null || size.width < best.width)) {
                best = size;
            }
        }
        return best != null ? best : widest;
    }

    /**
     * The preview size closest in shape to the surface: the exact size where there is one, else the
     * one whose width-to-height ratio differs least. {@code isPortrait} says the surface size is
     * given in portrait, so it is turned to landscape first as camera sizes are.
     */
    public static Camera.Size getCloselyPreSize(boolean isPortrait, int surfaceWidth, int surfaceHeight,
                                                List<Camera.Size> sizes) {
        int width = isPortrait ? surfaceHeight : surfaceWidth;
        int height = isPortrait ? surfaceWidth : surfaceHeight;
        for (Camera.Size size : sizes) {
            if (size.width == width && size.height == height) {
                return size;
            }
        }
        float wanted = width / (float) height;
        Camera.Size best = null;
        float diff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float d = Math.abs(size.width / (float) size.height - wanted);
            if (d < diff) {
                diff = d;
                best = size;
            }
        }
        return best;
    }
}
