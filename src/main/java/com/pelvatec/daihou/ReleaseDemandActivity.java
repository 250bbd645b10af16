/*
 * Runs a demand-submission form whose fields, title and business-type category depend on an
 * integer mode taken from the launching intent. initData sets up the form and asks the presenter
 * for business types and areas. It fills the area picker lists from a cache file on external
 * storage when that file exists, and the network copy always rewrites the cache. Pickers are built
 * on first click and write the chosen province, city and car nature into shared fields. On submit,
 * the inputs are checked in a fixed order, packed into a ReleaseDemandSendBean and sent through
 * demandSend2 for mode 3 or demandSend otherwise.
 */
package com.pelvatec.daihou;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.send.ReleaseDemandSendBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.ReleaseDemandActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.view.MyGridView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReleaseDemandActivity extends BaseActivity {
    /**
     * Created anew in each successBusinessType call and used by the grid click listener, so it
     * stays null until business types have arrived.
     */
    CommonAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ReleaseDemandActivityPresenter();
    }

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    //公司名称
    @BindView(R.id.companyNameTv)
    TextView companyNameTv;
    @BindView(R.id.companyNameEdit)
    EditText companyNameEdit;
    @BindView(R.id.companyNameLayout)
    RelativeLayout companyNameLayout;
    //业务地区
    @BindView(R.id.businessCityLayoutTv)
    TextView businessCityLayoutTv;
    @BindView(R.id.businessCityLayout)
    RelativeLayout businessCityLayout;
    @BindView(R.id.contractNameEdit)
    EditText contractNameEdit;
    @BindView(R.id.contractPhoneEdit)
    EditText contractPhoneEdit;
    //抵押权人信息
    @BindView(R.id.mortgagePersonEdit)
    ClearEditText mortgagePersonEdit;
    @BindView(R.id.mortgagePersonLayout)
    RelativeLayout mortgagePersonLayout;
    //客户姓名
    @BindView(R.id.customer_nameEdit)
    ClearEditText customerNameEdit;
    @BindView(R.id.customer_nameLayout)
    RelativeLayout customerNameLayout;
    //车架号
    @BindView(R.id.frame_noEdit)
    ClearEditText frameNoEdit;
    @BindView(R.id.frame_noLayout)
    RelativeLayout frameNoLayout;
    @BindView(R.id.car_natureTv)
    TextView carNatureTv;
    @BindView(R.id.car_natureLayout)
    RelativeLayout carNatureLayout;
    @BindView(R.id.applyRemarkEdit)
    EditText applyRemarkEdit;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.businessTypeTv)
    TextView businessTypeTv;
    //业务地区二
    @BindView(R.id.businessCityType2Tv)
    TextView businessCityType2Tv;
    @BindView(R.id.businessCityType2Layout)
    RelativeLayout businessCityType2Layout;
    @BindView(R.id.businessTypeLeftTv)
    TextView businessTypeLeftTv;
    /**
     * The same object as mPresenter, cast once in initData and used for every request this screen
     * makes.
     */
    ReleaseDemandActivityPresenter presenter;
    /**
     * Category key handed to presenter.businessType: "loan_type" for mode 1, "gps_type" for mode 2
     * and "org_type" for any other mode.
     */
    String field;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_demand;
    }

    int type = 1;//贷猴发布需求是1 贷车是2
    List<String> carNatureList = new ArrayList<>();//车辆性质列表
    List<String> carNatureIdList = new ArrayList<>();//车辆性质id列表
    /**
     * Written only by the car nature picker and sent only in mode 3, where verifyInputFail rejects
     * an empty or "请选择" carNatureTv before this is read.
     */
    String carNatureId;//车辆性质id
    /**
     * Replaced by reference in successBusinessType; the grid toggles each entry's select flag,
     * which verifySelect and the submit loop then read.
     */
    ArrayList<ItemSelectInfo> mDatas = new ArrayList<>();//business_type业务类型列表

    @Override
    protected void initData() {
        // A missing intent, missing extras or missing "type" key all leave the default mode 1.
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type", 1);
        }
        if (type == 1) {
            initTitleBar(R.drawable.back, "发布需求");
            initVisible(View.VISIBLE, View.GONE, View.GONE);
            field = "loan_type";
        } else if (type == 2) {
            initVisible(View.GONE, View.GONE, View.VISIBLE);
            initTitleBar(R.drawable.back, "发布需求");
            field = "gps_type";
        } else {
            initVisible(View.GONE, View.VISIBLE, View.VISIBLE);
            initTitleBar(R.drawable.back, "委托代办");
            field = "org_type";
            businessTypeLeftTv.setText("需要代办什么业务？（可多选）");
        }
        // The frame number and car nature rows exist only in mode 3; in modes 1 and 2 they stay
        // hidden and are neither validated nor sent.
        frameNoLayout.setVisibility(type == 3 ? View.VISIBLE : View.GONE);//车架号
        carNatureLayout.setVisibility(type == 3 ? View.VISIBLE : View.GONE);//车辆性质

        // carNatureList and carNatureIdList are parallel: picker index 0 maps to id "1" and index
        // 1 maps to id "2".
        carNatureList.add("私户");
        carNatureList.add("公户");

        carNatureIdList.add("1");
        carNatureIdList.add("2");
        // mPresenter must hold the ReleaseDemandActivityPresenter that createPresenter returns, or
        // this cast throws ClassCastException.
        presenter = (ReleaseDemandActivityPresenter) mPresenter;
        presenter.businessType(field);
        String id_auth_status = UserManager.getInstance().getUser().getId_auth_status();
        // The status is compared null-safely; only the exact string "2" triggers the carshop
        // detail request that later fills the company and contact fields.
        if (id_auth_status != null && id_auth_status.equals("2")) {
            presenter.carshopDetail();
        }

        //首先添加一个全国区域
        options1Items.add(new OpenCarAreaBean("全国", null));
        List<OpenCarAreaBean.ChildrenBeanX> secondChild = new ArrayList<>();
        OpenCarAreaBean.ChildrenBeanX emptyCity = new OpenCarAreaBean.ChildrenBeanX();
        emptyCity.setLabel("");
        emptyCity.setValue("");
        emptyCity.setChildren(null);
        secondChild.add(emptyCity);
        options2Items.add(secondChild);
        // have_read is set before bufferRead so that a failed parse in newPvarea can reset it to
        // false, which lets getAreaSuccess parse the network copy instead. A good cache keeps it
        // true, so the network reply only rewrites the file and adds no duplicate provinces.
        if (fileIsExists(Environment.getExternalStorageDirectory() + "/opencararea.txt")) {
            have_read = true;
            bufferRead();
            presenter.getArea();
        }else {
            presenter.getArea();
        }

    }

    /**
     * Overwrites anything the user has already typed into the company, phone and contact name
     * fields.
     */
    public void successCarshopDetail(String name, String contactName, String mobile) {
        companyNameEdit.setText(name);
        contractPhoneEdit.setText(mobile);
        contractNameEdit.setText(contactName);
    }

    /**
     * cityCode and city are filled only by the area picker and are sent only in mode 3;
     * provinceCode and province are sent in every mode.
     */
    private String cityCode;
    String city, province;//市名称、省名称
    private String provinceCode;//省代码

    @OnClick({R.id.businessCityLayout, R.id.car_natureLayout, R.id.toUploadTv, R.id.businessCityType2Layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.businessCityLayout://选择业务地区
                // A picker that exists and is hidden is reopened as is. When none exists, or the
                // existing one reports it is showing, a new one is built and replaces it.
                if (businessCity_pickView != null && !businessCity_pickView.isShowing()) {
                    businessCity_pickView.show();
                } else {
                    // Province fields come from options1Items at the first index, and city fields
                    // from options2Items at the same index. A null or empty city list yields empty
                    // city values instead of an index lookup.
                    businessCity_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        province = options1Items.get(options1).getLabel();
                        List<OpenCarAreaBean.ChildrenBeanX> cities = options2Items.get(options1);
                        city = cities != null && !cities.isEmpty() ? cities.get(option2).getLabel() : "";
                        if (type == 3) {
                            businessCityLayoutTv.setText(province + " " + city);
                        } else {
                            businessCityLayoutTv.setText(province);
                        }
                        businessCityLayoutTv.setTextColor(Color.parseColor("#000000"));
                        provinceCode = options1Items.get(options1).getValue();
                        cityCode = cities != null && !cities.isEmpty() ? cities.get(option2).getValue() : "";
                    });
                    // Mode 3 gets a two-column province and city picker; other modes see only
                    // provinces, so the callback's city values come from the first-column index
                    // alone.
                    if (type == 3) {
                        businessCity_pickView.setPicker(options1Items, options2Items);//二级选择器
                    } else {
                        businessCity_pickView.setPicker(options1Items);
                    }

                    businessCity_pickView.show();
                }
                break;
            // Same logic as the other area layout but writes to businessCityType2Tv. Both layouts
            // share businessCity_pickView, and initVisible shows only one of them in each mode.
            case R.id.businessCityType2Layout://选择业务地区
                if (businessCity_pickView != null && !businessCity_pickView.isShowing()) {
                    businessCity_pickView.show();
                } else {
                    businessCity_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        province = options1Items.get(options1).getLabel();
                        List<OpenCarAreaBean.ChildrenBeanX> cities = options2Items.get(options1);
                        city = cities != null && !cities.isEmpty() ? cities.get(option2).getLabel() : "";
                        if (type == 3) {
                            businessCityType2Tv.setText(province + " " + city);
                        } else {
                            businessCityType2Tv.setText(province);
                        }
                        businessCityType2Tv.setTextColor(Color.parseColor("#000000"));
                        provinceCode = options1Items.get(options1).getValue();
                        cityCode = cities != null && !cities.isEmpty() ? cities.get(option2).getValue() : "";
                    });
                    if (type == 3) {
                        businessCity_pickView.setPicker(options1Items, options2Items);//二级选择器
                    } else {
                        businessCity_pickView.setPicker(options1Items);
                    }
                    businessCity_pickView.show();
                }
                break;
            case R.id.car_natureLayout://车辆性质
                // Built once with the fixed two-entry list and reused afterwards; the chosen index
                // selects both the shown label and the id sent as car_nature.
                if (car_nature_pickView == null) {
                    car_nature_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        carNatureTv.setText(carNatureList.get(options1));
                        carNatureTv.setTextColor(Color.parseColor("#000000"));
                        carNatureId = carNatureIdList.get(options1);
                    });
                    car_nature_pickView.setPicker(carNatureList);
                    car_nature_pickView.show();
                } else {
                    car_nature_pickView.show();
                }
                break;
            case R.id.toUploadTv://提交
                // A tap that isFastClick() flags ends the handler before validation, so a double
                // tap submits at most once.
                if (isFastClick()) {
                    return;
                }
                // verifyInputFail shows its own toast on failure, so nothing more is done here
                // when it returns true.
                if (!verifyInputFail()) {
                    String companyName = companyNameEdit.getText().toString();
                    String contactPhone = contractPhoneEdit.getText().toString();
                    String contactName = contractNameEdit.getText().toString();
                    String mortgage_person = mortgagePersonEdit.getText().toString();
                    String customer_name = customerNameEdit.getText().toString();
                    String frame_no = frameNoEdit.getText().toString();
                    String remark = applyRemarkEdit.getText().toString();
                    ReleaseDemandSendBean releaseDemandSendBean = new ReleaseDemandSendBean();
                    releaseDemandSendBean.setType(type);
                    releaseDemandSendBean.setCompany_name(companyName);
                    releaseDemandSendBean.setProvince_name(StringUtil.getString(province));
                    releaseDemandSendBean.setProvince_code(StringUtil.getString(provinceCode));
                    if (type == 3) {
                        releaseDemandSendBean.setCity_name(StringUtil.getString(city));
                        releaseDemandSendBean.setCity_code(StringUtil.getString(cityCode));
                    }
                    releaseDemandSendBean.setContact_phone(contactPhone);
                    releaseDemandSendBean.setContact_name(contactName);
                    // Selected ids are joined with commas and the trailing comma is cut: ids 3 and
                    // 7 selected give "3,7," then "3,7", which splits into ["3","7"].
                    String business_type = "";
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).isSelect()) {
                            business_type = business_type + mDatas.get(i).getId() + ",";
                        }
                    }
                    if (business_type.contains(",")) {
                        business_type = business_type.substring(0, business_type.length() - 1);
                    }
                    // Validation guarantees at least one selected type, so the split never runs on
                    // an empty string here.
                    releaseDemandSendBean.setBusiness_type(business_type.split(","));//业务类型
                    if (type == 3) {
                        releaseDemandSendBean.setMortgage_person(mortgage_person);
                        releaseDemandSendBean.setCustomer_name(customer_name);
                        releaseDemandSendBean.setFrame_no(frame_no);
                        releaseDemandSendBean.setCar_nature(carNatureId);
                    }
                    releaseDemandSendBean.setDemard_remark(remark);
                    // Mode 3 requests go to a separate presenter method; every other mode shares
                    // demandSend.
                    if (type == 3) {
                        presenter.demandSend2(releaseDemandSendBean);
                    } else {
                        presenter.demandSend(releaseDemandSendBean);
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, so the user sees one toast naming the
     * earliest missing field. Returns true when input is rejected.
     */
    public boolean verifyInputFail() {
        if (type != 3 && verifyEdit(companyNameEdit, "请输入公司名称")) return true;

        if (type == 1)
            if (verifyText(businessCityLayoutTv, "请选择业务地区")) return true;
        // verifyText also accepts EditText, so a contact name typed as "请选择" is rejected like an
        // unselected picker label.
        if (verifyText(contractNameEdit, "请输入联系姓名")) return true;
        if (verifyEdit(contractPhoneEdit, "请输入联系方式"))  return true;

        if (type == 3) {
            if (verifyEdit(customerNameEdit, "请输入客户姓名"))  return true;
            if (verifyEdit(frameNoEdit, "请输入车牌号"))  return true;
            if (verifyText(carNatureTv, "请选择车辆性质"))  return true;
            if (verifyEdit(mortgagePersonEdit, "请输入抵押权人信息"))  return true;
        }
        // Modes other than 1 read the area from the second area row, which initVisible shows only
        // when the mode is not 1.
        if (type != 1) {
            if (verifyText(businessCityType2Tv, "请选择业务地区")) return true;
        }
        if (!verifySelect()) {
            MyToastUtil.showToast("请选择业务类型");
            return true;
        }
        return false;
    }

    /**
     * True as soon as one business type is selected; an empty list counts as nothing selected.
     */
    private boolean verifySelect() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Trims the text and rejects it when it is empty or equal to the placeholder "请选择", showing
     * the given toast. Returns true on rejection.
     */
    private boolean verifyText(TextView view, String content) {
        String string = view.getText().toString().trim();
        if (string.isEmpty() || string.equals("请选择")) {
            MyToastUtil.showToast(content);
            return true;
        }
        return false;
    }

    /**
     * Rejects text that is empty after trimming, shows the given toast and returns true.
     */
    private boolean verifyEdit(EditText editText, String content) {
        if (editText.getText().toString().trim().isEmpty()) {
            MyToastUtil.showToast(content);
            return true;
        }
        return false;
    }

    /**
     * The first argument controls the first area row, the second controls the mortgage person and
     * customer name rows, and the third controls the second area row. Modes pass
     * (VISIBLE,GONE,GONE), (GONE,GONE,VISIBLE) or (GONE,VISIBLE,VISIBLE).
     */
    private void initVisible(int type1, int type2, int type3) {
        businessCityLayout.setVisibility(type1);//业务地区
        mortgagePersonLayout.setVisibility(type2);//抵押权人信息
        customerNameLayout.setVisibility(type2);//客户姓名
        businessCityType2Layout.setVisibility(type3);//业务地区
    }

    /**
     * True while the picker lists were filled from the cache file; newPvarea resets it to false
     * when a parse fails.
     */
    boolean have_read = false;

    /**
     * Always rewrites the cache with the fresh data but parses it only when no cached copy was
     * loaded, so the open picker keeps the cached areas until the next launch.
     */
    public void getAreaSuccess(String data) {
        bufferSave(data);
            if (!have_read) {
                newPvarea(data);
            }

    }
    /**
     * Any exception while checking, not only a missing file, is treated as "does not exist".
     */
    public boolean fileIsExists(String strFile) {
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

    /**
     * Opens the file with append false, so each call replaces the whole cache; a newline is
     * written after the data. IO errors are printed and otherwise ignored.
     */
    public static void bufferSave(String fruit) {
        try {
            BufferedWriter bw = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory() + "/opencararea.txt", false));
            bw.write(fruit);
            bw.newLine();//换行
            bw.flush();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the cache line by line, adding "\n" after each line, and parses it only when the
     * result is non-empty. An IOException leaves the lists and have_read unchanged.
     */
    public void bufferRead() {
        try {
            BufferedReader br = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/opencararea.txt"));
            String line = br.readLine();
            StringBuilder sb = new StringBuilder();
            while (!(line == null)) {
                sb.append(line);
                sb.append("\n");
                line = br.readLine();//读取一行数据
            }
            br.close();
            if (!TextUtils.isEmpty(sb.toString())) {
                newPvarea(sb.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    //解析Json数据
    public void newPvarea(String result) {
        // A malformed cache or response is ignored, and provinces appended before the failing
        // entry are removed again.
        int size1 = options1Items.size();
        int size2 = options2Items.size();
        int size3 = options3Items.size();
        try {
            Gson gson = new Gson();
            //省市区的解析
            List<OpenCarAreaBean> openCarAreaBeans =
                    gson.fromJson(result, new TypeToken<ArrayList<OpenCarAreaBean>>() {
                    }.getType());
            List<String> allprovince = new ArrayList<>();
            List<List<String>> allcity = new ArrayList<>();
            // A null result from Gson, for example for the text "null", throws here and goes
            // through the same rollback as malformed JSON.
            for (int i = 0; i < openCarAreaBeans.size(); i++) {
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> threeChild = new ArrayList<>();
                String label = openCarAreaBeans.get(i).getLabel();//省份
                options1Items.add(openCarAreaBeans.get(i));//省
                List<OpenCarAreaBean.ChildrenBeanX> secondChild = openCarAreaBeans.get(i).getChildren();
                // Cities without districts are skipped, so a province's district list can be
                // shorter than its city list and its indices need not match the city indices.
                if (openCarAreaBeans.get(i).getChildren() != null) {
                    if (openCarAreaBeans.get(i).getChildren().size() > 0) {//此省下面有数据
                        for (int cityIndex = 0; cityIndex < openCarAreaBeans.get(i).getChildren().size(); cityIndex++) {
                            //第三级进行遍历
                            if (openCarAreaBeans.get(i).getChildren().get(cityIndex).getChildren() == null)
                                continue;

                            threeChild.add(openCarAreaBeans.get(i).getChildren().get(cityIndex).getChildren());
                        }

                    }
                }
                // A province with null children adds a null entry, which the picker callbacks turn
                // into an empty city.
                options2Items.add(secondChild);//市次选Label
                options3Items.add(threeChild);//区次选Label
            }
    } catch(Exception e)
    {
        e.printStackTrace();
        // The recorded sizes undo a partial parse: with 1 province listed before the call, a
        // failure after two more were added clears subList(1, 3) and the list is back to just the
        // nationwide entry.
        options1Items.subList(size1, options1Items.size()).clear();
        options2Items.subList(size2, options2Items.size()).clear();
        options3Items.subList(size3, options3Items.size()).clear();
        have_read = false;
    }
    }

    /**
     * Takes the presenter's list as the new mDatas and rebuilds the adapter. With exactly one
     * type, that type is shown as text, the grid is hidden and the type is preselected so
     * validation passes.
     */
    public void successBusinessType(ArrayList<ItemSelectInfo> itemSelectInfoDatas) {
        mDatas = itemSelectInfoDatas;
        if (mDatas.size() == 1) {
            businessTypeTv.setText(mDatas.get(0).getInfo());
            gridview.setVisibility(View.GONE);
            mDatas.get(0).setSelect(true);
        }
        adapter = new CommonAdapter<ItemSelectInfo>(mActivity, R.layout.apply_in_list_item, mDatas) {
            @Override
            protected void convert(ViewHolder viewHolder, ItemSelectInfo item, int position) {
                RoundTextView itemTv = viewHolder.getView(R.id.itemTv);
                itemTv.setText(StringUtil.getString(item.getInfo()));
                // The stroke and text colour of each cell reflect its select flag, so a redraw
                // after a toggle is enough to show the change.
                itemTv.getDelegate().setStrokeColor(item.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.COLOR_CCCCCC));
                itemTv.setTextColor(item.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.black));
            }
        };
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a cell flips only that entry's flag, so several types can be selected at
                // once; notifyDataSetChanged then redraws the colours.
                mDatas.get(position).setSelect(!mDatas.get(position).isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        gridview.setAdapter(adapter);
    }

    public void successUpload() {
        MyToastUtil.showToast("提交成功");
        // Result code 1 with an empty intent tells the caller that the submission succeeded before
        // this screen closes.
        setResult(1, new Intent());
        finish();
    }

    private OptionsPickerView car_nature_pickView;
    private OptionsPickerView businessCity_pickView;
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch while an EditText has focus clears that focus and hides the keyboard before
        // normal dispatch. A touch on another field can then give that field focus again.
        View v = getCurrentFocus();
        if (v != null && v instanceof EditText) {
            v.clearFocus();
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mInputMethodManager != null && mInputMethodManager.isActive()) {
                mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Replaces only the contact name field, leaving the company and phone fields untouched.
     */
    public void successGeren(String name) {
        contractNameEdit.setText(name);
    }
}
