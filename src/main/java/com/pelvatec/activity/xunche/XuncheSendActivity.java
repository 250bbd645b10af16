/*
 * Builds a form for posting or editing a car-seeking request and sends it through
 * XuncheSendActivityPresenter. The intent's type picks the mode: 0 creates a new post, and any
 * other value edits the record named by carId. Presenter callbacks (successBusinessType,
 * successDetail, getAreaSuccess and the rest) fill the option lists, area data and form fields,
 * and EventBus delivers the chosen car model. Province and city data load from a cache file on
 * external storage when one exists and are always refreshed from the network. Pickers are built
 * lazily on first tap, and submit validates the fields in order before it builds a XuncheSendBean.
 */
package com.pelvatec.activity.xunche;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvatec.activity.status.SendSuccessActivity;
import com.pelvatec.choiceBrand.ChoiceModelActivity;
import com.pelvatec.enity.ChooseCarInfo;
import com.pelvatec.enity.model.SubscibeCarResultInfo;
import com.pelvatec.javabean.send.XuncheSendBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.xunche.XuncheSendActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class XuncheSendActivity extends BaseActivity  {




    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.carInfoLayout)
    RelativeLayout carInfoLayout;
    @BindView(R.id.carInfoTv)
    TextView carInfoTv;
    @BindView(R.id.appearanceEdit)
    ClearEditText appearanceEdit;
    @BindView(R.id.interiorEdit)
    ClearEditText interiorEdit;
    @BindView(R.id.emissionLayout)
    RelativeLayout emissionLayout;
    @BindView(R.id.emissionTv)
    TextView emissionTv;
    @BindView(R.id.cityLayout)
    RelativeLayout cityLayout;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.look_days_timeLayout)
    RelativeLayout lookDaysTimeLayout;
    @BindView(R.id.look_days_timeTv)
    TextView lookDaysTimeTv;
    @BindView(R.id.look_typeLayout)
    RelativeLayout lookTypeLayout;
    @BindView(R.id.look_typeTv)
    TextView lookTypeTv;
    @BindView(R.id.contact_nameEdit)
    ClearEditText contactNameEdit;
    @BindView(R.id.contact_mobileEdit)
    ClearEditText contactMobileEdit;


    @BindView(R.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;



    /**
     * Region codes sent on submit; set by the city picker or by successDetail, and empty until one
     * of them runs.
     */
    private String province_code = "";
    private String city_code = "";

    /**
     * Parallel label and id lists: index i of statusList matches index i of statusIdList, and the
     * same holds for the emission pair. successBusinessType replaces them, so pickers built before
     * that callback show empty lists.
     */
    List<String> statusList = new ArrayList<>();
    List<String> statusIdList = new ArrayList<>();
    String statusId = "";
    List<String> emissionList = new ArrayList<>();
    List<String> emissionIdList = new ArrayList<>();
    String emissionId = "";


    /**
     * 0 means a new post, and any other value means editing carId; this decides both the detail
     * load and which presenter save call runs.
     */
    int type;
    String carId;
    /**
     * Car selection state: filled by onEvent or successDetail and copied into the bean on submit,
     * not read back from the screen.
     */
    String brandId = "";
    String brandName = "";
    String seriesId = "";
    String seriesName = "";
    String modelId = "";
    String modelName = "";
    String model_price = "";
    String brandLogo = "";

    private String province, city, area;
    private String area_code;


    private OptionsPickerView city_pickView;
    private TimePickerView endTimePicker;
    private OptionsPickerView status_pickView;
    private OptionsPickerView emission_pickView;

    /**
     * True only when the cached area file parsed into at least one province; getAreaSuccess then
     * skips parsing the network copy so the lists are not filled twice.
     */
    boolean have_read = false;
    /**
     * Three-level cascade for the city picker: provinces, then the cities of each province, then
     * the districts of each city, all indexed by province position.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
    XuncheSendActivityPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Intent extras must be read before the presenter calls below, because type and carId
        // decide which requests are made.
        initTitleBar(R.drawable.back, "发布寻车");
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type", 0);
            carId = getIntent().getExtras().getString("carId", "");
        }
        // The guard stops a second registration, which EventBus rejects with an exception, if
        // initData runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The cast holds because createPresenter returns a XuncheSendActivityPresenter.
        presenter = (XuncheSendActivityPresenter) mPresenter;
        // Loads both option lists in one request; the answer arrives in successBusinessType, which
        // also starts the edit-mode detail load.
        presenter.businessType("look_car_type,look_car_emission");
        if(type == 0) {
            if(UserManager.getInstance().getUser() != null){
                String id_auth_status = UserManager.getInstance().getUser().getId_auth_status();
                // Shop contact details are prefilled only for new posts by a user whose
                // id_auth_status equals "2"; other users get nothing prefilled here.
                if(id_auth_status != null && id_auth_status.equals("2")){
                    presenter.carshopDetail();
                }
            }

        }

        // Both branches fetch the area data. With a cache, the screen uses the cached lists now,
        // and getAreaSuccess only rewrites the file for the next launch.
        if (fileIsExists(Environment.getExternalStorageDirectory() + "/opencararea.txt")) {
            bufferRead();
            have_read = !options1Items.isEmpty();
            presenter.getArea();
        } else {
            presenter.getArea();
        }
    }

    /**
     * Receives the model chosen in another screen over EventBus; a null event leaves the current
     * selection as it is. Only the model name is shown, but every id, name, price and logo is kept
     * for submit.
     */
    @Subscribe
    public void onEvent(ChooseCarInfo chooseCarInfo) {
        if (chooseCarInfo != null) {
            brandId = chooseCarInfo.getBrandId();
            brandName = chooseCarInfo.getBrandName();
            seriesId = chooseCarInfo.getSeriesId();
            seriesName = chooseCarInfo.getSeriesName();
            modelId = chooseCarInfo.getModelId();
            modelName = chooseCarInfo.getModelName();
            model_price = chooseCarInfo.getModel_price();
            brandLogo = chooseCarInfo.getBrandLogo();
            carInfoTv.setText(modelName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from holding the destroyed activity and from
        // delivering events to views that are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Fills the form in edit mode. It must run after successBusinessType, because initOptionSelect
     * maps the stored emission and look-type values against those lists to recover the ids and
     * labels.
     */
    public void successDetail(XuncheSendBean detail) {
        carInfoTv.setText(StringUtil.getString(detail.getCar_model_name()));
        brandId = detail.getCar_brand_id();
        brandName = detail.getCar_brand_name();
        seriesId = detail.getCar_series_id();
        seriesName = detail.getCar_series_name();
        modelId = detail.getCar_model_id();
        modelName = detail.getCar_model_name();
        brandLogo = detail.getCar_brand_logo();
        model_price = detail.getCar_guide_price();
        appearanceEdit.setText(StringUtil.getString(detail.getAppearance()));
        interiorEdit.setText(StringUtil.getString(detail.getInterior()));
        emissionId = ProUtils.initOptionSelect(emissionTv, StringUtil.getString(detail.getEmission()), emissionList, emissionIdList);
        province = StringUtil.getString(detail.getProvince_name());
        province_code = StringUtil.getString(detail.getProvince_code());
        city = StringUtil.getString(detail.getCity_name());
        city_code = StringUtil.getString(detail.getCity_code());
        // Trailing space matches the format the city picker writes, so both paths show the same
        // text.
        cityTv.setText(province + " " + city + " ");
        // This overwrites the label initOptionSelect wrote into emissionTv with the server's
        // emission name, while emissionId keeps the id it returned.
        emissionTv.setText(StringUtil.getString(detail.getEmission_name()));
        lookDaysTimeTv.setText(StringUtil.getString(detail.getLook_days_time()));
        statusId = ProUtils.initOptionSelect(lookTypeTv, StringUtil.getString(detail.getLook_type()), statusList, statusIdList);
        contactNameEdit.setText(StringUtil.getString(detail.getContact_name()));
        contactMobileEdit.setText(StringUtil.getString(detail.getContact_mobile()));
        remarkEdit.setText(StringUtil.getString(detail.getRemark()));
    }



    @OnClick({R.id.carInfoLayout, R.id.cityLayout, R.id.emissionLayout, R.id.look_days_timeLayout, R.id.look_typeLayout, R.id.toUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the model chooser with type 2; the result comes back through onEvent, not
            // through an activity result.
            case R.id.carInfoLayout:
                Bundle bundle =new Bundle();
                bundle.putInt("type",2);
                jumpToActivity(ChoiceModelActivity.class,bundle);
                break;

            case R.id.cityLayout:
                // An existing picker that is not showing is reused. Otherwise a new one is built
                // with the current area lists, so a picker built before the area data loaded is
                // rebuilt on a later tap only if it was not showing.
                if (city_pickView != null && !city_pickView.isShowing()) {
                    city_pickView.show();
                } else {
                    city_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 indexes options1Items and options2 indexes
                            // options2Items.get(options1), so both lists must have been filled by
                            // newPvarea in matching order.
                            province = options1Items.get(options1).getLabel();
                            city = options2Items.get(options1).get(options2).getLabel();
                            cityTv.setText(province + " " + city + " ");
                            cityTv.setTextColor(Color.parseColor("#000000"));
                            province_code = options1Items.get(options1).getValue();
                            city_code = options2Items.get(options1).get(options2).getValue();
                        }
                    });
                    city_pickView.setPicker(options1Items, options2Items);
                    city_pickView.show();
                }
                break;

            case R.id.emissionLayout:
                // Built once and then reused; successBusinessType sets this to null so the next
                // tap rebuilds it with the new emission list.
                if (emission_pickView == null) {
                    emission_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, options2, options3, v) -> {
                        emissionTv.setText(emissionList.get(options1));
                        emissionTv.setTextColor(Color.parseColor("#000000"));
                        emissionId = emissionIdList.get(options1);
                    });
                    emission_pickView.setPicker(emissionList);
                    emission_pickView.show();
                } else {
                    emission_pickView.show();
                }
                break;

            case R.id.look_days_timeLayout:
                if (endTimePicker == null) {
                    // Earliest pickable day is tomorrow at 00:00:00.000; for example, at 15:30
                    // today the picker starts at midnight of the next day, so the current day
                    // cannot be chosen.
                    Calendar startDate = Calendar.getInstance();
                    startDate.add(Calendar.DATE, 1);
                    startDate.set(Calendar.HOUR_OF_DAY, 0);
                    startDate.set(Calendar.MINUTE, 0);
                    startDate.set(Calendar.SECOND, 0);
                    startDate.set(Calendar.MILLISECOND, 0);
                    endTimePicker = PickerViewFactory.newTimePickerInstance(mActivity, startDate, (date, v) -> {
                        lookDaysTimeTv.setText(DateUtils.toYYMMdd(date));
                        lookDaysTimeTv.setTextColor(Color.parseColor("#000000"));
                    });
                    endTimePicker.show();
                } else {
                    endTimePicker.show();
                }
                break;

            case R.id.look_typeLayout:
                if (status_pickView == null) {
                    status_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, options2, options3, v) -> {
                        lookTypeTv.setText(statusList.get(options1));
                        lookTypeTv.setTextColor(Color.parseColor("#000000"));
                        statusId = statusIdList.get(options1);
                    });
                    status_pickView.setPicker(statusList);
                    status_pickView.show();
                } else {
                    status_pickView.show();
                }
                break;

            case R.id.toUploadTv:
                // verifyInputFail returns true on the first invalid field, after its toast is
                // shown, so nothing is sent until every check passes.
                if (!verifyInputFail()) {
                    String carInfo = carInfoTv.getText().toString();
                    String appearance = appearanceEdit.getText().toString();
                    String interior = interiorEdit.getText().toString();
                    String emission = emissionTv.getText().toString();
                    String look_days_time = lookDaysTimeTv.getText().toString();
                    String look_type = lookTypeTv.getText().toString();
                    String contact_name = contactNameEdit.getText().toString();
                    String contact_mobile = contactMobileEdit.getText().toString();
                    String remark = remarkEdit.getText().toString();

                    XuncheSendBean xuncheSendBean = new XuncheSendBean();
                    xuncheSendBean.setProvince_name(province);
                    xuncheSendBean.setProvince_code(province_code);
                    xuncheSendBean.setCity_name(city);
                    xuncheSendBean.setCity_code(city_code);
                    // Area (district) fields are always sent blank, because the city picker only
                    // offers province and city.
                    xuncheSendBean.setArea_name("");
                    xuncheSendBean.setArea_code("");

                    xuncheSendBean.setCar_brand_id(brandId);
                    xuncheSendBean.setCar_brand_name(brandName);
                    xuncheSendBean.setCar_series_id(seriesId);
                    xuncheSendBean.setCar_series_name(seriesName);
                    xuncheSendBean.setCar_model_id(modelId);
                    xuncheSendBean.setCar_model_name(modelName);
                    xuncheSendBean.setCar_brand_logo(brandLogo);
                    xuncheSendBean.setCar_guide_price(model_price);
                    xuncheSendBean.setAppearance(appearance);
                    xuncheSendBean.setInterior(interior);
                    // Ids come from the picker or detail state, while the matching *_name fields
                    // come from the text on screen.
                    xuncheSendBean.setEmission(emissionId);
                    xuncheSendBean.setEmission_name(emission);
                    xuncheSendBean.setLook_type(statusId);
                    xuncheSendBean.setLook_type_name(look_type);
                    xuncheSendBean.setContact_name(contact_name);
                    xuncheSendBean.setContact_mobile(contact_mobile);
                    xuncheSendBean.setLook_days_time(look_days_time);
                    xuncheSendBean.setRemark(remark);
                    // A new post goes to xuncheSend; an edit sets the record id and saves through
                    // mycarshop_seeksave instead.
                    if (type == 0) {
                        presenter.xuncheSend(xuncheSendBean);
                    } else {
                        xuncheSendBean.setId(carId);
                        presenter.mycarshop_seeksave(xuncheSendBean);
                    }
                }
                break;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure, so the user sees one toast
     * at a time. Picked fields use verifyText, which also rejects the "请选择" placeholder; typed
     * fields only need non-blank text after trimming.
     */
    public boolean verifyInputFail() {
        if (verifyText(carInfoTv, "请选择车源信息")) return true;
        if (verifyEdit(appearanceEdit, "请输入外观颜色")) return true;
        if (verifyText(interiorEdit, "请输入内饰颜色")) return true;
        if (verifyText(emissionTv, "请选择排放标准")) return true;
        if (verifyText(cityTv, "请选择上牌地")) return true;
        if (verifyText(lookDaysTimeTv, "请选择寻车有效期")) return true;
        if (verifyText(lookTypeTv, "请选择寻车状态")) return true;
        if (verifyEdit(contactNameEdit, "请输入联系姓名")) return true;
        if (verifyEdit(contactMobileEdit, "请输入联系方式")) return true;
        return false;
    }

    /**
     * Whitespace-only input counts as empty because of trim.
     */
    private boolean verifyEdit(EditText editText, String errorHint) {
        String etText = editText.getText().toString().trim();
        if (etText.isEmpty()) {
            MyToastUtil.showToast(errorHint);
            return true;
        }
        return false;
    }

    /**
     * 文本为空或仍是“请选择”占位时提示
     */
    private boolean verifyText(TextView textView, String errorHint) {
        // Trim runs before the placeholder comparison, so padded placeholder text is rejected as
        // well.
        String tvText = textView.getText().toString().trim();
        if (!tvText.isEmpty() && !tvText.equals("请选择")) {
            return false;
        }
        MyToastUtil.showToast(errorHint);
        return true;
    }

    /**
     * Always overwrites the cache with the newest server data, but parses it only when the cache
     * gave no provinces at startup, so the lists are never filled twice.
     */
    public void getAreaSuccess(String originalData) {
        bufferSave(originalData);
        if (!have_read) {
            newPvarea(originalData);
        }
    }


    /**
     * 判断文件是否存在
     */
    public boolean fileIsExists(String strFile) {
        // Any exception while checking, such as a denied storage permission, is treated as if the
        // file were absent.
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /*****
     * 缓存数据
     */
    public static void bufferSave(String msg) {
        BufferedWriter bw = null;
        try {
            // append=false replaces the whole file each time, so the cache holds exactly one
            // server response.
            bw = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory() + "/opencararea.txt", false));
            bw.write(msg);
            bw.newLine();
            bw.flush();
            bw.close();
        } catch (IOException e) {
            // Failures are only logged, and the next launch then falls back to the network data.
            e.printStackTrace();
        }
    }

    /***
     * 读取缓存
     */
    public void bufferRead() {
        try {
            // Reads the whole cache file line by line, putting a newline after each line.
            BufferedReader br = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/opencararea.txt"));
            String line;
            StringBuilder content = new StringBuilder();
            line = br.readLine();
            while (line != null) {
                content.append(line).append("\n");
                line = br.readLine();
            }
            br.close();
            // An empty file skips parsing, so have_read stays false and the network data will be
            // parsed.
            if (!TextUtils.isEmpty(content.toString())) {
                newPvarea(content.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /***
     * 解析数据
     **/
    public void newPvarea(String msg) {

        try {
            // Expects a JSON array of provinces, each with nested city and district children; any
            // parse or null-access failure is swallowed and the lists keep whatever was added
            // before it.
            ArrayList<OpenCarAreaBean> opencararea_ = new Gson().fromJson(msg, new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType());
            ArrayList<String> options1Items = new ArrayList<>();
            List<List<String>> options2Items = new ArrayList<>();

            for (int i = 0; i < opencararea_.size(); i++) {//遍历省份
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> childCityList = new ArrayList<>();
                String Province_name = opencararea_.get(i).getLabel();

                // Writes to the instance fields through this., not to the locals of the same name
                // above.
                this.options1Items.add(opencararea_.get(i));
                List<OpenCarAreaBean.ChildrenBeanX> childrenXES = opencararea_.get(i).getChildren();

                if (opencararea_.get(i).getChildren() != null && opencararea_.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < opencararea_.get(i).getChildren().size(); j++) {//遍历城市
                        // Only cities with a non-null district list add an entry to the district
                        // level for their province.
                        if (opencararea_.get(i).getChildren().get(j).getChildren() != null) {

                            childCityList.add(opencararea_.get(i).getChildren().get(j).getChildren());

                        }
                    }
                }

                // Added even when null, so options2Items keeps one entry per province and stays
                // aligned with options1Items for the city picker's index lookups.
                this.options2Items.add(childrenXES);
                this.options3Items.add(childCityList);
            }

        } catch (Exception ignored) {

        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down outside the focused EditText, the keyboard is hidden before the event is
        // passed on normally, so the tapped view still gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Non-down events go straight to the window, and onTouchEvent is called only when no view
        // took them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when an EditText has focus and the touch lies outside it; in that case
     * focus is also cleared.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            // The hit box is widened 500 px past the right edge. For example, with left=100 and
            // width=300, right becomes 900, so a tap at x=850 still counts as inside and keeps the
            // keyboard open.
            int right = left + v.getWidth() + 500;
            float x = event.getRawX();
            float y = event.getRawY();
            if (x > left && x < right && y > top && y < bottom) {
                // 保留点击EditText的事件
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xunche_send;
    }

    @Override
    protected BasePresenter createPresenter() {
        // BaseActivity stores this as mPresenter, which initData casts back to the concrete type.
        return new XuncheSendActivityPresenter();
    }

    /**
     * Replaces the option lists with the server's. Edit mode loads the record detail only now,
     * because successDetail needs these lists to match stored values to ids.
     */
    public void successBusinessType(ArrayList<String> statusList, ArrayList<String> statusIdList, ArrayList<String> emissionList, ArrayList<String> emissionIdList) {
        this.statusList = statusList;
        this.statusIdList = statusIdList;
        this.emissionList = emissionList;
        this.emissionIdList = emissionIdList;
        // Forces the emission picker to be rebuilt with the new list on its next tap.
        emission_pickView = null;
        if (type != 0) {
            if (presenter != null)
                presenter.lookcar_detail(carId);
        }
    }

    public void successUpload() {
        MyToastUtil.showToast("发布成功");
        // Posts SubscibeCarResultInfo(1) on EventBus for any subscribers, then opens the success
        // screen and closes this form.
        EventBus.getDefault().post(new SubscibeCarResultInfo(1));
        jumpToActivityAndFinish(SendSuccessActivity.class);
    }

    /**
     * Prefills the contact fields from the shop detail requested in initData; the user can still
     * edit both.
     */
    public void successCarshopDetail(String name, String mobile) {
        contactNameEdit.setText(name);
        contactMobileEdit.setText(mobile);
    }

    /**
     * Fills only the contact name and leaves the mobile field as it is.
     */
    public void successGeren(String name) {
        contactNameEdit.setText(name);
    }

}
