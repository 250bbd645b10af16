/*
 * Bottom-anchored confirmation sheet for a VIN query. It shows the VIN in upper case and a price
 * line that depends on whether the current user is VIP. initData reads the VIN and two price
 * strings from the fragment arguments and hands the prices to refreshPrice, which parses them as
 * BigDecimal. The left and right areas report taps to an optional IClickListener and leave
 * dismissal to it; only the close icon dismisses the dialog here.
 */
package com.pelvatec.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundRelativeLayout;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BaseDialog;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;

import java.math.BigDecimal;

public class SureVinQueryDialog extends BaseDialog {


    @BindView(R.id.vipPriceTv)
    TextView vipPriceTv;
    @BindView(R.id.leftLayout)
    RoundRelativeLayout leftLayout;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.priceDescribeTv)
    TextView priceDescribeTv;
    @BindView(R.id.vinTv)
    TextView vinTv;
    @BindView(R.id.rightLayout)
    RoundRelativeLayout rightLayout;

    private IClickListener mClickListener;

    /**
     * Creates the dialog and shows it at once under a fixed tag. The arguments that initData reads
     * must be in place before that method runs.
     */
    public static SureVinQueryDialog getInstance(FragmentManager manager) {

        SureVinQueryDialog sureVinQueryDialog = new SureVinQueryDialog();

        sureVinQueryDialog.show(manager, "SureVinQueryDialog");

        return sureVinQueryDialog;
    }

    public void setClickListener(IClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Requires an arguments bundle; absent keys fall back to empty strings, which refreshPrice
     * then treats as zero. The left layout, which offers the VIP price, is hidden for VIP users.
     */
    @Override
    protected void initData() {
        // VIP还是非VIP
        leftLayout.setVisibility(UserManager.getInstance().isVip() ? View.GONE : View.VISIBLE);
        // VIP价格
        String vipPrice = getArguments().getString("vip_price", "");
        // 非VIP价格
        String unVipPrice = getArguments().getString("un_vip_price", "");
        // VIN码
        String vin = getArguments().getString("vin", "").toUpperCase();
        vinTv.setText(vin);
        refreshPrice(unVipPrice, vipPrice);

    }

    @Override
    protected void initArguments() {
    }

    @Override
    protected boolean isCancelDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sure_vin_query_dialog;
    }

    @OnClick({R.id.leftLayout, R.id.rightLayout, R.id.closeIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Without a listener, left and right taps do nothing and the dialog stays open.
            case R.id.leftLayout:
                if (mClickListener != null) {
                    mClickListener.clickLeft();
                }
                break;
            case R.id.rightLayout:
                if (mClickListener != null) {
                    mClickListener.clickRight();
                }
                break;
            case R.id.closeIv:
                dismiss();
                break;
        }
    }


    /**
     * Empty strings become "0" before parsing. Text that BigDecimal cannot parse raises an
     * exception that is caught; it shows a toast and leaves the price views unchanged. For a VIP
     * with un_vip_price "29.90" and vip_price "19.9", priceTv shows ¥19.9 and the saving is shown
     * as 10.00, keeping the larger scale. Non-VIP users see the VIP price in vipPriceTv and their
     * own price in priceTv.
     */
    private void refreshPrice(String unVipPrice, String vipPrice) {
        if (vipPrice.isEmpty()) {
            vipPrice = "0";
        }
        if (unVipPrice.isEmpty()) {
            unVipPrice = "0";
        }
        try {
            BigDecimal vip = new BigDecimal(vipPrice);
            BigDecimal unVip = new BigDecimal(unVipPrice);
            if (UserManager.getInstance().isVip()) {
                BigDecimal save = unVip.subtract(vip);
                priceTv.setText("¥" + vip);
                priceDescribeTv.setText("会员（已省¥" + save + "）");

            } else {
                vipPriceTv.setText("¥" + vip);
                priceTv.setText("¥" + unVip);
            }
        } catch (Exception e) {
            MyToastUtil.showToast("价格计算异常");
        }


    }


    @Override
    public void jumpToActivityForResult(Class<? extends BaseActivity> toActivity, Bundle bundle, int result) {

    }

    /**
     * Sizes the window to full width and content height, pins it to the bottom, applies the
     * BtoDialog window animation and clears the default background.
     */
    @Override
    public void onStart() {
        super.onStart();
        //设置宽度为屏宽、靠近屏幕底部。
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BtoDialog);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;                         //  底部
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void showLoadingDialog(String title) {

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public interface IClickListener {
        void clickLeft();

        void clickRight();
    }
}
