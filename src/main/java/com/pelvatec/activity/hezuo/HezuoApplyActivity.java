/*
 * Collects a cooperation application: the user picks a company type and a registration date from
 * pickers and fills in text fields. On submit the form is checked, packed into a
 * HezuoApplySendBean and passed to the presenter's demandSend. initData asks the presenter for the
 * type list, which comes back through successBusinessType. The type picker reads whatever lists
 * are held when it opens and when an option is chosen. successUpload is the presenter's success
 * callback and closes the screen with result code 1, and touch dispatch hides the soft keyboard
 * when a tap lands outside the focused input.
 */
package com.pelvatec.activity.hezuo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.pelvatec.javabean.send.HezuoApplySendBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.hezuo.HezuoApplyActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HezuoApplyActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.short_introductionEdit)
    ClearEditText shortIntroductionEdit;
    @BindView(R.id.company_nameEdit)
    ClearEditText companyNameEdit;
    @BindView(R.id.create_timeEdit)
    ClearEditText createTimeEdit;
    @BindView(R.id.mobileEdit)
    ClearEditText mobileEdit;
    @BindView(R.id.nameEdit)
    ClearEditText nameEdit;
    @BindView(R.id.company_introductionEdit)
    EditText companyIntroductionEdit;
    @BindView(R.id.business_introductionEdit)
    EditText businessIntroductionEdit;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.typeLayout)
    RelativeLayout typeLayout;
    @BindView(R.id.addressEdit)
    ClearEditText addressEdit;
    @BindView(R.id.create_timeTv)
    TextView createTimeTv;
    @BindView(R.id.create_timeLayout)
    RelativeLayout createTimeLayout;
    /**
     * Both pickers are built on the first tap and reused afterwards, so each picker's selection
     * callback is created only once.
     */
    private TimePickerView create_timePicker;
    private OptionsPickerView type_pickView;
    /**
     * Parallel lists: the label at index i in typeList belongs to the id at index i in typeIdList,
     * and successBusinessType replaces both together.
     */
    List<String> typeList=new ArrayList<>();
    List<String> typeIdList=new ArrayList<>();

    /**
     * Id of the chosen type, sent as the bean's type; it stays empty until an option is picked,
     * and submission is blocked while typeTv is empty or reads 请选择.
     */
    String typeId="";

    HezuoApplyActivityPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new HezuoApplyActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back,"我要入驻");
        presenter= (HezuoApplyActivityPresenter) mPresenter;
        // Starts the type-list request; until successBusinessType runs, both lists are empty and
        // the type picker opens with no options.
        presenter.businessType("fund_channel_type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hezuo_apply;
    }

    @OnClick({R.id.create_timeLayout, R.id.toUploadTv,R.id.typeLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_timeLayout:
                if(create_timePicker==null) {
                    create_timePicker = PickerViewFactory.newTimePickerInstance(mActivity, (Date date, View v) -> {
                        // Writing the formatted date into createTimeTv is what lets the
                        // registration-date check in verifyInputFail pass.
                        createTimeTv.setText(DateUtils.toYYMMdd(date));
                        createTimeTv.setTextColor(Color.parseColor("#000000"));
                    });
                    create_timePicker.show();
                }else {
                    create_timePicker.show();
                }
                break;
            case R.id.toUploadTv:
                // verifyInputFail returns true at the first missing field, so nothing is sent and
                // only one toast appears.
                if(!verifyInputFail()){
                    String short_introduction=shortIntroductionEdit.getText().toString();
                    String company_name=companyNameEdit.getText().toString();
                    // The date is read from the picker label createTimeTv, not from
                    // createTimeEdit.
                    String create_time=createTimeTv.getText().toString();
                    String address=addressEdit.getText().toString();
                    String mobile=mobileEdit.getText().toString();
                    String name=nameEdit.getText().toString();
                    String company_introduction=companyIntroductionEdit.getText().toString();
                    String business_introduction=businessIntroductionEdit.getText().toString();

                    HezuoApplySendBean bean=new HezuoApplySendBean();
                    bean.setType(typeId);
                    bean.setShort_introduction(short_introduction);
                    bean.setCompany_name(company_name);
                    bean.setCreate_time(create_time);
                    bean.setAddress(address);
                    bean.setMobile(mobile);
                    bean.setName(name);
                    bean.setCompany_introduction(company_introduction);
                    bean.setBusiness_introduction(business_introduction);
                    presenter.demandSend(bean);
                }
                break;
            case R.id.typeLayout:
                if(type_pickView==null) {
                    type_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        // options1 indexes both lists as they are when the option is chosen;
                        // picking the second entry writes typeList.get(1) to typeTv and
                        // typeIdList.get(1) to typeId.
                        typeTv.setText(typeList.get(options1));
                        typeTv.setTextColor(Color.parseColor("#000000"));
                        typeId = typeIdList.get(options1);
                    });
                    // setPicker runs on every open, so the picker shows the list held at that open.
                    type_pickView.setPicker(typeList);
                    type_pickView.show();
                }else {
                    type_pickView.setPicker(typeList);
                    type_pickView.show();
                }
                break;
            default:
                break;
        }
    }

    public void successUpload() {
        MyToastUtil.showToast("提交成功");
        // Result code 1 with an empty Intent tells the calling screen the submission succeeded,
        // before finish closes this one.
        setResult(1,new Intent());
        this.finish();
    }

    /**
     * Checks run top to bottom and stop at the first failure, so this order is the order the user
     * is prompted in. The company and business introductions are not checked and may be sent
     * empty.
     */
    public  boolean verifyInputFail(){
        if(verifyText(typeTv,"请选择公司类型")){
            return true;
        }
        if(verifyEdit(shortIntroductionEdit,"请输入一句话简介")){
            return true;
        }
        if(verifyText(companyNameEdit,"请输入公司全称")){
            return true;
        }
        if(verifyText(createTimeTv,"请选择注册时间")){
            return true;
        }
        if(verifyEdit(addressEdit,"请输入公司地址")){
            return true;
        }
        if(verifyEdit(mobileEdit,"请输入联系方式")){
            return true;
        }
        if(verifyEdit(nameEdit,"请输入联系人")){
            return true;
        }
        return false;
    }
    /**
     * Trims before testing, so input made only of spaces counts as empty.
     */
    private boolean verifyEdit(EditText editText, String toast){
        if(editText.getText().toString().trim().isEmpty()){
            MyToastUtil.showToast(toast);
            return true;
        }
        return false;
    }
    private boolean verifyText(TextView editText, String toast){
        String str=editText.getText().toString().trim();
        // Also rejects the literal 请选择, so a label still showing it counts as unset;
        // companyNameEdit goes through this check too, so that exact text typed there is refused.
        if(str.isEmpty()||str.equals("请选择")){
            MyToastUtil.showToast(toast);
            return true;
        }
        return false;
    }

    /**
     * Replaces the list references rather than copying into them; because the picker calls
     * setPicker with typeList on every open, a result arriving after the first open still shows on
     * the next one.
     */
    public void successBusinessType(ArrayList<String> inverstList, ArrayList<String>inverstIdList) {
        typeList= inverstList;
        typeIdList=inverstIdList  ;
    }

    /**
     * 关闭键盘事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a press can hide the keyboard; it then continues through the normal Activity
        // dispatch, so the tapped view still receives it.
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

    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText is considered; with no focus or a non-text view the keyboard is
        // left alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            // The hit box is the input's screen rectangle with its right edge pushed 500 px
            // further: an input at left 40, top 300, 600 wide and 100 high keeps the keyboard for
            // raw x in (40, 1140) and raw y in (300, 400). Bounds are strict, so a tap exactly on
            // an edge counts as outside.
            int right = left + v.getWidth()+500;
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                // Focus is dropped here, so this hit test itself removes the cursor from the field
                // before the caller hides the keyboard.
                v.clearFocus();
                return true;
            }
        }
        return false;
    }
}
