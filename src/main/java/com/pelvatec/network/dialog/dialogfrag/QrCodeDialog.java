/*
 * Dialog fragment that shows a QR code and lets the user save it to the gallery. initArguments
 * reads qrStr, explainText and type. initData then either encodes qrStr into a 400x400 bitmap with
 * the launcher icon as logo (types 0 and 2) or shows a fixed drawable (type 1), putting the result
 * in both image views. The save button's behaviour depends on the same type. ButterKnife binds the
 * views in onCreateView and unbinds them in onDestroyView.
 */
package com.pelvatec.network.dialog.dialogfrag;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.network.base.BaseDialogFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.drarono.ycysj.R;

/**
 * 二维码
 */
public class QrCodeDialog extends BaseDialogFragment {


    @BindView(R.id.saveTv)
    RoundTextView saveTv;
    @BindView(R.id.cancelIv)
    ImageView cancelIv;
    /**
     * Handle returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.qrCodeIv2)
    ImageView qrCodeIv2;
    @BindView(com.sdk.cp.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.qrCodeIv)
    ImageView qrCodeIv;

    @BindView(R.id.qrCodeTv)
    TextView qrCodeTv;
    private IClickListener mClickListener;
    String qrStr = "";
    String explainText = "";
    /**
     * Any value other than 0, 1 or 2 leaves both image views as inflated.
     */
    int type = 0;//0、2 用传入字符串生成二维码 1 公众号二维码

    public void setClickListener(IClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Generated code bitmap for types 0 and 2. It stays null for type 1 or when qrStr is empty,
     * and the save handler checks for that.
     */
    private Bitmap mBitmap;
    /**
     * Bitmap written to the gallery for types 0 and 1.
     */
    private Bitmap mBitmap2;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Centres the window at width mWidth from the base class, with the height wrapping its
        // content.
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.qr_code_dialog;
    }

    @Override
    public void initArguments() {
        // Missing keys fall back to empty strings and type 0. getArguments() is dereferenced
        // directly, so the fragment needs an arguments bundle.
        qrStr = getArguments().getString("qrStr", "");
        explainText = getArguments().getString("explainText", "");
        type = getArguments().getInt("type", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A BitmapDrawable with no bitmap draws nothing, which leaves the window background
        // transparent.
        getDialog().getWindow().setBackgroundDrawable(new BitmapDrawable());
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void initData() {

        // For types 0 and 2, an empty qrStr shows a toast and returns early, so the images stay
        // blank and mBitmap stays null.
        if (type == 0 || type == 2) {
            if (TextUtils.isEmpty(qrStr)) {
                MyToastUtil.showToast("内容不能为空");
                return;
            }

            // Without explanation text, the label keeps whatever text the layout gives it.
            if (!explainText.isEmpty()) {
                qrCodeTv.setText(explainText);
            }

            // Encodes a 400x400 pixel code with the launcher icon embedded. Both image views share
            // this single bitmap.
            mBitmap = CodeUtils.createImage(qrStr, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            qrCodeIv.setImageBitmap(mBitmap);
            qrCodeIv2.setImageBitmap(mBitmap);
        } else if (type == 1) {
            // Type 1 shows a fixed image resource, so no bitmap is generated and mBitmap stays
            // null.
            qrCodeTv.setText("微信识别二维码，添加亿车商公众号");
            qrCodeIv.setImageResource(R.drawable.gongzhonghao);
            qrCodeIv2.setImageResource(R.drawable.gongzhonghao);
        }


    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.saveTv, R.id.cancelIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.saveTv:
                // Type 0 saves a snapshot rendered from the whole scroll view, which includes the
                // code and its surrounding content, rather than the bare code bitmap.
                if (type == 0) {
                    if (mBitmap == null) return;
                    mBitmap2 = ImgUtil.getBitmapByView(scrollView);
                    ImgUtil.saveImageToGallery(mActivity, mBitmap2);
                } else if (type == 1) {
                    // Type 1 never sets mBitmap, so it converts the displayed drawable to a bitmap
                    // instead.
                    mBitmap2 = ImgUtil.drawableToBitmap(qrCodeIv2.getDrawable());
                    ImgUtil.saveImageToGallery(mActivity, mBitmap2);
                } else {
                    if (mBitmap == null) return;
                    ImgUtil.saveImageToGallery(mActivity, mBitmap);
                }

                break;
            case R.id.cancelIv:
                dismiss();
                break;
        }
    }

    public interface IClickListener {
        void clickSubmit();

        void clickCancel();
    }
}
