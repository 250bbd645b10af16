/*
 * Shows the member's phone number, expiry time and renewal price, reloading them from
 * MyMemberInfoActivityPresenter each time the screen resumes. The presenter calls back into
 * successInfo, which fills the views and keeps the price. Tapping either renew control opens
 * PayMemberActivity with that price.
 */
package com.pelvatec.activity.member;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.member.MyMemberInfoActivityPresenter;
import com.pelvatec.utils.proUtil.SpAppUtil;
import com.drarono.ycysj.R;

public class MyMemberInfoActivity extends BaseActivity {

    @BindView(R.id.mobileTv)
    TextView mobileTv;
    @BindView(R.id.overdue_timeTv)
    TextView overdue_timeTv;
    /**
     * Price from the last successInfo call. It stays empty until the first load completes, and a
     * renew tap before then passes that empty value on.
     */
    String priceStr = "";
    @BindView(R.id.xufeiTv)
    TextView xufeiTv;
    MyMemberInfoActivityPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_member_info;
    }

    @Override
    protected boolean useImmersion() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MyMemberInfoActivityPresenter();
    }

    @Override
    protected void initData() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .init();

        // Casts the base class's presenter, which createPresenter built as a
        // MyMemberInfoActivityPresenter, so the cast holds.
        presenter = (MyMemberInfoActivityPresenter) mPresenter;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading on resume, not only on create, reloads the data after returning from the payment
        // screen; the null check skips the call while presenter is unassigned.
        if (presenter != null) {
            presenter.memberInfo();
        }
    }

    @OnClick({R.id.leftBack, R.id.xufeiTv, R.id.toPayTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftBack:
                finish();
                break;
            case R.id.xufeiTv:
            case R.id.toPayTv:
                Bundle bundle = new Bundle();
                bundle.putString("priceStr", priceStr);
                bundle.putInt("type", 5);
                jumpToActivity(PayMemberActivity.class, bundle);
                break;
        }
    }

    public void successInfo(String mobile, String overdue_time, String price) {
        mobileTv.setText(mobile);
        overdue_timeTv.setText(overdue_time);
        priceStr = price;
        // E.g. price "199" shows as "¥199 立即续费".
        xufeiTv.setText("¥" +price+" 立即续费");

        SpAppUtil.putPermissions();
    }
}
