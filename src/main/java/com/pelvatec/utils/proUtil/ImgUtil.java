/*
 * Static image helpers: building a Base64 token from user and request data, turning views,
 * drawables and bitmaps into bitmaps or byte arrays, cropping and centring bitmaps, saving JPEGs
 * to storage, and composing OSS query strings. The upload chain runs lubanImg, which compresses
 * larger files with Luban, then uploadOnlyAli, which sends the file to OSS from a new thread, then
 * ocrVehiclelicense, which posts the uploaded URL to a recognition service and hands the parsed
 * fields to the ImgChoiceListener. The loading dialog opened in uploadOnlyAli stays up across that
 * chain and is closed by whichever later step ends it.
 */
package com.pelvatec.utils.proUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import com.google.common.io.ByteStreams;
import com.pelvatec.javabean.receive.OcrCheJiaBean;
import com.pelvatec.listener.ImgChoiceListener;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IMaterialApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.Base64;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 图片相关工具类
 */
public class ImgUtil {

    /**
     * 获取图片地址加密字段
     *
     * @param type
     * @param suffix
     * @return
     */
    public static String aesImgPath(String type, String visitSite, String suffix) {
        String time = "";
        try {
            // Builds the token by concatenating the millisecond timestamp, the user's mobile
            // (empty when there is no user), client code 1, type, a number from nextInt(10, 99),
            // visitSite and suffix, then Base64-encoding the bytes of that string.
            long timeStamp = System.currentTimeMillis();
            UserBean draronoUser = UserManager.getInstance().getUser();
            String phone = "";
            if (draronoUser != null) {
                phone = draronoUser.getMobile();
            }
            int client = 1;
            int randomNum = ImgUtil.nextInt(10, 99);
            time = timeStamp + phone + client + type + randomNum + visitSite + suffix;
            String privateKey = "" + time;
            time = Base64.encode(privateKey.getBytes());
        } catch (Exception e) {
            // On any exception the fallback adds the random number to the timestamp arithmetically
            // rather than as text, so 1000 plus 42 becomes "1042", not "100042", before Base64
            // encoding.
            time = "" + (System.currentTimeMillis() + ImgUtil.nextInt(10, 99));
            time = Base64.encode(time.getBytes());
        }
        return time;
    }

    public static int nextInt(int min, int max) {
        Random random = new Random();
        // Takes the absolute value of a fresh Random's int modulo the range width and adds min;
        // for (10, 99) a draw of 1000 gives 1000 % 90 = 10, plus 10 = 20.
        return Math.abs(random.nextInt()) % (max - min + 1) + min;

    }

    /**
     * 压缩图片存储地址
     *
     * @return
     */
    public static String getLubanPath() {
        // Returns the Luban output directory under the external storage root, with a trailing
        // slash, which lubanImg passes as Luban's target directory.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        // mkdirs returns false both when the folder already exists and when creation fails; in
        // either case the same path is returned.
        if (!file.mkdirs()) {
        }
        return path;
    }

    /**
     * 通过url获取网络或者本地bitmap对象
     *
     * @param url 网络连接地址或者文件地址
     * @return bitmap对象
     */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        Bitmap bitmap = null;
        InputStream in = null;
        BufferedOutputStream out = null;
        // java.net.URL opens http(s) and file URLs alike, so one stream path serves both; a
        // malformed URL raises MalformedURLException, an IOException, and the method returns null.
        try {
            in = new BufferedInputStream(new URL(url).openStream(), 5 * 1024);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 5 * 1024);
            // Copies the whole stream into memory; the flush pushes the last buffered bytes, up to
            // 5 KB, into the byte array before toByteArray, otherwise the image data could be cut
            // short.
            ByteStreams.copy(in, out);
            out.flush();
            final byte[] data = dataStream.toByteArray();
            // decodeByteArray yields null for bytes that are not a decodable image, so callers get
            // null for both decode and I/O failures.
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    /**
     * @param bitmap— Bitmap对象
     * @return
     * @Title: bmpToByteArray
     * @Description: Bitmap图片转PNG字节数组，needRecycle为true时回收Bitmap图片
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; recycle has to come after
        // compress because a recycled bitmap can no longer be read.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds an OSS image-processing query to append to an image URL; for 200 by 100 it returns
     * ?x-oss-process=image/resize,m_mfit,w_200,h_100.
     */
    public static String compress_parameter(int width, int height) {
        return "?x-oss-process=image/resize,m_mfit,w_" + width + ",h_" + height;
    }

