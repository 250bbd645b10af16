/*
 * Lists the car series of one brand and opens the model screen for the series the user taps.
 * initData reads the brand id and name from the Intent extras "id" and "name", sets up a
 * one-text-row adapter and asks the presenter for data of type "series". Results come back through
 * carDataSuccess or carDataFail. A row tap forwards the brand id and name, plus the tapped row's
 * value and label, to CarModelActivity while this screen stays open.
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCarSeriesListComponent;
import com.drarono.ycysj.mvp.contract.CarSeriesListContract;
import com.drarono.ycysj.mvp.model.CarDataBean;
import com.drarono.ycysj.mvp.presenter.CarSeriesListPresenter;

import java.util.ArrayList;

public class CarSeriesListActivity extends BaseSupportActivity<CarSeriesListPresenter> implements CarSeriesListContract.View {
    private BaseQuickAdapter<CarDataBean, BaseViewHolder> mAdapter;
    /**
     * Brand id and name from the launching Intent, passed on unchanged to CarModelActivity.
     */
    private String preId;
    private String preName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCarSeriesListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_series_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("车辆车系");
        preId = getIntent().getStringExtra("id");
        preName = getIntent().getStringExtra("name");

        mAdapter = new BaseQuickAdapter<CarDataBean, BaseViewHolder>(R.layout.item_car_series_list) {
            @Override
            protected void convert(BaseViewHolder helper, CarDataBean item) {
                helper.setText(R.id.tv, item.getLabel());
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        // Sends a one-element array holding only the brand id, whereas CarModelActivity sends
        // brand and series ids for type "model".
        mPresenter.getCarData("series", new String[]{preId});
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        // Requires mAdapter, which initData creates, so initData must have run first.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();

                // The row's value becomes the series id and its label the series name on the next
                // screen.
                String id = ((CarDataBean) adapter.getItem(position)).getValue();
                String name = ((CarDataBean) adapter.getItem(position)).getLabel();

                intent.setClass(CarSeriesListActivity.this, CarModelActivity.class);
                // These keys, with "Id" capitalised, are the ones CarModelActivity reads back in
                // its initData.
                intent.putExtra("preId", preId);
                intent.putExtra("preName", preName);
                intent.putExtra("Id", id);
                intent.putExtra("name", name);
                // There is no finish here, because CarModelActivity closes this screen through
                // AppManager once a model is chosen.
                startActivity(intent);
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
        // Null or empty results swap in the no-data view without clearing the adapter, so rows
        // from an earlier response remain in it but hidden.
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
        // Errors only show a long toast, and the list and no-data views keep their visibility.
        ToastUtil.showToast(error, Toast.LENGTH_LONG);
    }
}
