/*
 * Fetches the face-signing settings of one order and fills six edit fields with them. initData
 * asks the presenter only when the "order_id" extra is non-empty. The presenter answers through
 * showFaceSign with the loaded bean, or through showFaceSignFailed with a message shown as a
 * toast. The fields are only filled here: no method in this class reads their edited text back.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerMianQianComponent;
import com.drarono.ycysj.mvp.contract.MianQianContract;
import com.drarono.ycysj.mvp.model.entity.FaceSignBean;
import com.drarono.ycysj.mvp.presenter.MianQianPresenter;

/**
 * The bank face-signing settings of one order ("order_id" extra): bank code, business type,
 * assurer number, order number, registration source and the bank's service address, loaded from
 * the server and shown for editing.
 */
public class MianQianActivity extends BaseSupportActivity<MianQianPresenter> implements MianQianContract.View {

    @BindView(R.id.bankcode)
    EditText bankcode;
    @BindView(R.id.businessType)
    EditText businessType;
    @BindView(R.id.assureno)
    EditText assureno;
    @BindView(R.id.orderno)
    EditText orderno;
    @BindView(R.id.regfrom)
    EditText regfrom;
    @BindView(R.id.esbUrl)
    EditText esbUrl;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMianQianComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mian_qian;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated edit fields once the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without an order id no request is made and all six fields stay blank.
        String orderId = getIntent().getStringExtra("order_id");
        if (!TextUtils.isEmpty(orderId)) {
            mPresenter.getData(orderId);
        }
    }

    @Override
    public void showFaceSign(FaceSignBean bean) {
        // Each field takes one getter's value; a null value leaves that field showing empty text.
        bankcode.setText(bean.getBankCode());
        businessType.setText(bean.getBusiness_type());
        assureno.setText(bean.getAssuerNo());
        orderno.setText(bean.getOrderNo());
        regfrom.setText(bean.getRegfrom());
        esbUrl.setText(bean.getEsbUrl());
    }

    @Override
    public void showFaceSignFailed(String msg) {
        // The failure message is shown as a short toast; the fields keep whatever they held
        // before.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
