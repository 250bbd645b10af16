/*
 * Collects a third-party service application (company name, contact name and phone, one or more
 * business types, a fee description and a remark) and submits it through
 * ThirdRuzhuActivityPresenter. initData asks the presenter for the "third_service_type" options.
 * When the user's id_auth_status is "2", it also asks for shop details. The presenter answers
 * through successBusinessType, which fills the grid, and successCarshopDetail, which prefills the
 * form. Tapping toUploadTv runs verifyInputFail, builds a ThirdXuqiuSendBean from the fields and
 * the selected items in mDatas, and sends it. successUpload then returns result code 1 and closes
 * the screen.
 */
package com.pelvatec.daihou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.send.ThirdXuqiuSendBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.daihou.ThirdRuzhuActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.view.MyGridView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

public class ThirdRuzhuActivity extends BaseActivity {


    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.companyNameEdit)
    ClearEditText companyNameEdit;
    @BindView(R.id.companyNameTv)
    TextView companyNameTv;
    @BindView(R.id.companyNameLayout)
    RelativeLayout companyNameLayout;
    @BindView(R.id.contractNameEdit)
    ClearEditText contractNameEdit;
    @BindView(R.id.contractPhoneEdit)
    ClearEditText contractPhoneEdit;
    @BindView(R.id.businessTypeLeftTv)
    TextView businessTypeLeftTv;
    @BindView(R.id.businessTypeTv)
    TextView businessTypeTv;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.freeDescEdit)
    EditText freeDescEdit;
    @BindView(R.id.applyRemarkEdit)
    EditText applyRemarkEdit;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;
    /**
     * Rebuilt on each successBusinessType call; it renders the same list object held in mDatas, so
     * grid positions and list indexes match.
     */
    private CommonAdapter<ItemSelectInfo> adapter;
    /**
     * Business-type options shared by the grid, verifySelect and the submit loop. The list stays
     * empty until successBusinessType replaces it, so a submit before then fails the selection
     * check.
     */
    ArrayList<ItemSelectInfo> mDatas = new ArrayList<>();


    /**
     * Typed view of mPresenter, assigned in initData and null before it runs.
     */
    ThirdRuzhuActivityPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_ruzhu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }


    @Override
    protected BasePresenter createPresenter() {
        return new ThirdRuzhuActivityPresenter();
    }


    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "第三方服务");

        // The cast depends on createPresenter returning a ThirdRuzhuActivityPresenter.
        presenter = (ThirdRuzhuActivityPresenter) mPresenter;
        presenter.businessType("third_service_type");
        // The null check must come first because equals is called on the status. Any status other
        // than "2" leaves the form empty for manual entry.
        if (UserManager.getInstance().getUser().getId_auth_status() != null) {
            if (UserManager.getInstance().getUser().getId_auth_status().equals("2")) {
                presenter.carshopDetail();
            }
        }


    }


    @OnClick({R.id.toUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.toUploadTv:
                // verifyInputFail shows its own toast, so the click only has to stop here.
                if(verifyInputFail()){
                    return;
                }
                String companyName = companyNameEdit.getText().toString();
                String contractPhone = contractPhoneEdit.getText().toString();
                String contractName = contractNameEdit.getText().toString();
                String freeDescName = freeDescEdit.getText().toString();

                String applyRemark = applyRemarkEdit.getText().toString();
                ThirdXuqiuSendBean thirdXuqiuSendBean = new ThirdXuqiuSendBean();
                thirdXuqiuSendBean.setCompany_name(companyName);
                thirdXuqiuSendBean.setMobile(contractPhone);
                thirdXuqiuSendBean.setName(contractName);
                // The business area is always sent as an empty string; the form has no field for
                // it.
                thirdXuqiuSendBean.setBusiness_area("");
                thirdXuqiuSendBean.setCharges(freeDescName);
                String businessType="";
                // Builds a comma-terminated id list from the selected items in grid order; for
                // example, selected ids 3 and 5 give "3,5,".
                for(int i=0;i<mDatas.size();i++){
                    if(mDatas.get(i).isSelect()){
                        businessType=businessType+mDatas.get(i).getId()+",";
                    }
                }
               if(businessType.contains(",")){
                   businessType.substring(0,businessType.length()-1);
               }
                // String.split drops trailing empty strings, so "3,5," becomes {"3","5"}.
                // verifyInputFail guarantees at least one selection, so at least one id reaches
                // the bean.
                String[] strs = businessType.split(",");
                thirdXuqiuSendBean.setBusiness_type(strs);    //业务类型编号


                thirdXuqiuSendBean.setDemand_remark(applyRemark);
                // The result arrives later; on success the presenter calls successUpload.
                presenter.demandSend(thirdXuqiuSendBean);
                break;

            default:
                break;
        }

    }

    /**
     * Result code 1 with an empty Intent tells the caller that a submission went through.
     */
    public void successUpload() {
        MyToastUtil.showToast("提交成功");
        setResult( 1,  new Intent());
        finish();
    }

    /**
     * Replaces mDatas with the fetched options. With exactly one option, that option is
     * preselected, its text is shown in businessTypeTv and the grid is hidden, since there is
     * nothing to choose.
     */
    public void successBusinessType(ArrayList<ItemSelectInfo> datas) {
        mDatas = datas;
        if(mDatas.size()==1){
            businessTypeTv.setText(mDatas.get(0).getInfo());
            gridview.setVisibility(View.GONE);
            mDatas.get(0).setSelect(true);
        }
        // A selected cell gets a theme-coloured stroke and text; an unselected cell gets a grey
        // stroke and black text.
        adapter = new CommonAdapter<ItemSelectInfo>(mActivity, R.layout.apply_in_list_item, mDatas) {
            @Override
            protected void convert(ViewHolder viewHolder, ItemSelectInfo item, int position) {
                RoundTextView roundTextView = viewHolder.getView(R.id.itemTv);
                roundTextView.setText(StringUtil.getString(item.getInfo()));
                roundTextView.getDelegate().setStrokeColor(item.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.COLOR_CCCCCC));
                roundTextView.setTextColor(item.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.black));


            }
        };
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Each tap toggles the item, so several types can be selected at once.
                    // notifyDataSetChanged then redraws every cell with its new colours.
                    mDatas.get(position).setSelect(!mDatas.get(position).isSelect());
                    adapter.notifyDataSetChanged();

            }
        });
        gridview.setAdapter(adapter);


    }

    /**
     * Overwrites whatever the user has already typed in the three fields.
     */
    public void successCarshopDetail(String carSaleName, String contractPersion, String contractPhone) {
        companyNameEdit.setText(carSaleName);
        contractPhoneEdit.setText(contractPhone);
        contractNameEdit.setText(contractPersion);
    }

    public void successGeren(String realName) {
        contractNameEdit.setText(realName);

    }

    /**
     * Checks the fields in screen order and stops at the first failure, so only one toast appears.
     * Returns true when something is missing; the remark is optional.
     */
    public boolean verifyInputFail() {
        if (verifyEdit(companyNameEdit, "请输入公司名称")) return true;
        if (verifyText(contractNameEdit, "请输入联系姓名")) return true;
        if (verifyEdit(contractPhoneEdit, "请输入联系方式")) return true;
        if(!verifySelect()){MyToastUtil.showToast("请选择业务类型"); return true; }
        if (verifyEdit(freeDescEdit, "请输入收费标准")) return true;


        return false;
    }

    private boolean verifyEdit(EditText editText, String toast) {
        if (editText.getText().toString().trim().isEmpty()) {
            MyToastUtil.showToast(toast);
            return true;
        }
        return false;
    }
    /**
     * Treats the literal "请选择" the same as empty text.
     */
    private boolean verifyText(TextView textView, String toast) {
        String text = textView.getText().toString().trim();
        if (text.isEmpty()||text.equals("请选择")) {
            MyToastUtil.showToast(toast);
            return true;
        }
        return false;
    }
    /**
     * True as soon as any option is selected; an empty list returns false.
     */
    private boolean verifySelect() {
        for(int i=0;i<mDatas.size();i++){
            if(mDatas.get(i).isSelect()){
                return true;
            }
        }
        return false;
    }

}
