/*
 * Static help screen listing what the evaluation photos must show. It has no presenter:
 * setupActivityComponent is empty and the class extends the raw BaseSupportActivity type. The
 * @BindView fields are ButterKnife bindings to the ids in activity_photonotice, and initData fills
 * them in.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;

/**
 * What the photos of a used-car evaluation have to show; opened from the toolbar of the
 * evaluation photo screen.
 */
public class PhotonoticeActivity extends BaseSupportActivity {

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

    /**
     * Nothing to inject, because this screen has no presenter or injected members.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photonotice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("拍照说明");
        // The notice text is a string resource, so it is edited in resources rather than here.
        tvMessage.setText(R.string.jzg_photo_notice);
        // The custom back area closes the screen; toolbarRight gets no listener.
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
