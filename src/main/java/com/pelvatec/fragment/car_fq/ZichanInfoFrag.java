/*
 * Holds the vehicle asset details of a record. Brand, series and model arrive as a ChooseCarInfo
 * event, the vehicle type is picked from options read out of shared preferences, and the two dates
 * come from time pickers. successData fills the form from an existing AssetInfoBean, and
 * getAssetInfoBean reads the form back into a new one, with brand, series and model as a
 * three-entry car_info list. The "type" argument 2 makes the form read-only by disabling the
 * picker rows. The fragment registers with EventBus in initData and unregisters in onDestroy.
 */
package com.pelvatec.fragment.car_fq;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.pelvatec.choiceBrand.ChoiceModelActivity;
import com.pelvatec.enity.ChooseCarInfo;
import com.pelvatec.javabean.receive.qiye.CarFqDetailBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.view.customview.MyClearEditText;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ZichanInfoFrag extends BaseLazyFragment {

    @BindView(R.id.carInfoTv)
    TextView carInfoTv;
    @BindView(R.id.carInfoLayout)
    RelativeLayout carInfoLayout;
    @BindView(R.id.car_priceEdit)
    MyClearEditText carPriceEdit;
    @BindView(R.id.car_typeTv)
    TextView carTypeTv;
    @BindView(R.id.car_typeLayout)
    RelativeLayout carTypeLayout;
    @BindView(R.id.vinTv)
    ClearEditText vinTv;
    @BindView(R.id.engine_noEdit)
    ClearEditText engineNoEdit;
    @BindView(R.id.license_plate_timeTv)
    TextView licensePlateTimeTv;
    @BindView(R.id.license_plate_timeLayout)
    RelativeLayout licensePlateTimeLayout;
    @BindView(R.id.driver_distanceEdit)
    MyClearEditText driverDistanceEdit;
    @BindView(R.id.production_timeTv)
    TextView productionTimeTv;
    @BindView(R.id.production_timeLayout)
    RelativeLayout productionTimeLayout;
    @BindView(R.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R.id.rlSource)
    RelativeLayout rlSource;
    @BindView(R.id.llProductInfo)
    LinearLayout llProductInfo;

    Unbinder unbinder;

    /**
     * Parallel lists filled together by getSpData: index i of the labels matches index i of the
     * ids, and both pickers and initOptionSelect rely on that pairing.
     */
    List<String> carTypeList = new ArrayList<>();
    List<String> carTypeIdList = new ArrayList<>();
    /**
     * Id of the selected vehicle type, "" while none is chosen or when a loaded id matches no
     * option; this, not the shown label, is what getAssetInfoBean writes as car_type.
     */
    String carTypeId = "";

    /**
     * Car identity fields, overwritten by onEvent or by successData and written out by
     * getAssetInfoBean.
     */
    String brandId = "";
    String brandName = "";
    String seriesId = "";
    String seriesName = "";
    String modelId = "";
    String modelName = "";
    String model_price = "";
    String brandLogo = "";

    /**
     * Defaults to 0 when the argument is absent; only the value 2 changes behaviour.
     */
    int type;
    /**
     * False in read-only mode; passed to StringUtil.getReplaceString and checked by
     * initOptionSelect.
     */
    boolean enable;

    @Override
    protected int setLayoutId() {
        return R.layout.car_zichan_info_frag;
    }

    @Override
    protected void initData() {
        type = getArguments().getInt("type", 0);
        if (type == 2) {
            setEnableFalse();
        }
        enable = type == 2 ? false : true;
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SharedPreferencesUtil carSP = SharedPreferencesUtil.newInstance(BaseApp.getInstance()
                .getApplicationContext(), "user");
        // Loads the vehicle type options before any picker or initOptionSelect call reads the two
        // lists.
        getSpData(carSP, "car_type", carTypeList, carTypeIdList);
    }

    /**
     * Only the four clickable picker rows are disabled here; the text inputs are not touched.
     */
    private void setEnableFalse() {
        carTypeLayout.setEnabled(false);
        carInfoLayout.setEnabled(false);
        licensePlateTimeLayout.setEnabled(false);
        productionTimeLayout.setEnabled(false);
    }

    /**
     * Builds a fresh bean on each call from the current field and view values. The car_info order
     * brand, series, model must match the indices 0, 1, 2 that successData reads.
     */
    public CarFqDetailBean.AssetInfoBean getAssetInfoBean() {
        List<CarFqDetailBean.AssetInfoBean.CarInfoBean> carInfoBeans = new ArrayList<>();
        CarFqDetailBean.AssetInfoBean.CarInfoBean carInfoBean = new CarFqDetailBean.AssetInfoBean.CarInfoBean();
        carInfoBean.setName(brandName);
        carInfoBean.setCode(brandId);
        carInfoBeans.add(carInfoBean);
        carInfoBean = new CarFqDetailBean.AssetInfoBean.CarInfoBean();
        carInfoBean.setName(seriesName);
        carInfoBean.setCode(seriesId);
        carInfoBeans.add(carInfoBean);
        carInfoBean = new CarFqDetailBean.AssetInfoBean.CarInfoBean();
        carInfoBean.setName(modelName);
        carInfoBean.setCode(modelId);
        carInfoBeans.add(carInfoBean);

        String car_price = carPriceEdit.getText().toString().trim();
        String car_type = carTypeTv.getText().toString().trim();
        String vin = vinTv.getText().toString().trim();
        String engine_no = engineNoEdit.getText().toString().trim();
        String license_plate_time = licensePlateTimeTv.getText().toString().trim();
        String driver_distance = driverDistanceEdit.getText().toString().trim();
        String production_time = productionTimeTv.getText().toString().trim();
        String remark = remarkEdit.getText().toString().trim();

        CarFqDetailBean.AssetInfoBean bean = new CarFqDetailBean.AssetInfoBean();
        bean.setCar_info(carInfoBeans);
        bean.setCar_price(car_price);
        bean.setCar_type(carTypeId);
        bean.setVin(vin);
        bean.setEngine_no(engine_no);
        bean.setLicense_plate_time(license_plate_time);
        bean.setDriver_distance(driver_distance);
        bean.setProduction_time(production_time);
        bean.setRemark(remark);
        return bean;
    }

    @OnClick({R.id.car_typeLayout, R.id.carInfoLayout, R.id.license_plate_timeLayout,
            R.id.production_timeLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_typeLayout:
                // The picker is created on first click and reused afterwards, so the options list
                // is bound only once, at creation.
                if (car_typeView == null) {
                    car_typeView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1,
                                                                                          option2, options3, v) -> {
                        // options1 indexes both parallel lists, e.g. picking index 1 shows
                        // carTypeList[1] and stores carTypeIdList[1] as the id.
                        carTypeTv.setText(carTypeList.get(options1));
                        // Black replaces the colour the row shows before a selection.
                        carTypeTv.setTextColor(Color.parseColor("#000000"));
                        carTypeId = carTypeIdList.get(options1);
                    });
                    car_typeView.setPicker(carTypeList);
                    car_typeView.show();
                } else {
                    car_typeView.show();
                }

                break;
            case R.id.carInfoLayout:
                // Selection of the car happens in ChoiceModelActivity; this fragment updates its
                // car fields only from ChooseCarInfo events in onEvent.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                jumpToActivity(ChoiceModelActivity.class, bundle);
                break;
            case R.id.license_plate_timeLayout:

                // Same lazy create-then-reuse pattern as the type picker; the chosen date is shown
                // as formatted by DateUtils.toYYMMdd.
                if (license_plate_timePicker == null) {
                    license_plate_timePicker = PickerViewFactory.newTimePickerInstance(mActivity,
                            (date, v) -> {

                                licensePlateTimeTv.setText(DateUtils.toYYMMdd(date));
                                licensePlateTimeTv.setTextColor(Color.parseColor("#000000"));
                            });

                    license_plate_timePicker.show();
                } else {
                    license_plate_timePicker.show();
                }

                break;
            case R.id.production_timeLayout:
                if (production_timePicker == null) {
                    production_timePicker = PickerViewFactory.newTimePickerInstance
                            (mActivity, (date, v) -> {
                                productionTimeTv.setText(DateUtils.toYYMMdd(date));
                                productionTimeTv.setTextColor(Color.parseColor("#000000"));
                            });
                    production_timePicker.show();
                } else {
                    production_timePicker.show();
                }
                break;
        }
    }

    /**
     * The fragment stays registered until onDestroy, so an event can arrive after onDestroyView
     * has unbound the views; hence the null check on carInfoTv.
     */
    @Subscribe
    public void onEvent(ChooseCarInfo event) {
        if (event != null) {
            brandId = event.getBrandId();
            brandName = event.getBrandName();
            seriesId = event.getSeriesId();
            seriesName = event.getSeriesName();
            modelId = event.getModelId();
            modelName = event.getModelName();
            model_price = event.getModel_price();
            brandLogo = event.getBrandLogo();

            if (carInfoTv != null) {
                carInfoTv.setText(modelName);
            }
        }

    }

    private OptionsPickerView car_typeView;
    private TimePickerView license_plate_timePicker;
    private TimePickerView production_timePicker;
    /**
     * Parses the JSON saved under key into labels and values, appended in the same
     * order. An empty or absent entry leaves both lists unchanged.
     */
    private void getSpData(SharedPreferencesUtil spUtils, String key, List<String> labels, List<String> values) {
        String carList = spUtils.getString(key, "");
        if (!TextUtils.isEmpty(carList)) {
            ConFigBean configBean = new Gson().fromJson(carList, ConFigBean.class);
            for (int i = 0; i < configBean.getOptions().size(); i++) {
                labels.add(configBean.getOptions().get(i).getLabel());
                values.add(configBean.getOptions().get(i).getValue());
            }
        }
    }

    /**
     * Car identity is overwritten only when car_info has exactly three entries; otherwise the
     * current values stay and the existing modelName is still displayed. Views are used without
     * null checks, so this must be called while the views are bound.
     */
    public void successData(CarFqDetailBean.AssetInfoBean data) {
        if (data != null) {
            List<CarFqDetailBean.AssetInfoBean.CarInfoBean>
                    car_info = data.getCar_info();
            if (car_info != null && car_info.size() == 3) {
                brandId = car_info.get(0).getCode();
                brandName = car_info.get(0).getName();

                seriesId = car_info.get(1).getCode();
                seriesName = car_info.get(1).getName();

                modelId = car_info.get(2).getCode();
                modelName = car_info.get(2).getName();
            }
            // getStringSelect is given the placeholder string as its fallback for the model name.
            carInfoTv.setText(StringUtil.getStringSelect(modelName, "请选择"));
            carPriceEdit.setText(StringUtil.getReplaceString(data.getCar_price(),
                    carPriceEdit, enable));
            // Resolves the stored type id against the loaded options, so the options must already
            // be loaded by initData.
            carTypeId = initOptionSelect(carTypeTv, data.getCar_type(), carTypeList,
                    carTypeIdList);
            vinTv.setText(StringUtil.getReplaceString(data.getVin(), vinTv, enable));
            engineNoEdit.setText(StringUtil.getReplaceString(data.getEngine_no(),
                    engineNoEdit, enable));
            licensePlateTimeTv.setText(StringUtil.getStringSelect(data
                    .getLicense_plate_time(), "请选择"));
            productionTimeTv.setText(StringUtil.getStringSelect(data.getProduction_time
                    (), "请选择"));
            driverDistanceEdit.setText(StringUtil.getReplaceString(data
                    .getDriver_distance(), driverDistanceEdit, enable));
            remarkEdit.setText(StringUtil.getReplaceString(data.getRemark(),
                    remarkEdit, enable));
        }
    }


    /**
     * Despite the parameter names, optionValue holds the labels and optionKey the ids. With ids
     * ["1","2"], labels ["A","B"] and string "2", the text becomes "B" and "2" is returned.
     */
    private String initOptionSelect(TextView textView, String string, List<String> optionValue,
                                    List<String> optionKey) {
        String itemSelectKey = StringUtil.getString(string);
        if (!itemSelectKey.isEmpty()) {
            for (int i = 0; i < optionValue.size(); i++) {
                if (itemSelectKey.equals(optionKey.get(i))) {
                    textView.setText(optionValue.get(i));
                    textView.setTextColor(Color.parseColor("#000000"));
                    return itemSelectKey;
                }
            }
        }
        // When no id matches, read-only mode shows "- -" in grey; in edit mode the text is left as
        // it was. Either way "" is returned.
        if (!enable) {
            textView.setText("- -");
            textView.setTextColor(Color.parseColor("#999999"));
        }
        return "";
    }


    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding follows the super call that returns the inflated view; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound view fields; calling it a second time throws.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView leaves a window where events reach a
        // fragment without views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