    /**
     * Builds an OSS video snapshot query, appended to a video URL, that asks for a JPEG frame at
     * the given width and height.
     */
    public static String getVideoCover(int width, int height) {
        return "?x-oss-process=video/snapshot,t_100,f_jpg,w_" + width + ",h_" + height + ",m_fast,ar_auto";
    }

    /*
     * 保存图片到图库
     */
    public static void saveImageToGallery(Context dialog, Bitmap bitmap) {
        // Writes the bitmap as a quality-100 JPEG named by the current milliseconds into a folder
        // at the external storage root, then broadcasts a media-scanner request for that file so
        // gallery apps list it; any exception skips the broadcast and shows the failure toast.
        try {
            //save image to SDcard
            File appDir1 = new File(Environment.getExternalStorageDirectory(), "示例图库");
            if (!appDir1.exists()) {
                appDir1.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File file1 = new File(appDir1, fileName);
            FileOutputStream fos = new FileOutputStream(file1);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            //update the system image database to refresh the data
            dialog.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file1.getAbsoluteFile())));
            MyToastUtil.showToast("照片已保存到系统相册");

        } catch (Exception e) {
            e.printStackTrace();
            MyToastUtil.showToast("照片保存失败");
        }
    }

    /**
     * Same JPEG write as saveImageToGallery but into the app cache directory, with no media scan
     * and no toast; returns true once the stream is closed and false on any exception.
     */
    public static boolean saveImageCache(Context dialog, Bitmap bitmap) {
        try {
            //save image to the cache directory
            File appDir1 = new File(dialog.getCacheDir(), "示例图库");
            if (!appDir1.exists()) {
                appDir1.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File file1 = new File(appDir1, fileName);

            FileOutputStream fos = new FileOutputStream(file1);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //获取ScrollView完整内容的截图
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        // Sums the heights of all children so the bitmap spans the full content, not just the
        // visible viewport: a 1080-wide ScrollView with one 3000-high child gives a 1080x3000
        // bitmap. RGB_565 uses two bytes per pixel and has no alpha; createBitmap throws if width
        // or height is 0, as before layout.
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Captures the view through its drawing cache: it saves the cache flag and cache background
     * colour, forces a transparent background, rebuilds the cache, copies it, and restores both
     * settings.
     */
    public static Bitmap getViewBitmap(View v) {
        v.clearFocus();
        v.setPressed(false);

        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);

        // Reset the drawing cache background color to fully transparent
        // for the duration of this operation
        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(0);

        // A cache built with a non-zero background colour is discarded so buildDrawingCache
        // renders it again against the transparent one.
        if (color != 0) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }

        // The copy is needed because destroyDrawingCache below releases the cache bitmap that
        // getDrawingCache returned.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        // Restore the view
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);

        return bitmap;
    }

    /**
     * Draws the view onto an ARGB_8888 bitmap of its current size after filling it white, so
     * transparent areas come out white; the view must already be laid out, since a zero width or
     * height makes createBitmap throw.
     */
    public static Bitmap createBitmap2(View v) {
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bmp;
    }

    /**
     * A BitmapDrawable hands back its own backing bitmap, so recycling the result also affects the
     * drawable. Other drawables are rendered at their intrinsic size, and one without an intrinsic
     * size reports -1, which createBitmap rejects.
     */
    public static Bitmap drawableToBitmap(final Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Places objBitmap centred on a new transparent width by height bitmap: a 500x400 canvas and a
     * 300x200 source give offsets (100, 100). A source larger than the canvas gets negative
     * offsets and its edges are clipped.
     */
    public static Bitmap drawWXMiniBitmap(Bitmap objBitmap, int width, int height) {
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();
        canvas.drawBitmap(bmp, 0, 0, paint);

        int bmpWidth = objBitmap.getWidth();
        int bmpHeight = objBitmap.getHeight();
        int tempX = (width - bmpWidth) / 2;
        int tempY = (height - bmpHeight) / 2;
        canvas.drawBitmap(objBitmap, tempX, tempY, paint);
        canvas.save();
        canvas.restore();
        return bmp;
    }

    /**
     * 切图
     *
     * @param mBitmap
     * @param width   比例的宽度 16
     * @param height  比列的高度 9
     * @return
     */
    public static Bitmap ImageCrop(Bitmap mBitmap, int width, int height, boolean isRecycled) {
        // Centre-crops to the width:height ratio. Landscape case: 1600x1200 at 16:9 gives nh =
        // 1600*9/16 = 900, which fits in 1200, so the crop is 1600x900 starting at y = 150; when
        // nh exceeds h, the width is cut instead and centred horizontally.
        if (mBitmap == null) {
            return null;
        }
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();

        int retX;
        int retY;
        int nw;
        int nh;
        if (w > h) {

            nh = w * height / width;
            if (h > nh) {
                nw = w;
                retX = 0;
                retY = (h - nh) / 2;
            } else {
                nh = h;
                nw = h * width / height;
                retX = (w - nw) / 2;
                retY = 0;
            }
        } else {
            // Portrait or square input uses the same ratio with the axes swapped: 900x1600 at 16:9
            // gives nw = 1600*9/16 = 900, not below w, so the else branch keeps nw = 900 and nh =
            // 900*16/9 = 1600 at y = 0.
            nw = h * height / width;
            if (w > nw) {
                nh = h;
                retX = (w - nw) / 2;
                retY = 0;

            } else {
                nw = w;
                nh = w * width / height;
                retX = 0;
                retY = (h - nh) / 2;
            }
        }
        Bitmap mBitmap2 = Bitmap.createBitmap(mBitmap, retX, retY, nw, nh, null,
                false);
        // createBitmap can return the source object itself when the crop covers the whole bitmap,
        // so the equals check keeps the returned bitmap from being recycled when isRecycled is
        // true.
        if (isRecycled && mBitmap != null && !mBitmap.equals(mBitmap2)
                && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        return mBitmap2;
    }

    /**
     * Encodes as JPEG at quality 10, giving small but visibly degraded output.
     */
    public static byte[] readBitmap(Bitmap bitmap) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
//压缩位图 
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos);
        // Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns all
        // the data.
        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
//将字节数组输出流转化为字节数组 
        byte[] sourcedata = baos.toByteArray();
        return sourcedata;
    }

    public static void lubanImg(final BaseActivity baseActivity, final String viewTag, String imgPath, final ImgChoiceListener imgChoiceListener, boolean issuccessTostshow) {
        try {
            // Chooses the path by StringUtil.getMyFileSize against a threshold of 10: above it the
            // file goes through Luban, otherwise the original is uploaded unchanged. Any exception
            // from the size check or Luban setup is swallowed by the outer catch, without reaching
            // the listener.
            float fileSize = StringUtil.getMyFileSize(new File(imgPath));
            if (fileSize > 10) {
                // ignoreBy(100) leaves files below Luban's 100 threshold uncompressed, output goes
                // to getLubanPath, alpha is not kept, and the filter skips compression for empty
                // paths and GIFs.
                Luban.with(baseActivity)
                        .load(new File(imgPath))
                        .ignoreBy(100)
                        .setTargetDir(getLubanPath())
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                // Each compressed file gets a new name, the MD5 of a dash-free
                                // random UUID plus .jpeg; if that fails the empty string is
                                // returned as the name.
                                try {
                                    UUID uuid = UUID.randomUUID();
                                    String reString = uuid.toString();
                                    String UUID1 = reString.replace("-", "");
                                    String paramPicName = StringUtil.StringMD5(UUID1) + ".jpeg";

                                    return paramPicName;

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return "";
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                uploadOnlyAli(baseActivity, file, viewTag, imgChoiceListener, issuccessTostshow);
                            }

                            // A compression error ends the chain silently: no upload starts, no
                            // dialog has been opened yet, and the listener is not called.
                            @Override
                            public void onError(Throwable e) {
                            }
                        }).launch();
            } else {
                uploadOnlyAli(baseActivity, new File(imgPath), viewTag, imgChoiceListener, issuccessTostshow);
            }
        } catch (Exception e) {
        }
    }

    public static void uploadOnlyAli(final BaseActivity baseActivity, final File file, final String viewTag, final ImgChoiceListener imgChoiceListener, final boolean issuccessTostshow) {
        // Opens the loading dialog; it is closed by onFailure or onCancel here or, after a
        // successful upload, by ocrVehiclelicense.
        baseActivity.showLoadingDialog2();

        // The upload is started from a new plain thread, and the OSSHelper callbacks that touch UI
        // are posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The remote name is viewTag plus the extension after the last dot of the absolute
                // path, e.g. tag "car" and /sdcard/Luban/image/ab12.jpeg give car.jpeg; with no
                // dot anywhere it is viewTag, the current milliseconds and .jpeg.
                String fileName;
                if (file.getAbsolutePath().lastIndexOf(".") != -1) {
                    fileName = viewTag + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
                } else {
                    fileName = viewTag + System.currentTimeMillis() + ".jpeg";
                }
                OSSHelper.getInstance(baseActivity).uploadFile(UrlManager.getInstance().getImageUrl(), fileName, file, new OSSHelper.Callback() {
                    @Override
                    public void onFailure() {
                        // Toasts and dialog calls must run on the UI thread, hence the post; the
                        // isFinishing check avoids touching the dialog of an activity that is
                        // closing.
                        baseActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.d("onFailure");
                                MyToastUtil.showToast("图片上传失败，请重新上传");
                                if (!baseActivity.isFinishing()) {
                                    baseActivity.hideLoadingDialog2();
                                }
                            }
                        });
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }

                    @Override
                    public void onSuccess(final String url) {
                        final String imgUrl = url;
                        // Reports the URL to the listener first, then starts recognition on it;
                        // the dialog stays open until ocrVehiclelicense completes.
                        baseActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imgChoiceListener.uploadSuccess(imgUrl);
                                ocrVehiclelicense(baseActivity, imgUrl, imgChoiceListener, issuccessTostshow);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        // Unlike onFailure, this hides the dialog directly on the thread OSSHelper
                        // calls it from and shows no toast.
                        LogUtil.d("onFailure");
                        if (!baseActivity.isFinishing()) {
                            baseActivity.hideLoadingDialog2();
                        }
                    }
                });
            }
        }).start();
    }

    public static void ocrVehiclelicense(final BaseActivity baseActivity, final String url, final ImgChoiceListener imgChoiceListener, final boolean issuccessTostshow) {
        // Sends the uploaded image URL to the recognition endpoint; both the result and the error
        // consumer close the dialog opened by uploadOnlyAli, and both skip all UI work when the
        // activity is finishing.
        HttpUtil.getInstance().createService(IMaterialApiService.class).ocrVehiclelicense(url)
                .compose(new CustomTransformer<OcrCheJiaBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<OcrCheJiaBean>() {
                               @Override
                               public void accept(OcrCheJiaBean bean) throws Exception {
                                   if (!baseActivity.isFinishing()) {
                                       baseActivity.hideLoadingDialog2();
                                       // Only error_no 200 with a non-null result reaches the
                                       // listener; vin, plate number, engine number and owner each
                                       // go through StringUtil.getString before returnVin. A 200
                                       // with a null result only closes the dialog.
                                       if (bean.getError_no() == 200) {
                                           if (bean.getResult() != null) {
                                               try {
                                                   // An exception while reading the fields or inside
                                                   // returnVin turns into the recognition-failed toast.
                                                   imgChoiceListener.returnVin(StringUtil.getString(bean.getResult().getVin()), StringUtil.getString(bean.getResult().getPlate_number()), StringUtil.getString(bean.getResult().getEngine_no()), StringUtil.getString(bean.getResult().getOwner()));
                                               } catch (Exception r) {
                                                   MyToastUtil.showToast("车架号识别失败");
                                               }
                                           }
                                       } else {
                                           // The server's message is shown only when
                                           // issuccessTostshow is true; otherwise a failed
                                           // recognition stays silent.
                                           if (issuccessTostshow) {
                                               MyToastUtil.showToast(bean.getError_msg());
                                           }
                                       }
                                   }

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (!baseActivity.isFinishing()) {
                                    // Request-chain errors are reported through
                                    // AppUtil.showException before the dialog is hidden.
                                    AppUtil.showException(throwable);
                                    baseActivity.hideLoadingDialog2();
                                }
                            }
                        });
    }
}
