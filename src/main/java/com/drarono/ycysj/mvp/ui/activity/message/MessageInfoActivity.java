/*
 * Shows one message in full, and fetches nothing. The title-bar text, message body, heading and
 * time all come from Intent extras that initData reads once. Dagger injects the presenter in
 * setupActivityComponent, and onCreate binds the views through ButterKnife. The presenter's
 * showMessage, launchActivity and killMyself calls from the contract become a snackbar, an
 * activity start and finish.
 */
package com.drarono.ycysj.mvp.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.component.DaggerMessageInfoComponent;
import com.drarono.ycysj.mvp.contract.MessageInfoContract;
import com.drarono.ycysj.mvp.presenter.MessageInfoPresenter;

public class MessageInfoActivity extends BaseSupportActivity<MessageInfoPresenter> implements MessageInfoContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.messagetitle)
    TextView messagetitle;
    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * Builds this screen's Dagger component from the shared AppComponent, passes this activity in
     * as the contract View, and injects the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout for the base class to inflate. Its ids must match every @BindView
        // field above.
        return R.layout.activity_message_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null when an extra is absent, and TextView.setText(null) then
        // shows empty text.
        String title = getIntent().getStringExtra("title");
        toolbarMytitle.setText(title);
        String messageData = getIntent().getStringExtra("message_data");
        tvMessage.setText(messageData);
        String mytitle = getIntent().getStringExtra("mytitle");
        messagetitle.setText(mytitle);
        String mytime = getIntent().getStringExtra("mytime");
        // mytime must hold a number written as text. A null or empty value is skipped. A value
        // such as "abc" makes parseLong throw NumberFormatException, which is swallowed, so tvTime
        // keeps its layout text.
        if (!TextUtils.isEmpty(mytime)) {
            try {
                tvTime.setText(StringUtil.formatTime(Long.parseLong(mytime), "yyyy-MM-dd HH:mm:ss"));
            } catch (Exception ignored) {

            }
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MessageInfoActivity_ViewBinding once the base
        // onCreate has finished.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }
}
