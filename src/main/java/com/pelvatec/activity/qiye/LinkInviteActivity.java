/*
 * Shows a company's invite link and lets the user copy it or share it to WeChat as a web page.
 * initData creates the WeChat API object and reads the company name, title, description, image url
 * and link from the launching intent. The click handler either copies the link to the clipboard or
 * opens a bottom sheet whose two options call shareWX with scene 0 or 1. shareWX builds the
 * message on a background thread, fetching a thumbnail from the image url when it starts with
 * "http" and otherwise using a bundled drawable.
 */
package com.pelvatec.activity.qiye;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.utils.ShareUtils;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.pelvatec.view.TitleBarView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drarono.ycysj.R;

public class LinkInviteActivity extends BaseActivity {

    /**
     * These fields start empty and are filled once in initData; the copy action and shareWX read
     * them from there.
     */
    String title = "",
            describe = "",
            image_url = "",
            url = "";

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.company_nameTv)
    TextView companyNameTv;
    @BindView(R.id.linkUrlTv)
    TextView linkUrlTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link_invite;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.copyTv, R.id.shareTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copyTv:
                DeviceUtils.copyTextToBoard(mActivity, url);
                MyToastUtil.showToast("复制成功");
                break;
            case R.id.shareTv:

                // A new bottom-anchored, full-width dialog is built on each tap and closes when
                // the user touches outside it.
                final Dialog dialog = new Dialog(mActivity, R.style.DialogTheme);
                View viewDia = View.inflate(mActivity, R.layout.share_dialog, null);
                dialog.setContentView(viewDia);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                dialog.setCanceledOnTouchOutside(true);
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


                viewDia.findViewById(R.id.ll_share_wx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Each share option dismisses the dialog first, then sends only if a
                        // WeChat check passes. This option checks through CommonUtils and uses
                        // scene 0, while the next checks through ShareUtils and uses scene 1.
                        if (CommonUtils.isWeixinAvilible(mActivity)) {
                            // 分享
                            shareWX(0);
                        } else {
                            Toast.makeText(mActivity, "检测到您未安装微信！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                viewDia.findViewById(R.id.ll_share_qq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        if (ShareUtils.isWeixinAvilible(LinkInviteActivity.this)) {
                            // 分享
                            shareWX(1);
                        } else {
                            Toast.makeText(LinkInviteActivity.this, "检测到您未安装微信！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                viewDia.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

                break;
            default:
                break;
        }
    }


    private IWXAPI api;
    /**
     * Application id passed to WXAPIFactory.createWXAPI in initData.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//从微信申请的APPID
    /**
     * Edge length in pixels of the square thumbnail; the image is scaled to 150 by 150 without
     * keeping its aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Requires api, which initData creates. The title, description, url and image_url fields are
     * read when the thread runs, not when this method is called.
     */
    public void shareWX(int scence) {
        int mTargetScene = scence;

        // The work runs off the main thread because the thumbnail may be downloaded.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpageObject);
                msg.title = title;
                msg.description = describe;


                Bitmap bmp = null;
                Bitmap thumbBmp = null;

                try {
                    // An empty or non-http image_url falls back to the bundled logo drawable.
                    if (image_url.startsWith("http")) {
                        bmp = ImgUtil.GetLocalOrNetBitmap(image_url);
                    } else {
                        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.login_logo);
                    }
                    thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                    // createScaledBitmap can return its input when no scaling is needed, so the
                    // source is recycled only when a separate bitmap was made.
                    if (thumbBmp != bmp) {
                        bmp.recycle();
                    }
                    msg.thumbData = ImgUtil.bmpToByteArray(thumbBmp, true);
                } catch (Exception e) {

                } finally {
                    // The request is sent from finally, so sharing proceeds whether or not the
                    // thumbnail step succeeded.
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = CommonUtils.buildTransaction("webpage");
                    req.message = msg;
                    req.scene = mTargetScene;
                    api.sendReq(req);
                }
            }
        }).start();
    }

    @Override
    protected void initData() {
        // Creates the WeChat API object before the title bar and fields are set up; shareWX
        // depends on it being present.
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        initTitleBar(R.drawable.back, "链接邀请");
        Bundle bundle = getIntent().getExtras();
        // Every extra falls back to an empty string. An empty url still produces a link label and
        // a share request.
        String companyName = bundle.getString("company_name", "");
        title = bundle.getString("title", "");
        describe = bundle.getString("describe", "");
        image_url = bundle.getString("image_url", "");
        url = bundle.getString("url", "");

        linkUrlTv.setText("链接地址：" + url);
        companyNameTv.setText(companyName);
    }
}
