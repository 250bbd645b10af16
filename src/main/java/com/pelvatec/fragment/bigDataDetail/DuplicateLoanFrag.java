/*
 * Shows the duplicate loan section for one customer, read from the BigDataDetailBean in the
 * fragment arguments. initData prepares the list with initRecy, fills the customer fields, writes
 * the scan score and suggestion, and, when the section's result is "success", hands the loan list
 * to a DuplicateLoanAdapter. It uses the tongdun_frag layout that GangsRiskFrag also uses, so it
 * hides gangs_riskLayout to show only its own part.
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

import com.pelvatec.adapter.DuplicateLoanAdapter;
import com.pelvatec.javabean.receive.BigDataDetailBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;

import java.util.List;

/**
 * 重复贷款解析
 */
public class DuplicateLoanFrag extends BaseLazyFragment {


    @BindView(R.id.duplicateLoanRecyclerView)
    RecyclerView duplicateLoanRecyclerView;
    @BindView(R.id.duplicateLoanTv)
    TextView duplicateLoanTv;
    @BindView(R.id.customNameTv)
    TextView customNameTv;
    @BindView(R.id.customIDCardTv)
    TextView customIDCardTv;
    @BindView(R.id.customPhoneTv)
    TextView customPhoneTv;
    @BindView(R.id.scanScore2Tv)
    TextView scanScore2Tv;
    @BindView(R.id.suggestTv)
    TextView suggestTv;
    @BindView(R.id.gangs_riskLayout)
    LinearLayout gangs_riskLayout;
    @BindView(R.id.shuomingLayout)
    LinearLayout shuomingLayout;

    /**
     * Holds the list given to the adapter by the last successful initData; it stays null when the
     * result is not "success".
     */
    List<BigDataDetailBean.ResultBean.DuplicateLoanDataBean.DuplicateLoanBean> duplicateLoanBeans;


    @Override
    protected int setLayoutId() {
        return R.layout.tongdun_frag;
    }

    @Override
    protected void initData() {
        initRecy();
        // shuomingLayout is shown only when the "isExample" argument is true, which defaults to
        // false.
        boolean isExample=getArguments().getBoolean("isExample",false);
        shuomingLayout.setVisibility(isExample?View.VISIBLE:View.GONE);
        gangs_riskLayout.setVisibility(View.GONE);
        BigDataDetailBean bigDataDetailBean = getArguments().getParcelable("bigDataDetailBean");
        if (bigDataDetailBean != null && bigDataDetailBean.getResult() != null) {
            customNameTv.setText(bigDataDetailBean.getResult().getBase().getName());
            customIDCardTv.setText(bigDataDetailBean.getResult().getBase().getId_card());
            customPhoneTv.setText(bigDataDetailBean.getResult().getBase().getMobile());
            // The score and suggestion are filled whenever duplicate_loan_data exists, even when
            // its result is not "success".
            BigDataDetailBean.ResultBean.DuplicateLoanDataBean duplicate_loan_data = bigDataDetailBean.getResult().getDuplicate_loan_data();
            if (duplicate_loan_data != null) {
                // Concatenation turns the score into its string form, for example 85 becomes "85".
                scanScore2Tv.setText(duplicate_loan_data.getScan_score() + "");
                suggestTv.setText(StringUtil.getReplaceString(duplicate_loan_data.getSuggest()));
            }
            if (bigDataDetailBean.getResult().getDuplicate_loan_data() != null) {
                // Only the exact string "success" shows rows; any other result hides the list and
                // shows duplicateLoanTv.
                if (StringUtil.getReplaceString(bigDataDetailBean.getResult().getDuplicate_loan_data().getResult()).equals("success")) {
                    duplicateLoanBeans = bigDataDetailBean.getResult().getDuplicate_loan_data().getDuplicate_loan();
                    // A null or empty list hides the RecyclerView and shows duplicateLoanTv; one
                    // or more items do the opposite.
                    duplicateLoanRecyclerView.setVisibility(duplicateLoanBeans == null || duplicateLoanBeans.size() == 0 ? View.GONE : View.VISIBLE);
                    duplicateLoanTv.setVisibility(duplicateLoanBeans == null || duplicateLoanBeans.size() == 0 ? View.VISIBLE : View.GONE);
                    // An empty non-null list still gets an adapter, though the view stays hidden.
                    if (duplicateLoanBeans != null) {
                        DuplicateLoanAdapter duplicateLoanAdapter = new DuplicateLoanAdapter();
                        duplicateLoanAdapter.setNewData(duplicateLoanBeans);
                        duplicateLoanRecyclerView.setAdapter(duplicateLoanAdapter);
                    }
                } else {
                    duplicateLoanRecyclerView.setVisibility(View.GONE);
                    duplicateLoanTv.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    /**
     * Must run before the adapter is set, so the list has a vertical LinearLayoutManager to lay
     * out rows; nested scrolling is turned off so the list does not take nested scroll events
     * itself.
     */
    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        duplicateLoanRecyclerView.setLayoutManager(linearLayoutManager);
        duplicateLoanRecyclerView.setHasFixedSize(true);
        duplicateLoanRecyclerView.setNestedScrollingEnabled(false);
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; all data comes from the arguments.
        return null;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }
}
