/*
 * Shows a form for sending a third-party service demand: the user enters company, contact name and
 * phone, picks one or more business types from a grid, and submits. initData requests the business
 * type list and, for users whose authentication status is "2", the shop details.
 * successBusinessType installs a type list into the grid and successCarshopDetail fills the
 * company and contact fields. Submitting validates the form, gathers the selected type ids into a
 * ThirdXuqiuSendBean and hands it to the presenter. mDatas holds the types and their selection
 * flags, shared by the adapter, the tap toggle, validation and submission.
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
import com.pelvatec.presenter.daihou.SendThirdXuqiuActivityPresenter;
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

public class SendThirdXuqiuActivity extends BaseActivity {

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
    @BindView(R.id.applyRemarkEdit)
    EditText applyRemarkEdit;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;

    SendThirdXuqiuActivityPresenter presenter;
    /**
     * Starts empty, so verifySelect and the submit loop see no selection until successBusinessType
     * replaces the list.
     */
    ArrayList<ItemSelectInfo> mDatas=new ArrayList<>();

    private CommonAdapter<ItemSelectInfo> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_third_xuqiu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected BasePresenter createPresenter() {
        return new SendThirdXuqiuActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "第三方服务");
        presenter = (SendThirdXuqiuActivityPresenter) mPresenter;
        // Requests the types stored under the "third_service_type" key for the grid.
        presenter.businessType("third_service_type");

        // Shop details are requested only when the status equals "2"; null or any other value
        // leaves the fields for the user to fill.
        String id_auth_status = UserManager.getInstance().getUser().getId_auth_status();
        if (id_auth_status!=null&&id_auth_status.equals("2")){
            presenter.carshopDetail();
        }

    }


    @OnClick({R.id.toUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toUploadTv:
                // verifyInputFail returns true on failure, so the form is read and sent only when
                // every check passes.
                if (!verifyInputFail()) {
                    String companyName = companyNameEdit.getText().toString();
                    String phone = contractPhoneEdit.getText().toString();
                    String contactName = contractNameEdit.getText().toString();
                    String remark = applyRemarkEdit.getText().toString();

                    ThirdXuqiuSendBean sendBean=new ThirdXuqiuSendBean();
                    sendBean.setCompany_name(companyName);
                    sendBean.setMobile(phone);
                    sendBean.setName(contactName);

                    String businessTypeStr="";
                    // Appends the id of every selected item followed by a comma; with items 3 and
                    // 5 selected this gives "3,5,".
                    for (int i = 0; i < mDatas.size(); i++) {
                       if (mDatas.get(i).isSelect()){
                           businessTypeStr=businessTypeStr+mDatas.get(i).getId()+",";
                       }
                    }
                    if (businessTypeStr.contains(",")){
                        businessTypeStr.substring(0,businessTypeStr.length()-1);
                    }
                    // String.split drops trailing empty strings, so "3,5," becomes ["3","5"];
                    // validation guarantees at least one selection, so the string is never empty
                    // here.
                    sendBean.setBusiness_type(businessTypeStr.split(","));
                    sendBean.setDemand_remark(remark);

                    presenter.demandSend(sendBean);
                }
                break;
        }
    }

    public void successUpload() {
        MyToastUtil.showToast("提交成功");
        // Returns result code 1 with an empty intent to the starting activity before closing.
        setResult(1, new Intent());
        finish();
    }


    public void successBusinessType(final ArrayList<ItemSelectInfo> mDatasTmp) {
        // The adapter and tap listener use this same list, so a flag toggled in it is what the
        // grid redraws and what submission reads.
        this.mDatas = mDatasTmp;

        // With only one type there is nothing to choose: its name goes into the text view, the
        // grid is hidden and the item is preselected so verifySelect passes.
        if (mDatas.size()==1){
            businessTypeTv.setText(mDatas.get(0).getInfo());
            gridview.setVisibility(View.GONE);
            mDatas.get(0).setSelect(true);
        }

        adapter = new CommonAdapter<ItemSelectInfo>(mActivity, R.layout.apply_in_list_item, mDatas) {
            @Override
            protected void convert(ViewHolder viewHolder, ItemSelectInfo item, int position) {
                RoundTextView violation_monthTv = viewHolder.getView(R.id.itemTv);
                violation_monthTv.setText(StringUtil.getString(item.getInfo()));
                // Selected items get the theme colour for border and text; others get a grey
                // border and black text.
                violation_monthTv.getDelegate().setStrokeColor(item.isSelect()?ContextCompat.getColor(mActivity,R.color.color_theme):
                        ContextCompat.getColor(mActivity,R.color.COLOR_CCCCCC));

                violation_monthTv.setTextColor(item.isSelect()?ContextCompat.getColor(mActivity,R.color.color_theme):
                        ContextCompat.getColor(mActivity,R.color.black));

            }
        };

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap flips the item's flag, so any number of types can be selected;
                // notifyDataSetChanged redraws the colours.
                mDatas.get(position).setSelect(!mDatas.get(position).isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        gridview.setAdapter(adapter);

    }

    public void successCarshopDetail(String name,String contract_name,String contract_phone) {
        // Prefills company name, phone and contact name; the user can still edit them before
        // submitting.
        companyNameEdit.setText(name);
        contractPhoneEdit.setText(contract_phone);
        contractNameEdit.setText(contract_name);

    }

    /**
     * Fills only the contact name, leaving company and phone as they are.
     */
    public void successGeren(String contract_name) {
        contractNameEdit.setText(contract_name);
    }

    /**
     * 校验输入数据
     */
    public boolean verifyInputFail() {

        // Checks run in form order and stop at the first failure, so only one toast shows: company
        // name, contact name, phone, then business type; the remark is optional.
        if (verifyEdit(companyNameEdit, "请输入公司名称")) {
            return true;
        }

        // verifyText also rejects the "请选择" placeholder text, not only blank input.
        if (verifyText(contractNameEdit, "请输入联系姓名")) {
            return true;
        }

        if (verifyEdit(contractPhoneEdit, "请输入联系方式")) {
            return true;
        }

        if (!verifySelect()) {
            MyToastUtil.showToast("请选择业务类型");
            return true;
        }

        return false;
    }


    /**
     * Returns true on failure after showing the toast; whitespace-only input counts as empty.
     */
    private boolean verifyEdit(EditText view, String toastStr) {
        if (view.getText().toString().trim().isEmpty()) {
            MyToastUtil.showToast(toastStr);
            return true;
        }
        return false;
    }
    private boolean verifyText(TextView view, String toastStr) {
        String trim = view.getText().toString().trim();
        if (trim.isEmpty()||trim.equals("请选择")) {
            MyToastUtil.showToast(toastStr);
            return true;
        }
        return false;
    }

    /**
     * True as soon as any item is selected; an empty list gives false.
     */
    private boolean verifySelect() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelect()){
              return true;
            }
        }
        return false;
    }
}
