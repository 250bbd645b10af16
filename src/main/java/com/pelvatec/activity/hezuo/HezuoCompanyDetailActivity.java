/*
 * Shows one partner company's details fetched by the presenter and gates the contact details
 * behind membership. initData reads company_id and type from the launching Intent and requests the
 * detail. successDetail fills the views, masks the phone number and blurs two sections for
 * non-members. onActivityResult lifts that gating once the user has become a member, and taps open
 * a chat, start the membership flow, or report a call and dial the stored contact number.
 */
package com.pelvatec.activity.hezuo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.javabean.receive.daihou.HezuoCompanyDetailBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IQiyeApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.SpUtil;
import com.pelvatec.presenter.hezuo.HezuoCompanyDetailActivityPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;

import jp.wasabeef.blurry.Blurry;

public class HezuoCompanyDetailActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.company_nameTv)
    TextView companyNameTv;
    @BindView(R.id.vipIconIv)
    ImageView vipIconIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.mobileTv)
    TextView mobileTv;
    @BindView(R.id.create_timeTv)
    TextView createTimeTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.company_introductionTv)
    TextView companyIntroductionTv;
    @BindView(R.id.business_introductionTv)
    TextView businessIntroductionTv;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.huiyuanTv1)
    TextView huiyuanTv1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.huiyuanTv3)
    TextView huiyuanTv3;
    @BindView(R.id.huiyuanTv2)
    TextView huiyuanTv2;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    /**
     * The full, unmasked mobile from the last detail result, kept so it can be shown once the user
     * is a member.
     */
    String mobile;
    String user_id="";
    /**
     * Type extra from the Intent: value 1 selects the first code of each pair sent to the server
     * (6 for the detail, 4 for the call report), and any other value selects the second (7 and 3).
     */
    String type="";
    HezuoCompanyDetailActivityPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new HezuoCompanyDetailActivityPresenter();
    }

    @Override
    protected void initData() {
        presenter= (HezuoCompanyDetailActivityPresenter) mPresenter;
        initTitleBar(R.drawable.back,"企业详情");
        // With no Intent extras no request is made, and the screen keeps its layout defaults.
        if(getIntent()!=null&&getIntent().getExtras()!=null){
            String company_id = getIntent().getExtras().getString("company_id","");
            type = getIntent().getExtras().getString("type","");

            presenter.channelfund_detail(company_id,type.equals("1")?"6":"7");
        }

        // setFlags replaces every flag on the paint with the underline bit alone.
        huiyuanTv1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        huiyuanTv2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hezuo_company_detail;
    }

    @OnClick({R.id.toUploadTv,R.id.toP2PTv,R.id.huiyuanTv2,R.id.huiyuanTv3,R.id.huiyuanTv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toP2PTv:
                // The chat opens only when a stored contact_fund_user value exists.
                if(!SpUtil.get("contact_fund_user", "").isEmpty()){
                    ProUtils.toP2P(mActivity,SpUtil.get("contact_fund_user", "")+"");
                }
                break;
            case R.id.huiyuanTv1:
            case R.id.huiyuanTv2:
            case R.id.huiyuanTv3:
                // The analytics event is logged before the permission check, so it is counted even
                // when the jump does not happen.
                MtaUtil.mtaEvent(mActivity,"wd_hy");
                if(CommonUtils.permissonUtil(mActivity,"wd_hy")){
                    JumpActivityUtil.jumpToFeiHuiyuanForResult(mActivity);
                }
                break;
            case R.id.toUploadTv:
                // This local shadows the mobile field: the number dialed is the stored
                // contact_fund_mobile, not the company mobile from the detail.
                String mobile= SpUtil.get("contact_fund_mobile","");
                // The call is reported before dialing, and it is reported even when the stored
                // number is empty.
                company_contact_callphone(type.equals("1")?"4":"3",mobile);
                MtaUtil.mtaEvent(mActivity,"zjqd_ljlx");

                if(!mobile.isEmpty()){
                    CommonUtils.toCallPhone(mActivity,mobile);
                }
                break;
            default:
                break;
        }


    }

    public void successDetail(HezuoCompanyDetailBean.ResultBean resultBean) {
        if (resultBean != null) {
            user_id=StringUtil.getString(resultBean.getUser_id());
            // The contact bar is hidden when the current user's id equals the company's user_id,
            // meaning the user is viewing their own company.
            bottomLayout.setVisibility(UserManager.getInstance().getUser().getYcs_user_id().equals(user_id)?View.GONE:View.VISIBLE);

            companyNameTv.setText(StringUtil.getString(resultBean.getCompany_name()));
            // Any positive vip_level shows the badge; 0 or less hides it.
            vipIconIv.setVisibility(resultBean.getVip_level() > 0 ? View.VISIBLE : View.GONE);

            nameTv.setText("联系人："+StringUtil.getString(resultBean.getName()));
            mobile=StringUtil.getString(resultBean.getMobile());
            String mobileStr=StringUtil.getString(resultBean.getMobile());
            if(!UserManager.getInstance().isVip()){
                // Only an 11-character number is masked, so 13812345678 becomes 138****5678;
                // numbers of other lengths are shown in full to non-members.
                if(mobileStr.length()==11){
                    mobileStr=mobileStr.substring(0,3)+"****"+mobileStr.substring(7,11);
                }
            }
            mobileTv.setText("联系方式："+mobileStr);
            createTimeTv.setText("注册时间："+StringUtil.getString(resultBean.getCreate_time()));
            addressTv.setText("公司地址："+StringUtil.getString(resultBean.getAddress()));
            // Empty introductions show a placeholder, and filled ones are indented, the business
            // text by four spaces instead of two.
            companyIntroductionTv.setText(StringUtil.getString(resultBean.getCompany_introduction()).isEmpty()?"  暂未填写":"  "+StringUtil.getString(resultBean.getCompany_introduction()));
            businessIntroductionTv.setText(!StringUtil.getString(resultBean.getBusiness_introduction()).isEmpty()?"    "+StringUtil.getString(resultBean.getBusiness_introduction()):"  暂未填写");


            if(!UserManager.getInstance().isVip()) {
                // Posting defers the blur until layout1 has been laid out, so the capture has a
                // real size; the blurred, white-tinted copy is drawn into imageView1 without
                // blocking the main thread.
                layout1.post(new Runnable() {
                    @Override
                    public void run() {
                        Blurry.with(mActivity)
                                .radius(4)
                                .sampling(8)
                                .color(Color.argb(66, 255, 255, 255))
                                .async()
                                .capture(layout1)
                                .into(imageView1);
                    }
                });
                layout2.post(new Runnable() {
                    @Override
                    public void run() {
                        Blurry.with(mActivity)
                                .radius(4)
                                .sampling(8)
                                .color(Color.argb(66, 255, 255, 255))
                                .async()
                                .capture(layout2)
                                .into(imageView2);
                    }
                });
                // The three membership links appear only for non-members; for members they keep
                // the visibility set in the layout.
                huiyuanTv1.setVisibility(View.VISIBLE);
                huiyuanTv2.setVisibility(View.VISIBLE);
                huiyuanTv3.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any returning activity whatever its requestCode or resultCode, and acts only if
        // the user is now a member: the overlays and links go away and the unmasked number from
        // the field is shown.
        if(UserManager.getInstance().isVip()) {
            imageView1.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            huiyuanTv1.setVisibility(View.GONE);
            huiyuanTv2.setVisibility(View.GONE);
            huiyuanTv3.setVisibility(View.GONE);
            mobileTv.setText("联系方式："+mobile);
        }

    }

    /**
     * Presenter callback that opens the chat with the alias it resolved.
     */
    public void successAlias(String alias) {
        ProUtils.toP2P(mActivity,alias);
    }

    /**
     * 上报拨打联系电话
     */
    public void company_contact_callphone(String type,String mobile) {
        // Fire-and-forget report: both subscriber handlers are empty, so neither the outcome nor
        // an error changes the screen or the dialing that follows in onViewClicked.
        HttpUtil.getInstance().createService(IQiyeApiService.class)
                .company_contact_callphone(type,mobile)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> isFinishing())
                .subscribe(o ->{},
                        e ->{});
    }
}
