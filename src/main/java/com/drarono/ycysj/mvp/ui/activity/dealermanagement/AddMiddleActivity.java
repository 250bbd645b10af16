/*
 * A two-choice screen. A tap on the company row or the person row opens the matching dealer form
 * with a "type" entry in the bundle, then closes this screen. The presenter comes from the Dagger
 * component built in setupActivityComponent, and initView supplies the layout id. The remaining
 * view callbacks pass straight to the base class's loading dialog, the snackbar and the
 * activity-start helpers.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerAddMiddleComponent;
import com.drarono.ycysj.mvp.contract.AddMiddleContract;
import com.drarono.ycysj.mvp.presenter.AddMiddlePresenter;

/**
 * Chooses which kind of dealer to add: a company (AddDealermanagementActivity, new entry "type" "0")
 * or a natural person (AddNaturalPersonDealermanagementActivity, new entry "type" "1").
 */
public class AddMiddleActivity extends BaseSupportActivity<AddMiddlePresenter> implements AddMiddleContract.View {

    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this activity as the view,
        // then injects this activity's fields.
        DaggerAddMiddleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_middle;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("新增车商");
    }

    @Override
    protected void setListeners() {
        // Calls the base class first so whatever listeners it sets up are kept; only then do the
        // two rows get their own listeners.
        super.setListeners();
        rlCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The type goes in as a Serializable String, so the form has to read it as a
                // String, not as an int.
                bundle.putSerializable("type", "0");
                ActivityRouter.routeTo(AddMiddleActivity.this, AddDealermanagementActivity.class, bundle);
                // Finishing right after routing takes this chooser out of the back stack, so
                // pressing back from the form does not return here.
                finish();
            }
        });
        rlPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", "1");
                ActivityRouter.routeTo(AddMiddleActivity.this, AddNaturalPersonDealermanagementActivity.class, bundle);
                finish();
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
    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception and never reaches the snackbar.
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
}
