/*
 * Shows the detail of one earlier query, identified by the "inquiry_id" extra. initData reads the
 * extras, gives the RecyclerView a vertical layout manager, then fetches the detail through
 * HttpUtil's IVinIdentifyApiService with RxJava. The subscription is kept in mDisposable and
 * disposed in onDestroy. A response with error_no 200 is bound by successData, where each group
 * row fills its own LinearLayout with one inflated left/right row per parameter. The fromPayMember
 * extra only changes where the back button leads.
 */
package com.pelvatec.activity.weizhang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.javabean.receive.IllegalDetailBean;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IVinIdentifyApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class IllegalDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the "fromPayMember" extra; Bundle.getBoolean yields false when the key is absent,
     * so plain launches get the normal back behaviour.
     */
    boolean fromPayMember;
    /**
     * Holds the only request this screen makes so onDestroy can cancel it; it stays null until
     * carillegalDetail runs.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Key matches the one IllegalQueryActivity.successId puts in the bundle; that launch sets
        // no "fromPayMember" extra.
        String id = getIntent().getExtras().getString("inquiry_id");
        initTitleBar(R.drawable.back, "查询结果");
        fromPayMember = getIntent().getExtras().getBoolean("fromPayMember");
        // The layout manager must be in place before successData attaches an adapter, so initRecy
        // runs before the request is started.
        initRecy();
        carillegalDetail(id);
    }

    @Override
    public void onBackPressed() {
        // When reached from the payment flow, back opens MainDraroNo2Activity and closes this screen
        // instead of returning to the previous screen.
        if (fromPayMember){
            jumpToActivityAndFinish(MainDraroNo2Activity.class);
        }else {
            finish();
        }
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
    }

    public void carillegalDetail(String inquiry_id) {
        mDisposable = HttpUtil.getInstance().createService(IVinIdentifyApiService.class)
                .carillegalDetail(inquiry_id)
                .compose(new CustomTransformer<IllegalDetailBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog appears when the subscription starts; the success and
                        // error paths both hide it.
                        showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<IllegalDetailBean>() {
                    @Override
                    public void accept(IllegalDetailBean illegalCarIdentifyResultBean) throws Exception {
                        // Once the activity is finishing, neither the dialog nor the list is
                        // touched, so a late response does no UI work on a closing screen.
                        if (!isFinishing()) {
                            hideLoadingDialog();
                            // Only error_no 200 counts as success; any other code shows error_msg
                            // as a toast and leaves the list without an adapter.
                            if (illegalCarIdentifyResultBean.getError_no() == 200) {
                                successData(illegalCarIdentifyResultBean.getResult());
                            } else {
                                MyToastUtil.showToast(illegalCarIdentifyResultBean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isFinishing()) {
                            AppUtil.showException(throwable);
                            hideLoadingDialog();
                        }
                    }
                });
    }

    private void successData(IllegalDetailBean.ResultBean result) {
        // A null result or a null list silently leaves the list empty, with no toast.
        if (result != null && result.getList() != null) {
            recyclerView.setAdapter(new CommonAdapter<IllegalDetailBean.ResultBean.ListBean>(mActivity, R.layout.illegal_car_detail_list_item, result.getList()) {
                @Override
                protected void convert(ViewHolder holder, IllegalDetailBean.ResultBean.ListBean listBean, int position) {
                    holder.setText(R.id.titleTv, StringUtil.getString(listBean.getGroup_name()));
                    LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.linearLayout);
                    // Holders are recycled, so rows from the group last bound to this holder must
                    // be cleared first; otherwise a holder that showed 3 parameters and is rebound
                    // to a group with 2 would show 5 rows.
                    linearLayout.removeAllViews();
                    for (int i = 0; i < listBean.getParameter_list().size(); i++){
                        // 创建布局View
                        View layoutView = LayoutInflater.from(mActivity).inflate(R.layout.detail_info_item, null);
                        TextView leftTv = (TextView) layoutView.findViewById(R.id.leftTv);
                        TextView rightTv = (TextView) layoutView.findViewById(R.id.rightTv);
                        leftTv.setText(StringUtil.getReplaceString(listBean.getParameter_list().get(i).getLeft_str(),"-"));
                        rightTv.setText(StringUtil.getReplaceString(listBean.getParameter_list().get(i).getRight_str(),"-"));
                        linearLayout.addView(layoutView);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Null when the request never started, for example if initData did not run.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_illegal_detail;
    }

}
