/*
 * Fills one panel of a big-data detail screen from the BigDataDetailBean parcel in the fragment's
 * arguments. It shows the customer's name, ID card number and mobile number, plus a numbered list
 * of special network-risk entries. initData drives everything: it sets the explanation layout from
 * the isExample flag, prepares the list through initRecy, then walks the bean's result and stops
 * at the first null level. Once net_risk is reached, exactly one of specialRecyclerView and
 * specialTv is visible.
 */
package com.pelvatec.fragment.bigDataDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.javabean.receive.BigDataDetailBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 *  网络风险
 */

public class NetRiskFrag extends BaseLazyFragment {

    @BindView(R.id.customNameTv)
    TextView customNameTv;
    @BindView(R.id.customIDCardTv)
    TextView customIDCardTv;
    @BindView(R.id.customPhoneTv)
    TextView customPhoneTv;
    @BindView(R.id.specialRecyclerView)
    RecyclerView specialRecyclerView;
    @BindView(R.id.specialTv)
    TextView specialTv;
    @BindView(R.id.courtRiskLayout)
    LinearLayout courtRiskLayout;
    @BindView(R.id.shuomingLayout)
    LinearLayout shuomingLayout;


    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        boolean isExample = arguments.getBoolean("isExample", false);
        // The explanation layout appears only when the caller passed isExample as true; a missing
        // key counts as false.
        shuomingLayout.setVisibility(isExample ?View.VISIBLE:View.GONE);
        // Sets the layout manager before any adapter is attached further down.
        initRecy();
        courtRiskLayout.setVisibility(View.GONE);
        BigDataDetailBean bigDataDetailBean = getArguments().getParcelable("bigDataDetailBean");
        // With no bean or no result, the customer fields keep their layout text and both list
        // views keep their layout visibility.
        if (bigDataDetailBean == null || bigDataDetailBean.getResult() == null) return;

        customNameTv.setText(bigDataDetailBean.getResult().getBase().getName());
        customIDCardTv.setText(bigDataDetailBean.getResult().getBase().getId_card());
        customPhoneTv.setText(bigDataDetailBean.getResult().getBase().getMobile());

        if (bigDataDetailBean.getResult().getNet_risk() == null) return;

        if (StringUtil.getReplaceString(bigDataDetailBean.getResult().getNet_risk().getResult()).equals("success")) {
            List<BigDataDetailBean.ResultBean.NetRiskBean.SpecialBean> special = bigDataDetailBean.getResult().getNet_risk().getSpecial();
            // A null or empty list shows specialTv in place of the list; with three entries the
            // RecyclerView is shown and specialTv hidden.
            specialRecyclerView.setVisibility(special == null || special.size() == 0 ? View.GONE : View.VISIBLE);
            specialTv.setVisibility(special == null || special.size() == 0 ? View.VISIBLE : View.GONE);
            // A non-null but empty list still gets an adapter, which simply has no rows.
            if (special != null) {
                CommonAdapter<BigDataDetailBean.ResultBean.NetRiskBean.SpecialBean> adapter = new CommonAdapter<BigDataDetailBean.ResultBean.NetRiskBean.SpecialBean>(mActivity, R.layout.special_list_item,
                        special) {
                    @Override
                    protected void convert(ViewHolder holder, BigDataDetailBean.ResultBean.NetRiskBean.SpecialBean bean, int position) {
                        holder.setText(R.id.typeTv, StringUtil.getReplaceString(bean.getType()));
                        // Row numbers start at one: position 0 shows "1" and position 2 shows "3".
                        holder.setText(R.id.xuhaoTv,"" +(position+1));
                    }
                };
                specialRecyclerView.setAdapter(adapter);
            }
        } else {
            specialRecyclerView.setVisibility(View.GONE);
            specialTv.setVisibility(View.VISIBLE);
        }
    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        specialRecyclerView.setLayoutManager(linearLayoutManager);
        specialRecyclerView.setHasFixedSize(true);
        // Turns off nested scrolling, so the list does not take part in scrolling together with an
        // enclosing nested-scrolling parent.
        specialRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed, because this fragment only reads its arguments and issues no
        // requests of its own.
        return null;
    }

    @Override
    protected int setLayoutId() {
        // The bairong_frag layout must contain every id that NetRiskFrag_ViewBinding looks up.
        return R.layout.bairong_frag;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only delegates; unlike SecurityRiskFrag, this class does not call ButterKnife.bind
        // itself.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
