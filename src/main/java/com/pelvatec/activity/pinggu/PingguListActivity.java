/*
 * Shows a list of services for the parent id passed in the launching Intent and opens the matching
 * screen when a row is tapped. initData reads the extras, sets the title and back image, then
 * calls changyong_gongneng. That method posts a JSON request and passes a successful result to
 * successChangYong, which binds the rows and a click listener. A click passes the permission
 * check, then goes to doJump, which maps the path of jump_url to a screen or opens an http URL in
 * a web page. The "app/CarValuation" path reopens this same activity with a child service_id, so
 * the screen can nest.
 */
package com.pelvatec.activity.pinggu;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.pelvatec.activity.Dingjin.DJDBIntroduceActivity;
import com.pelvatec.activity.Dingjin.LogisticsStartActivity;
import com.pelvatec.activity.bigDataQuery.ProductIntroduceActivity;
import com.pelvatec.activity.calculator.CalculatorActivity;
import com.pelvatec.activity.circle.DealerCircleActivity;
import com.pelvatec.activity.hezuo.HezuoListActivity;
import com.pelvatec.activity.identifyVin.IdentifyVinActivity;
import com.pelvatec.activity.maidian.MaiDianUtil;
import com.pelvatec.activity.proprietary.ProprietaryCarListActivity;
import com.pelvatec.activity.weizhang.IllegalQueryActivity;
import com.pelvatec.choiceBrand.ChoiceModelActivity;
import com.pelvatec.daihou.DaihouCompany;
import com.pelvatec.daihou.DiYaJYDBActivity;
import com.pelvatec.daihou.GpsShopActivity;
import com.pelvatec.daihou.ThirdServiceListActivity;
import com.pelvatec.javabean.receive.HomeItemBean;
import com.pelvatec.javabean.send.HomeChangyongSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.MyassessmentListActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PingguListActivity extends BaseActivity {


    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.backIv)
    ImageView backIv;
    /**
     * Parent id sent as pid in the request; it is the empty string when the extra is absent.
     */
    String service_id;
    /**
     * Picks the default title and the back image: 0 gives the assessment variant, and 1 or any
     * other value gives the service variant.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    protected void initData() {
        // The launching Intent must carry extras, because getExtras() returns null when it has
        // none.
        service_id = getIntent().getExtras().getString("service_id", "");
        type = getIntent().getExtras().getInt("type", 0);//0是车辆评估  1 是车务服务
        String title = getIntent().getExtras().getString("title", "");
        // A title extra always wins; only an empty one falls back to type, e.g. type 0 with no
        // title gives the assessment title.
        if (StringUtil.getString(title).isEmpty()) {
            if (type == 0) {
                title = "车辆评估";
            } else {
                title = "车务服务";
            }
        }


        initTitleBar(R.drawable.back, title);
        // Same rule as the title: only type 0 gets the assessment background.
        backIv.setImageResource(type == 0 ? R.drawable.pinggu_list_back : R.drawable.cwfw_back);

        // The list loads once each time initData runs.
        changyong_gongneng();
    }

    /**
     * Sets a coloured classic header and a classic footer, with pull-to-refresh on and load-more
     * off.
     */
    private void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter footer = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnRefreshListener(refreshlayout -> {

        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {

            changyong_gongneng();
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pinggu_list;
    }

    /**
     * Builds the request from service_id, so initData must have set it before this runs.
     */
    public void changyong_gongneng() {
        HomeChangyongSendBean sendBean = new HomeChangyongSendBean();
        sendBean.setPid(service_id);
        ArrayList<String> liststate = new ArrayList<>();
        // The request always asks for type values "1" and "2" together.
        liststate.add("1");
        liststate.add("2");

        sendBean.setType(liststate);

        Gson gson = new Gson();
        String jsonStrTwo = gson.toJson(sendBean);
        // Gson output is sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStrTwo.toString());
        ;
        // The loading dialog is shown when the request is subscribed, before any response arrives.
        HttpUtil.getInstance().createService(HomeApiService.class).changyong_gongneng(body).compose(new CustomTransformer<>()).doOnSubscribe(disposable -> {
            if (!isFinishing()) {
                showLoadingDialog();
            }
        }).subscribe(bean -> {
            // Skips all UI work if the activity is already closing, because the dialog and views
            // may be gone.
            if (!isFinishing()) {
                hideLoadingDialog();
                finishRefresh();
                // Only error_no 200 counts as success; any other code shows error_msg as a toast,
                // and the list stays as it was.
                if (bean.getError_no() == 200) {

                    successChangYong(bean.getResult());

                } else {
                    MyToastUtil.showToast(bean.getError_msg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!isFinishing()) {
                    // The error path also ends the refresh indicator and hides the dialog, so
                    // neither is left spinning.
                    AppUtil.showException(throwable);
                    finishRefresh();
                    hideLoadingDialog();
                }
            }
        });
    }


    /**
     * Ends only the pull-to-refresh animation; it is safe to call when no refresh is running.
     */
    private void finishRefresh() {
        refreshLayout.finishRefresh();

    }

    private void successChangYong(HomeItemBean.ResultBean bean) {
        // The adapter is replaced only for a non-null list; a null list keeps the previous rows.
        if (bean.getList() != null) {
            listView.setAdapter(new CommonAdapter<HomeItemBean.ResultBean.ListBean>(mActivity, R.layout.pinggu_list_item, bean.getList()) {

                @Override
                protected void convert(ViewHolder viewHolder, HomeItemBean.ResultBean.ListBean item, int position) {
                    ImageView iv = viewHolder.getView(R.id.itemIv);
                    RequestOptions options = new RequestOptions();
                    // The placeholder shows until Glide finishes loading icon_url.
                    options.placeholder(R.mipmap.load_wait);
                    Glide.with(mActivity).load(item.getIcon_url()).apply(options).into(iv);
                    viewHolder.setText(R.id.titleTv, StringUtil.getString(item.getService_name()));
                    viewHolder.setText(R.id.intrTv, StringUtil.getString(item.getIntr()));


                }
            });
        }
        // The listener reads the same bean.getList() that the adapter shows, so a tapped position
        // maps to the same item.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The item's app_key goes to CommonUtils.permissonUtil, and the jump happens only when
            // that returns true.
            if (CommonUtils.permissonUtil(PingguListActivity.this, StringUtil.getString(bean.getList().get(position).getApp_key()))) {
                doJump(bean.getList().get(position), false);
            }
        });
    }


    /**
     * 跳转
     * isCheck 为 true 且为网页地址时，在地址后拼接 token
     */
    private void doJump(HomeItemBean.ResultBean.ListBean listBean, boolean isCheck) {
        // Builds a Bundle with url and unique_key, cuts the query off jump_url, then switches on
        // the remaining path to choose a target.
        String jumpUrl = listBean.getJump_url();

        Bundle bundle = new Bundle();

        if (isCheck && jumpUrl.startsWith("http")) {
            if (jumpUrl.contains("?")) {
                jumpUrl = jumpUrl + "&token=" + UserManager.getInstance().getTokenString();
            } else {
                jumpUrl = jumpUrl + "?token=" + UserManager.getInstance().getTokenString();
            }
        }
        bundle.putString("url", jumpUrl);
        bundle.putString("unique_key", listBean.getUnique_key());

        // strone is the part before the first '?', e.g. "app/GPSMall?x=1" gives "app/GPSMall", and
        // a URL without '?' is used whole.
        String strone = "";
        try {
            if (jumpUrl.contains("?")) {
                strone = jumpUrl.substring(0, jumpUrl.indexOf("?"));
            } else {
                strone = jumpUrl;
            }
        } catch (Exception e) {

        }

        // The fast-click check comes after the bundle is built but before any navigation, so a
        // quick second tap opens nothing.
        if (isFastClick()) return;

        // Cases that pass the bundle hand on url and unique_key; cases without a bundle start the
        // screen with no extras.
        switch (strone) {
            case "app/CreditCommit":
                // flag "1" is the only extra this route adds beyond url and unique_key.
                bundle.putString("flag", "1");
                ActivityRouter.routeToJump(mActivity, DealerpiecesActivity.class, bundle);
                break;
            case "app/CreditCommitRB":
                ActivityRouter.routeToJump(mActivity, PiccCreditManagerActivity.class, bundle);
                break;
            case "app/BigDataQuery"://大数据查询
                ActivityRouter.routeToJump(mActivity, ProductIntroduceActivity.class, bundle);
                break;
            case "app/JzgRoot"://车辆评估
                ActivityRouter.routeToJump(mActivity, MyassessmentListActivity.class, bundle);
                break;
            //车辆贷款计算器
            case "app/CarLoanCalculate":
                JumpActivityUtil.jumpToActivity(mActivity, CalculatorActivity.class);
                break;
            case "app/GPSMall":
                // GpsShopActivity and DaihouCompany each get their own type value, 2 here and 1
                // below.
                bundle.putInt("type", 2);
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, GpsShopActivity.class, bundle);
                break;
            case "app/AfterLoanDock"://贷后对接
                bundle.putInt("type", 1);
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, DaihouCompany.class, bundle);
                break;
            case "app/MortgageDischargeAgency"://抵押解押代办
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, DiYaJYDBActivity.class);
                break;
            case "app/CarModelLib"://车型库
                JumpActivityUtil.jumpToActivity(mActivity, ChoiceModelActivity.class);
                break;
            case "app/VinInquire"://车架号查询
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, IdentifyVinActivity.class);
                break;
            case "app/IllegalInquire"://违章查询
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, IllegalQueryActivity.class);
                break;
            case "app/CSQRootList"://车商圈
                // Logs a tracking event before it opens the dealer circle list.
                MaiDianUtil.maidian(MaiDianUtil.getMainDianBean2("进入车商圈列表页", "曝光事件", "csq_lbzs", "车商车源", "车辆评估"));
                jumpToActivity(DealerCircleActivity.class);
                break;
            case "app/ThirdPartyServiceList"://第三方服务
                JumpActivityUtil.jumpToActivity(mActivity, ThirdServiceListActivity.class);
                break;
            case "app/OperatedCarSource"://运营车源
                JumpActivityUtil.jumpToActivity(mActivity, ProprietaryCarListActivity.class);
                break;
            case "app/DepositGuaranteeVC"://定金担保
                JumpActivityUtil.jumpToActivity(mActivity, DJDBIntroduceActivity.class);
                break;
            case "app/LogisticsDepartureVC"://物流发车
                JumpActivityUtil.jumpToActivity(mActivity, LogisticsStartActivity.class);
                break;
            case "app/CarValuation":
                // Opens a new instance of this screen that loads the tapped item's service_id as
                // its pid; type is not set, so it falls back to 0.
                bundle.putString("service_id", listBean.getService_id());
                jumpToActivity(PingguListActivity.class, bundle);
                break;

            case "app/FundsSPList"://合作资金机构列表页
                JumpActivityUtil.jumpToActivity(mActivity, HezuoListActivity.class);
                break;

            default:
                // Unknown paths open in WebPublicActivity only when they start with "http"; any
                // other path does nothing.
                if (jumpUrl.startsWith("http")) {
                    ActivityRouter.routeTo(mActivity, WebPublicActivity.class, bundle);
                }
        }
    }

}
