package com.pelvatec.activity.hezuo;

import android.os.Bundle;
import android.widget.TextView;

import com.pelvatec.fragment.hezuo.HezuoListFrag;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.hezuo.HezuoListActivityPresenter;
import com.drarono.ycysj.R;

/**
 * The funding channels (the "app/FundsSPList" service): the list of partner companies, and below
 * it the company's application to become a channel, whose state the server keeps (entry type
 * "3": "0" under review, "1" in, "2" may apply).
 */
public class HezuoListActivity extends BaseActivity {

    /**
     * The entry type of a funding channel application (1 after-loan companies, 2 the GPS shop).
     */
    private static final String ENTRY_TYPE = "3";

    private TextView toApplyTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hezuo_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new HezuoListActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "资金渠道");
        toApplyTv = findViewById(R.id.toApplyInTv);
        toApplyTv.setOnClickListener(v -> {
            if (!isFastClick()) {
                jumpToActivity(HezuoApplyActivity.class);
            }
        });
        if (getSupportFragmentManager().findFragmentById(R.id.hezuoListLayout) == null) {
            HezuoListFrag frag = new HezuoListFrag();
            Bundle bundle = new Bundle();
            bundle.putString("type", "");
            frag.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.hezuoListLayout, frag).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((HezuoListActivityPresenter) mPresenter).qiyeApplyinfo(ENTRY_TYPE);
    }

    /**
     * The state of the company's application: under review or already in leaves nothing to apply
     * for.
     */
    public void successQiyeStatus(String status) {
        switch (status) {
            case "0":
                toApplyTv.setText("审核中");
                toApplyTv.setEnabled(false);
                break;
            case "1":
                toApplyTv.setText("已入驻");
                toApplyTv.setEnabled(false);
                break;
            default:
                toApplyTv.setText("申请入驻");
                toApplyTv.setEnabled(true);
                break;
        }
    }
}
