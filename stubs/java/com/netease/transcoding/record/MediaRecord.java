// Stand-in for the NetEase short video SDK (not served here): only the members this app calls.
// Camera preview and recording run on the platform camera (android.hardware.Camera) and
// MediaRecorder, which Robolectric shadows. The app key is not checked (there is no NetEase server
// to check it against); beauty and colour filters need the SDK's GPU effects and are not applied.
// Events go to the MessageHandler on the main thread with the codes below.
package com.netease.transcoding.record;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

import java.io.File;
import java.util.List;

public class MediaRecord {

    public static final int MSG_START_RECORD_ERROR = 1;
    public static final int MSG_START_CAMERA_ERROR = 2;
    public static final int MSG_START_PREVIEW_FINISHED = 4;
    public static final int MSG_START_RECORD_FINISHED = 5;
    /** obj: Boolean, whether a usable file was written. */
    public static final int MSG_STOP_RECORD_FINISHED = 6;
    public static final int MSG_SWITCH_CAMERA_FINISHED = 7;

    /** App key, context and event handler. */
    public static class MediaRecordPara {

        private String appKey;
        private Context context;
        private MessageHandler messageHandler;

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void setMessageHandler(MessageHandler messageHandler) {
            this.messageHandler = messageHandler;
        }
    }

    /** Requested video size, frame rate and bit rate (bits per second). */
    public static class VideoPara {

        private int width;
        private int height;
        private int fps;
        private int bitrate;

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setFps(int fps) {
            this.fps = fps;
        }

        public void setBitrate(int bitrate) {
            this.bitrate = bitrate;
        }
    }

    private final MessageHandler messageHandler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int exposureCompensation;
    private int beautyLevel;
    private float filterStrength;
    private VideoEffect.FilterType filterType = VideoEffect.FilterType.clean;

    private NeteaseView view;
    private VideoPara videoPara;
    private boolean frontCamera;
    private Camera camera;
    private MediaRecorder recorder;
    private String recordPath;
    private SurfaceHolder.Callback waitingForSurface;

    public MediaRecord(MediaRecordPara para) {
        this.messageHandler = para.messageHandler;
    }

    public void setExposureCompensation(int exposureCompensation) {
        this.exposureCompensation = exposureCompensation;
    }

    public void setBeautyLevel(int beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public void setFilterStrength(float filterStrength) {
        this.filterStrength = filterStrength;
    }

    public void setFilterType(VideoEffect.FilterType filterType) {
        this.filterType = filterType;
    }

    /** Opens the front or back camera and shows its preview on the view once its surface exists. */
    public void startVideoPreviewEx(NeteaseView view, boolean frontCamera, VideoPara videoPara) {
        this.view = view;
        this.frontCamera = frontCamera;
        this.videoPara = videoPara;
        if (!openCamera()) {
            send(MSG_START_CAMERA_ERROR, null);
            return;
        }
        final SurfaceHolder holder = view.getHolder();
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            startPreview(holder);
            return;
        }
        waitingForSurface = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder created) {
                created.removeCallback(this);
                waitingForSurface = null;
                if (camera != null) {
                    startPreview(created);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder changed, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder destroyed) {
            }
        };
        holder.addCallback(waitingForSurface);
    }

    private boolean openCamera() {
        int wanted = frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == wanted) {
                try {
                    camera = Camera.open(id);
                    Camera.Parameters parameters = camera.getParameters();
                    int exposure = Math.max(parameters.getMinExposureCompensation(),
                            Math.min(parameters.getMaxExposureCompensation(), exposureCompensation));
                    parameters.setExposureCompensation(exposure);
                    camera.setParameters(parameters);
                    return true;
                } catch (RuntimeException e) {
                    releaseCamera();
                    return false;
                }
            }
        }
        return false;
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            send(MSG_START_PREVIEW_FINISHED, null);
        } catch (Exception e) {
            send(MSG_START_CAMERA_ERROR, null);
        }
    }

    public void switchCamera() {
        if (view == null || recorder != null) {
            return;
        }
        releaseCamera();
        frontCamera = !frontCamera;
        if (!openCamera()) {
            send(MSG_START_CAMERA_ERROR, null);
            return;
        }
        startPreview(view.getHolder());
        send(MSG_SWITCH_CAMERA_FINISHED, null);
    }

    /** Records camera video and microphone sound into an MPEG-4 file at path. */
    public void startRecord(String path) {
        if (camera == null || recorder != null || view == null) {
            send(MSG_START_RECORD_ERROR, null);
            return;
        }
        MediaRecorder next = new MediaRecorder();
        try {
            camera.unlock();
            next.setCamera(camera);
            next.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            next.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            next.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            next.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            next.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            Camera.Size size = videoSize();
            if (size != null) {
                next.setVideoSize(size.width, size.height);
            }
            if (videoPara != null && videoPara.fps > 0) {
                next.setVideoFrameRate(videoPara.fps);
            }
            if (videoPara != null && videoPara.bitrate > 0) {
                next.setVideoEncodingBitRate(videoPara.bitrate);
            }
            next.setOrientationHint(frontCamera ? 270 : 90);
            next.setOutputFile(path);
            next.setPreviewDisplay(view.getHolder().getSurface());
            next.prepare();
            next.start();
            recorder = next;
            recordPath = path;
            send(MSG_START_RECORD_FINISHED, null);
        } catch (Exception e) {
            next.release();
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
                // The camera stays with the recorder that failed; it is released with this object.
            }
            send(MSG_START_RECORD_ERROR, null);
        }
    }

    /** The camera's video size closest in area to the requested one. */
    private Camera.Size videoSize() {
        if (videoPara == null || videoPara.width <= 0 || videoPara.height <= 0) {
            return null;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedVideoSizes();
        if (sizes == null) {
            sizes = parameters.getSupportedPreviewSizes();
        }
        if (sizes == null) {
            return null;
        }
        long wanted = (long) videoPara.width * videoPara.height;
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (best == null || Math.abs((long) size.width * size.height - wanted)
                    < Math.abs((long) best.width * best.height - wanted)) {
                best = size;
            }
        }
        return best;
    }

    /** Ends a recording; a recording with no usable data is deleted. */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        boolean written;
        try {
            recorder.stop();
            written = true;
        } catch (RuntimeException noData) {
            written = false;
            if (recordPath != null) {
                new File(recordPath).delete();
            }
        }
        recorder.release();
        recorder = null;
        recordPath = null;
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
                // Released below with the preview.
            }
        }
        send(MSG_STOP_RECORD_FINISHED, written);
    }

    public void stopVideoPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void unInit() {
        stopRecord();
        if (view != null && waitingForSurface != null) {
            view.getHolder().removeCallback(waitingForSurface);
            waitingForSurface = null;
        }
        releaseCamera();
        view = null;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void send(final int what, final Object obj) {
        if (messageHandler == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                messageHandler.handleMessage(what, obj);
            }
        });
    }
}
