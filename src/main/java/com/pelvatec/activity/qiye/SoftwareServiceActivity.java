/*
 * Shows a pull-to-refresh list of software services for one company, with a button on each row
 * that opens either a web page or a service introduction screen. initData reads the company id, a
 * use_service flag and a MyQiyeInfoBean from the intent extras, sets up the refresh layout, and
 * requests the list from the presenter. The list is requested again on every onResume, on
 * pull-down, and from successStart. successData replaces the list adapter each time it is given
 * items, and finishRefresh stops the refresh spinner.
 */
package com.pelvatec.activity.qiye;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.pelvatec.javabean.receive.qiye.MyQiyeInfoBean;
import com.pelvatec.javabean.receive.qiye.SoftwareListBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.qiye.SoftwareServiceActivityPresenter;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class SoftwareServiceActivity extends BaseActivity {


    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;

    SoftwareServiceActivityPresenter presenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Is "" when extras exist but have no "company_id", and stays null when the intent has no
     * extras; it is sent with every list request and forwarded on row taps.
     */
    String company_id;
    /**
     * Is true when extras exist but lack the key, and false when there are no extras; it is only
     * forwarded to SoftIntroduceActivity and does not decide whether a row's button is enabled.
     */
    boolean use_service;

    /**
     * Is passed along unchanged to SoftIntroduceActivity, and is null if the extra is absent.
     */
    MyQiyeInfoBean.ResultBean qiyeInfoBean;

    @Override
    protected BasePresenter createPresenter() {
        return new SoftwareServiceActivityPresenter();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_software_service;
    }

    @Override
    protected void initData() {
        // The cast holds because createPresenter builds this presenter type.
        presenter = (SoftwareServiceActivityPresenter) mPresenter;
        initTitleBar(R.drawable.back,"软件服务");

        if (getIntent() != null && getIntent().getExtras()!=null){
            company_id =getIntent().getExtras().getString("company_id","");
            use_service =getIntent().getExtras().getBoolean("use_service",true);
            qiyeInfoBean =getIntent().getExtras().getParcelable("qiyeInfoBean");
        }

        initRefresh();

        presenter.software_list(company_id);
    }


    private void initRefresh(){

        ClassicsHeader mClassicsHeader = new ClassicsHeader(mActivity);
        mClassicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter mClassicsFooter = new ClassicsFooter(mActivity);

        refreshLayout.setRefreshHeader(mClassicsHeader);
        refreshLayout.setRefreshFooter(mClassicsFooter);
        // Load-more is off, so one request fills the whole list.
        refreshLayout.setEnableLoadMore(false);//上拉加载
        refreshLayout.setEnableRefresh(true);//下拉刷新
        // The lambda parameter shadows the field; a pull reloads with the same company_id, and the
        // spinner keeps running until finishRefresh is called.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.software_list(company_id);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume lets button states reflect changes made on the screens this
        // one opens.
        presenter.software_list(company_id);
    }

    public void finishRefresh(){
        // The null check lets the presenter call this after the views have been cleared by unbind.
        if (refreshLayout!=null){
            refreshLayout.finishRefresh();
        }
    }

    public void successData(List<SoftwareListBean.ResultBean.ListBean> data){

        listView.setAdapter(new CommonAdapter<SoftwareListBean.ResultBean.ListBean>(mActivity,R.layout.software_list_item,data) {
            @Override
            protected void convert(ViewHolder holder, final SoftwareListBean.ResultBean.ListBean item, int position) {

                ImageView imgIv =holder.getView(R.id.imgIv);
                GlideUtil.displayImage(mActivity,item.getImg_url(),imgIv);

                RoundTextView roundTextView =holder.getView(R.id.useTv);
                roundTextView.setText(StringUtil.getString(item.getBtn_text()));

                // Service "13" is disabled only when audit_status is "2", "3" or "4". Any other
                // service is enabled only while the item's use_service is false. For example,
                // service "5" with use_service true gets a disabled grey button.
                boolean  useService =true;
                if (StringUtil.getString(item.getService_id()).equals("13")){
                    if (StringUtil.getString(item.getAudit_status()).equals("2")||StringUtil.getString(item.getAudit_status()).equals("3")
                            |StringUtil.getString(item.getAudit_status()).equals("4")){
                        useService=false;
                    }
                }else {
                    useService = !item.isUse_service();
                }
                roundTextView.setEnabled(useService);

                // The listener needs an effectively final copy because useService is reassigned
                // above.
                boolean finalUseService = useService;
                roundTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url =StringUtil.getString(item.getJump_url());
                        Bundle bundle =new Bundle();
                       // For service "13", a jump_url that does not start with "http" makes the
                       // tap do nothing.
                       if (StringUtil.getString(item.getService_id()).equals("13")){
                           if (url.startsWith("http")){
                               bundle.putString("url",url);
                               ActivityRouter.routeTo(mActivity, WebPublicActivity.class,bundle);
                           }
                       }else {
                           bundle.putString("sid",StringUtil.getString(item.getService_id()));
                           bundle.putString("company_id",company_id);
                           bundle.putString("banner",StringUtil.getString(item.getBanner()));
                           bundle.putString("titile",StringUtil.getString(item.getTitle()));
                           bundle.putString("jump_url",StringUtil.getString(item.getJump_url()));

                           bundle.putString("flag",StringUtil.getString(item.getFlag()));
                           bundle.putString("type",StringUtil.getString(item.getType()));
                           // This forwards the activity-wide flag from the intent, not the row's
                           // own use_service.
                           bundle.putBoolean("use_service",use_service);
                           bundle.putParcelable("qiyeInfoBean",qiyeInfoBean);
                           ActivityRouter.routeTo(mActivity, SoftIntroduceActivity.class,bundle);
                       }
                    }
                });

                RoundViewDelegate delegate =roundTextView.getDelegate();
                // The stroke and text share one color choice: the theme color when the row is
                // enabled, grey when it is not.
                delegate.setStrokeColor(finalUseService?ContextCompat.getColor(mActivity,R.color.color_theme):ContextCompat.getColor(mActivity,R.color.COLOR_CCCCCC));
                roundTextView.setTextColor(finalUseService?ContextCompat.getColor(mActivity,R.color.color_theme):ContextCompat.getColor(mActivity,R.color.COLOR_CCCCCC));

                holder.setText(R.id.titleTv,StringUtil.getString(item.getTitle()));
                holder.setText(R.id.functionTv,StringUtil.getString(item.getFunction()));
                holder.setText(R.id.describeTv,StringUtil.getString(item.getDescribe()));

            }
        });

    }

    /**
     * Reloads the list so the row buttons show that the service has started.
     */
    public void successStart (){

        presenter.software_list(company_id);
    }

}
