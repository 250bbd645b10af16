// Stand-in for the EpMedia video editing library (not served by Maven Central here): only the
// members this app calls. There is no ffmpeg here: drawing pictures into a video needs a video
// codec, so an edit with draws takes the listener's error path (onFailure). An edit without draws
// is plain file work and is done by copying the source to the output.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EpEditor {

    private EpEditor() {
    }

    /**
     * Where and how the edited video is written.
     */
    public static class OutputOption {

        final String outPath;
        /** Frames per second of the output. */
        public int frameRate;
        /** Bit rate of the output in Mbit/s. */
        public int bitRate;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(final EpVideo video, final OutputOption output, final OnEditorListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done = video.getDraws().isEmpty() && copy(video.getVideoPath(), output.outPath);
                final boolean success = done;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            listener.onProgress(1f);
                            listener.onSuccess();
                        } else {
                            listener.onFailure();
                        }
                    }
                });
            }
        }, "EpEditor").start();
    }

    private static boolean copy(String from, String to) {
        if (from == null || to == null || !new File(from).isFile()) {
            return false;
        }
        try {
            InputStream in = new FileInputStream(from);
            try {
                OutputStream out = new FileOutputStream(to);
                try {
                    byte[] buffer = new byte[64 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
