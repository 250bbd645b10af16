/*
 * Shows a WeChat share panel and sends either a web page or a picture to a chat or to moments.
 * Each public share method wraps its work in a SceneListener and hands it to showPanel. A tap on a
 * target closes the panel, choose checks that WeChat is installed, and the listener builds a
 * message with sendWebpage or sendImage, both of which end in send. Thumbnails are scaled to 150
 * by 150 and encoded as PNG by bmpToByteArray. No state is kept between calls, and an IWXAPI is
 * created from APP_ID unless showShareImg is given one.
 */
package com.pelvatec.network.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.pelvatec.enity.ShareInfo;
import com.pelvatec.javabean.receive.circle.ServerShareConfigBean;
import com.pelvatec.utils.MyToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drarono.ycysj.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Sharing to WeChat: the share panel (R.layout.share_dialog: friends, moments, cancel) and the
 * messages it sends, a web page with a thumbnail or a picture.
 */
public class ShareUtils {

    /**
     * createApi registers every message it sends under this id.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//从微信申请的APPID
    /**
     * WeChat takes a thumbnail of at most 32 KB; 150 by 150 pixels stays under it.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * isInstalled compares these package names exactly against the installed list.
     */
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";
    private static final String LRY_PACKAGE = "com.drarono.ycysj";

