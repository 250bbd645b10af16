/*
 * The screen reads its three values from the launching intent into editable fields. The "can_edit"
 * flag decides whether they stay editable and whether the save button shows. Saving builds a bean
 * from the fields, posts it on the default EventBus and closes, with no call on the presenter.
 * Dagger injection runs in setupActivityComponent, and the views are looked up by hand in
 * initData.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerAccountinformationComponent;
import com.drarono.ycysj.mvp.contract.AccountinformationContract;
import com.drarono.ycysj.mvp.model.EventBusAccountBean;
import com.drarono.ycysj.mvp.model.entity.AccountInformationBean;
import com.drarono.ycysj.mvp.presenter.AccountinformationPresenter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * The bank account of a shop: holder name, bank and card number. Opened from the shop detail with
 * the current values as extras; with "can_edit" it saves them back to that screen on EventBus as an
 * EventBusAccountBean, otherwise it only shows them.
 */
public class AccountinformationActivity extends BaseSupportActivity<AccountinformationPresenter> implements AccountinformationContract.View {

    /**
     * These views are looked up in initData, so they are null until then.
     */
    RelativeLayout toolbarBack;
    TextView toolbarMytitle;
    TextView toolbarRight;
    ClearEditText ceAccountName;
    ClearEditText ceBankName;
    ClearEditText ceBankCardNumber;

    /**
     * Builds the Dagger component for this screen from the app component, with this activity as
     * the view, then injects the presenter field.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountinformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_accountinformation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarMytitle = findViewById(R.id.toolbar_mytitle);
        toolbarRight = findViewById(R.id.toolbar_right);
        ceAccountName = findViewById(R.id.ceAccountName);
        ceBankName = findViewById(R.id.ceBankName);
        ceBankCardNumber = findViewById(R.id.ceBankCardNumber);
        toolbarMytitle.setText("账户信息");
        toolbarRight.setText("保存");
        // A missing extra gives null, which the field shows as empty text.
        ceAccountName.setText(getIntent().getStringExtra("bank_account_name"));
        ceBankName.setText(getIntent().getStringExtra("bank_name"));
        ceBankCardNumber.setText(getIntent().getStringExtra("bank_card_number"));
        // An absent flag means read-only: all three fields are disabled and the save button is
        // hidden, so toolbar_right is never clicked.
        if (!getIntent().getBooleanExtra("can_edit", false)) {
            ceAccountName.setEnabled(false);
            ceBankName.setEnabled(false);
            ceBankCardNumber.setEnabled(false);
            toolbarRight.setVisibility(View.GONE);
        }
        toolbarBack.setOnClickListener(this::onViewClicked);
        toolbarRight.setOnClickListener(this::onViewClicked);
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // Names are trimmed only at the ends, while the card number loses every space, e.g.
            // "1234 5678 90" becomes "1234567890". Empty fields are sent as empty strings, with no
            // check.
            case R.id.toolbar_right:
                AccountInformationBean bean = new AccountInformationBean();
                bean.setBank_account_name(ceAccountName.getText().toString().trim());
                bean.setBank_name(ceBankName.getText().toString().trim());
                bean.setBank_card_number(ceBankCardNumber.getText().toString().replace(" ", ""));
                // Posted on the default bus before finish, so it reaches whatever is subscribed at
                // that moment; nothing is kept here or returned through setResult.
                EventBus.getDefault().post(new EventBusAccountBean(bean));
                finish();
                break;
        }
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
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Applies the same null check, then the start goes through ArmsUtils rather than this
        // activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
