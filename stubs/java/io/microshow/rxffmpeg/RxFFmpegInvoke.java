// Stand-in for the RxFFmpeg library (not served by Maven Central here): only the members this app
// calls. There is no ffmpeg here. A command is run in Java only as far as plain file work goes:
// one input ("-i <file>") and an output (the last argument) in the same container, judged by the
// file extension, are handled by copying the input to the output, so filters, presets and codec
// options in the command are NOT applied. Anything else (another container, several inputs, no
// readable input) ends on the subscriber's error path.
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the command on an io thread; progress items and the end arrive on the main thread.
     * Each item holds {percent, elapsed milliseconds}.
     */
    public Flowable<long[]> runCommandRxJava(final String[] command) {
        return Flowable.create(new FlowableOnSubscribe<long[]>() {
            @Override
            public void subscribe(FlowableEmitter<long[]> emitter) throws Exception {
                run(command, emitter);
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static void run(String[] command, FlowableEmitter<long[]> emitter) throws IOException {
        String input = null;
        int inputs = 0;
        for (int i = 0; i < command.length - 1; i++) {
            if ("-i".equals(command[i])) {
                input = command[i + 1];
                inputs++;
            }
        }
        String output = command.length == 0 ? null : command[command.length - 1];
        if (inputs != 1 || output == null || output.equals(input)
                || !extension(input).equalsIgnoreCase(extension(output))) {
            throw new IOException("ffmpeg is not available to run: " + join(command));
        }
        File source = new File(input);
        if (!source.isFile()) {
            throw new IOException("No input file " + input);
        }
        File target = new File(output);
        long started = System.currentTimeMillis();
        long total = Math.max(1, source.length());
        long copied = 0;
        int lastPercent = -1;
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (emitter.isCancelled()) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    copied += read;
                    int percent = (int) (copied * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        emitter.onNext(new long[]{percent, System.currentTimeMillis() - started});
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        emitter.onComplete();
    }

    private static String extension(String path) {
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        return dot > slash ? path.substring(dot + 1) : "";
    }

    private static String join(String[] command) {
        StringBuilder text = new StringBuilder();
        for (String part : command) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(part);
        }
        return text.toString();
    }
}
