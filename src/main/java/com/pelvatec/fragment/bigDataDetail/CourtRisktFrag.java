/*
 * Shows court risk records for one customer, read from the BigDataDetailBean stored under
 * "bigDataDetailBean" in the fragment arguments. initData first sets up both RecyclerViews through
 * initRecy, fills the name, ID card and mobile text views, and then decides for each list whether
 * to show rows or its matching text view. The untrustworthy and executed lists are handled the
 * same way, each with its own item layout and an anonymous CommonAdapter. The view fields are
 * assigned by CourtRisktFrag_ViewBinding and must be bound before initData reads them.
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
 * 法院风险解析
 */
public class CourtRisktFrag extends BaseLazyFragment {

    @BindView(R.id.untrustworthyRecyclerView)
    RecyclerView untrustworthyRecyclerView;
    @BindView(R.id.executedRecyclerView)
    RecyclerView executedRecyclerView;
    @BindView(R.id.untrustworthyTv)
    TextView untrustworthyTv;
    @BindView(R.id.executedTv)
    TextView executedTv;
    @BindView(R.id.customNameTv)
    TextView customNameTv;
    @BindView(R.id.customIDCardTv)
    TextView customIDCardTv;
    @BindView(R.id.customPhoneTv)
    TextView customPhoneTv;
    @BindView(R.id.netRiskLayout)
    LinearLayout netRiskLayout;
    @BindView(R.id.shuomingLayout)
    LinearLayout shuomingLayout;




