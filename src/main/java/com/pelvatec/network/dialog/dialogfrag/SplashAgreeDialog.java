/*
 * Consent dialog that shows the service and privacy agreements as a styled paragraph. The two
 * bracketed titles in it are tappable links that open WebPublicActivity with an H5 url. initData
 * builds the spans and enables link movement on the TextView. Accept notifies the listener, stores
 * firstRun as false and dismisses. Decline notifies clickCancel and dismisses without writing the
 * flag.
 */
package com.pelvatec.network.dialog.dialogfrag;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.network.base.BaseDialogFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.SpUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;

/**
 * 用户服务协议、用户隐私协议确认
 */
public class SplashAgreeDialog extends BaseDialogFragment {

    private IClickListener mClickListener;


    /**
     * Set by SplashAgreeDialog_ViewBinding; holds the agreement paragraph with its clickable
     * titles.
     */
    @BindView(R.id.cotentTv)
    TextView cotentTv;

    public void setClickListener(IClickListener clickListener) {
        mClickListener = clickListener;
    }


    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.splash_agree_dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new BitmapDrawable());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initData() {

        // The span offsets below index into this text. Characters 20 to 27 are the first bracketed
        // title and 28 to 35 are the second, each 8 characters including its brackets. Changing
        // the text means moving those offsets.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("为了更好地保障您的个人权益，请务认真阅读《用户服务协议》《用户隐私协议》的全部条款，以便您了解我们如何向您提供服务、保障您的合法权益，如何收集、使用、存储、共享您的相关个人信息。");

        // The first title is coloured in updateDrawState with its underline turned off. The second
        // uses a plain ForegroundColorSpan, so both titles show in the theme colour without an
        // underline.
        spannableStringBuilder.setSpan(new UnderlineSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mActivity, R.color.color_theme));       // 设置文本颜色
                ds.setUnderlineText(false);      // 去掉下划线
            }
        }, 20, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_theme));
        spannableStringBuilder.setSpan(colorSpan, 28, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Opens the register agreement page by passing geth5Url() plus the register hash route as
        // the url extra.
        ClickableSpan clickableSpanRegister = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/register");
                ActivityRouter.routeTo(getActivity(), WebPublicActivity.class, bundle);
            }

            // Left empty so the default link styling (link colour and underline) is not applied
            // and the colours set by the other spans stay.
            @Override
            public void updateDrawState(TextPaint ds) {

            }
        };
        // Covers the same 20 to 28 range as the first colour span, so taps on the coloured first
        // title open the register page.
        spannableStringBuilder.setSpan(clickableSpanRegister, 20, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/privacy");
                ActivityRouter.routeTo(getActivity(), WebPublicActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {

            }
        };
        // Covers 28 to 36, the second title, which opens the privacy page.
        spannableStringBuilder.setSpan(clickableSpanPrivacy, 28, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        cotentTv.setMovementMethod(LinkMovementMethod.getInstance());//响应点击事件的必须步骤
        cotentTv.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        cotentTv.setText(spannableStringBuilder);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.leftTv, R.id.rightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Declining only notifies the listener and closes. firstRun is not written, unlike the
            // accept path.
            case R.id.leftTv://不同意
                if (mClickListener != null) {
                    mClickListener.clickCancel();
                }
                dismiss();
                break;
            case R.id.rightTv://同意
                // The listener runs before the flag is stored and before the dialog is dismissed.
                if (mClickListener != null) {
                    mClickListener.clickSubmit();
                }

                SpUtil.put("firstRun",false);
                dismiss();
                break;
        }
    }

    public interface IClickListener {
        void clickSubmit();

        void clickCancel();
    }
}
