/*
 * Lists the car models of one series. initData reads the series, brand and type extras from the
 * intent and asks the presenter for models, which arrive through successModel to fill a
 * RecyclerView or to show the empty view. The presenter can also deliver year options through
 * successYear, and picking a year in the grid queries the models again, filtered by the selected
 * year ids. With type 2, tapping a row posts the chosen brand, series, model and a whole-yuan
 * price on EventBus and closes the screen. With any other type, each row shows a link to the
 * parameters screen.
 */
package com.pelvatec.activity.carModel;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.choiceBrand.ChoiceModelActivity;
import com.pelvatec.enity.ChooseCarInfo;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.receive.CarModelListBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.CarModelListActivityPresenter;
import com.pelvatec.utils.ActivityManager;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 车型列表
 */
public class CarModelListActivity extends BaseActivity {


    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.seriesNameTv)
    TextView seriesNameTv;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Year options from successYear. The click handler keeps at most one of them selected.
     */
    ArrayList<ItemSelectInfo> yearDatas = new ArrayList<>();
    String name;
    String brandId;
    String brandName;
    String brandLogo;
    CarModelListActivityPresenter presenter;
    /**
     * Backing list for the model adapter. successModel replaces its contents in place.
     */
    List<CarModelListBean.ResultBean.ListBean> mDatas = new ArrayList<>();
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected BasePresenter createPresenter() {
        return new CarModelListActivityPresenter();
    }

    /**
     * A value of 2 hides the parameter link and turns row taps into returning the model. Any other
     * value keeps the link and leaves row taps inert.
     */
    int type;

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "车型列表");
        presenter = (CarModelListActivityPresenter) mPresenter;
        initRecy();
        // The starting intent must carry extras, because every value is read from that bundle.
        name = getIntent().getExtras().getString("seriesName");
        brandId = getIntent().getExtras().getString("brandId");
        brandName = getIntent().getExtras().getString("brandName");
        brandLogo = getIntent().getExtras().getString("brandLogo");
        seriesNameTv.setText(name);
        type = getIntent().getExtras().getInt("type");
        group_id = getIntent().getExtras().getString("seriesId");
        // The first query has no year filter and is the only call that passes true. Year picks
        // pass false.
        presenter.carModel(group_id, null, true);

    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Series id from the seriesId extra. It is sent with every model query and posted as the
     * series id.
     */
    String group_id;

    public void successYear(ArrayList<ItemSelectInfo> yearDatas) {
        this.yearDatas = yearDatas;
        CommonAdapter<ItemSelectInfo> adapter = new CommonAdapter<ItemSelectInfo>(mActivity, R.layout.car_model_year_list_item, CarModelListActivity.this.yearDatas) {
            @Override
            protected void convert(ViewHolder viewHolder, ItemSelectInfo item, int position) {
                RoundTextView roundTextView = viewHolder.getView(R.id.itemTv);
                viewHolder.setText(R.id.itemTv, item.getInfo());
                roundTextView.getDelegate().setBackgroundColor(item.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.white));
                roundTextView.setTextColor(item.isSelect() ? ContextCompat.getColor(mActivity, R.color.white) : ContextCompat.getColor(mActivity, R.color.color_theme));
            }
        };
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped year and clears all the others, so tapping the selected year
                // again leaves none selected.
                boolean select = !yearDatas.get(position).isSelect();
                for (int i = 0; i < yearDatas.size(); i++) {
                    yearDatas.get(i).setSelect(false);
                }
                yearDatas.get(position).setSelect(select);
                adapter.notifyDataSetChanged();
                // collect the selected year ids, comma separated
                String str = "";
                // Builds each selected id followed by a comma. For example, a single selected id 7
                // gives "7,", which split turns into {"7"} because trailing empty strings are
                // dropped.
                for (int i = 0; i < yearDatas.size(); i++) {
                    if (yearDatas.get(i).isSelect()) {
                        str = str + yearDatas.get(i).getId() + ",";
                    }
                }
                if (str.contains(",")) {
                    str.substring(0, str.length() - 1);
                }
                // When nothing is selected, the query is sent without a year filter.
                if (str.isEmpty()) {
                    presenter.carModel(group_id, null, false);
                } else {
                    String[] strs = str.split(",");

                    presenter.carModel(group_id, strs, false);
                }


            }
        });

    }

    public void successModel(List<CarModelListBean.ResultBean.ListBean> datas) {

        // A null result and an empty result both show vNoData and leave the list empty.
        if (datas != null && datas.size() > 0) {
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mDatas.clear();
            mDatas.addAll(datas);

        } else {
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            mDatas.clear();
        }
        // Every result builds and sets a new adapter rather than notifying the previous one.
        com.zhy.adapter.recyclerview.CommonAdapter<CarModelListBean.ResultBean.ListBean> adapter = new com.zhy.adapter.recyclerview.CommonAdapter<CarModelListBean.ResultBean.ListBean>(mActivity, R.layout.car_model_list_item, mDatas) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, CarModelListBean.ResultBean.ListBean item, int position) {
                viewHolder.setText(R.id.modelNameTv, StringUtil.getString(item.getModel_name()));
                viewHolder.setText(R.id.modelName2Tv, StringUtil.getString(item.getModel_name()));
                viewHolder.setText(R.id.modelPriceTv, StringUtil.getString(item.getModel_price()));
                // Type 2 hides the link and modelNameTv and shows modelName2Tv. Both name views
                // hold the same text.
                viewHolder.setVisible(R.id.toCarParameterTv, type != 2);
                viewHolder.setVisible(R.id.modelNameTv, type != 2);
                viewHolder.setVisible(R.id.modelName2Tv, type == 2);
                viewHolder.setOnClickListener(R.id.toCarParameterTv, view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("model_id", item.getModel_id());
                    bundle.putString("modelName", StringUtil.getString(item.getModel_name()));
                    jumpToActivity(CarParameterActivity.class, bundle);

                });
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Row taps act only when type is 2.
                if (type == 2) {
                    ChooseCarInfo chooseCarInfo = new ChooseCarInfo();
                    chooseCarInfo.setBrandId(brandId);
                    chooseCarInfo.setBrandName(brandName);
                    chooseCarInfo.setSeriesId(group_id);
                    chooseCarInfo.setSeriesName(name);
                    chooseCarInfo.setModelId(mDatas.get(position).getModel_id());
                    chooseCarInfo.setModelName(mDatas.get(position).getModel_name());
                    String s = mDatas.get(position).getModel_price();
                    String dd = "";
                    // Turns the price text into whole yuan. A 万元 amount is multiplied by 10000, a
                    // 元 amount or a bare number is used as it is, and any fraction is cut off, not
                    // rounded. For example, "12.58万元" gives 125800.00 and then "125800", while
                    // "9999.9元" gives "9999". If parsing throws, dd stays empty.
                    try {
                        // 万元 is checked first because it also contains 元.
                        if (s.contains("万元")) {
                            BigDecimal d = new BigDecimal(s.replace("万元", "").trim()).multiply(BigDecimal.valueOf(10000));
                            dd = dd + d.toPlainString();
                        } else if (s.contains("元")) {
                            BigDecimal d = new BigDecimal(s.replace("元", "").trim());
                            dd = dd + d.toPlainString();
                        } else {
                            BigDecimal d = new BigDecimal(s.trim());
                            dd = dd + d.toPlainString();
                        }
                        if (dd.contains(".")) {
                            dd = dd.substring(0, dd.indexOf("."));
                        }
                    } catch (Exception e) {

                    }
                    chooseCarInfo.setModel_price(dd);
                    chooseCarInfo.setBrandLogo(brandLogo);
                    // Subscribers receive the choice. ChoiceModelActivity is then removed through
                    // ActivityManager before this activity finishes.
                    EventBus.getDefault().post(chooseCarInfo);
                    ActivityManager.getInstance().remove(ChoiceModelActivity.class);
                    finish();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }

        });
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_model_list;
    }
}
