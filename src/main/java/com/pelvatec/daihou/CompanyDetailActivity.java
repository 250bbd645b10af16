/*
 * Company detail screen built on the app's BaseActivity, which supplies the layout id, presenter
 * and title bar hooks used here. initData reads the extras, shows the passed title, hides the
 * bottom bar and starts companyInfo. On success, successDetail fills the views and stores mobile
 * and user_id. The two bottom buttons then use these: one dials the number, the other asks the
 * presenter about user_id. successAlias opens a chat for the alias it is given.
 */
package com.pelvatec.daihou;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelvatec.javabean.receive.CompanyDetailBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDaihouApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.daihou.ComPanyDetailActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ProUtils;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.functions.Consumer;

/**
 * One company of the entry lists (GPS mall, post-loan, third-party services): its business, area
 * and contact, read from GET /app/v2/entry/info with the "type" and "companyId" extras; "title"
 * is the company name shown until the detail arrives. The bottom bar calls the contact or opens a
 * chat with the company's user, and is hidden on the user's own company.
 */
public class CompanyDetailActivity extends BaseActivity {

    @BindView(R.id.headIconIv)
    ImageView headIconIv;
    @BindView(R.id.company_nameTv)
    TextView companyNameTv;
    @BindView(R.id.vipFlagIv)
    ImageView vipFlagIv;
    @BindView(R.id.business_typeTv)
    TextView businessTypeTv;
    @BindView(R.id.business_regionTv)
    TextView businessRegionTv;
    @BindView(R.id.free_descTv)
    TextView freeDescTv;
    @BindView(R.id.contact_nameTv)
    TextView contactNameTv;
    @BindView(R.id.contact_phoneTv)
    TextView contactPhoneTv;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    /**
     * The base class's mPresenter, cast to its concrete type in initData; it is null before that.
     */
    ComPanyDetailActivityPresenter presenter;
    String companyId = "";
    int type;
    /**
     * mobile and user_id stay empty until successDetail sets them, so both buttons do nothing
     * before a detail has loaded.
     */
    String mobile = "";
    String user_id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ComPanyDetailActivityPresenter();
    }

    @Override
    protected void initData() {
        presenter = (ComPanyDetailActivityPresenter) mPresenter;
        String title = "";
        // Missing extras leave companyId empty and type 0, and the request is still sent with
        // these values.
        if (getIntent() != null && getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("title", "");
            companyId = getIntent().getExtras().getString("companyId", "");
            type = getIntent().getExtras().getInt("type", 0);
        }
        initTitleBar(R.drawable.back, "企业详情");
        companyNameTv.setText(StringUtil.getString(title));
        // The bar stays hidden until successDetail decides whether the company belongs to the
        // current user.
        bottomLayout.setVisibility(View.GONE);
        // type is sent as a string, so type 1 becomes "1".
        companyInfo(type + "", companyId);
    }

    public void companyInfo(String type, String companyId) {
        // The loading dialog opens when the request is subscribed to and is closed in both the
        // success and the error callback.
        HttpUtil.getInstance().createService(IDaihouApiService.class).companyInfo(type, companyId)
                .compose(new CustomTransformer<CompanyDetailBean>())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(new Consumer<CompanyDetailBean>() {
                    @Override
                    public void accept(CompanyDetailBean bean) throws Exception {
                        // The reply can arrive after the user has left the screen; a finishing
                        // activity gets no dialog or view updates.
                        if (!isFinishing()) {
                            hideLoadingDialog();
                            // error_no 200 means success. Any other code shows the server's
                            // error_msg as a toast and leaves the screen as it was.
                            if (bean.getError_no() == 200) {
                                successDetail(bean.getResult());
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isFinishing()) {
                            hideLoadingDialog();
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }

    /**
     * A null result leaves the screen with the title only.
     */
    public void successDetail(CompanyDetailBean.ResultBean bean) {
        if (bean == null) {
            return;
        }
        String headUrl = StringUtil.getString(bean.getHead_url());
        // An empty head url shows the default icon directly. Otherwise Glide loads the image,
        // cropped to a circle, with the default icon shown while loading and on error.
        if (headUrl.isEmpty()) {
            headIconIv.setImageResource(R.drawable.default_icon);
        } else {
            Glide.with(mActivity).load(headUrl).apply(new RequestOptions().placeholder(R.drawable.default_icon).error(R.drawable.default_icon).transforms(new CenterCrop(), new CircleCrop())).into(headIconIv);
        }
        // The server's company name replaces the title extra only when the name is not empty.
        if (!StringUtil.getString(bean.getCompany_name()).isEmpty()) {
            companyNameTv.setText(bean.getCompany_name());
        }
        // As in the lists: members "0" or empty is not a member.
        String members = StringUtil.getString(bean.getMembers());
        vipFlagIv.setVisibility(members.equals("0") || members.isEmpty() ? View.GONE : View.VISIBLE);
        businessTypeTv.setText(StringUtil.getReplaceString(bean.getBusiness_type_content(), false));
        businessRegionTv.setText(StringUtil.getReplaceString(bean.getBusiness_region(), false));
        freeDescTv.setText(StringUtil.getReplaceString(bean.getFree_desc(), false));
        contactNameTv.setText(StringUtil.getReplaceString(bean.getContact_name(), false));
        // The number is stored as read for dialling, separately from the text shown in
        // contactPhoneTv.
        mobile = StringUtil.getString(bean.getContact_phone());
        contactPhoneTv.setText(StringUtil.getReplaceString(mobile, false));
        user_id = StringUtil.getString(bean.getUser_id());
        // When no user is logged in, own is false and the bar is shown.
        boolean own = UserManager.getInstance().getUser() != null
                && user_id.equals(StringUtil.getString(UserManager.getInstance().getUser().getYcs_user_id()));
        bottomLayout.setVisibility(own ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.callTv, R.id.toP2PTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.callTv:
                // With no number from the server, the call button does nothing.
                if (!mobile.isEmpty()) {
                    CommonUtils.toCallPhone(mActivity, mobile);
                }
                break;
            case R.id.toP2PTv:
                // The presenter is only asked once a user_id has loaded.
                if (!user_id.isEmpty()) {
                    presenter.getIm_info(user_id);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens a one-to-one chat with the given alias through ProUtils.
     */
    public void successAlias(String alias) {
        ProUtils.toP2P(mActivity, alias);
    }
}