    /**
     * Shares the page of shareInfo; isImage true shares its picture (imageUrl) instead of the page.
     */
    public static void showShareDialog(final Activity activity, final ShareInfo shareInfo, final boolean isImage) {
        // Passing a null rootView makes showPanel use the bottom dialog rather than the popup.
        showPanel(activity, null, new SceneListener() {
            @Override
            public void onScene(final int scene) {
                // The picture may come from the network, so the work runs off the main thread. The
                // panel is already closed by the time this thread starts.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The picture is fetched in both modes: as the shared image, or as the
                        // page's thumbnail.
                        Bitmap picture = GetLocalOrNetBitmap(shareInfo.getImageUrl());
                        // A picture that cannot be read drops back to sharing the page, with the
                        // app icon as its thumbnail.
                        if (isImage && picture != null) {
                            sendImage(activity, createApi(activity), picture, scene);
                        } else {
                            sendWebpage(activity, shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getDescribe(),
                                    thumbData(activity, picture), scene);
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Shares the page of the server's share configuration; the panel opens at the bottom of
     * rootView.
     */
    public static void showShareDialog(final Activity activity, final ServerShareConfigBean.ResultBean.ShareBean share,
                                       View rootView) {
        showPanel(activity, rootView, new SceneListener() {
            @Override
            public void onScene(final int scene) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // text() turns null fields into "", so an empty image address gives no
                        // thumbnail and thumbData uses the icon.
                        Bitmap thumb = GetLocalOrNetBitmap(text(share.getImage_url()));
                        sendWebpage(activity, text(share.getUrl()), text(share.getTitle()), text(share.getDescribe()),
                                thumbData(activity, thumb), scene);
                    }
                }).start();
            }
        });
    }

    /**
     * Shares the page of the server's share configuration with bitmapByte (an encoded picture) as
     * its thumbnail; without it the thumbnail comes from the configuration's image address.
     */
    public static void showShareDialog(final Activity activity, final ServerShareConfigBean.ResultBean.ShareBean share,
                                       final byte[] bitmapByte) {
        showPanel(activity, null, new SceneListener() {
            @Override
            public void onScene(final int scene) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap thumb = null;
                        // If the bytes are empty or cannot be decoded, thumb stays null and the
                        // configured image address is tried next.
                        if (bitmapByte != null && bitmapByte.length > 0) {
                            thumb = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
                        }
                        if (thumb == null) {
                            thumb = GetLocalOrNetBitmap(text(share.getImage_url()));
                        }
                        sendWebpage(activity, text(share.getUrl()), text(share.getTitle()), text(share.getDescribe()),
                                thumbData(activity, thumb), scene);
                    }
                }).start();
            }
        });
    }

    /**
     * Shares bitmap as a picture through api.
     */
    public static void showShareImg(final Activity activity, final IWXAPI api, final Bitmap bitmap) {
        showPanel(activity, null, new SceneListener() {
            @Override
            public void onScene(int scene) {
                // No download is needed here, so the message is sent on the click thread; a null
                // api lets sendImage create one.
                sendImage(activity, api, bitmap, scene);
            }
        });
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, WEIXIN_PACKAGE);
    }

    /**
     * Whether the app with the package com.drarono.ycysj is installed.
     */
    public static boolean isLRYAvilible(Context context) {
        return isInstalled(context, LRY_PACKAGE);
    }

    /**
     * Reads a picture from an http(s) address or a local path; null when it cannot be read. Must
     * not run on the main thread for an address.
     */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        // Empty or null input is checked first, so startsWith never sees null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Anything without the "http" prefix, https included as http, is read as a file path; a
        // missing or unreadable file gives null.
        if (!url.startsWith("http")) {
            return BitmapFactory.decodeFile(url);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The connect and read timeouts are 10 seconds each, so a stalled server ends the
            // share attempt within about 20 seconds instead of hanging.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Any failure (bad address, timeout, HTTP error) is swallowed and turns into a null
            // picture, which callers treat as having no picture.
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The bitmap as PNG bytes; needRecycle frees the bitmap afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect and the byte size depends
        // only on the pixels.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    private interface SceneListener {
        /**
         * scene is SendMessageToWX.Req.WXSceneSession (friends) or WXSceneTimeline (moments).
         */
        void onScene(int scene);
    }

    /**
     * The share panel, at the bottom of the screen: a popup at the bottom of rootView when it is
     * given, otherwise a dialog. A choice is passed on only when WeChat is installed.
     */
    private static void showPanel(final Activity activity, View rootView, final SceneListener listener) {
        // A panel cannot be shown on a finishing activity, so the request is dropped with no
        // feedback.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View view = View.inflate(activity, R.layout.share_dialog, null);
        // A one-slot holder lets the three click handlers share whichever dismiss action, popup or
        // dialog, is chosen below.
        final Runnable[] close = new Runnable[1];
        if (rootView != null) {
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A popup needs a background for an outside touch to dismiss it; the transparent
            // drawable adds none visually.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
            close[0] = new Runnable() {
                @Override
                public void run() {
                    popupWindow.dismiss();
                }
            };
        } else {
            // The dialog is placed at the bottom at full width, with content height, to match the
            // popup.
            final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            close[0] = new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            };
        }
        view.findViewById(R.id.ll_share_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is closed before the choice is handled, so it goes away even when
                // WeChat is missing.
                close[0].run();
                choose(activity, listener, SendMessageToWX.Req.WXSceneSession);
            }
        });
        view.findViewById(R.id.ll_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close[0].run();
                choose(activity, listener, SendMessageToWX.Req.WXSceneTimeline);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close[0].run();
            }
        });
    }

    /**
     * WeChat is checked at tap time rather than when the panel opens, so a missing app only shows
     * a toast.
     */
    private static void choose(Activity activity, SceneListener listener, int scene) {
        if (isWeixinAvilible(activity)) {
            listener.onScene(scene);
        } else {
            MyToastUtil.showToast("检测到您未安装微信！");
        }
    }

    private static IWXAPI createApi(Context context) {
        return WXAPIFactory.createWXAPI(context, APP_ID, false);
    }

    private static void sendWebpage(Context context, String url, String title, String describe, byte[] thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = describe;
        msg.thumbData = thumb;
        send(createApi(context), msg, "webpage", scene);
    }

    private static void sendImage(Context context, IWXAPI api, Bitmap bitmap, int scene) {
        if (bitmap == null) {
            MyToastUtil.showToast("图片生成失败");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The scaled copy is used only for the thumbnail and is recycled once encoded; the full
        // bitmap goes into WXImageObject.
        msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true), true);
        send(api == null ? createApi(context) : api, msg, "img", scene);
    }

    private static void send(IWXAPI api, WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag joins the message type and the current millis, e.g. "img" plus the
        // send time, so two sends differ unless they fall in the same millisecond.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * The thumbnail bytes: the picture scaled to 150 by 150, or the app icon without a picture.
     */
    private static byte[] thumbData(Context context, Bitmap picture) {
        // The launcher icon stands in when no picture was read; if it cannot be decoded either,
        // the message goes out with no thumbnail.
        Bitmap source = picture != null ? picture
                : BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        if (source == null) {
            return null;
        }
        // The scale ignores aspect ratio: a 600 by 400 picture becomes 150 by 150 and is
        // stretched.
        return bmpToByteArray(Bitmap.createScaledBitmap(source, THUMB_SIZE, THUMB_SIZE, true), true);
    }

    private static boolean isInstalled(Context context, String packageName) {
        // Flags 0 asks only for the basic package entries, which is enough to compare package
        // names.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Any non-null value is turned into text with String.valueOf, so a number field also becomes a
     * string.
     */
    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
