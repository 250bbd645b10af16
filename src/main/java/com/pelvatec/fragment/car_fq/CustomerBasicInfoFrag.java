/*
 * Shows a car-financing customer's basic details as an editable form, or read-only when the
 * argument "type" is 2, and turns the form back into a CarFqDetailBean.BasicInfoBean. initData
 * loads two label/id option lists from shared preferences and loads an area tree from an
 * external-storage cache file and the presenter. It also starts a customer lookup through the host
 * activity when the mobile field loses focus. successData and successCustomerdetail fill the views
 * and the hidden code fields from loaded beans. verifyInputFail and getBasicInfoBean read them
 * back, and the pickers keep each shown label in step with its stored id or code.
 */
package com.pelvatec.fragment.car_fq;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvatec.activity.qiye.CarFqDetailActivity;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.javabean.receive.qiye.CarFqDetailBean;
import com.pelvatec.javabean.receive.qiye.CustomerDetailBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.qiye.CustomerBasicInfoFragPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CustomerBasicInfoFrag extends BaseLazyFragment {

    /**
     * Set by ButterKnife in onCreateView and released in onDestroyView; the bound view fields are
     * only usable between those two calls.
     */
    Unbinder unbinder;
    /**
     * Each picker row has a layout that opens the picker on click, a TextView that shows the
     * chosen label and an ImageView arrow.
     */
    @BindView(R.id.nameEdit)
    ClearEditText nameEdit;
    @BindView(R.id.idcardEdit)
    ClearEditText idcardEdit;
    @BindView(R.id.mobileEdit)
    ClearEditText mobileEdit;
    @BindView(R.id.home_pccTv)
    TextView homePccTv;
    @BindView(R.id.home_pccIv)
    ImageView homePccIv;
    @BindView(R.id.home_pccLayout)
    RelativeLayout homePccLayout;
    @BindView(R.id.home_addressEdit)
    ClearEditText homeAddressEdit;
    @BindView(R.id.marital_statusTv)
    TextView maritalStatusTv;
    @BindView(R.id.marital_statusIv)
    ImageView maritalStatusIv;
    @BindView(R.id.marital_statusLayout)
    RelativeLayout maritalStatusLayout;
    @BindView(R.id.unit_nameEdit)
    ClearEditText unitNameEdit;
    @BindView(R.id.unit_pccTv)
    TextView unitPccTv;
    @BindView(R.id.unit_pccIv)
    ImageView unitPccIv;
    @BindView(R.id.unit_pccLayout)
    RelativeLayout unitPccLayout;
    @BindView(R.id.unit_addressEdit)
    ClearEditText unitAddressEdit;
    @BindView(R.id.guarantee_nameEdit)
    ClearEditText guaranteeNameEdit;
    @BindView(R.id.guarantee_mobileEdit)
    ClearEditText guaranteeMobileEdit;
    @BindView(R.id.guarantee_relationTv)
    TextView guaranteeRelationTv;
    @BindView(R.id.guarantee_relationIv)
    ImageView guaranteeRelationIv;
    @BindView(R.id.guarantee_relationLayout)
    RelativeLayout guaranteeRelationLayout;
    @BindView(R.id.bank_card_noEdit)
    ClearEditText bankCardNoEdit;
    @BindView(R.id.contactNameEdit)
    ClearEditText contactNameEdit;
    @BindView(R.id.contactMobileEdit)
    ClearEditText contactMobileEdit;
    @BindView(R.id.relationship_typeTv)
    TextView relationshipTypeTv;
    @BindView(R.id.relationship_typeIv)
    ImageView relationshipTypeIv;
    @BindView(R.id.relationship_typeLayout)
    RelativeLayout relationshipTypeLayout;

    /**
     * Parallel lists filled by getSpData: index i of maritalList is the label for the id at index
     * i of maritalIdList. maritalId holds the id of the current choice and is what
     * getBasicInfoBean sends.
     */
    List<String> maritalList = new ArrayList<>();
    List<String> maritalIdList = new ArrayList<>();
    String maritalId="";

    /**
     * relationList and relationIdList serve both the guarantor picker and the primary contact
     * picker. relationId holds only the contact's choice; the guarantor's choice goes to
     * guaranteeId.
     */
    List<String> relationList = new ArrayList<>();
    List<String> relationIdList = new ArrayList<>();
    String relationId="";

    String guaranteeId="";//担保人关系
    String customer_id="";
    /**
     * Read from the arguments in initData; 2 selects read-only mode.
     */
    int type;
    /**
     * Passed to StringUtil.getReplaceString and consulted by initOptionSelect and the fill methods
     * to pick between the placeholder and "- -" for empty values.
     */
    boolean enable;//是否可以点击

    /**
     * Home region codes, set either by the home picker or copied from loaded data; areaCode is ""
     * when the chosen city has no areas.
     */
    String provinceCode="";
    String cityCode="";
    String areaCode="";

    CustomerBasicInfoFragPresenter presenter;
    /**
     * Work-unit region codes, kept the same way as the home codes but set by the unit picker.
     */
    String unit_province="";
    String unit_city="";
    String unit_county="";

    /**
     * Ids of the first contact and first bank account, taken only in successData and written back
     * unchanged by getBasicInfoBean; they stay "" when no such entry was loaded.
     */
    String cial_relationship_id="";
    String bank_account_id="";

    @Override
    protected BasePresenter createPresenter() {
        return new CustomerBasicInfoFragPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.car_customer_basic_info_frag;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        // getArguments() must be non-null here, and "type" defaults to 0, which counts as
        // editable.
        type=getArguments().getInt("type",0);
        customer_id=getArguments().getString("customer_id","");
        if (type==2){//查看时
            setEnableFalse();
        }
        enable=type!=2;
        presenter= (CustomerBasicInfoFragPresenter) mPresenter;


        // The option lists must be filled before successData or successCustomerdetail runs.
        // initOptionSelect finds labels by searching them, so with empty lists every id falls back
        // to the placeholder or "- -".
        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        getSpData(sp,"mrtlstat",maritalList,maritalIdList);
        getSpData(sp,"reltship",relationList,relationIdList);

        // When the area cache file exists it is parsed first and have_read is set if that filled the
        // pickers, so the later server result only refreshes the file and is not parsed again. newPvarea appends to the
        // picker lists, so parsing twice would list every province twice.
        if (fileIsExists(Environment.getExternalStorageDirectory()+"/opencararea.txt")){//有地区缓存文件，先读出来
            bufferRead();
            have_read=!options1Items.isEmpty();
            // Requests the area data in either branch. getAreaSuccess is the method here that
            // caches that JSON and parses it when the cache gave nothing.
            presenter.getArea();
        }else {
            presenter.getArea();
        }



        // When the mobile field loses focus holding exactly 11 characters after trimming, the host
        // activity is asked for that customer's details. The cast requires the host to be a
        // CarFqDetailActivity.
        mobileEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The null check covers focus changes that arrive after unbind has cleared the
                // bound field.
                if (!hasFocus&&mobileEdit!=null){
                    String mobile = mobileEdit.getText().toString().trim();
                    if (mobile.length() == 11) {
                        ((CarFqDetailActivity) getActivity()).customer_detail(mobile);
                    }
                }
            }
        });
    }

    CommonNoticeDialog mCommonNoticeDialog;

    /**
     * Disables the identity, home and unit inputs and hides three of the picker arrows. The
     * guarantor, contact and bank fields are not changed here.
     */
    private void setEnableFalse() {
        nameEdit.setEnabled(false);
        idcardEdit.setEnabled(false);
        mobileEdit.setEnabled(false);
        homePccLayout.setEnabled(false);
        homeAddressEdit.setEnabled(false);
        maritalStatusLayout.setEnabled(false);
        unitNameEdit.setEnabled(false);
        unitPccLayout.setEnabled(false);

        homePccIv.setVisibility(View.GONE);
        maritalStatusIv.setVisibility(View.GONE);
        unitPccIv.setVisibility(View.GONE);
    }

    /**
     * Picker fields are created on the first click of their row and then kept for reuse.
     */
    private OptionsPickerView guaranteep_pickView;//担保人关系
    private OptionsPickerView relationship_pickView;//首要关联人关系
    private OptionsPickerView home_pcc_pickView;
    private OptionsPickerView unit_pcc_pickView;
    private OptionsPickerView sex_pickView;
    private OptionsPickerView marital_status_pickView;
    private OptionsPickerView education_level_pickView;
    private OptionsPickerView political_status_pickView;

    @OnClick({R.id.home_pccLayout,R.id.marital_statusLayout,R.id.unit_pccLayout,R.id.relationship_typeLayout, R.id.guarantee_relationLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guarantee_relationLayout://担保关系
                if (guaranteep_pickView != null && !guaranteep_pickView.isShowing()) {
                    guaranteep_pickView.show();
                }else {
                    // options1 indexes relationList and relationIdList together; this works
                    // because getSpData appends to both at the same index.
                    guaranteep_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        guaranteeRelationTv.setText(relationList.get(options1));
                        guaranteeRelationTv.setTextColor(Color.parseColor("#000000"));
                        guaranteeId=relationIdList.get(options1);
                    });
                    guaranteep_pickView.setPicker(relationList);
                    guaranteep_pickView.show();
                }
                break;
            case R.id.relationship_typeLayout://首要关联关系
                if (relationship_pickView != null && !relationship_pickView.isShowing()) {
                    relationship_pickView.show();
                }else {
                    relationship_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        relationshipTypeTv.setText(relationList.get(options1));
                        relationshipTypeTv.setTextColor(Color.parseColor("#000000"));
                        relationId=relationIdList.get(options1);
                    });
                    relationship_pickView.setPicker(relationList);
                    relationship_pickView.show();
                }
                break;
            // The three area lists handed to setPicker are the ones newPvarea filled from the
            // cache file or from getAreaSuccess. If neither has filled them yet, the picker gets
            // empty lists.
            case R.id.home_pccLayout:
                if (home_pcc_pickView != null && !home_pcc_pickView.isShowing()) {
                    home_pcc_pickView.show();
                }else {
                    home_pcc_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // The picker indexes must line up across the three lists. For example,
                            // options1=2, option2=0 and options3=5 join the labels of the third
                            // province, its first city and that city's sixth area, separated by
                            // single spaces. A city without areas has an empty area list: it is
                            // shown and stored without an area.
                            List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean> areas = options3Items.get(options1).get(option2);
                            String tx = options1Items.get(options1).getLabel()
                                    + " " + options2Items.get(options1).get(option2).getLabel()
                                    + (areas.isEmpty() ? "" : " " + areas.get(options3).getLabel());
                            homePccTv.setText(tx);
                            homePccTv.setTextColor(Color.parseColor("#000000"));
                            // The codes come from getValue while the shown text comes from
                            // getLabel, so the text and the stored codes describe the same picker
                            // indexes.
                            provinceCode=options1Items.get(options1).getValue();
                            cityCode= options2Items.get(options1).get(option2).getValue();
                            areaCode=areas.isEmpty() ? "" : areas.get(options3).getValue();
                        }
                    });
                    home_pcc_pickView.setPicker(options1Items, options2Items, options3Items);//三级选择器
                    home_pcc_pickView.show();
                }
                break;
            case R.id.unit_pccLayout://单位所在省市区
                // Mirrors the home picker, with the same index rules and the same empty-area case,
                // but writes unit_province, unit_city and unit_county.
                if (unit_pcc_pickView != null && !unit_pcc_pickView.isShowing()) {
                    unit_pcc_pickView.show();
                }else {
                    unit_pcc_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean> areas = options3Items.get(options1).get(option2);
                            String tx = options1Items.get(options1).getLabel()
                                    + " " + options2Items.get(options1).get(option2).getLabel()
                                    + (areas.isEmpty() ? "" : " " + areas.get(options3).getLabel());
                            unitPccTv.setText(tx);
                            unitPccTv.setTextColor(Color.parseColor("#000000"));
                            unit_province=options1Items.get(options1).getValue();
                            unit_city=options2Items.get(options1).get(option2).getValue();
                            unit_county=areas.isEmpty() ? "" : areas.get(options3).getValue();
                        }
                    });
                    unit_pcc_pickView.setPicker(options1Items, options2Items, options3Items);//三级选择器
                    unit_pcc_pickView.show();
                }
                break;
            case R.id.marital_statusLayout://婚姻状况
                // Only a null check here, so after the first build the same picker is shown on
                // every click.
                if (marital_status_pickView == null) {
                    marital_status_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        maritalStatusTv.setText(maritalList.get(options1));
                        maritalStatusTv.setTextColor(Color.parseColor("#000000"));
                        maritalId=maritalIdList.get(options1);
                    });
                    marital_status_pickView.setPicker(maritalList);
                    marital_status_pickView.show();
                } else {
                    marital_status_pickView.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the form from a CarFqDetailBean.BasicInfoBean. A null argument leaves every view
     * unchanged.
     */
    public void successData(CarFqDetailBean.BasicInfoBean basic_info) {
        if (basic_info!=null){
            nameEdit.setText(StringUtil.getReplaceString(basic_info.getName(),nameEdit,enable));
            idcardEdit.setText(StringUtil.getReplaceString(basic_info.getIdcard(),idcardEdit,enable));
            mobileEdit.setText(StringUtil.getReplaceString(basic_info.getMobile(),mobileEdit,enable));

            // When the shown text equals the placeholder given to getStringSelect, it is drawn
            // grey, and in read-only mode it is replaced by "- -"; any other text is drawn black.
            homePccTv.setText(StringUtil.getStringSelect(basic_info.getHome_pcc(),"请选择"));
            if (!homePccTv.getText().toString().equals("请选择")){
                homePccTv.setTextColor(Color.parseColor("#000000"));
            }else {
                homePccTv.setTextColor(Color.parseColor("#999999"));
                if (!enable){
                    homePccTv.setText("- -");
                }
            }
            // The codes are copied as they are, including null, and getBasicInfoBean passes them
            // back unchanged unless the user picks again.
            provinceCode = basic_info.getHome_province();
            cityCode = basic_info.getHome_city();
            areaCode = basic_info.getHome_county();
            homeAddressEdit.setText(StringUtil.getReplaceString(basic_info.getHome_address(),homeAddressEdit,enable));
            // Shows the label whose id matches and stores the returned id, which is "" when there
            // is no match.
            maritalId =initOptionSelect(maritalStatusTv,basic_info.getMarital_status(),maritalList,maritalIdList);
            unitNameEdit.setText(StringUtil.getReplaceString(basic_info.getUnit_name(),unitNameEdit,enable));

            unitPccTv.setText(StringUtil.getStringSelect(basic_info.getUnit_pcc(),"请选择"));
            if (!unitPccTv.getText().toString().equals("请选择")){
                unitPccTv.setTextColor(Color.parseColor("#000000"));
            }else {
                unitPccTv.setTextColor(Color.parseColor("#999999"));
                if (!enable){
                    unitPccTv.setText("- -");
                }
            }
            unit_province = basic_info.getUnit_province();
            unit_city = basic_info.getUnit_city();
            unit_county = basic_info.getUnit_county();
            unitAddressEdit.setText(StringUtil.getReplaceString(basic_info.getUnit_address(),unitAddressEdit,enable));
            guaranteeNameEdit.setText(StringUtil.getReplaceString(basic_info.getGuarantee_name(),guaranteeNameEdit,enable));
            guaranteeMobileEdit.setText(StringUtil.getReplaceString(basic_info.getGuarantee_mobile(),guaranteeMobileEdit,enable));
            // The guarantor relation is looked up in the same relation lists as the contact.
            guaranteeId=initOptionSelect(guaranteeRelationTv,basic_info.getGuarantee_relation(),relationList,relationIdList);

        }

        // Only the first contact entry is shown; its id is kept so getBasicInfoBean can send it
        // back.
        if (basic_info!=null&&basic_info.getCial_relationship_list()!=null&&basic_info.getCial_relationship_list().size()>0){
            contactNameEdit.setText(StringUtil.getReplaceString(basic_info.getCial_relationship_list().get(0).getName(),contactNameEdit,enable));
            contactMobileEdit.setText(StringUtil.getReplaceString(basic_info.getCial_relationship_list().get(0).getMobile(),contactMobileEdit,enable));
            cial_relationship_id=StringUtil.getString(basic_info.getCial_relationship_list().get(0).getCial_relationship_id());

            relationId=initOptionSelect(relationshipTypeTv,basic_info.getCial_relationship_list().get(0).getRelationship_type(),relationList,relationIdList);
        }
        // Only the first bank account is shown, and its id is kept in the same way.
        if (basic_info!=null&&basic_info.getBank_account_list()!=null&&basic_info.getBank_account_list().size()>0){
            bankCardNoEdit.setText(StringUtil.getReplaceString(basic_info.getBank_account_list().get(0).getBank_card_no(),bankCardNoEdit,enable));
            bank_account_id=StringUtil.getString(basic_info.getBank_account_list().get(0).getBank_account_id());
        }

    }

    /**
     * Returns true after one toast at the first failure, checking in order: mobile present, mobile
     * format, name present, then the ID number only when one was typed. For example, an empty
     * mobile toasts its hint and stops. A name with no ID number passes. Other fields are not
     * checked.
     */
    public boolean verifyInputFail() {
        if (verifyEdit(mobileEdit, "请输入手机号码")) return true;
        final String mobile = mobileEdit.getText().toString().trim();
        if (!VerificationUtils.checkCellphone(mobile) && !mobile.isEmpty()) {
            MyToastUtil.showToast("请检查手机号码");
            return true;
        }
        if (verifyEdit(nameEdit, "请输入客户姓名")) return true;
        final String idnumber = idcardEdit.getText().toString().trim();
        if (!idnumber.isEmpty() && !StringUtil.validateCard(idnumber)) {
            MyToastUtil.showToast("请输入合法的身份证号");
            return true;
        }

        return false;
    }

    /**
     * Builds a new bean from the current views and stored ids. The home and unit region texts are
     * read from the TextViews, so an untouched row sends whatever text it shows.
     */
    public CarFqDetailBean.BasicInfoBean getBasicInfoBean() {
        final String name = nameEdit.getText().toString().trim();
        final String idnumber = idcardEdit.getText().toString().trim();
        final String mobile = mobileEdit.getText().toString().trim();

        final String home_pcc = homePccTv.getText().toString().trim();
        final String home_address = homeAddressEdit.getText().toString().trim();
        final String unit_name = unitNameEdit.getText().toString().trim();
        final String unit_pcc = unitPccTv.getText().toString().trim();
        final String unit_address = unitAddressEdit.getText().toString().trim();
        final String guarantee_name = guaranteeNameEdit.getText().toString().trim();
        final String guarantee_mobile = guaranteeMobileEdit.getText().toString().trim();


        CarFqDetailBean.BasicInfoBean basic_info=new CarFqDetailBean.BasicInfoBean();
        basic_info.setName(name);
        basic_info.setIdcard(idnumber);
        basic_info.setMobile(mobile);

        basic_info.setHome_pcc(home_pcc);
        basic_info.setHome_province(provinceCode);
        basic_info.setHome_city(cityCode);
        basic_info.setHome_county(areaCode);
        basic_info.setHome_address(home_address);
        basic_info.setMarital_status(maritalId);
        basic_info.setUnit_name(unit_name);
        basic_info.setUnit_pcc(unit_pcc);
        basic_info.setUnit_province(unit_province);
        basic_info.setUnit_city(unit_city);
        basic_info.setUnit_county(unit_county);
        basic_info.setUnit_address(unit_address);
        basic_info.setGuarantee_name(guarantee_name);
        basic_info.setGuarantee_mobile(guarantee_mobile);
        basic_info.setGuarantee_relation(guaranteeId);

        // Exactly one contact entry and one bank entry are always sent, even when their fields are
        // blank.
        List<CarFqDetailBean.BasicInfoBean.BankAccountListBean> bank_account_list=new ArrayList<>();
        final String bank_card_no = bankCardNoEdit.getText().toString().trim();
        List<CarFqDetailBean.BasicInfoBean.CialRelationshipListBean> cial_relationship_list=new ArrayList<>();
        final String contact_name = contactNameEdit.getText().toString().trim();
        final String contact_mobile = contactMobileEdit.getText().toString().trim();
        CarFqDetailBean.BasicInfoBean.CialRelationshipListBean cialRelationshipListBean=new CarFqDetailBean.BasicInfoBean.CialRelationshipListBean();
        cialRelationshipListBean.setName(contact_name);
        cialRelationshipListBean.setMobile(contact_mobile);
        cialRelationshipListBean.setRelationship_type(relationId);
        cialRelationshipListBean.setCial_relationship_id(cial_relationship_id);
        cial_relationship_list.add(cialRelationshipListBean);
        basic_info.setCial_relationship_list(cial_relationship_list);

        CarFqDetailBean.BasicInfoBean.BankAccountListBean bankAccountListBean=new CarFqDetailBean.BasicInfoBean.BankAccountListBean();
        bankAccountListBean.setBank_card_no(bank_card_no);
        bankAccountListBean.setBank_account_id(bank_account_id);
        bank_account_list.add(bankAccountListBean);
        basic_info.setBank_account_list(bank_account_list);

        return basic_info;
    }

    /**
     * Maps a stored id to its label. For example, with idList ["1","2"], nameList ["A","B"] and rs
     * "2", it shows "B" in black and returns "2". An empty id shows the grey placeholder when
     * editable. In read-only mode, an empty or unmatched id shows "- -". An unmatched id in edit
     * mode leaves the text as it was. Every miss returns "".
     */
    private String initOptionSelect(TextView tv, String rs, List<String> nameList, List<String> idList) {
        String id="";
        id= StringUtil.getString(rs);
        if (!id.isEmpty()) {
            // The loop bound is nameList but it indexes idList, so both lists must have the same
            // length, which getSpData keeps.
            for (int i = 0; i < nameList.size(); i++) {
                if (id.equals(idList.get(i))) {
                    tv.setText(nameList.get(i));
                    tv.setTextColor(Color.parseColor("#000000"));
                    return id;
                }
            }
        }else {
            if (enable){
                tv.setText("请选择");
                tv.setTextColor(Color.parseColor("#999999"));
            }
        }
        if (!enable){
            tv.setText("- -");
            tv.setTextColor(Color.parseColor("#999999"));
        }
        return "";
    }

    /**
     * Text made only of spaces counts as empty, because the check trims first.
     */
    private boolean verifyEdit(EditText et, String hint) {
        if (et.getText().toString().trim().isEmpty()) {
            MyToastUtil.showToast(hint);
            return true;
        }
        return false;
    }

    /**
     * Parses the JSON stored under key as a ConFigBean and appends each option's label and value
     * in order. An absent or empty value leaves both lists untouched. The lists are appended to,
     * not cleared, so calling this twice for one key lists every option twice.
     */
    private void getSpData(SharedPreferencesUtil sp,String key,List<String> nameList,List<String> valueList){
        String strData =   sp.getString(key, "");
        if (!TextUtils.isEmpty(strData)) {
            Gson gson = new Gson();
            ConFigBean bean = gson.fromJson(strData, ConFigBean.class);
            for (int i = 0; i < bean.getOptions().size(); i++) {
                nameList.add(bean.getOptions().get(i).getLabel());
                valueList.add(bean.getOptions().get(i).getValue());
            }
        }
    }


    /**
     * Overwrites the cache file with the given text plus a newline, because append is false. An
     * IOException is printed and otherwise ignored.
     */
    public static void bufferSave(String Context){
        try {
            BufferedWriter br=new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory()+"/opencararea.txt",false));
            br.write(Context);
            br.newLine();
            br.flush();
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * Three lists indexed together: options1Items[i] is a province, options2Items[i] is that
     * province's child list as parsed, and options3Items[i][j] holds the areas of city j.
     */
    private List<OpenCarAreaBean> options1Items=new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
    /**
     * 读取文件
     */
    public void  bufferRead(){

        // Joins every line of the cache file with "\n" and hands non-empty content to newPvarea. A
        // read failure is printed and leaves the lists unchanged.
        try {
            BufferedReader br=new BufferedReader(new FileReader(Environment.getExternalStorageDirectory()+"/opencararea.txt"));
            String readLine =br.readLine();
            StringBuilder sb=new StringBuilder();
            while (readLine!=null) {
                sb.append(readLine);
                sb.append("\n");
                readLine=br.readLine();
            }
            br.close();
            if (!TextUtils.isEmpty(sb.toString())){
                newPvarea(sb.toString());
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * 判断文件是否存在
     */
    public boolean fileIsExists(String strFile)
    {
        // Returns false when the path does not exist or when checking it throws; otherwise true,
        // whether the path is a file or a directory.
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
     * Appends the parsed JSON array to the three picker lists. Any exception is swallowed, and a
     * failed parse adds nothing. So when the cache file is unreadable JSON, have_read stays false
     * in initData and the server copy is parsed instead.
     */
    public void newPvarea(String areainfo){
        try {
            Gson gson = new Gson();
            ArrayList<OpenCarAreaBean> polist = gson.fromJson(areainfo, new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType());
            ArrayList<String> uidlist=new ArrayList<>();
            ArrayList<String> namelist=new ArrayList<>();
            for (int i = 0; i < polist.size(); i++) {
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> mid2list=new ArrayList<>();
                String Province = polist.get(i).getLabel();
                options1Items.add(polist.get(i));

                List<OpenCarAreaBean.ChildrenBeanX> childlist = polist.get(i).getChildren();
                // A province with null or empty children still adds an empty city-to-areas list,
                // so options3Items keeps one entry per province.
                if (polist.get(i).getChildren()!=null&&!polist.get(i).getChildren().isEmpty()&&polist.get(i).getChildren().size()>0){
                    for (int j = 0; j < polist.get(i).getChildren().size(); j++) {
                        List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean> mid3list = new ArrayList<>();
                        // Cities whose children list is null add an empty entry to mid2list, so the
                        // city index used in options3Items matches options2Items.
                        if (polist.get(i).getChildren().get(j).getChildren()!=null) {
                            mid3list=polist.get(i).getChildren().get(j).getChildren();
                        }
                        mid2list.add(mid3list);
                    }
                }
                options2Items.add(childlist);
                options3Items.add(mid2list);
            }
        } catch (Exception e) {

        }
    }
    /**
     * Set only in initData, after bufferRead has filled the pickers. Once true, getAreaSuccess stops parsing and
     * only writes the cache.
     */
    boolean have_read=false;

    public void getAreaSuccess(String areainfo) {
        // Saving comes first, so the cache file is refreshed on every result even when parsing is
        // skipped; the next initData reads this newer copy.
        bufferSave(areainfo);
        if (!have_read){
            newPvarea(areainfo);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view and it is then bound. initData, setEnableFalse and the
        // fill methods touch bound views, so they work only after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields, which is why the focus listener checks mobileEdit for
        // null. This relies on onCreateView having set unbinder.
        unbinder.unbind();
    }


    /**
     * Fills the form from a customer record instead of a financing record; bean must be non-null.
     * Unlike successData, it leaves the guarantor fields and the two saved entry ids untouched. In
     * edit mode it also keeps the current text colour when the placeholder is shown.
     */
    public void successCustomerdetail(CustomerDetailBean bean) {
        //基本信息
        CustomerDetailBean.BasicInfoBean basic_info = bean.getBasic_info();
        if (basic_info!=null){
            nameEdit.setText(StringUtil.getReplaceString(basic_info.getName(),nameEdit,enable));
            idcardEdit.setText(StringUtil.getReplaceString(basic_info.getIdcard(),idcardEdit,enable));
            mobileEdit.setText(StringUtil.getReplaceString(basic_info.getMobile(),mobileEdit,enable));

            homePccTv.setText(StringUtil.getStringSelect(basic_info.getHome_pcc(),"请选择"));
            if (!homePccTv.getText().toString().equals("请选择")){
                homePccTv.setTextColor(Color.parseColor("#000000"));
            }else {
                if (!enable){
                    homePccTv.setText("- -");
                    homePccTv.setTextColor(Color.parseColor("#999999"));
                }
            }
            provinceCode = basic_info.getHome_province();
            cityCode = basic_info.getHome_city();
            areaCode = basic_info.getHome_county();
            homeAddressEdit.setText(StringUtil.getReplaceString(basic_info.getHome_address(),homeAddressEdit,enable));
            maritalId =initOptionSelect(maritalStatusTv,basic_info.getMarital_status(),maritalList,maritalIdList);
            unitNameEdit.setText(StringUtil.getReplaceString(basic_info.getUnit_name(),unitNameEdit,enable));

            unitPccTv.setText(StringUtil.getStringSelect(basic_info.getUnit_pcc(),"请选择"));
            if (!unitPccTv.getText().toString().equals("请选择")){
                unitPccTv.setTextColor(Color.parseColor("#000000"));
            }else {
                if (!enable){
                    unitPccTv.setText("- -");
                    unitPccTv.setTextColor(Color.parseColor("#999999"));
                }
            }
            unit_province = basic_info.getUnit_province();
            unit_city = basic_info.getUnit_city();
            unit_county = basic_info.getUnit_county();
            unitAddressEdit.setText(StringUtil.getReplaceString(basic_info.getUnit_address(),unitAddressEdit,enable));
        }

        //联系人
        List<CustomerDetailBean.CialRelationshipListBean> cial_relationship_list = bean.getCial_relationship_list();
        // As in successData, only the first contact is used, but its entry id is not stored.
        if (cial_relationship_list!=null&&cial_relationship_list.size()>0){
            contactNameEdit.setText(StringUtil.getReplaceString(cial_relationship_list.get(0).getName(),contactNameEdit,enable));
            contactMobileEdit.setText(StringUtil.getReplaceString(cial_relationship_list.get(0).getMobile(),contactMobileEdit,enable));
            relationId=initOptionSelect(relationshipTypeTv,cial_relationship_list.get(0).getRelationship_type(),relationList,relationIdList);
        }

        //银行卡
        List<CustomerDetailBean.BankAccountListBean> bank_account_list = bean.getBank_account_list();
        // Only the first bank card number is copied; bank_account_id keeps its earlier value.
        if (bank_account_list!=null&&bank_account_list.size()>0){
            bankCardNoEdit.setText(StringUtil.getReplaceString(bank_account_list.get(0).getBank_card_no(),bankCardNoEdit,enable));
        }


    }
}