    @Override
    protected void initData() {
        // The "isExample" flag defaults to false when absent, so shuomingLayout stays hidden
        // unless a caller sets it to true.
        boolean isExample=getArguments().getBoolean("isExample",false);
        shuomingLayout.setVisibility(isExample?View.VISIBLE:View.GONE);
        // Runs before any adapter is set, because a RecyclerView with no layout manager lays out
        // no rows.
        initRecy();
        // netRiskLayout is hidden on every call, whatever the bean holds.
        netRiskLayout.setVisibility(View.GONE);

        // A missing bean, or a bean with no result, leaves the customer fields and both lists
        // exactly as the layout defines them.
        BigDataDetailBean bigDataDetailBean = getArguments().getParcelable("bigDataDetailBean");
                if (bigDataDetailBean != null && bigDataDetailBean.getResult() != null) {
                    customNameTv.setText(bigDataDetailBean.getResult().getBase().getName());
                    customIDCardTv.setText(bigDataDetailBean.getResult().getBase().getId_card());
                    customPhoneTv.setText(bigDataDetailBean.getResult().getBase().getMobile());
                    // When court_risk is null, the visibility of the lists and their text views is
                    // not changed at all.
                    if (bigDataDetailBean.getResult().getCourt_risk() != null) {
                        // Only the exact string "success" counts; any other result takes the else
                        // branch, which hides both lists.
                        if (StringUtil.getReplaceString(bigDataDetailBean.getResult().getCourt_risk().getResult()).equals("success")) {
                            List<BigDataDetailBean.ResultBean.CourtRiskBean.UntrustworthyBean> untrustworthy = bigDataDetailBean.getResult().getCourt_risk().getUntrustworthy();
                            // Null and empty lists are treated alike, hiding the list and showing
                            // untrustworthyTv; one or more items reverse this.
                            untrustworthyRecyclerView.setVisibility(untrustworthy == null || untrustworthy.size() == 0 ? View.GONE : View.VISIBLE);
                            untrustworthyTv.setVisibility(untrustworthy == null || untrustworthy.size() == 0 ? View.VISIBLE : View.GONE);
                            // An empty but non-null list still gets an adapter; the list simply
                            // stays hidden.
                            if (untrustworthy != null) {
                                CommonAdapter commonAdapter = new CommonAdapter<BigDataDetailBean.ResultBean.CourtRiskBean.UntrustworthyBean>(mActivity, R.layout.untrustworthy_list_item, untrustworthy) {
                                    @Override
                                    protected void convert(ViewHolder holder, BigDataDetailBean.ResultBean.CourtRiskBean.UntrustworthyBean untrustworthyBean, int position) {
                                        // Concatenation turns the id into its string form whatever
                                        // its type, for example 12 becomes "12".
                                        holder.setText(R.id.idTv, untrustworthyBean.getId() + "");
                                        holder.setText(R.id.case_noTv, StringUtil.getReplaceString(untrustworthyBean.getCase_no()));
                                        holder.setText(R.id.courtTv, StringUtil.getReplaceString(untrustworthyBean.getCourt()));
                                        holder.setText(R.id.case_begin_dateTv, StringUtil.getReplaceString(untrustworthyBean.getCase_begin_date()));
                                        holder.setText(R.id.post_dateTv, StringUtil.getReplaceString(untrustworthyBean.getPost_date()));
                                        // mDatas is the adapter's own list, so with three rows
                                        // bottomTv shows at positions 0 and 1 and is hidden at
                                        // position 2, the last.
                                        holder.setVisible(R.id.bottomTv, position != mDatas.size() - 1);
                                    }
                                };
                                untrustworthyRecyclerView.setAdapter(commonAdapter);
                            }
                            // Applies the same null-or-empty rule to executed records and
                            // executedTv.
                            List<BigDataDetailBean.ResultBean.CourtRiskBean.ExecutedBean> executed = bigDataDetailBean.getResult().getCourt_risk().getExecuted();
                            executedRecyclerView.setVisibility(executed == null || executed.size() == 0 ? View.GONE : View.VISIBLE);
                            executedTv.setVisibility(executed == null || executed.size() == 0 ? View.VISIBLE : View.GONE);
                            if (executed != null) {
                                CommonAdapter commonAdapter = new CommonAdapter<BigDataDetailBean.ResultBean.CourtRiskBean.ExecutedBean>(mActivity, R.layout.executed_list_item, executed) {
                                    @Override
                                    protected void convert(ViewHolder holder, BigDataDetailBean.ResultBean.CourtRiskBean.ExecutedBean executedBean, int position) {
                                        holder.setText(R.id.case_noTv, StringUtil.getReplaceString(executedBean.getCase_no()));
                                        holder.setText(R.id.courtTv, StringUtil.getReplaceString(executedBean.getCourt()));
                                        holder.setText(R.id.case_begin_dateTv, StringUtil.getReplaceString(executedBean.getCase_begin_date()));
                                        holder.setText(R.id.amount_moneyTv, StringUtil.getReplaceString(executedBean.getAmount_money()));
                                        holder.setText(R.id.statusTv, StringUtil.getReplaceString(executedBean.getStatus()));
                                        // Same last-row rule: bottomTv is hidden only at position
                                        // mDatas.size() - 1.
                                        holder.setVisible(R.id.bottomTv, position != mDatas.size() - 1);
                                    }
                                };
                                executedRecyclerView.setAdapter(commonAdapter);
                            }
                        } else {
                            // Any result other than "success" hides both lists and shows both text
                            // views, even if the bean carries list data.
                            untrustworthyRecyclerView.setVisibility(View.GONE);
                            untrustworthyTv.setVisibility(View.VISIBLE);
                            executedRecyclerView.setVisibility(View.GONE);
                            executedTv.setVisibility(View.VISIBLE);
                        }
                    }
                }
    }

    /**
     * Gives each list its own vertical LinearLayoutManager, since one manager instance can be
     * attached to only one RecyclerView.
     */
    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        untrustworthyRecyclerView.setLayoutManager(linearLayoutManager);
        // setHasFixedSize(true) tells RecyclerView that changes to adapter contents do not alter
        // the view's own size.
        untrustworthyRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mActivity);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        executedRecyclerView.setLayoutManager(linearLayoutManager1);
        executedRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off for both lists so they do not take nested scroll events
        // themselves.
        untrustworthyRecyclerView.setNestedScrollingEnabled(false);
        executedRecyclerView.setNestedScrollingEnabled(false);


    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; all data comes from the fragment arguments.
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
    protected int setLayoutId() {
        // Supplies the bairong_frag layout, whose ids the view binding looks up.
        return R.layout.bairong_frag;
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
