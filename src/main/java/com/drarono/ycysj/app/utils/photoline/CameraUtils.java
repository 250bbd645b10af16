package com.drarono.ycysj.app.utils.photoline;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import java.util.List;

/**
 * The camera look-ups of {@link CameraView}: which camera faces where, opening it, the display
 * orientation, and choosing preview, picture and video sizes by aspect ratio (width / height of the
 * camera's landscape sizes).
 */
public class CameraUtils {

    /** Sizes whose ratios differ by less than this count as the same ratio. */
    private static final float RATIO_TOLERANCE = 0.05f;

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getFrontCamera() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public static int getBackCamera() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /** The id of the first camera facing that way, or -1 when the device has none. */
    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /** Opens the camera, or gives null when there is none or it is busy. */
    public static Camera getCamera(int cameraId) {
        if (cameraId < 0) {
            return null;
        }
        try {
            return Camera.open(cameraId);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Turns the preview upright for the screen's rotation and gives the degrees set. */
    public static int setCameraDisplayOrientation(Context context, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
        return result;
    }

    private static boolean sameRatio(Camera.Size size, float ratio) {
        float r = (float) Math.max(size.width, size.height) / Math.min(size.width, size.height);
        float wanted = ratio >= 1 ? ratio : 1 / ratio;
        return Math.abs(r - wanted) < RATIO_TOLERANCE;
    }

    /**
     * The smallest size of that ratio whose shorter side is at least {@code minSide}; else the
     * largest of that ratio; else, when none has it, the size whose ratio is nearest.
     */
    public static Camera.Size getOptimalSize(List<Camera.Size> sizes, float ratio, int minSide) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        for (Camera.Size s : sizes) {
            if (sameRatio(s, ratio) && Math.min(s.width, s.height) >= minSide
                    && (best == null || s.width * s.height < best.width * best.height)) {
                best = s;
            }
        }
        if (best == null) {
            best = getBiggestSize(sizes, ratio);
        }
        return best;
    }

    public static boolean hasThisRatio(List<Camera.Size> sizes, float ratio) {
        if (sizes != null) {
            for (Camera.Size s : sizes) {
                if (sameRatio(s, ratio)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The largest size of that ratio; when none has it, the size whose ratio is nearest. */
    public static Camera.Size getBiggestSize(List<Camera.Size> sizes, float ratio) {
        Camera.Size best = null;
        for (Camera.Size s : sizes) {
            if (sameRatio(s, ratio) && (best == null || s.width * s.height > best.width * best.height)) {
                best = s;
            }
        }
        if (best == null) {
            float wanted = ratio >= 1 ? ratio : 1 / ratio;
            for (Camera.Size s : sizes) {
                float r = (float) Math.max(s.width, s.height) / Math.min(s.width, s.height);
                if (best == null || Math.abs(r - wanted) < Math.abs((float) Math.max(best.width, best.height)
                        / Math.min(best.width, best.height) - wanted)) {
                    best = s;
                }
            }
        }
        return best;
    }

    /** The camera's video sizes, or its preview sizes where it lists none apart. */
    public static List<Camera.Size> getSupportedVideoSizes(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedVideoSizes();
        return sizes != null ? sizes : parameters.getSupportedPreviewSizes();
    }
}
