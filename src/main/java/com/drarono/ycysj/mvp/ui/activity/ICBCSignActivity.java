/*
 * Collects an order number and an assurer number from two text fields. Tapping the text view
 * launches the e-sign module's EnterActivity with them. The last non-empty values are kept in
 * orderNo and assurerNo, which start as empty strings. onCreate binds the views once the base
 * class's onCreate has returned, and initData only attaches the click handler.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerICBCSignComponent;
import com.drarono.ycysj.mvp.contract.ICBCSignContract;
import com.drarono.ycysj.mvp.presenter.ICBCSignPresenter;
import com.ellezo.sign.activity.EnterActivity;

/**
 * Bank (ICBC) signing entry: the order number and the assurer number are typed in, and tapping the
 * text takes them over (an empty field keeps the number taken before) and opens the e-sign module
 * with them.
 */
public class ICBCSignActivity extends BaseSupportActivity<ICBCSignPresenter> implements ICBCSignContract.View {

    @BindView(R.id.tv)
    TextView mTextView;
    @BindView(R.id.et_assurerNo)
    EditText et_assurerNo;
    @BindView(R.id.et_no)
    EditText noEt;
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * These outlive each tap, so a value typed earlier stays in use until a later non-empty entry
     * replaces it.
     */
    String assurerNo = "";
    String orderNo = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerICBCSignComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_icbcsign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to this activity's layout after the base onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a first tap with "A1" sets orderNo to "A1". A second tap with the field
                // cleared keeps "A1", because empty text is ignored.
                String orderNoStr = noEt.getText().toString();
                if (!TextUtils.isEmpty(orderNoStr)) {
                    orderNo = orderNoStr;
                }
                String assurerNoStr = et_assurerNo.getText().toString();
                if (!TextUtils.isEmpty(assurerNoStr)) {
                    assurerNo = assurerNoStr;
                }
                // Launches even when both values are still "", which happens on a first tap with
                // both fields blank.
                EnterActivity.launch(ICBCSignActivity.this, orderNo, assurerNo);
            }
        });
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
