/*
 * Full-screen menu dialog that puts a blurred, white-tinted snapshot of a caller-supplied layout
 * behind four entry items. Each item's bottom icon animates up onto its placeholder while fading
 * and growing in, and tapping an item opens a publishing screen or a web page. initData starts the
 * blur and the show animations. Tapping the background runs the reverse animations and dismisses
 * once they have had animTime to play. A stored flag can hide the fourth item, and ButterKnife
 * annotations on the fields and onViewClicked supply the view bindings and click routing.
 */
package com.pelvatec.dialog;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.pelvatec.activity.circle.ReleaseCircleActivity;
import com.pelvatec.activity.proprietary.ReleaseCarActivity;
import com.pelvatec.activity.xunche.XuncheSendActivity;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BaseDialogFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.network.utils.SpUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;

import jp.wasabeef.blurry.Blurry;

public class SendDialog extends BaseDialogFragment {


    @BindView(R.id.sendIv)
    ImageView sendIv;
    @BindView(R.id.send1Iv)
    ImageView send1Iv;
    @BindView(R.id.send2Iv)
    ImageView send2Iv;
    @BindView(R.id.send3Iv)
    ImageView send3Iv;
    @BindView(R.id.send4Iv)
    ImageView send4Iv;
    @BindView(R.id.sendBto1Iv)
    ImageView sendBto1Iv;
    @BindView(R.id.sendBto2Iv)
    ImageView sendBto2Iv;
    @BindView(R.id.sendBto3Iv)
    ImageView sendBto3Iv;
    @BindView(R.id.sendBto4Iv)
    ImageView sendBto4Iv;

