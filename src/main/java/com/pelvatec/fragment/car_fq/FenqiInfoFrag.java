/*
 * Shows and collects the installment details of a car finance record inside a fragment. initData
 * reads a "type" argument, where 2 disables the three picker rows and makes empty values show a
 * grey "- -". It also loads period labels and ids from the "user" shared preferences and builds
 * day-of-month options from 1 to 31. successData fills the views from a StageInfoBean and maps the
 * stored period id back to its label. getStageInfoBean reads the current view contents into a new
 * bean and submits periodId rather than the displayed period text. The pickers are built on first
 * click and then reused, with ButterKnife binding the views in onCreateView and unbinding them in
 * onDestroyView.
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

import java.util.ArrayList;
import java.util.List;

public class FenqiInfoFrag extends BaseLazyFragment {

    @BindView(R.id.rlSource)
    RelativeLayout rlSource;
    @BindView(R.id.loan_moneyEdit)
    MyClearEditText loanMoneyEdit;
    @BindView(R.id.other_moneyEdit)
    MyClearEditText otherMoneyEdit;
    @BindView(R.id.all_moneyEdit)
    MyClearEditText allMoneyEdit;
    @BindView(R.id.periodsTv)
    TextView periodsTv;
    @BindView(R.id.periodsLayout)
    RelativeLayout periodsLayout;
    @BindView(R.id.rateEdit)
    MyClearEditText rateEdit;
    @BindView(R.id.first_repay_moneyEdit)
    MyClearEditText firstRepayMoneyEdit;
    @BindView(R.id.first_repay_timeTv)
    TextView firstRepayTimeTv;
    @BindView(R.id.first_repay_timeLayout)
    RelativeLayout firstRepayTimeLayout;
    @BindView(R.id.month_repay_moneyEdit)
    MyClearEditText monthRepayMoneyEdit;
    @BindView(R.id.month_repay_timeTv)
    TextView monthRepayTimeTv;
    @BindView(R.id.month_repay_timeLayout)
    RelativeLayout monthRepayTimeLayout;
    @BindView(R.id.car_insurance_moneyEdit)
    MyClearEditText carInsuranceMoneyEdit;
    @BindView(R.id.remarkEdit)
    EditText remarkEdit;

    /**
     * Copied from the "type" argument in initData; the value 2 means read-only.
     */
    int type;
    /**
     * True unless type is 2. It is passed to the StringUtil fill helpers and decides whether
     * unmatched or empty values become "- -"; it stays false until initData runs.
     */
    boolean enable;

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.car_fenqi_info_frag;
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
    protected void initData() {
        Bundle bundle = getArguments();
        // A missing "type" key gives 0, which counts as editable.
        type = bundle.getInt("type", 0);

        // type 2: read-only view
        if(type== 2){
            // Only the three picker rows are disabled here; the money and remark edit texts are
            // not touched by this call.
            setEnableFalse();
        }

        enable = type != 2;


        // Labels and ids are appended in parallel, so index i in periodList and index i in
        // periodIdList describe the same option; both the picker and initOptionSelect rely on
        // this.
        getSpData(SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user"), "period", periodList, periodIdList);

        // Builds "1号" to "31号". getStageInfoBean strips the 号 suffix before submitting, and
        // successData adds it back when displaying a stored day.
        for (int i = 1; i < 32; i++) {
            monthRepayTimeList.add(i + "号");
        }


    }

    private void setEnableFalse() {
        periodsLayout.setEnabled(false);
        firstRepayTimeLayout.setEnabled(false);
        monthRepayTimeLayout.setEnabled(false);
    }

    /**
     * Builds a new bean from the trimmed view text. Periods comes from periodId, which is empty
     * until a picker choice or a matched stored value sets it, so the period label on screen is
     * never submitted.
     */
    public CarFqDetailBean.StageInfoBean getStageInfoBean(){
        String loanMoney = loanMoneyEdit.getText().toString().trim();
        String otherMoney = otherMoneyEdit.getText().toString().trim();
        String allMoney = allMoneyEdit.getText().toString().trim();
        String periods = periodsTv.getText().toString().trim();
        String rate = rateEdit.getText().toString().trim();
        String firstRepayMoney = firstRepayMoneyEdit.getText().toString().trim();
        String firstRepayTime = firstRepayTimeTv.getText().toString().trim();
        String monthRepayMoney = monthRepayMoneyEdit.getText().toString().trim();
        String monthRepayTime = monthRepayTimeTv.getText().toString().trim();
        String carInsuranceMoney = carInsuranceMoneyEdit.getText().toString().trim();
        String remark = remarkEdit.getText().toString().trim();

        CarFqDetailBean.StageInfoBean stageInfoBean=  new CarFqDetailBean.StageInfoBean();
        stageInfoBean.setLoan_money(loanMoney);
        stageInfoBean.setOther_money(otherMoney);
        stageInfoBean.setAll_money (allMoney );
        stageInfoBean.setPeriods (periodId  );
        stageInfoBean.setRate (rate  );
        stageInfoBean.setFirst_repay_money (firstRepayMoney  );
        stageInfoBean.setFirst_repay_time (firstRepayTime  );
        stageInfoBean.setMonth_repay_money (monthRepayMoney  );
        // For example "15号" is submitted as "15".
        stageInfoBean.setMonth_repay_time (monthRepayTime.replace("号", ""));
        stageInfoBean.setCar_insurance_money  (carInsuranceMoney    );
        stageInfoBean.setRemark (remark  );
        return  stageInfoBean;

    }

    /**
     * A single handler for the three picker rows, chosen by view id.
     */
    @OnClick({  R.id.periodsLayout, R.id.first_repay_timeLayout, R.id.month_repay_timeLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.periodsLayout://期数

                // The picker and its option list are set up only once, so later additions to
                // periodList do not reach an already created picker.
                if (periods_pickView == null) {
                    periods_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, options2, options3, v) -> {
                        // options1 indexes both parallel lists: the label goes to the screen and
                        // the id at the same index becomes periodId.
                        periodsTv.setText(periodList.get(options1));
                        periodsTv.setTextColor(Color.parseColor("#000000"));

                        periodId = periodIdList.get(options1);

                    });
                    periods_pickView.setPicker(periodList);
                    periods_pickView.show();
                } else {
                    periods_pickView.show();
                }

                break;

            case R.id.first_repay_timeLayout://首次还款日期
                if (first_repay_pickView == null) {
                    // The chosen date is shown through DateUtils.toYYMMdd, and that text is what
                    // getStageInfoBean submits as first_repay_time.
                    first_repay_pickView = PickerViewFactory.newTimePickerInstance(mActivity, (date, v) -> {
                        firstRepayTimeTv.setText(DateUtils.toYYMMdd(date));
                        firstRepayTimeTv.setTextColor(Color.parseColor("#000000"));

                    });
                    first_repay_pickView.show();
                } else {
                    first_repay_pickView.show();
                }

                break;
            case R.id.month_repay_timeLayout://每月还款日

                if (month_repay_pickView == null) {
                    month_repay_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, options2, options3, v) -> {
                        monthRepayTimeTv.setText(monthRepayTimeList.get(options1));
                        monthRepayTimeTv.setTextColor(Color.parseColor("#000000"));

                    });
                    month_repay_pickView.setPicker(monthRepayTimeList);
                    month_repay_pickView.show();
                } else {
                    month_repay_pickView.show();
                }

                break;
        }
    }

    /**
     * Reads a JSON string stored under key, parses it as a ConFigBean and appends each option's
     * label and value to the two lists. A missing or empty string leaves the lists unchanged. The
     * lists are never cleared, so a second call would add duplicate entries.
     */
    private void getSpData(SharedPreferencesUtil sp, String key, List<String> liLabel, List<String> liValue) {
        String json = sp.getString(key, "");

        if (TextUtils.isEmpty(json)) {
            return;
        }

        Gson gson = new Gson();

        ConFigBean sp_bean = gson.fromJson(json, ConFigBean.class);

        for (int i = 0; i < sp_bean.getOptions().size(); i++) {

            liLabel.add(sp_bean.getOptions().get(i).getLabel());
            liValue.add(sp_bean.getOptions().get(i).getValue());
        }

    }

    OptionsPickerView periods_pickView;
    List<String> periodList = new ArrayList<>();
    List<String> periodIdList = new ArrayList<>();//期数取值
    /**
     * Empty until the period picker is used or successData finds a matching stored id.
     */
    String periodId = "";//提交期数

    OptionsPickerView month_repay_pickView;
    ArrayList<String> monthRepayTimeList = new ArrayList<>();

    TimePickerView first_repay_pickView;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super has produced the view; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so successData and getStageInfoBean must not
        // run until the view is created and bound again.
        unbinder.unbind();
    }

    @BindView(R.id.llProductInfo)
    LinearLayout llProductInfo;


    /**
     * Relies on initData having run first: otherwise periodList is empty and enable is still
     * false, so the period shows "- -" and periodId is reset to "". A null bean changes nothing.
     */
    public void successData(CarFqDetailBean.StageInfoBean bean) {
        if (bean == null) {
            return;
        }

        loanMoneyEdit.setText(StringUtil.getReplaceString(bean.getLoan_money(),loanMoneyEdit,enable));
        otherMoneyEdit.setText(StringUtil.getReplaceString(bean.getOther_money(),otherMoneyEdit,enable));
        allMoneyEdit.setText(StringUtil.getReplaceString(bean.getAll_money(),allMoneyEdit,enable));

         // periodId is replaced by the stored id when it is found in periodIdList, and by ""
         // otherwise.
         periodId = initOptionSelect(periodsTv, bean.getPeriods(), periodList, periodIdList);

         rateEdit.setText(StringUtil.getReplaceString(bean.getRate(),rateEdit,enable));
         firstRepayMoneyEdit.setText(StringUtil.getReplaceString(bean.getFirst_repay_money(),firstRepayMoneyEdit,enable));
         // "请选择" is the placeholder the checks below compare against. Real text turns black; the
         // placeholder stays as it is when editable and becomes a grey "- -" when read-only.
         firstRepayTimeTv.setText(StringUtil.getStringSelect(bean.getFirst_repay_time(),"请选择"));
        if (!firstRepayTimeTv.getText().toString().equals("请选择")){
            firstRepayTimeTv.setTextColor(Color.parseColor("#000000"));

        }else {
            if (!enable){
                firstRepayTimeTv.setText("- -");
                firstRepayTimeTv.setTextColor(Color.parseColor("#999999"));
            }

        }

        monthRepayMoneyEdit.setText(StringUtil.getReplaceString(bean.getMonth_repay_money(),monthRepayMoneyEdit,enable));
        String s =StringUtil.getStringSelect(bean.getMonth_repay_time(),"请选择");
        // A stored day such as "15" becomes "15号", matching the picker labels; the placeholder is
        // left without the suffix.
        s=s.equals("请选择")?s:s+"号";

        monthRepayTimeTv.setText(s);
        if (!monthRepayTimeTv.getText().toString().equals("请选择")){
            monthRepayTimeTv.setTextColor(Color.parseColor("#000000"));

        }else {
            if (!enable){
                monthRepayTimeTv.setText("- -");
                monthRepayTimeTv.setTextColor(Color.parseColor("#999999"));
            }

        }
        carInsuranceMoneyEdit.setText(StringUtil.getReplaceString(bean.getCar_insurance_money(),carInsuranceMoneyEdit,enable));
        remarkEdit.setText(StringUtil.getReplaceString(bean.getRemark(),remarkEdit,enable));
    }


    /**
     * Looks for pzdh in listValue and shows the label at the same index. For example, with values
     * ["12","24"] and pzdh "24", the label at index 1 is shown and "24" is returned. The loop is
     * bounded by listLabel.size(), so both lists must be the same length.
     */
    private String initOptionSelect(TextView textView, String pzdh, List<String> listLabel, List<String> listValue) {
        String s = StringUtil.getString(pzdh);
        if (!s.isEmpty()) {
            for (int i = 0; i < listLabel.size(); i++) {
                if (s.equals(listValue.get(i))) {
                    textView.setText(listLabel.get(i));
                    textView.setTextColor(android.graphics.Color.parseColor("#000000"));
                    return s;
                }
            }
        }
        // With no match while editable, the text view keeps whatever it showed before; only
        // read-only mode overwrites it.
        if (!enable){
            textView.setText("- -");
            textView.setTextColor(Color.parseColor("#999999"));
        }
        return "";

    }
}
