/*
 * Shows a company's administrators and employees in two lists and offers an invite QR code.
 * initData shows the company name from a parcelable in the launching intent, reads the company id,
 * and asks the presenter to load data for that id. successData takes a loaded result, keeps its
 * share fields and fills each list with one name per row. The invite button opens a QR dialog
 * built from the url that successData stored, so before a result arrives the code encodes an empty
 * string.
 */
package com.pelvatec.activity.qiye;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.javabean.receive.qiye.MyQiyeInfoBean;
import com.pelvatec.javabean.receive.qiye.YuangongInfoBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.dialog.dialogfrag.QrCodeDialog;
import com.pelvatec.presenter.qiye.EmployeManageActivityPresenter;
import com.pelvatec.view.MyListView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class EmployeManageActivity extends BaseActivity {


    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.listView1)
    MyListView listView1;
    @BindView(R.id.listView2)
    MyListView listView2;
    @BindView(R.id.companyNameTv)
    TextView companyNameTv;

    /**
     * company_name stays null when the parcelable or its company info is missing, and that null is
     * what reaches companyNameTv.
     */
    String  company_id,company_name ;
    YuangongInfoBean.ResultBean resultBean;
    EmployeManageActivityPresenter presenter;

    /**
     * Share fields start empty and change only when a result with share data reaches successData.
     */
    String title = "",
            describe = "",
            image_url = "",
            url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employe_manage;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new EmployeManageActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "员工管理");
        // Both values come from the launching intent's extras, under the keys qiyeInfoBean and
        // company_id; company_id falls back to an empty string.
        Bundle bundle = getIntent().getExtras();
        MyQiyeInfoBean.ResultBean resultBean= bundle.getParcelable("qiyeInfoBean");
        if (resultBean!=null&&resultBean.getCompany_info()!=null){
            company_name=StringUtil.getString(resultBean.getCompany_info().getCompany_name());
        }
        companyNameTv.setText(company_name);
        company_id=getIntent().getExtras().getString("company_id","");
        // mPresenter is cast to the type that createPresenter returns, and the load request goes
        // out with the id read just above.
        presenter = (EmployeManageActivityPresenter) mPresenter;
        presenter.getData(company_id);
    }


    @OnClick(R.id.toLinkInviteLayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toLinkInviteLayout:
                 // The dialog arguments are type 2, the stored share url as the QR content, and a
                 // fixed prompt text.
                 QrCodeDialog dialog=new QrCodeDialog();
                 Bundle bundle=new Bundle();
                 bundle.putInt("type",2);
                 bundle.putString("qrStr",url);
                 bundle.putString("explainText","扫一扫，快速加入我们的企业");
                dialog.setArguments(bundle);
                dialog.show(mActivity.getSupportFragmentManager(),dialog.getTag());
                break;
            default:
                break;
        }
    }

    /**
     * Each part of the response is handled on its own: a null response changes nothing, a result
     * without share data keeps the old share fields, and a null list leaves that list view as it
     * was.
     */
    public void successData(YuangongInfoBean.ResultBean response) {
        resultBean=response;
        if (resultBean != null && resultBean.getShare() != null) {
            title = StringUtil.getString(resultBean.getShare().getTitle());
            describe = StringUtil.getString(resultBean.getShare().getDescribe());
            image_url = StringUtil.getString(resultBean.getShare().getImage_url());
            url = StringUtil.getString(resultBean.getShare().getUrl());
        }
        if (response!=null&&response.getAdministrator()!=null){
            List<YuangongInfoBean.ResultBean.AdministratorBean> administrator=response.getAdministrator();
            // A new adapter is made on every call and replaces the previous one, so a repeated
            // result redraws the list rather than appending to it.
            CommonAdapter adapter=new CommonAdapter<YuangongInfoBean.ResultBean.AdministratorBean>(mActivity, R.layout.employe_list_item, administrator) {
                @Override
                protected void convert( ViewHolder holder,  YuangongInfoBean.ResultBean.AdministratorBean item, int position) {
                    holder.setText(R.id.itemNameTv,StringUtil.getString(item.getName()));
                }
            };
            listView1.setAdapter(adapter);
        }
        // Employees go to the second list with the same row layout and name-only rows as the
        // administrators.
        if (response!=null&&response.getEmploye()!=null){
            List<YuangongInfoBean.ResultBean.EmployeBean> emploment=response.getEmploye();
            CommonAdapter adapter=new CommonAdapter<YuangongInfoBean.ResultBean.EmployeBean>(mActivity, R.layout.employe_list_item, emploment) {
                @Override
                protected void convert( ViewHolder holder, YuangongInfoBean.ResultBean.EmployeBean item, int position) {
                    holder.setText(R.id.itemNameTv,StringUtil.getString(item.getName()));
                }
            };
            listView2.setAdapter(adapter);
        }
    }
}