    /**
     * Layout captured for the blurred background. It is set only through the one-argument
     * constructor, so it is null when the framework recreates the dialog through the no-argument
     * constructor, and the blur is then skipped.
     */
    RelativeLayout view;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.send1Tv)
    TextView send1Tv;
    @BindView(R.id.send2Tv)
    TextView send2Tv;
    @BindView(R.id.send3Tv)
    TextView send3Tv;
    @BindView(R.id.send4Tv)
    TextView send4Tv;
    @BindView(R.id.rootIv)
    ImageView rootIv;

    /**
     * Duration in milliseconds shared by the item animations, the delay that reveals sendIv and
     * the delay that defers dismissal after hiding, so all three stay in step.
     */
    int animTime = 300;

    private IClickListener mClickListener;

    /**
     * No-argument constructor, needed so the framework can recreate the fragment; it leaves view
     * null.
     */
    public SendDialog() {
    }

    public SendDialog(RelativeLayout view) {
        this.view = view;
    }


    public void setClickListener(IClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .navigationBarAlpha(1.0f)
                .init();

        // 将传入的背景视图模糊后作为弹窗背景
        if (view != null) {
            // Blurs a downscaled capture (radius 10, sampling 8) off the main thread, tints it
            // with white at alpha 66 of 255 and places the result in rootIv.
            Blurry.with(getContext())
                    .radius(10)
                    .sampling(8)
                    .color(Color.argb(66, 255, 255, 255))
                    .async()
                    .capture(view)
                    .into(rootIv);
        }

        // sendIv appears only after one animTime, by which point the item animations of the same
        // length have had time to finish.
        sendIv.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendIv.setVisibility(View.VISIBLE);
            }
        }, animTime);
        // When the stored APP_STATUS equals "1", the fourth item is made INVISIBLE rather than
        // GONE, so it keeps its layout space and showItem still runs on it without it being seen.
        // A missing key yields "", and then all four items show.
        String tag = SpUtil.get("APP_STATUS", "");
        if (tag.equals("1")) {
            sendBto4Iv.setVisibility(View.INVISIBLE);
            send4Iv.setVisibility(View.INVISIBLE);
            send4Tv.setVisibility(View.INVISIBLE);
        }


        showItem(sendBto1Iv, send1Iv, send1Tv);
        showItem(sendBto2Iv, send2Iv, send2Tv);
        showItem(sendBto3Iv, send3Iv, send3Tv);
        showItem(sendBto4Iv, send4Iv, send4Tv);
    }

    /**
     * Moves the bottom icon from its laid-out spot onto the position of the matching placeholder
     * icon. Meanwhile the icon's alpha and scale, and the label's alpha, rise from 0 to 1 with the
     * animation fraction.
     */
    private void showItem(ImageView sendBto1Iv, ImageView send1Iv, TextView send1Tv) {
        // Posting defers the reads of getX and getY until after layout; read earlier they could
        // still be zero, and the computed offsets would be wrong.
        sendBto1Iv.post(new Runnable() {
            @Override
            public void run() {
                float x = sendBto1Iv.getX();
                float y = sendBto1Iv.getY();
                float targetX = send1Iv.getX();
                float targetY = send1Iv.getY();
                LogUtil.d(x + "x" + y + "y");
                LogUtil.d(targetX + "targetX" + targetY + "targetY");

                // Each translation is the target position minus the current one. For example, an
                // icon at x 500 with its placeholder at x 100 gets translationX -400, which moves
                // it 400 pixels left; y works the same way.
                ViewPropertyAnimator animator = sendBto1Iv.animate()
                        .translationX(-(x - targetX))
                        .translationY(targetY - y)
                        .setDuration(animTime).setInterpolator(new AccelerateInterpolator()).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                // The animated value here is the interpolated fraction from 0 to
                                // 1. With the accelerate interpolator, the icon starts invisible
                                // at zero size and fills in fastest near the end.
                                float currentValue = (float) animation.getAnimatedValue();
                                if(null != sendBto1Iv){
                                    sendBto1Iv.setAlpha(currentValue);
                                    send1Tv.setAlpha(currentValue);
                                    sendBto1Iv.setScaleX(currentValue);
                                    sendBto1Iv.setScaleY(currentValue);
                                }
                            }
                        })
                        .withLayer();
                animator.start();

            }
        });
    }

    @Override
    protected boolean isCancelDialog() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.send_dialog;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    /**
     * An item's icon and its label share a case, so tapping either one gives the same action.
     */
    @OnClick({R.id.rootView,R.id.sendBto1Iv, R.id.sendBto2Iv, R.id.sendBto3Iv,
            R.id.sendBto4Iv,R.id.send1Tv, R.id.send2Tv, R.id.send3Tv, R.id.send4Tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Background tap: runs the hide animation for every item and dismisses only after
            // animTime, so the animations are seen before the window goes away.
            case R.id.rootView:
                hideItem(sendBto1Iv, send1Iv,send1Tv);
                hideItem(sendBto2Iv, send2Iv,send2Tv);
                hideItem(sendBto3Iv, send3Iv,send3Tv);
                hideItem(sendBto4Iv, send4Iv,send4Tv);
                sendIv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, animTime);
                break;
            // Each publishing item navigates and dismisses only when its CommonUtils check passes;
            // otherwise the dialog stays open. This first item uses permissonUtil2 with its own
            // key and records no event.
            case R.id.sendBto1Iv:
            case R.id.send1Tv:
                // 车说圈
                if (CommonUtils.permissonUtil2((AppCompatActivity) getActivity(), "circle_login")) {
                    ((BaseActivity) getActivity()).jumpToActivity(ReleaseCircleActivity.class);
                    dismiss();
                }
                break;

            case R.id.sendBto2Iv:
            case R.id.send2Tv:
                // The event is recorded before the check, so it counts taps whether or not the
                // check passes.
                MtaUtil.mtaEvent(getActivity(), "cscy_fb");
                // Request codes 2 here and 1 for the third item give the two result-returning
                // screens distinct codes for the host activity.
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "cscy_fb")) {
                    ((BaseActivity) getActivity()).jumpToActivityForResult(ReleaseCarActivity.class, 2);
                    dismiss();
                }
                break;

            case R.id.sendBto3Iv:
            case R.id.send3Tv:
                MtaUtil.mtaEvent(getActivity(), "xc_fb");
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "xc_fb")) {
                    ((BaseActivity) getActivity()).jumpToActivityForResult(XuncheSendActivity.class, 1);
                    dismiss();
                }
                break;
            case R.id.sendBto4Iv:
            case R.id.send4Tv:
                MtaUtil.mtaEvent(mActivity, "msb_rk");
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "msb_rk")) {
                    Bundle claim = new Bundle();
                    // The page address is the H5 base from UrlManager followed by a fixed route,
                    // and it is passed with sharing turned off.
                    claim.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/msb");
                    claim.putBoolean("share", false);
                    ActivityRouter.routeTo(getActivity(), WebPublicActivity.class, claim);
                }
                // Unlike the other items, this one dismisses whether or not the check passes.
                dismiss();
                break;
        }
    }

    /**
     * Reverses showItem. Once the show animation has finished, the icon's getX equals the
     * placeholder's, so x minus targetX is 0, and the same holds for y. The translation therefore
     * animates back to zero, returning the icon to its laid-out spot while alpha and scale fall
     * from 1 to 0.
     */
    private void hideItem(ImageView sendBto1Iv, ImageView send1Iv, TextView send1Tv) {
        sendBto1Iv.post(new Runnable() {
            @Override
            public void run() {
                float x = sendBto1Iv.getX();
                float y = sendBto1Iv.getY();
                float targetX = send1Iv.getX();
                float targetY = send1Iv.getY();
                LogUtil.d(x + "x" + y + "y");
                LogUtil.d(targetX + "targetX" + targetY + "targetY");

                ViewPropertyAnimator animator = sendBto1Iv.animate()
                        .translationX(x - targetX)
                        .translationY(-(targetY - y))
                        .setDuration(animTime).setInterpolator(new AccelerateInterpolator()).setUpdateListener((ValueAnimator.AnimatorUpdateListener) animation -> {
                            float currentValue = (float) animation.getAnimatedValue();

                            LogUtil.d(currentValue + "currentValueclose");
                            if(null != sendBto1Iv){
                                sendBto1Iv.setAlpha(1.0F - currentValue);
                                send1Tv.setAlpha(1.0F - currentValue);
                                sendBto1Iv.setScaleX(1.0F - currentValue);
                                sendBto1Iv.setScaleY(1.0F - currentValue);
                            }
                        })
                        .withLayer();
                animator.start();

            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {

        super.onDismiss(dialog);
    }

    /**
     * Stretches the dialog window to the full screen and clears the default window background, so
     * the blurred image in rootIv is the only thing behind the items.
     */
    @Override
    public void onStart() {
        super.onStart();
        //设置宽高为全屏。
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public interface IClickListener {
        void clickSubmit(String etContent);

        void clickCancel();
    }
}
