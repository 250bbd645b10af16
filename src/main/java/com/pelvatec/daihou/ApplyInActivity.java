/*
 * Collects an application form for one of three variants (type 1, type 2 or any other value, read
 * from the launching intent) and sends it as an ApplyInSendBean through ApplyInActivityPresenter.
 * initData starts presenter requests for the business-type options, the area tree and, for users
 * whose id_auth_status is "2", existing shop details; the public success* methods and
 * getAreaSuccess take those results and fill the form. The area tree is cached in a text file on
 * external storage, so a cached copy can fill the picker before the server replies. Business areas
 * come back from ChoiceCityActivity through onActivityResult into selectCityListBean, which the
 * submit branch reads after verifyInputFail passes.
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
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvatec.enity.CityInfo;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.model.SelectCityListBean;
import com.pelvatec.javabean.send.ApplyInSendBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.ApplyInActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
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

/**
 * 申请入驻
 */
public class ApplyInActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.companyNameLayout)
    RelativeLayout companyNameLayout;
    @BindView(R.id.companyNameEdit)
    EditText companyNameEdit;
    @BindView(R.id.contractPhoneEdit)
    ClearEditText contractPhoneEdit;
    @BindView(R.id.contractNameEdit)
    ClearEditText contractNameEdit;
    @BindView(R.id.businessCityLayoutTv)
    TextView businessCityLayoutTv;
    @BindView(R.id.businessCityLayout)
    RelativeLayout businessCityLayout;
    @BindView(R.id.businessCityType2Tv)
    TextView businessCityType2Tv;
    @BindView(R.id.businessCityType2Layout)
    RelativeLayout businessCityType2Layout;
    @BindView(R.id.businessTypeTv)
    TextView businessTypeTv;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.freeDescEdit)
    EditText freeDescEdit;
    @BindView(R.id.applyRemarkEdit)
    EditText applyRemarkEdit;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;
    /**
     * Form variant, default 1 when the intent has no "type" extra; value 3 switches to city-level
     * areas and the two-level picker, and every other value besides 1 and 2 gets the "org_type"
     * options.
     */
    int type = 1;
    ApplyInActivityPresenter presenter;
    CommonAdapter adapter;
    /**
     * Business-type options shown in the grid; each item's isSelect flag is the selection state
     * read by verifySelect and by the submit branch.
     */
    ArrayList<ItemSelectInfo> mDatas = new ArrayList<>();
    private OptionsPickerView businessCity_pickView;
    String province;
    String city;
    String field;
    /**
     * Last result from ChoiceCityActivity, null until the first result arrives; it is passed back
     * to the chooser so earlier choices are kept, and submit reads its lists.
     */
    SelectCityListBean selectCityListBean;
    /**
     * True once a non-empty cached area file has been parsed; getAreaSuccess then only refreshes
     * the cache and does not append the server data a second time.
     */
    boolean have_read = false;
    private String provinceCode, cityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ApplyInActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_in;
    }

    @Override
    protected void initData() {
        // Both checks are needed because getExtras() is null when the intent carries no extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type", 1);
        }
        initTitleBar(R.drawable.back, "申请入驻");
        // field selects which option list presenter.businessType asks for: 1 → "loan_type", 2 →
        // "gps_type", anything else → "org_type" with a different title and company-name hint.
        if (type == 1) {
            field = "loan_type";
        } else if (type == 2) {
            field = "gps_type";
        } else {
            initTitleBar(R.drawable.back, "我要入驻");
            field = "org_type";
            companyNameEdit.setHint("请输入公司名称或个人姓名");
        }
        // mPresenter is the object built by createPresenter, so this cast always matches.
        presenter = (ApplyInActivityPresenter) mPresenter;
        presenter.businessType(field);
        // Index 0 of both picker lists is a "全国" entry whose single child has an empty label and
        // value, so picking it gives an empty city and city code; newPvarea appends provinces
        // after it, keeping both lists aligned by index.
        options1Items.add(new OpenCarAreaBean("全国", null));
        ArrayList<OpenCarAreaBean.ChildrenBeanX> childrenBeanXES = new ArrayList<>();
        OpenCarAreaBean.ChildrenBeanX childrenBeanX1 = new OpenCarAreaBean.ChildrenBeanX();
        childrenBeanX1.setLabel("");
        childrenBeanX1.setValue("");
        childrenBeanX1.setChildren(null);
        childrenBeanXES.add(childrenBeanX1);
        options2Items.add(childrenBeanXES);
        // Same path that bufferSave writes and bufferRead reads.
        String path = Environment.getExternalStorageDirectory() + "/" + "opencararea" + ".txt";
        // The area request is sent in both branches; the cache only decides whether the picker can
        // be filled before the reply (see have_read).
        if (fileIsExists(path)) {
            have_read = true;
            bufferRead();
            presenter.getArea();
        } else {
            presenter.getArea();
        }
        // Only status "2" triggers carshopDetail, whose result pre-fills and locks the company
        // name in successCarshopDetail.
        String id_auth_status = UserManager.getInstance().getUser().getId_auth_status();
        if (id_auth_status != null && id_auth_status.equals("2")) {
            presenter.carshopDetail();
        }
    }

    public void successGeren(String name) {
        contractNameEdit.setText(name);
    }

    private void initVisible(int businessCityVisibility, int businessCityType2Visibility) {
        businessCityLayout.setVisibility(businessCityVisibility);
        businessCityType2Layout.setVisibility(businessCityType2Visibility);
    }

    /**
     * Handles the three tappable views: the province/city picker, the chooser screen for business
     * areas, and the submit button.
     */
    @OnClick({R.id.businessCityLayout, R.id.businessCityType2Layout, R.id.toUploadTv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.businessCityLayout:
                // The picker is built on the first tap and reused later; the else branch also runs
                // when the existing picker is currently showing, replacing it with a new one.
                if (businessCity_pickView != null && !businessCity_pickView.isShowing()) {
                    businessCity_pickView.show();
                } else {
                    // options1 indexes options1Items and options2Items alike, because both lists
                    // grow in step (sentinel first, then one entry per province).
                    businessCity_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        province = options1Items.get(options1).getLabel();
                        List<OpenCarAreaBean.ChildrenBeanX> cityList = options2Items.get(options1);
                        // A province whose children list is null gives an empty city; for
                        // one-level pickers option2 indexes the same list even though no second
                        // column is shown.
                        city = cityList == null ? "" : cityList.get(option2).getLabel();
                        // Only type 3 shows "province city", for example "广东 广州"; picking the
                        // sentinel shows "全国 " with a trailing space.
                        if (type == 3) {
                            businessCityLayoutTv.setText(province + " " + city);
                        } else {
                            businessCityLayoutTv.setText(province);
                        }
                        businessCityLayoutTv.setTextColor(Color.parseColor("#000000"));
                        provinceCode = options1Items.get(options1).getValue();
                        cityCode = cityList == null ? "" : cityList.get(option2).getValue();
                    });
                    // Type 3 gets a second column built from options2Items; other types choose a
                    // province only.
                    if (type == 3) {
                        businessCity_pickView.setPicker(options1Items, options2Items);
                    } else {
                        businessCity_pickView.setPicker(options1Items);
                    }
                    businessCity_pickView.show();
                }
                break;
            case R.id.businessCityType2Layout:
                // The chooser receives the current type and, if present, the previous selection so
                // it can restore it.
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                if (selectCityListBean != null) {
                    bundle.putParcelable("selectCityBean", selectCityListBean);
                }
                // Request code 0 is not checked on return; onActivityResult only looks at
                // resultCode.
                jumpToActivityForResult(ChoiceCityActivity.class, bundle, 0);
                break;
            case R.id.toUploadTv:
                // Drops repeated taps so one application is not sent twice.
                if (isFastClick()) return;
                if (verifyInputFail()) {
                    return;
                }
                String companyName = companyNameEdit.getText().toString();
                String contractPhone = contractPhoneEdit.getText().toString();
                String contractName = contractNameEdit.getText().toString();
                String applyRemark = applyRemarkEdit.getText().toString();
                String freeDesc = freeDescEdit.getText().toString();
                ApplyInSendBean applyInSendBean = new ApplyInSendBean();
                applyInSendBean.setType(type);
                applyInSendBean.setCompany_name(companyName);
                String businessType = "";
                ArrayList<CityInfo> selectCityDatas_ = new ArrayList<>();
                // For type 3 every entry of selectCityDatas is sent: extraField1/extraField2 give
                // the province code and name, id and info give the city code and name, with
                // StringUtil.getString applied to the city fields.
                if (type == 3) {
                    ArrayList<ItemSelectInfo> selectCityDatas = selectCityListBean.getSelectCityDatas();
                    for (int j = 0; j < selectCityDatas.size(); j++) {
                        CityInfo cityInfo = new CityInfo();
                        cityInfo.setProvince_code(selectCityDatas.get(j).getExtraField1());
                        cityInfo.setProvince_name(selectCityDatas.get(j).getExtraField2());
                        cityInfo.setCity_code(StringUtil.getString(selectCityDatas.get(j).getId()));
                        cityInfo.setCity_name(StringUtil.getString(selectCityDatas.get(j).getInfo()));
                        selectCityDatas_.add(cityInfo);
                    }
                } else {
                    // When the label reads "全国", one nationwide entry with empty codes is sent
                    // instead of reading selectCityListBean.
                    if (businessCityType2Tv.getText().equals("全国")) {
                        CityInfo cityInfo = new CityInfo();
                        cityInfo.setProvince_code("");
                        cityInfo.setProvince_name("全国");
                        cityInfo.setCity_code("");
                        cityInfo.setCity_name("");
                        selectCityDatas_.add(cityInfo);
                    } else {
                        // Otherwise only provinces flagged as selected are sent, each with empty
                        // city fields.
                        ArrayList<ItemSelectInfo> mProvinceDatas = selectCityListBean.getmProvinceDatas();
                        for (int j = 0; j < mProvinceDatas.size(); j++) {
                            if (mProvinceDatas.get(j).isSelect()) {
                                CityInfo cityInfo = new CityInfo();
                                cityInfo.setProvince_code(mProvinceDatas.get(j).getId());
                                cityInfo.setProvince_name(mProvinceDatas.get(j).getInfo());
                                cityInfo.setCity_code("");
                                cityInfo.setCity_name("");
                                selectCityDatas_.add(cityInfo);
                            }
                        }
                    }
                }
                applyInSendBean.setEntry_area(selectCityDatas_);
                applyInSendBean.setContact_phone(contractPhone);
                applyInSendBean.setContact_name(contractName);
                // Selected ids are joined with commas and the trailing comma is cut, e.g. ids 3
                // and 7 → "3,7," → "3,7" → ["3","7"]; verifyInputFail has already required at
                // least one selection.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).isSelect()) {
                        businessType += mDatas.get(i).getId() + ",";
                    }
                }
                if (businessType.contains(",")) {
                    businessType = businessType.substring(0, businessType.length() - 1);
                }
                applyInSendBean.setBusiness_type(businessType.split(","));
                applyInSendBean.setFree_desc(freeDesc);
                applyInSendBean.setApply_remark(applyRemark);
                presenter.demandSend(applyInSendBean);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled; any other result keeps the old label and
        // selectCityListBean. Any exception in this block, such as missing extras, is caught and
        // ignored.
        if (resultCode == 1) {
            try {
                // This local type comes from the chooser's reply and hides the field of the same
                // name inside this block.
                int type = data.getExtras().getInt("type");
                String cities = "";
                selectCityListBean = data.getExtras().getParcelable("selectCityBean");
                if (type == 3) {
                    ArrayList<ItemSelectInfo> selectCityDatas = selectCityListBean.getSelectCityDatas();
                    // An empty selection puts back the placeholder "请选择", which verifyText treats
                    // as empty, so submit is blocked until an area is chosen.
                    if (selectCityDatas.size() == 0) {
                        businessCityType2Tv.setText("请选择");
                        return;
                    } else if (selectCityDatas.size() == 1) {
                        if (StringUtil.getString(selectCityDatas.get(0).getInfo()).isEmpty()) {
                            businessCityType2Tv.setText(selectCityDatas.get(0).getExtraField2());
                        } else {
                            businessCityType2Tv.setText(selectCityDatas.get(0).getExtraField2() + " " + selectCityDatas.get(0).getInfo());
                        }
                    } else {
                        // Several entries are shown as "province:city;" or "province;", e.g. 广东/广州
                        // and 北京 with no city → "广东:广州;北京;".
                        for (int i = 0; i < selectCityDatas.size(); i++) {
                            if (!StringUtil.getString(selectCityDatas.get(i).getInfo()).isEmpty()) {
                                cities += (selectCityDatas.get(i).getExtraField2() + ":" + selectCityDatas.get(i).getInfo() + ";");
                            } else {
                                cities += (selectCityDatas.get(i).getExtraField2() + ";");
                            }
                        }
                        businessCityType2Tv.setText(cities);
                    }
                    businessCityType2Tv.setTextColor(Color.parseColor("#000000"));
                } else {
                    // For other types a single selectCityDatas entry is shown directly; otherwise
                    // the label lists the selected provinces from mProvinceDatas, the same list
                    // the submit branch reads.
                    ArrayList<ItemSelectInfo> selectCityDatas = selectCityListBean.getSelectCityDatas();
                    if (selectCityDatas.size() == 1) {
                        if (StringUtil.getString(selectCityDatas.get(0).getInfo()).isEmpty()) {
                            businessCityType2Tv.setText(selectCityDatas.get(0).getExtraField2());
                        } else {
                            businessCityType2Tv.setText(selectCityDatas.get(0).getExtraField2() + " " + selectCityDatas.get(0).getInfo());
                        }
                        businessCityType2Tv.setTextColor(Color.parseColor("#000000"));
                        return;
                    } else {
                        ArrayList<ItemSelectInfo> mProvinceDatas = selectCityListBean.getmProvinceDatas();
                        // 0 selected → placeholder, 1 → that province name, more → names joined as
                        // "a;b;".
                        int num = checkProvince(mProvinceDatas);
                        if (num == 0) {
                            businessCityType2Tv.setText("请选择");
                            return;
                        } else {
                            if (num == 1) {
                                for (int j = 0; j < mProvinceDatas.size(); j++) {
                                    if (mProvinceDatas.get(j).isSelect()) {
                                        businessCityType2Tv.setText(mProvinceDatas.get(j).getInfo());
                                    }
                                }
                            } else {
                                for (int j = 0; j < mProvinceDatas.size(); j++) {
                                    if (mProvinceDatas.get(j).isSelect()) {
                                        cities += (mProvinceDatas.get(j).getInfo() + ";");
                                    }
                                }
                                businessCityType2Tv.setText(cities);
                            }
                        }
                    }
                    businessCityType2Tv.setTextColor(Color.parseColor("#000000"));
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Counts the selected entries of a province list; an empty list gives 0.
     */
    private int checkProvince(ArrayList<ItemSelectInfo> mProvinceDatas) {
        int count = 0;
        for (int i = 0; i < mProvinceDatas.size(); i++) {
            if (mProvinceDatas.get(i).isSelect()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Runs the checks in form order and stops at the first failure, showing its toast and
     * returning true; the apply remark is not checked and may be empty.
     */
    public boolean verifyInputFail() {
        if (verifyEdit(companyNameEdit, "请输入公司名称")) return true;
        if (verifyEdit(contractPhoneEdit, "请输入联系方式")) return true;
        if (verifyText(contractNameEdit, "请输入联系姓名")) return true;
        if (verifyText(businessCityType2Tv, "请选择业务地区")) return true;
        if (!verifySelect()) {
            MyToastUtil.showToast("请选择业务类型");
            return true;
        }
        if (verifyText(freeDescEdit, "请输入收费标准")) return true;
        return false;
    }

    private boolean verifySelect() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fails on blank text after trimming and also on the placeholder "请选择", so a picker label that
     * was never set counts as missing.
     */
    private boolean verifyText(TextView edit, String s) {
        String trim = edit.getText().toString().trim();
        if (!trim.isEmpty() && !trim.equals("请选择")) return false;
        MyToastUtil.showToast(s);
        return true;
    }


    /**
     * Fails only on blank text after trimming; unlike verifyText it accepts "请选择".
     */
    private boolean verifyEdit(EditText edit, String s) {
        String trim = edit.getText().toString().trim();
        if (trim.isEmpty()) {
            MyToastUtil.showToast(s);
            return true;
        }
        return false;
    }

    /**
     * Replaces the option list and rebuilds the grid adapter; a list with exactly one option hides
     * the grid, shows that option's label and marks it selected so verifySelect passes without
     * user input.
     */
    public void successBusinessType(ArrayList<ItemSelectInfo> info) {
        mDatas = info;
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
                // Selected items get the theme colour for stroke and text, unselected ones a grey
                // stroke and black text.
                itemTv.getDelegate().setStrokeColor(item.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.COLOR_CCCCCC));
                itemTv.setTextColor(item.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.black));
            }
        };
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap toggles the item in place; the adapter reads the same list, so
                // notifyDataSetChanged redraws the new state.
                mDatas.get(position).setSelect(!mDatas.get(position).isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        gridview.setAdapter(adapter);
    }

    /**
     * The server reply is always written to the cache for the next visit, but it is parsed into
     * the picker lists only when no cached copy was parsed.
     */
    public void getAreaSuccess(String data) {
        bufferSave(data);
        if (!have_read) {
            newPvarea(data);
        }
    }

    /**
     * @param filePath 要检查的文件路径
     * @return true 文件存在 false 文件不存在
     */
    public boolean fileIsExists(String filePath) {
        // A missing file, or any exception while checking, gives false.
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 覆盖写数据到文件
     */
    public static void bufferSave(String order_license) {
        BufferedWriter out = null;
        try {
            // FileWriter with append false replaces the whole file; write errors are only printed,
            // so the caller cannot tell whether the cache was saved.
            out = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory() + "/" + "opencararea" + ".txt", false));
            out.write(order_license);
            out.newLine();
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 读取
     */
    public void bufferRead() {
        BufferedReader in = null;
        String line;
        try {
            in = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/" + "opencararea" + ".txt"));
            line = in.readLine();
            StringBuilder sb = new StringBuilder();
            // readLine drops line endings, so each line gets "\n" back; the text passed to
            // newPvarea is the file contents with a final newline.
            while (line != null) {
                sb.append(line).append("\n");
                line = in.readLine();
            }
            in.close();
            // An empty file clears have_read so the server reply fills the picker instead.
            if (!TextUtils.isEmpty(sb.toString())) {
                newPvarea(sb.toString());
            } else {
                have_read = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private ArrayList<OpenCarAreaBean> options1Items = new ArrayList<>();
    private ArrayList<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private ArrayList<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    /**
     * Appends to the option lists and never clears them, so each call adds a full set of provinces
     * after the existing entries. A parse error clears have_read, so the server reply is parsed
     * instead; it can leave the lists partly filled.
     */
    public void newPvarea(String json) {
        try {
            ArrayList<OpenCarAreaBean> jsonBean = new Gson().fromJson(json, new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType());
            for (int i = 0; i < jsonBean.size(); i++) {         //遍历省份
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> options3Item = new ArrayList<>();
                String label = jsonBean.get(i).getLabel();
                // Each province adds exactly one entry to options1Items and one to options2Items,
                // keeping the indices the picker callback relies on; its children list may be
                // null, which the callback turns into an empty city.
                options1Items.add(jsonBean.get(i)); //添加省份
                List<OpenCarAreaBean.ChildrenBeanX> children = jsonBean.get(i).getChildren();
                if (jsonBean.get(i).getChildren() != null) {
                    if (jsonBean.get(i).getChildren().size() > 0) {
                        for (int j = 0; j < jsonBean.get(i).getChildren().size(); j++) {//遍历该省份的所有城市
                            if (jsonBean.get(i).getChildren().get(j).getChildren() != null) {
                                options3Item.add(jsonBean.get(i).getChildren().get(j).getChildren());
                            }
                        }
                    }
                }
                options2Items.add(children);
                options3Items.add(options3Item);
            }
        } catch (Exception e) {
            have_read = false;
        }
    }

    /**
     * The company name is filled and disabled, while the contact phone and name stay editable.
     */
    public void successCarshopDetail(String company, String contact_name, String contact_phone) {
        companyNameEdit.setText(company);
        companyNameEdit.setEnabled(false);
        contractPhoneEdit.setText(contact_phone);
        contractNameEdit.setText(contact_name);
    }

    /**
     * Ends the screen with result code 1 and an intent without extras after the toast.
     */
    public void successUpload() {
        MyToastUtil.showToast("提交成功");
        Intent intent = new Intent();
        setResult(1, intent);
        finish();
    }

    /**
     * On any touch, a focused EditText loses focus and the soft keyboard is hidden before the
     * event is dispatched normally, so the touched view can still take focus afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        if (v != null && (v instanceof EditText)) {
            v.clearFocus();
            InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null && inputManager.isActive()) {
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
