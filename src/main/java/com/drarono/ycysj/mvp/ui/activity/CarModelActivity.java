/*
 * Shows the car models for a brand and series chosen on earlier screens and hands the picked model
 * back through EventBus. initData reads the brand and series ids and names from the launching
 * Intent, builds a one-text-row adapter and asks the presenter for data of type "model". The
 * presenter answers through carDataSuccess or carDataFail. Tapping a row closes the series and
 * brand list screens via AppManager, posts a ChooseCarBean holding the ids and labels from all
 * three levels, and finishes this screen.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCarModelComponent;
import com.drarono.ycysj.mvp.contract.CarModelContract;
import com.drarono.ycysj.mvp.model.CarDataBean;
import com.drarono.ycysj.mvp.model.ChooseCarBean;
import com.drarono.ycysj.mvp.presenter.CarModelPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CarModelActivity extends BaseSupportActivity<CarModelPresenter> implements CarModelContract.View {
    private BaseQuickAdapter<CarDataBean, BaseViewHolder> mAdapter;
    /**
     * preId and preName hold the brand from the extras "preId" and "preName", while id and name
     * hold the series from "Id" and "name". The key case must match the sender, as
     * CarSeriesListActivity does with "Id".
     */
    private String preId;
    private String preName;
    private String id;
    private String name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;

    AppManager appManager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCarModelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_model;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("车辆车型");
        preId = getIntent().getStringExtra("preId");
        preName = getIntent().getStringExtra("preName");
        id = getIntent().getStringExtra("Id");
        name = getIntent().getStringExtra("name");

        appManager = AppManager.getAppManager();
        // Rows show only each CarDataBean's label, and the value is read back on click as the
        // model id.
        mAdapter = new BaseQuickAdapter<CarDataBean, BaseViewHolder>(R.layout.item_car_series_list) {
            @Override
            protected void convert(BaseViewHolder helper, CarDataBean item) {
                helper.setText(R.id.tv, item.getLabel());
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        // Passes the brand id, then the series id, and either is null if the launching Intent
        // lacked that extra.
        mPresenter.getCarData("model", new String[]{preId, id});
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        // mAdapter is created in initData, so this must run after initData or it throws a
        // NullPointerException.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closes the series and brand list screens first, so that after finish the user
                // does not land back on either list.
                appManager.killActivity(CarSeriesListActivity.class);
                appManager.killActivity(CarBrandListActivity.class);

                ChooseCarBean bean = new ChooseCarBean();
                bean.setPreId(preId);
                bean.setMidId(id);
                bean.setId(((CarDataBean) adapter.getData().get(position)).getValue());
                bean.setCarBrand(preName);
                bean.setCarSeries(name);
                bean.setCarModel(((CarDataBean) adapter.getData().get(position)).getLabel());

                // The selection leaves this screen only through this post on the default bus, and
                // no result Intent is set.
                EventBus.getDefault().post(bean);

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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void carDataSuccess(ArrayList<CarDataBean> carDataBeans) {
        // A null or empty list shows vNoData and hides the list, but the adapter keeps earlier
        // rows, which stay hidden. For example, an empty response leaves only the no-data view on
        // screen.
        if (carDataBeans != null && carDataBeans.size() > 0) {
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(carDataBeans);
        } else {
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void carDataFail(String error) {
        // Only a long toast is shown, and the visibility of the list and the no-data view is left
        // unchanged.
        ToastUtil.showToast(error, Toast.LENGTH_LONG);
    }
}
