/*
 * Runs the screen for creating a logistics shipment order. The user picks a start and a
 * destination from a two-level province/city picker, adds car rows that each hold a chosen model
 * and a quantity, fills in pickup and receiver contacts, and submits everything through the
 * presenter. Area data is loaded from a cached file on external storage when one exists, and is
 * also requested from the presenter each time. The response always refreshes the cache, but it is
 * parsed only when the cache produced nothing. Model choice goes out to ChoiceModelActivity and
 * comes back as a ChooseCarInfo EventBus event, which is written into the row recorded in
 * clickPos.
 */
package com.pelvatec.activity.Dingjin;

import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvatec.choiceBrand.ChoiceModelActivity;
import com.pelvatec.enity.ChooseCarInfo;
import com.pelvatec.javabean.receive.wlfc.WLFCDetailBean;
import com.pelvatec.javabean.send.WuliuSendBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.myorder.LogisticsStartActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LogisticsStartActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.car_recyclerView)
    RecyclerView car_recyclerView;
    @BindView(R.id.addCarTv)
    TextView addCarTv;
    @BindView(R.id.start_addressTv)
    TextView startAddressTv;
    @BindView(R.id.destination_province_layoutTv)
    TextView destinationProvinceLayoutTv;
    @BindView(R.id.pick_nameEdit)
    ClearEditText pickNameEdit;
    @BindView(R.id.pick_mobileEdit)
    ClearEditText pickMobileEdit;
    @BindView(R.id.pick_addressEdit)
    ClearEditText pickAddressEdit;
    @BindView(R.id.recv_nameEdit)
    ClearEditText recvNameEdit;
    @BindView(R.id.recv_mobileEdit)
    ClearEditText recvMobileEdit;
    @BindView(R.id.recv_addressEdit)
    ClearEditText recvAddressEdit;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;
    @BindView(R.id.destination_province_layout)
    RelativeLayout destinationProvinceLayout;
    @BindView(R.id.start_addressLayout)
    RelativeLayout startAddressLayout;
    /**
     * Rows backing the car list adapter; the same list object is handed to the submitted bean as
     * car_info. It holds one empty row from createNewItem before the adapter exists.
     */
    ArrayList<WuliuSendBean.CarInfoBean> mDatas = new ArrayList<>();
    CommonAdapter adapter;
    LogisticsStartActivityPresenter presenter;
    /**
     * Last values received in onEvent; only the id and name pairs are copied into the current row.
     */
    String brandId = "", brandName = "", seriesId = "", seriesName = "", modelId = "", modelName = "", model_price = "", brandLogo = "";
    /**
     * Set by the picker callbacks; a city code stays empty when the chosen province has no city
     * list.
     */
    String start_province_code = "", start_city_code = "", destination_province_code = "", destination_city_code = "";
    String startAddress = "";
    /**
     * Index of the row whose model chooser was opened last; onEvent writes the returned model into
     * this row.
     */
    int clickPos;
    /**
     * Full "province city" text from the destination picker, submitted as destination_address
     * while the TextView shows only one part of it.
     */
    String endAddress="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_start;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected BasePresenter createPresenter() {
        return new LogisticsStartActivityPresenter();
    }
    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "物流发车");
        // The isRegistered guard avoids registering twice, which EventBus rejects, and
        // registration must happen before a ChooseCarInfo event can arrive.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecy();
        presenter = (LogisticsStartActivityPresenter) mPresenter;
        // newPvarea appends to the option lists without clearing them. have_read is therefore set
        // when the cached file already yielded provinces, so getAreaSuccess only rewrites the
        // cache instead of adding a second copy of every province.
        if (fileIsExists(Environment.getExternalStorageDirectory()+"/opencararea.txt")){
            bufferRead();
            have_read = !options1Items.isEmpty();
            presenter.getArea();
        }else {
            presenter.getArea();
        }
        // Runs before the adapter is built so the list opens with one row, titled with number 1.
        createNewItem();
        adapter = new CommonAdapter<WuliuSendBean.CarInfoBean>(mActivity, R.layout.wlfc_add_car_list_item, mDatas) {
            @Override
            protected void convert(ViewHolder holder, WuliuSendBean.CarInfoBean carInfoBean, final int position) {
                // Each bind adds a new TextWatcher that captures this position, so the holder is
                // kept from being reused for other rows.
                holder.setIsRecyclable(false);
                // The header holding the delete control is hidden on the first row, so that row
                // cannot be removed from the list.
                holder.setVisible(R.id.headerLayout, position != 0);
                holder.setText(R.id.temHeaderLeftTv, "车辆信息" + (position + 1));
                holder.setText(R.id.carInfoTv, StringUtil.getString(carInfoBean.getCar_brand_name()) + StringUtil.getString(carInfoBean.getCar_series_name()) + StringUtil.getString(carInfoBean.getCar_model_name()));
                holder.setOnClickListener(R.id.temHeaderRightTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the bound position, then rebinds all rows so the numbered
                        // titles close the gap.
                        mDatas.remove(position);
                        notifyDataSetChanged();
                    }
                });
                holder.setOnClickListener(R.id.toChoiceCarLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position must be saved before leaving, because the chosen model
                        // comes back later through onEvent rather than as a result.
                        clickPos = position;
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        jumpToActivity(ChoiceModelActivity.class, bundle);
                    }
                });
                TextWatcher numWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the raw text; verifyCarInputFail only checks that it is
                        // non-empty.
                        mDatas.get(position).setNum(s.toString());
                    }
                };
                EditText NumEdit = holder.getView(R.id.numEdit);
                // The text is set before the watcher is attached, so filling the field on bind
                // does not fire afterTextChanged.
                NumEdit.setText(StringUtil.getString(carInfoBean.getNum()));
                NumEdit.addTextChangedListener(numWatcher);
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        car_recyclerView.setAdapter(adapter);
    }


    /**
     * Returns true on the first failed check and shows exactly one toast. Checks run in order:
     * start, destination, car rows, pickup fields, receiver fields. Phone number format is checked
     * separately in onViewClicked.
     */
    public boolean verifyInputFail() {
        if (verifyText(startAddressTv, "请选择始发地")) {
            return true;
        }
        if (verifyText(destinationProvinceLayoutTv, "请选择目的地")) {
            return true;
        }
        if (verifyCarInputFail()) {
            return true;
        }
        if (verifyEdit(pickNameEdit, "请输入提车人姓名")) {
            return true;
        }
        if (verifyEdit(pickMobileEdit, "请输入提车人电话")) {
            return true;
        }
        if (verifyEdit(pickAddressEdit, "请输入提车地址")) {
            return true;
        }
        if (verifyEdit(recvNameEdit, "请输入收车人姓名")) {
            return true;
        }
        if (verifyEdit(recvMobileEdit, "请输入收车人电话")) {
            return true;
        }
        if (verifyEdit(recvAddressEdit, "请输入收车地址")) {
            return true;
        }
        return false;
    }

    /**
     * Checks each row for a brand id first, then a quantity, and reports the first gap with its
     * 1-based row number. For example, a second row with no model gives "请选择车辆信息2 车型". An empty
     * list passes.
     */
    public boolean verifyCarInputFail() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (StringUtil.getString(mDatas.get(i).getCar_brand_id()).isEmpty()) {
                MyToastUtil.showToast("请选择车辆信息"+(i+1)+" 车型");
                return true;
            }
            if (StringUtil.getString(mDatas.get(i).getNum()).isEmpty()){
                MyToastUtil.showToast("请输入车辆信息"+(i+1)+" 数量");
                return true;
            }
        }
        return false;
    }

    private boolean verifyEdit(EditText editText, String hint) {
        // Trimming makes a whitespace-only entry count as empty.
        if (editText.getText().toString().trim().isEmpty()) {
            MyToastUtil.showToast(hint);
            return true;
        }
        return false;
    }

    private boolean verifyText(TextView textView, String hint) {
        String m = textView.getText().toString().trim();
        // The TextView also fails while it still shows the literal prompt "请选择", meaning nothing
        // was picked yet.
        if (m.isEmpty() || m.equals("请选择")) {
            MyToastUtil.showToast(hint);
            return true;
        }
        return false;
    }

    @Subscribe
    public void onEvent(ChooseCarInfo carInfo) {
        // A null event is ignored; otherwise the model is copied into the row at clickPos and
        // every row is rebound.
        if (carInfo != null) {
            brandId = carInfo.getBrandId();
            brandName = carInfo.getBrandName();
            seriesId = carInfo.getSeriesId();
            seriesName = carInfo.getSeriesName();
            modelId = carInfo.getModelId();
            modelName = carInfo.getModelName();
            model_price = carInfo.getModel_price();
            brandLogo = carInfo.getBrandLogo();
            mDatas.get(clickPos).setCar_brand_id(brandId);
            mDatas.get(clickPos).setCar_brand_name(brandName);
            mDatas.get(clickPos).setCar_series_id(seriesId);
            mDatas.get(clickPos).setCar_series_name(seriesName);
            mDatas.get(clickPos).setCar_model_id(modelId);
            mDatas.get(clickPos).setCar_model_name(modelName);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the destroyed activity stops receiving
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * All fields start as empty strings, which verifyCarInputFail treats as not filled in.
     */
    private void createNewItem() {
        WuliuSendBean.CarInfoBean carInfoBean = new WuliuSendBean.CarInfoBean();
        carInfoBean.setCar_brand_id("");
        carInfoBean.setCar_brand_name("");
        carInfoBean.setCar_series_id("");
        carInfoBean.setCar_series_name("");
        carInfoBean.setCar_model_id("");
        carInfoBean.setCar_model_name("");
        carInfoBean.setNum("");
        mDatas.add(carInfoBean);
    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        car_recyclerView.setLayoutManager(linearLayoutManager);
        car_recyclerView.setHasFixedSize(true);
    }

    @OnClick({R.id.addCarTv, R.id.start_addressLayout, R.id.destination_province_layout, R.id.toUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addCarTv:
                createNewItem();
                // Rebinds every row, so the new row appears last with the next number.
                adapter.notifyDataSetChanged();
                break;
            case R.id.destination_province_layout:
                // A new picker is built on each tap and fed only the province and city levels;
                // options3Items is not passed to it.
                OptionsPickerView destinationPvOptions = PickerViewFactory.newOptionsPickerInstance(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The display text is "province city", joined by one space, or the province
                        // alone when it has no cities. getCity splits on that space, and the full
                        // string is what gets submitted as the address.
                        OpenCarAreaBean.ChildrenBeanX city = cityAt(options1, option2);
                        String tx =options1Items.get(options1).getLabel()
                                + (city == null ? "" : " " + city.getLabel());
                        destination_province_code= options1Items.get(options1).getValue();
                        destination_city_code = city == null ? "" : city.getValue();
                        endAddress = tx;
                        // Only the text shown in the TextView is shortened by getCity; endAddress
                        // keeps the full string.
                        getCity(endAddress,destinationProvinceLayoutTv);
                    }
                });
                destinationPvOptions.setPicker(options1Items, options2Items);
                destinationPvOptions.show();
                break;
            case R.id.start_addressLayout:
                OptionsPickerView startPvOptions = PickerViewFactory.newOptionsPickerInstance(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        OpenCarAreaBean.ChildrenBeanX city = cityAt(options1, option2);
                        String tx =options1Items.get(options1).getLabel()
                                + (city == null ? "" : " " + city.getLabel());

                        start_province_code = options1Items.get(options1).getValue();
                        start_city_code = city == null ? "" : city.getValue();
                        startAddress=tx;
                        getCity(startAddress,startAddressTv);
                    }
                });
                startPvOptions.setPicker(options1Items, options2Items);
                startPvOptions.show();
                break;
            case R.id.toUploadTv:
                // Drops repeated taps so a double tap cannot submit the order twice.
                if (isFastClick()){
                    return;
                }
                if (!verifyInputFail()) {
                    String pickNameStr = pickNameEdit.getText().toString().trim();
                    String pickMobileStr = pickMobileEdit.getText().toString().trim();
                    String pickAddressStr = pickAddressEdit.getText().toString().trim();
                    String recvNameStr = recvNameEdit.getText().toString().trim();
                    String recvMobileStr = recvMobileEdit.getText().toString().trim();
                    String recvAddressStr = recvAddressEdit.getText().toString().trim();
                    // Format checks run only after verifyInputFail has confirmed both phone fields
                    // are non-empty.
                    if (!PatternUtils.isPhoneNumber(pickMobileStr)){
                        ToastUtil.showToast("请检查提车人电话是否正确", 0);
                        return;
                    }
                    if (!PatternUtils.isPhoneNumber(recvMobileStr)){
                        ToastUtil.showToast("请检查收车人电话是否正确", 0);
                        return;
                    }
                    // The address fields get the full picker strings and the codes saved in the
                    // callbacks, not the shortened TextView text.
                    WuliuSendBean wuliuSendBean = new WuliuSendBean();
                    wuliuSendBean.setStart_province_code(start_province_code);
                    wuliuSendBean.setStart_city_code(start_city_code);
                    wuliuSendBean.setStart_address(startAddress);
                    wuliuSendBean.setDestination_address(endAddress);
                    wuliuSendBean.setDestination_province_code(destination_province_code);
                    wuliuSendBean.setDestination_city_code(destination_city_code);
                    wuliuSendBean.setCar_info(mDatas);
                    wuliuSendBean.setPick_name(pickNameStr);
                    wuliuSendBean.setPick_mobile(pickMobileStr);
                    wuliuSendBean.setPick_address(pickAddressStr);
                    wuliuSendBean.setRecv_name(recvNameStr);
                    wuliuSendBean.setRecv_mobile(recvMobileStr);
                    wuliuSendBean.setRecv_address(recvAddressStr);
                    presenter.wlfc_submit(wuliuSendBean);
                }
                break;
        }
    }

    // Shows the province if it is a municipality ("...市"), otherwise the city
    private void getCity(String address, TextView textView) {
        try {
            // Example: "A市 B" shows "A市", and "P C" shows "C". A province chosen with no city
            // gives the single element "P", so name[1] throws and the catch shows "P".
            String[] name = address.split(" ");
            if (name[0].endsWith("市")) {
                textView.setText(name[0]);
            } else {
                textView.setText(name[1]);
            }
        }catch (Exception e){
            textView.setText(address);
        }
    }

    /**
     * Returns null when the province has no city list or option2 is outside it; callers then use
     * the province label alone and an empty city code.
     */
    private OpenCarAreaBean.ChildrenBeanX cityAt(int options1, int option2) {
        List<OpenCarAreaBean.ChildrenBeanX> cities = options2Items.get(options1);
        if (cities == null || option2 < 0 || option2 >= cities.size()) {
            return null;
        }
        return cities.get(option2);
    }

    public void successDetail(WLFCDetailBean responseBody) {

    }
    /**
     * Set by initData after reading the cache; it decides whether getAreaSuccess parses the
     * network data.
     */
    boolean have_read = false;

    /**
     * Receives the area JSON from the presenter. It always overwrites the cache file, so the next
     * launch reads the newest data.
     */
    public void getAreaSuccess(String s) {
        bufferSave(s);
        if (!have_read){  //如果没读文件，则解析json
            newPvarea(s);
        }
    }

    //文件是否存在
    public boolean fileIsExists(String strFile)
    {
        try
        {
            File f=new File(strFile);
            if(!f.exists())
            {
                return false;
            }
        }
        catch (Exception e)
        {
            return false;
        }

        return true;
    }
    /**
     * These lists are parallel: options2Items.get(i) is the city list of options1Items.get(i), and
     * cityAt relies on that index match.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
    //保存文件
    public static void bufferSave(String errorLog) {
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory()+"/opencararea.txt",false))) {
            //"true"代表追加方式写入
            bw.write(errorLog);
            bw.newLine();
            bw.flush();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Rebuilds the content by joining lines with "\n". An empty file is skipped, so have_read
     * stays false and the network response is parsed instead.
     */
    public void bufferRead() {
        try (BufferedReader br = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory()+"/opencararea.txt"))) {
            String line = br.readLine();
            StringBuilder sb = new StringBuilder();
            while (line != null) {
                sb.append(line);
                sb.append("\n");
                line = br.readLine();
            }
            br.close();
            String content = sb.toString();
            if (!TextUtils.isEmpty(content)){
                newPvarea(content);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Appends parsed provinces to the option lists without clearing them, which is why it must run
     * only once per activity. Any exception, including malformed JSON, is swallowed and leaves the
     * lists as filled up to that point.
     */
    public void newPvarea(String s){
        try {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<ArrayList<OpenCarAreaBean>>(){}.getType();
            List<OpenCarAreaBean> list = gson.fromJson(s, type);
            ArrayList<ArrayList<OpenCarAreaBean.ChildrenBeanX>> pvarea1 = new ArrayList<>();
            ArrayList<ArrayList<ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> pvarea2 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {//遍历省份
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> cityList = new ArrayList<>();
                List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean> cyList;
                List<OpenCarAreaBean.ChildrenBeanX> xList;
                String Provincename = list.get(i).getLabel();
                options1Items.add(list.get(i));

                xList = list.get(i).getChildren();
                // Cities with no district list are skipped when building cityList, while xList is
                // stored as is.
                if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < list.get(i).getChildren().size(); j++) {//遍历该省份的所有城市
                        if (list.get(i).getChildren().get(j).getChildren() == null) {
                            continue;
                        }
                        cyList = list.get(i).getChildren().get(j).getChildren();
                        cityList.add(cyList);

                    }
                }

                // xList may be null for a province without cities; cityAt checks for that.
                options2Items.add(xList);
                options3Items.add(cityList);

            }
        } catch (Exception e) {

        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a finger down outside the focused EditText, the soft keyboard is hidden first, then
        // the touch is dispatched as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true and clears focus when the touch falls outside the focused EditText's screen
     * bounds. The right edge is widened by 500 px and every edge comparison is strict. Example: an
     * EditText at left 100 with width 300 gives an x range of 101 to 899, and a touch exactly on
     * an edge counts as outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth() + 500;
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }
}
