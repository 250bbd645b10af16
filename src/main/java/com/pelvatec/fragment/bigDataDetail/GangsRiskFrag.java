/*
 * Shows suspected fraud team rules for one customer, read from the BigDataDetailBean in the
 * fragment arguments. initData prepares the list, fills the customer fields, writes the gangs risk
 * score and suggestion, and, when that section's result is "success", binds each suspected team
 * row to its rule and to a text block built from its detail entries. It shares tongdun_frag with
 * DuplicateLoanFrag and hides duplicate_loan_dataLayout so that only this section shows.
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
 * 团伙欺诈解析
 */
public class GangsRiskFrag extends BaseLazyFragment {


    @BindView(R.id.suspectedTeamRecyclerView)
    RecyclerView suspectedTeamRecyclerView;
    @BindView(R.id.suspectedTeamTv)
    TextView suspectedTeamTv;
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
    @BindView(R.id.duplicate_loan_dataLayout)
    LinearLayout duplicate_loan_dataLayout;
    @BindView(R.id.shuomingLayout)
    LinearLayout shuomingLayout;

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
        duplicate_loan_dataLayout.setVisibility(View.GONE);
        BigDataDetailBean bigDataDetailBean = getArguments().getParcelable("bigDataDetailBean");
        if (bigDataDetailBean != null && bigDataDetailBean.getResult() != null) {
            customNameTv.setText(bigDataDetailBean.getResult().getBase().getName());
            customIDCardTv.setText(bigDataDetailBean.getResult().getBase().getId_card());
            customPhoneTv.setText(bigDataDetailBean.getResult().getBase().getMobile());
            // The score and suggestion are written whenever gangs_risk exists, regardless of its
            // result value.
            BigDataDetailBean.ResultBean.GangsRiskBean gangsRiskBean = bigDataDetailBean.getResult().getGangs_risk();
            if (gangsRiskBean != null) {
                // Concatenation turns the score into its string form, for example 60 becomes "60".
                scanScore2Tv.setText(gangsRiskBean.getScan_score() + "");
                suggestTv.setText(StringUtil.getReplaceString(gangsRiskBean.getSuggest()));
            }
            if (bigDataDetailBean.getResult().getGangs_risk() != null) {
                // Only the exact string "success" shows rows; any other result hides the list and
                // shows suspectedTeamTv.
                if (StringUtil.getReplaceString(bigDataDetailBean.getResult().getGangs_risk().getResult()).equals("success")) {
                    List<BigDataDetailBean.ResultBean.GangsRiskBean.SuspectedTeamBean> suspected_team = bigDataDetailBean.getResult().getGangs_risk().getSuspected_team();
                    // A null or empty team list hides the RecyclerView and shows suspectedTeamTv;
                    // one or more teams reverse this.
                    suspectedTeamRecyclerView.setVisibility(suspected_team == null || suspected_team.size() == 0 ? View.GONE : View.VISIBLE);
                    suspectedTeamTv.setVisibility(suspected_team == null || suspected_team.size() == 0 ? View.VISIBLE : View.GONE);
                    // An empty non-null list still gets an adapter, though the view stays hidden.
                    if (suspected_team != null) {
                        CommonAdapter commonAdapter = new CommonAdapter<BigDataDetailBean.ResultBean.GangsRiskBean.SuspectedTeamBean>(mActivity, R.layout.suspected_team_list_item, suspected_team) {
                            @Override
                            protected void convert(ViewHolder holder, BigDataDetailBean.ResultBean.GangsRiskBean.SuspectedTeamBean suspectedTeamBean, int position) {
                                holder.setText(R.id.ruleTv, StringUtil.getReplaceString(suspectedTeamBean.getRule()));
                                List<BigDataDetailBean.ResultBean.GangsRiskBean.SuspectedTeamBean.DetailBeanX> detail = suspectedTeamBean.getDetail();
                                if (detail != null) {
                                    // Builds one label, full-width colon, value line per detail
                                    // entry, with a newline between entries; for entries (A, 1)
                                    // and (B, 2) the text becomes "A：1\nB：2".
                                    String string = "";
                                    for (int i = 0; i < detail.size(); i++) {
                                        String label = StringUtil.getReplaceString(detail.get(i).getLabel());
                                        String value = StringUtil.getReplaceString(detail.get(i).getValue());
                                        // The last index skips the newline, so the text never ends
                                        // with an empty line.
                                        if (i == detail.size() - 1) {
                                            string += (label + "：" + value);
                                        } else {
                                            string += (label + "：" + value) + "\n";
                                        }
                                    }
                                    // An empty detail list leaves the string empty, so detailTv is
                                    // cleared just as in the null case.
                                    holder.setText(R.id.detailTv, string);
                                } else {
                                    // Setting "" explicitly matters because rows are recycled;
                                    // without it, a reused row would keep the previous item's
                                    // detail text.
                                    holder.setText(R.id.detailTv, "");
                                }
                            }
                        };
                        suspectedTeamRecyclerView.setAdapter(commonAdapter);
                    }
                } else {
                    suspectedTeamRecyclerView.setVisibility(View.GONE);
                    suspectedTeamTv.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    /**
     * Must run before the adapter is set, so the list has a vertical LinearLayoutManager; fixed
     * size tells RecyclerView that content changes do not resize the view, and nested scrolling is
     * turned off for the list.
     */
    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        suspectedTeamRecyclerView.setLayoutManager(linearLayoutManager);
        suspectedTeamRecyclerView.setHasFixedSize(true);
        suspectedTeamRecyclerView.setNestedScrollingEnabled(false);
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
