/*
 * Shows and edits a customer's basic details: free-text fields, four coded options picked from
 * lists, and a home and a work region picked from a three-level province, city and county picker.
 * initData decides from the "type" argument whether the form is read-only, loads the option lists
 * from shared preferences, fills the region lists from a cache file on external storage and always
 * asks the presenter for area data. getAreaSuccess writes fresh area JSON to that cache and parses
 * it only when the cache gave nothing. successData fills the form from a bean, and the caller then
 * uses verifyInputFail and getBasicInfoBean to check and collect the input. The chosen option IDs
 * and region codes sit in fields shared by the pickers, successData and getBasicInfoBean.
 */
package com.pelvatec.fragment.customerDetail;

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
     * Bound in onCreateView and released in onDestroyView, so the view fields below are usable
     * only between those two calls.
     */
    Unbinder unbinder;

    @BindView(R.id.nameEdit)
    ClearEditText nameEdit;
    @BindView(R.id.idcardEdit)
    ClearEditText idcardEdit;
    @BindView(R.id.mobileEdit)
    ClearEditText mobileEdit;
    @BindView(R.id.sexIv)
    ImageView sexIv;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.sexLayout)
    RelativeLayout sexLayout;
    @BindView(R.id.political_statusIv)
    ImageView politicalStatusIv;
    @BindView(R.id.political_statusTv)
    TextView politicalStatusTv;
    @BindView(R.id.political_statusLayout)
    RelativeLayout politicalStatusLayout;
    @BindView(R.id.home_pccIv)
    ImageView homePccIv;
    @BindView(R.id.home_pccTv)
    TextView homePccTv;
    @BindView(R.id.home_pccLayout)
    RelativeLayout homePccLayout;
    @BindView(R.id.home_addressEdit)
    ClearEditText homeAddressEdit;
    @BindView(R.id.marital_statusIv)
    ImageView maritalStatusIv;
    @BindView(R.id.marital_statusTv)
    TextView maritalStatusTv;
    @BindView(R.id.marital_statusLayout)
    RelativeLayout maritalStatusLayout;
    @BindView(R.id.education_levelIv)
    ImageView educationLevelIv;
    @BindView(R.id.education_levelTv)
    TextView educationLevelTv;
    @BindView(R.id.education_levelLayout)
    RelativeLayout educationLevelLayout;
    @BindView(R.id.unit_nameEdit)
    ClearEditText unitNameEdit;
    @BindView(R.id.unit_pccIv)
    ImageView unitPccIv;
    @BindView(R.id.unit_pccTv)
    TextView unitPccTv;
    @BindView(R.id.unit_pccLayout)
    RelativeLayout unitPccLayout;
    @BindView(R.id.unit_addressEdit)
    ClearEditText unitAddressEdit;
    @BindView(R.id.monthly_incomeEdit)
    ClearEditText monthlyIncomeEdit;
    @BindView(R.id.work_yearEdit)
    ClearEditText workYearEdit;
    @BindView(R.id.family_populationEdit)
    ClearEditText familyPopulationEdit;

    private OptionsPickerView sex_pickView;
    /**
     * Labels and their IDs, filled in pairs by getSpData, so index i in the first list is the
     * label for index i in the second. The same pairing holds for the politics, marital and
     * education lists.
     */
    List<String> sexList = new ArrayList<>();
    List<String> sexIdList = new ArrayList<>();
    /**
     * Empty until a picker choice or successData sets it. getBasicInfoBean sends this ID, not the
     * shown label.
     */
    String sexId = "";

    private OptionsPickerView political_status_pickView;
    List<String> politicsList = new ArrayList<>();
    List<String> politicsIdList = new ArrayList<>();
    String politicsId = "";

    private OptionsPickerView marital_status_pickView;
    List<String> maritalList = new ArrayList<>();
    List<String> maritalIdList = new ArrayList<>();
    String maritalId = "";

    private OptionsPickerView education_level_pickView;
    List<String> educateList = new ArrayList<>();
    List<String> educateIdList = new ArrayList<>();
    String educateId = "";

    private OptionsPickerView home_pcc_pickView;
    /**
     * Home region codes, taken from the area data's values. They are set by the home picker or
     * copied straight from the loaded bean, and read by getBasicInfoBean.
     */
    String provinceCode = "";
    String cityCode = "";
    String areaCode = "";

    private OptionsPickerView unit_pcc_pickView;
    /**
     * Work-unit region codes, kept the same way as the home codes above.
     */
    String unit_province = "";
    String unit_city = "";
    String unit_county = "";

    /**
     * Read from the fragment arguments in initData. A value of 2 makes the form read-only, and a
     * missing argument gives 0.
     */
    int type;
    /**
     * The three lists stay aligned by index. options2Items.get(p) holds the cities of province p,
     * and options3Items.get(p).get(c) holds the counties of city c in that province.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
    /**
     * True once the cached file has given at least one province. getAreaSuccess then skips
     * parsing, because newPvarea appends and a second parse would duplicate every province.
     */
    boolean have_read = false;

    @Override
    protected BasePresenter createPresenter() {
        // initData casts mPresenter to this type, so both must stay the same class.
        return new CustomerBasicInfoFragPresenter();
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    CustomerBasicInfoFragPresenter presenter;
    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        type = bundle.getInt("type",0);
        if (type == 2){
            setEnableFalse();
        }
        // Must be set before successData runs, because successData and initOptionSelect use it to
        // choose between a blank and a "- -" placeholder.
        enable = type != 2;

        // Kept as the concrete type so getArea can be called on it.
        presenter = (CustomerBasicInfoFragPresenter) mPresenter;

        SharedPreferencesUtil preferences = SharedPreferencesUtil.
                newInstance(BaseApp.getInstance().getApplicationContext(), "user");

        // Each key holds a JSON config whose options fill one label and ID list pair. A missing
        // key leaves that pair empty, and its picker then has nothing to offer.
        getSpData(preferences,"sex",sexList,sexIdList);
        getSpData(preferences,"political",politicsList,politicsIdList);
        getSpData(preferences,"mrtlstat",maritalList,maritalIdList);
        getSpData(preferences,"edulvl",educateList,educateIdList);

        // The cached area file is read first so the region pickers can work before the network
        // reply. getArea is still called on both branches, so the cache is refreshed each time.
        if (fileIsExists(Environment.getExternalStorageDirectory() + "/opencararea.txt")) {
            bufferRead();
            // A cache that is empty or fails to parse leaves options1Items empty, so have_read
            // stays false and the presenter's reply is parsed instead.
            have_read = !options1Items.isEmpty();
            presenter.getArea();
        }else {
            presenter.getArea();
        }
    }

    /**
     * Read-only mode turns off every input and tap target and hides the arrow icons, so no picker
     * can be opened.
     */
    private void setEnableFalse(){
        nameEdit.setEnabled(false);
        idcardEdit.setEnabled(false);
        mobileEdit.setEnabled(false);
        sexLayout.setEnabled(false);
        politicalStatusLayout.setEnabled(false);
        homePccLayout.setEnabled(false);
        homeAddressEdit.setEnabled(false);
        maritalStatusLayout.setEnabled(false);
        educationLevelLayout.setEnabled(false);
        unitNameEdit.setEnabled(false);
        unitPccLayout.setEnabled(false);
        unitAddressEdit.setEnabled(false);
        monthlyIncomeEdit.setEnabled(false);
        workYearEdit.setEnabled(false);
        familyPopulationEdit.setEnabled(false);

        sexIv.setVisibility(View.GONE);
        politicalStatusIv.setVisibility(View.GONE);
        homePccIv.setVisibility(View.GONE);
        maritalStatusIv.setVisibility(View.GONE);
        educationLevelIv.setVisibility(View.GONE);
        unitPccIv.setVisibility(View.GONE);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.customer_basic_info_frag;
    }

    /**
     * Returns true when input is invalid, after showing a toast for the first problem found. Only
     * the name is required. The ID card and mobile are checked only when not empty, so blank
     * values pass.
     */
    public boolean verifyInputFail(){
        if (verifyEdit(nameEdit,"请输入客户姓名")){
            return true;
        }
        String idcard = idcardEdit.getText().toString().trim();
        if (!idcard.isEmpty() && !StringUtil.validateCard(idcard)){
            MyToastUtil.showToast("请输入合法的身份证号");
            return true;
        }
        String mobile = mobileEdit.getText().toString().trim();
        // The emptiness test comes second but gives the same result. An empty mobile never fails,
        // whatever checkCellphone returns.
        if (!VerificationUtils.checkCellphone(mobile) && !mobile.isEmpty()){
            MyToastUtil.showToast("请检查手机号码");
            return true;
        }

        return false;
    }

    /**
     * Builds a new bean from the trimmed text of each field plus the stored option IDs and region
     * codes. Coded fields therefore carry IDs, while home_pcc and unit_pcc carry the label text
     * shown, which can be a placeholder.
     */
    public CustomerDetailBean.BasicInfoBean getBasicInfoBean(){
        String name = nameEdit.getText().toString().trim();
        String idcard = idcardEdit.getText().toString().trim();
        String mobile = mobileEdit.getText().toString().trim();
        String home_pcc = homePccTv.getText().toString().trim();
        String home_address = homeAddressEdit.getText().toString().trim();
        String unit_name = unitNameEdit.getText().toString().trim();
        String unit_pcc = unitPccTv.getText().toString().trim();
        String unit_address = unitAddressEdit.getText().toString().trim();
        String monthly_income = monthlyIncomeEdit.getText().toString().trim();
        String work_year = workYearEdit.getText().toString().trim();
        String family_population = familyPopulationEdit.getText().toString().trim();

        CustomerDetailBean.BasicInfoBean basicInfoBean = new CustomerDetailBean.BasicInfoBean();
        basicInfoBean.setName(name);
        basicInfoBean.setIdcard(idcard);
        basicInfoBean.setMobile(mobile);
        basicInfoBean.setSex(sexId);
        basicInfoBean.setPolitical_status(politicsId);
        basicInfoBean.setHome_pcc(home_pcc);
        basicInfoBean.setHome_province(provinceCode);
        basicInfoBean.setHome_city(cityCode);
        basicInfoBean.setHome_county(areaCode);
        basicInfoBean.setHome_address(home_address);
        basicInfoBean.setMarital_status(maritalId);
        basicInfoBean.setEducation_level(educateId);
        basicInfoBean.setUnit_name(unit_name);
        basicInfoBean.setUnit_pcc(unit_pcc);
        basicInfoBean.setUnit_province(unit_province);
        basicInfoBean.setUnit_city(unit_city);
        basicInfoBean.setUnit_county(unit_county);
        basicInfoBean.setUnit_address(unit_address);
        basicInfoBean.setMonthly_income(monthly_income);
        basicInfoBean.setWork_year(work_year);
        basicInfoBean.setFamily_population(family_population);
        return basicInfoBean;
    }

    boolean enable;

    /**
     * A null bean changes nothing. Otherwise every field is overwritten, and each option ID is
     * replaced with the result of initOptionSelect, so an unknown ID resets to "".
     */
    public void successData(CustomerDetailBean.BasicInfoBean basicInfoBean){
        if (basicInfoBean != null){
            nameEdit.setText(StringUtil.getReplaceString(basicInfoBean.getName(),nameEdit,enable));
            idcardEdit.setText(StringUtil.getReplaceString(basicInfoBean.getIdcard(),idcardEdit,enable));
            mobileEdit.setText(StringUtil.getReplaceString(basicInfoBean.getMobile(),mobileEdit,enable));
            sexId = initOptionSelect(sexTv,basicInfoBean.getSex(),sexList,sexIdList);
            politicsId = initOptionSelect(politicalStatusTv,basicInfoBean.getPolitical_status(),politicsList,politicsIdList);


            homePccTv.setText(StringUtil.getStringSelect(basicInfoBean.getHome_pcc(),"请选择"));
            // The color turns black only when real region text was shown. When the placeholder
            // remains in read-only mode it is replaced with a gray "- -", matching the option
            // fields.
            if (!homePccTv.getText().toString().equals("请选择")){
                homePccTv.setTextColor(Color.parseColor("#000000"));
            }else {
                if (!enable){
                    homePccTv.setText("- -");
                    homePccTv.setTextColor(Color.parseColor("#999999"));
                }
            }
            // The codes are copied as given, even when the shown text is the placeholder, and
            // getBasicInfoBean passes them through unchanged.
            provinceCode = basicInfoBean.getHome_province();
            cityCode = basicInfoBean.getHome_city();
            areaCode = basicInfoBean.getHome_county();

            homeAddressEdit.setText(StringUtil.getReplaceString(basicInfoBean.getHome_address(),homeAddressEdit,enable));
            maritalId = initOptionSelect(maritalStatusTv,basicInfoBean.getMarital_status(),maritalList,maritalIdList);
            educateId = initOptionSelect(educationLevelTv,basicInfoBean.getEducation_level(),educateList,educateIdList);

            unitNameEdit.setText(StringUtil.getReplaceString(basicInfoBean.getUnit_name(),unitNameEdit,enable));

            // Same display rule as the home region above, for the work-unit region.
            unitPccTv.setText(StringUtil.getStringSelect(basicInfoBean.getUnit_pcc(),"请选择"));
            if (!unitPccTv.getText().toString().equals("请选择")){
                unitPccTv.setTextColor(Color.parseColor("#000000"));
            }else{
                if (!enable){
                    unitPccTv.setText("- -");
                    unitPccTv.setTextColor(Color.parseColor("#999999"));
                }
            }
            unit_province = basicInfoBean.getUnit_province();
            unit_city = basicInfoBean.getUnit_city();
            unit_county = basicInfoBean.getUnit_county();
            unitAddressEdit.setText(StringUtil.getReplaceString(basicInfoBean.getUnit_address(),unitAddressEdit,enable));
            monthlyIncomeEdit.setText(StringUtil.getReplaceString(basicInfoBean.getMonthly_income(),monthlyIncomeEdit,enable));
            workYearEdit.setText(StringUtil.getReplaceString(basicInfoBean.getWork_year(),workYearEdit,enable));
            familyPopulationEdit.setText(StringUtil.getReplaceString(basicInfoBean.getFamily_population(),familyPopulationEdit,enable));
        }
    }

    /**
     * Finds the index of id in idList, shows the label at that index, and returns the id. For
     * example, with idList ["1","2"] and id "2", index 1 matches, so nameList.get(1) is shown in
     * black and "2" is returned. The loop runs over nameList.size(), which relies on the two lists
     * being filled in pairs.
     */
    private String initOptionSelect(TextView textView,String id,List<String> nameList,List<String> idList){
        String idStr = StringUtil.getString(id);
        if (!idStr.isEmpty()) {
            for (int i = 0; i < nameList.size(); i++) {
                if (idStr.equals(idList.get(i))) {
                    textView.setText(nameList.get(i));
                    textView.setTextColor(Color.parseColor("#000000"));
                    return idStr;
                }
            }
        }
        // An empty or unknown id ends here. In read-only mode a gray "- -" is shown, and "" is
        // returned so no stale ID is kept.
        if (!enable){
            textView.setText("- -");
            textView.setTextColor(Color.parseColor("#999999"));
        }
        return "";
    }

    /**
     * Returns true and shows warnStr when the trimmed text is empty.
     */
    private boolean verifyEdit(EditText editText, String warnStr){
        if (editText.getText().toString().trim().isEmpty()){
            MyToastUtil.showToast(warnStr);
            return true;
        }
        return false;
    }

    @OnClick({R.id.sexLayout, R.id.political_statusLayout, R.id.home_pccLayout, R.id.marital_statusLayout,
    R.id.education_levelLayout, R.id.unit_pccLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sexLayout:
                // Each simple picker is built once, on the first tap, from its list's contents at
                // that moment, and is then only shown again.
                if (sex_pickView == null){
                    sex_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes both lists, so the shown label and the stored ID
                            // always come from the same pair.
                            sexTv.setText(sexList.get(options1));
                            sexTv.setTextColor(Color.parseColor("#000000"));
                            sexId = sexIdList.get(options1);
                        }
                    });
                    sex_pickView.setPicker(sexList);
                    sex_pickView.show();
                }else {
                    sex_pickView.show();
                }
                break;
            case R.id.political_statusLayout:
                if (political_status_pickView == null){
                    political_status_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            politicalStatusTv.setText(politicsList.get(options1));
                            politicalStatusTv.setTextColor(Color.parseColor("#000000"));
                            politicsId = politicsIdList.get(options1);
                        }
                    });
                    political_status_pickView.setPicker(politicsList);
                    political_status_pickView.show();
                }else {
                    political_status_pickView.show();
                }
                break;
            case R.id.home_pccLayout:
                // Unlike the simple pickers, a region picker is rebuilt whenever it is null or is
                // currently showing. It is reused only when it exists and is hidden.
                if (home_pcc_pickView != null && !home_pcc_pickView.isShowing()){
                    home_pcc_pickView.show();
                }else {
                    home_pcc_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            // A city without counties has an empty county list: it is shown and
                            // stored without a county.
                            List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean> counties = options3Items.get(options1).get(option2);
                            // Example: province "A", city "B" and county "C" give "A B C". A city
                            // whose county list is empty gives "A B", and its county code becomes
                            // "".
                            String tx = options1Items.get(options1).getLabel()
                                    + " "
                                    + options2Items.get(options1).get(option2).getLabel()
                                    + (counties.isEmpty() ? "" : " " + counties.get(options3).getLabel());
                            homePccTv.setText(tx);
                            homePccTv.setTextColor(Color.parseColor("#000000"));
                            // The codes come from the same indexes as the shown text, so the label
                            // and codes always agree.
                            provinceCode = options1Items.get(options1).getValue();
                            cityCode = options2Items.get(options1).get(option2).getValue();
                            areaCode = counties.isEmpty() ? "" : counties.get(options3).getValue();
                        }
                    });
                    home_pcc_pickView.setPicker(options1Items, options2Items, options3Items);
                    home_pcc_pickView.show();
                }
                break;
            case R.id.marital_statusLayout:
                if (marital_status_pickView == null){
                    marital_status_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            maritalStatusTv.setText(maritalList.get(options1));
                            maritalStatusTv.setTextColor(Color.parseColor("#000000"));
                            maritalId = maritalIdList.get(options1);
                        }
                    });
                    marital_status_pickView.setPicker(maritalList);
                    marital_status_pickView.show();
                }else {
                    marital_status_pickView.show();
                }
                break;
            case R.id.education_levelLayout:
                if (education_level_pickView == null){
                    education_level_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            educationLevelTv.setText(educateList.get(options1));
                            educationLevelTv.setTextColor(Color.parseColor("#000000"));
                            educateId = educateIdList.get(options1);
                        }
                    });
                    education_level_pickView.setPicker(educateList);
                    education_level_pickView.show();
                }else {
                    education_level_pickView.show();
                }
                break;
            case R.id.unit_pccLayout:
                // Same build-or-reuse rule as the home region picker.
                if (unit_pcc_pickView != null && !unit_pcc_pickView.isShowing()){
                    unit_pcc_pickView.show();
                }else {
                    unit_pcc_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean> counties = options3Items.get(options1).get(option2);
                            // Same text rule as the home picker. A city with no counties shows
                            // only the province and city.
                            String tx = options1Items.get(options1).getLabel()
                                    + " "
                                    + options2Items.get(options1).get(option2).getLabel()
                                    + (counties.isEmpty() ? "" : " " + counties.get(options3).getLabel());
                            unitPccTv.setText(tx);
                            unitPccTv.setTextColor(Color.parseColor("#000000"));
                            // These selections fill the work-unit codes, kept apart from the home
                            // codes.
                            unit_province = options1Items.get(options1).getValue();
                            unit_city = options2Items.get(options1).get(option2).getValue();
                            unit_county = counties.isEmpty() ? "" : counties.get(options3).getValue();
                        }
                    });
                    unit_pcc_pickView.setPicker(options1Items, options2Items, options3Items);
                    unit_pcc_pickView.show();
                }
                break;
        }
    }

    /**
     * Appends to the given lists without clearing them, so calling it twice for one key would
     * duplicate entries. An empty or missing value leaves both lists unchanged.
     */
    private void getSpData(SharedPreferencesUtil preferences, String key, List<String> labels, List<String> values){
        String json = preferences.getString(key,"");
        if (!TextUtils.isEmpty(json)) {
            ConFigBean configBean = new Gson().fromJson(json,ConFigBean.class);
            for (int i = 0; i < configBean.getOptions().size(); i++){
                labels.add(configBean.getOptions().get(i).getLabel());
                values.add(configBean.getOptions().get(i).getValue());
            }
        }
    }

    /**
     * Overwrites the cache file, because the FileWriter is opened with append false, and writes
     * the string followed by one newline. A write error is only printed, so the cache may be
     * missing or stale.
     */
    public static void bufferSave(String str) {
        try {
            File f = new File(Environment.getExternalStorageDirectory() + "/opencararea.txt");
            BufferedWriter bw = new BufferedWriter(new FileWriter(f,false));
            bw.write(str);
            bw.newLine();
            bw.flush();
            bw.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
    /**
     * Reads the whole cache file and joins its lines with "\n". A newline after JSON does not
     * affect Gson parsing. An empty file skips parsing and leaves the area lists untouched.
     */
    public void bufferRead() {
        try {
            File f = new File(Environment.getExternalStorageDirectory() + "/opencararea.txt");
            BufferedReader br =  new BufferedReader(new FileReader(f));
            String readline = "";
            StringBuilder sb = new StringBuilder();
            while ((readline = br.readLine()) != null) {
                sb.append(readline+ "\n");
            }
            br.close();
            if (!TextUtils.isEmpty(sb.toString())) {
                newPvarea(sb.toString());
            }

        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Returns false when the file is absent or when the check throws, and true otherwise.
     */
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
     * Parses a JSON array of provinces and appends each province, its city list and the county
     * lists built for it. It never clears the three lists first. Any exception ends the loop
     * silently and keeps the provinces already added.
     */
    public void newPvarea(String pcc_result){
        try {
            List<OpenCarAreaBean> pvareaBeans = new Gson().fromJson(pcc_result,new TypeToken<ArrayList<OpenCarAreaBean>>(){}.getType());
            for (int i=0; i<pvareaBeans.size(); i++){//遍历省份
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> levelList = new ArrayList<>();
                String provinceName = pvareaBeans.get(i).getLabel();

                options1Items.add(pvareaBeans.get(i));
                List<OpenCarAreaBean.ChildrenBeanX> cityList = pvareaBeans.get(i).getChildren();
                // Each city gets a county list, which is empty when its children list is null. A
                // province with no cities still gets an empty county list, which keeps
                // options3Items aligned with options1Items.
                if (pvareaBeans.get(i).getChildren() != null && pvareaBeans.get(i).getChildren().size() > 0){
                    for (int j = 0; j < pvareaBeans.get(i).getChildren().size(); j++){
                        if (pvareaBeans.get(i).getChildren().get(j).getChildren() != null){
                            levelList.add(pvareaBeans.get(i).getChildren().get(j).getChildren());
                        } else {
                            levelList.add(new ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>());
                        }
                    }
                }
                // cityList is added as returned by getChildren, so it can be null, while levelList
                // is always a list.
                options2Items.add(cityList);
                options3Items.add(levelList);
            }
        } catch (Exception e){

        }
    }

    /**
     * Always refreshes the cache file. The lists are filled from this JSON only when the cached
     * read at start-up gave no provinces.
     */
    public void getAreaSuccess(String json){
        bufferSave(json);
        if (!have_read){
            newPvarea(json);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and the views are bound here so the fields can be
        // used in initData and later.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view ;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings, after which the bound view fields must not be used.
        unbinder.unbind();
    }
}
