/*
 * Shows the user's QR code, name and mobile number on a share card, and lets the user share the
 * card through WeChat or save it to the gallery. initData creates the WeChat API handle, asks the
 * presenter for the user's details, formats the mobile number and fetches the QR image URL over
 * the network. Both image views get the same URL. successGeren fills the two name labels. Both
 * click actions render shareLayout2 to a bitmap, so what is shared or saved is whatever that
 * layout shows at click time.
 */
package com.pelvatec.activity.proprietary;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDJDBService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.pelvatec.network.utils.ShareUtils;
import com.pelvatec.presenter.MsbCodeShareActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.functions.Consumer;

public class MsbCodeShareActivity extends BaseActivity {


    @BindView(R.id.shareLayout2)
    RelativeLayout shareLayout2;
    @BindView(R.id.qrcodeIv2)
    ImageView qrcodeIv2;
    @BindView(R.id.nameTv2)
    TextView nameTv2;
    @BindView(R.id.mobileTv)
    TextView mobileTv;
    @BindView(R.id.shareLayout)
    RelativeLayout shareLayout;
    @BindView(R.id.qrcodeIv)
    ImageView qrcodeIv;
    @BindView(R.id.nameTv)
    TextView nameTv;


    /**
     * Passed to WXAPIFactory in initData to identify the app to the WeChat SDK.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Null until initData runs; the share action hands it to ShareUtils.
     */
    private IWXAPI api;
    /**
     * A typed copy of mPresenter, set in initData.
     */
    MsbCodeShareActivityPresenter presenter;

    @Override
    protected BasePresenter createPresenter() {
        // initData casts mPresenter back to MsbCodeShareActivityPresenter, so this must keep
        // returning that type.
        return new MsbCodeShareActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);

        initTitleBar(R.drawable.back, "码上办车");

        presenter = (MsbCodeShareActivityPresenter) mPresenter;
        // Only starts the request; the name labels are filled by successGeren, not here.
        presenter.gerenRenzhengDetail();

        // Show an 11-digit mobile number as xxx-xxxx-xxxx
        if (StringUtil.getString(UserManager.getInstance().getUser().getMobile()).length() == 11) {
            String mobile = UserManager.getInstance().getUser().getMobile();
            // Example: "13812345678" is cut at indexes 3 and 7, giving "138-1234-5678".
            String mobile1 = mobile.substring(0, 3) + "-" + mobile.substring(3, 7) + "-" + mobile.substring(7, 11);
            mobileTv.setText(mobile1);
        } else {
            // Numbers of any other length are shown unchanged.
            mobileTv.setText(UserManager.getInstance().getUser().getMobile());
        }

        HttpUtil.getInstance().createService(IDJDBService.class)
                .msb_miniqr()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(bean -> {
                    // Skipping the work once the activity is finishing keeps the callback from
                    // touching views or the dialog after the screen is gone.
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        // Success is the string "200" in the response body's error_no; any other
                        // value shows error_msg as a toast.
                        if (bean.getError_no().equals("200")) {
                            String url = StringUtil.getString(bean.getResult().getUrl());
                            // Loading the same URL into both views keeps the visible code and the
                            // one in shareLayout2 identical.
                            GlideUtil.displayImage(mActivity, url, qrcodeIv);
                            GlideUtil.displayImage(mActivity, url, qrcodeIv2);
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isFinishing()) {
                            AppUtil.showException(throwable);
                            hideLoadingDialog();
                        }
                    }
                });


    }

    /**
     * For a name N, nameTv shows N and nameTv2 shows N followed by "为您服务".
     */
    public void successGeren(String name) {

        nameTv.setText(name);
        nameTv2.setText(name + "为您服务");
    }

    @OnClick({R.id.shareTv, R.id.saveImgTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shareTv: {
                // Renders shareLayout2, not shareLayout; if the QR image has not loaded yet, the
                // bitmap will not show it.
                Bitmap mbitmap = ImgUtil.createBitmap2(shareLayout2);
                ShareUtils.showShareImg(mActivity, api, mbitmap);
                break;
            }
            case R.id.saveImgTv: {
                // The save action has its own fast-click guard on top of the binding's debounce;
                // the share action does not.
                if (isFastClick())
                    return;
                Bitmap mbitmap = ImgUtil.createBitmap2(shareLayout2);
                ImgUtil.saveImageToGallery(mActivity, mbitmap);

                break;
            }

        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound in MsbCodeShareActivity_ViewBinding.
        return R.layout.activity_msb_code_share;
    }
}
