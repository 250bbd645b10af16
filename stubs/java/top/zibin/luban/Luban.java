// Stand-in for the Luban image compression library (not served by Maven Central in this API):
// only the members this app calls. The compression is real: each image is decoded with an
// inSampleSize that brings its long side down to about 1280 px, turned upright by its EXIF
// orientation and written again as JPEG (or PNG when alpha is kept) into the target directory.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Builder gathers source paths and options, and launch copies that list, calls onStart on the
 * calling thread, then compresses the files one by one on a new thread and posts onSuccess or
 * onError for each to the main looper. compressOne returns the source itself when the predicate
 * rejects it or it is at most ignoreBy KB; otherwise it doubles inSampleSize while the long side
 * divided by twice the sample stays at least 1280 (5000 px: 2500 passes, 1250 stops, so sample 2
 * gives 2500 px). The copy goes to targetDir, or a "luban" folder in the cache dir, under the
 * rename listener's name or a timestamp name.
 */
public final class Luban {

    /** The long side a sampled image is brought down to (it may stay up to twice this size). */
    private static final int TARGET_LONG_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private boolean focusAlpha;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Files of this many KB or less are passed on as they are. */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreSizeKb = sizeKb;
            return this;
        }

        /** true keeps the alpha channel (PNG output) for images that have one. */
        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setRenameListener(OnRenameListener renameListener) {
            this.renameListener = renameListener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener compressListener) {
            this.compressListener = compressListener;
            return this;
        }

        /**
         * Calls onStart, compresses the loaded files one after another on a worker thread and
         * reports each result on the main thread.
         */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<String> sources = new ArrayList<>(paths);
            if (compressListener != null) {
                compressListener.onStart();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (final String path : sources) {
                        File result = null;
                        Throwable error = null;
                        try {
                            result = compressOne(path);
                        } catch (Throwable e) {
                            error = e;
                        }
                        final File done = result;
                        final Throwable failed = error;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (compressListener == null) {
                                    return;
                                }
                                if (failed != null) {
                                    compressListener.onError(failed);
                                } else {
                                    compressListener.onSuccess(done);
                                }
                            }
                        });
                    }
                }
            }, "Luban").start();
        }

        private File compressOne(String path) throws IOException {
            if (predicate != null && !predicate.apply(path)) {
                return new File(path);
            }
            File source = new File(path);
            if (!source.isFile()) {
                throw new IOException("No image file at " + path);
            }
            if (source.length() <= ignoreSizeKb * 1024L) {
                return source;
            }

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("Not a decodable image: " + path);
            }
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (longSide / (sample * 2) >= TARGET_LONG_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("Could not decode " + path);
            }
            bitmap = rotateByExif(path, bitmap);

            boolean png = focusAlpha && bitmap.hasAlpha();
            File out = outputFile(path, png);
            OutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                        JPEG_QUALITY, stream);
            } finally {
                stream.close();
                bitmap.recycle();
            }
            return out;
        }

        private File outputFile(String sourcePath, boolean png) throws IOException {
            File dir = TextUtils.isEmpty(targetDir)
                    ? new File(context.getCacheDir(), "luban")
                    : new File(targetDir);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            String name = renameListener != null ? renameListener.rename(sourcePath) : null;
            if (TextUtils.isEmpty(name)) {
                name = "luban_" + System.currentTimeMillis() + (png ? ".png" : ".jpg");
            }
            return new File(dir, name);
        }

        private static Bitmap rotateByExif(String path, Bitmap bitmap) {
            int degrees;
            try {
                int orientation = new ExifInterface(path).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degrees = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degrees = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degrees = 270;
                } else {
                    return bitmap;
                }
            } catch (IOException e) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        }
    }
}
