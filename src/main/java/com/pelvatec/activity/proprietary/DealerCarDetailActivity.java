/*
 * Shows one dealer car listing and lets the viewer contact the publisher, report it, request
 * docking, or open related screens. initData first asks the presenter for three option
 * dictionaries, and getConfigSuccess fills parallel label and value lists from them. That reply,
 * once the expiry options arrive, triggers the first detail request, so successDetail can turn
 * stored ids into labels through initOptionSelect. successDetail fills fields that the click
 * handlers and the share button read later. The promotional banner is fetched separately through
 * HttpUtil, and onResume reloads the detail only after the option lists are populated.
 */
package com.pelvatec.activity.proprietary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.pelvatec.activity.Dingjin.DJDBIntroduceActivity;
import com.pelvatec.activity.Dingjin.RefundActivity;
import com.pelvatec.activity.carModel.CarParameterActivity;
import com.pelvatec.adapter.CarDetailImgAdapter;
import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.enity.model.DJDBParameterBean;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.HomeItemBean;
import com.pelvatec.javabean.receive.circle.ServerShareConfigBean;
import com.pelvatec.javabean.send.ReleaseCarSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.proprietary.DealerCarDetailActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.utils.proUtil.SpAppUtil;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 【经销商】车源详情
 */

public class DealerCarDetailActivity extends BaseActivity {

    /**
     * ButterKnife binds these views from the layout returned by getLayoutId. carNameTv,
     * carModelNameTv and carPriceTv resolve their ids through the com.drarono.yichsh R class
     * instead of the imported one.
     */
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;
    @BindView(R.id.carTagLayout)
    LinearLayout carTagLayout;
    @BindView(R.id.license_plate_timeTv)
    TextView licensePlateTimeTv;
    @BindView(R.id.license_plat_addressTv)
    TextView licensePlatAddressTv;
    @BindView(R.id.mileageTv)
    TextView mileageTv;
    /**
     * Opens chat with the publisher; like toCallTv, it also bumps the local contact count.
     */
    @BindView(R.id.toP2PTv)
    RoundTextView toP2PTv;
    @BindView(R.id.toCallTv)
    RoundTextView toCallTv;
    @BindView(R.id.jubaoLayout)
    LinearLayout jubaoLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.indexTv)
    TextView indexTv;
    @BindView(com.drarono.yichsh.R.id.carNameTv)
    TextView carNameTv;
    @BindView(R.id.rootLinearLayout)
    LinearLayout rootLinearLayout;
    @BindView(R.id.carTypeTv)
    TextView carTypeTv;
    @BindView(com.drarono.yichsh.R.id.carModelNameTv)
    TextView carModelNameTv;
    /**
     * Bar shown to viewers who are not the publisher; successDetail swaps it with bottomLayout2
     * for the owner.
     */
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    /**
     * Bar shown only on the owner's own listing, unless docking or the off-shelf status hides it.
     */
    @BindView(R.id.bottomLayout2)
    LinearLayout bottomLayout2;
    @BindView(R.id.pvTv)
    TextView pvTv;
    @BindView(R.id.contract_numTv)
    TextView contract_numTv;
    @BindView(R.id.secondCarConfigLayout2)
    LinearLayout secondCarConfigLayout2;
    @BindView(com.drarono.yichsh.R.id.carPriceTv)
    TextView carPriceTv;
    @BindView(R.id.djrzLayout)
    LinearLayout djrzLayout;
    @BindView(R.id.djrzTv)
    TextView djrzTv;
    @BindView(R.id.car_guide_priceTv)
    TextView carGuidePriceTv;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.dockingTv)
    RoundTextView dockingTv;
    @BindView(R.id.banner)
    Banner banner;


    /**
     * Typed view of mPresenter, assigned in initData, so it is null until initData has run.
     */
    DealerCarDetailActivityPresenter presenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealer_car_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new DealerCarDetailActivityPresenter();
    }

    /**
     * Order matters here: the presenter and layout managers are set up before any request, and the
     * listing id is read from the intent before the requests that send it.
     */
    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "车源详情");

        // The cast holds because createPresenter always returns a
        // DealerCarDetailActivityPresenter.
        presenter = (DealerCarDetailActivityPresenter) mPresenter;

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listview.setLayoutManager(new LinearLayoutManager(this));
        // setFlags replaces the paint's whole flag set rather than adding the underline to the
        // existing flags.
        djrzTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

        // Both pull-to-refresh and load-more are disabled inside initRefresh, so its refresh
        // listener only fires if refresh is enabled elsewhere.
        initRefresh();


        // Requires the starting intent to carry extras; a missing key falls back to an empty id.
        car_goods_id = getIntent().getExtras().getString("carshop_car_id", "");
        // Emission standard and colour text supplied by the caller, passed on unchanged to the
        // share screen.
        pfbzAndColor = getIntent().getExtras().getString("pfbzAndColor", "");

        // Requests the three dictionaries as one comma-joined field list; the reply reaches
        // getConfigSuccess, which starts the first detail load.
        presenter.businessType("carshop_car_source_expire,engine_type,business_type");

        //分享相关
        presenter.server_shareconfig(car_goods_id, "7");

        //banner
        GetBanner();

    }


    /**
     * Handles every bound button. Most branches read fields that successDetail fills, so before
     * the detail arrives they send empty strings.
     */
    @OnClick({R.id.toP2PTv, R.id.toCallTv, R.id.jubaoLayout, R.id.djrzTv, R.id.dockingTv, R.id.djdbTv, R.id.toCarParameterTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toP2PTv:
                // The count is raised locally for instant feedback; the next successDetail
                // overwrites it with the server's contract_num.
                contractNum++;
                contract_numTv.setText("联系数：" + contractNum);
                presenter.carshopcarsource_contract(car_goods_id);
                // user_id comes from the loaded detail, so this targets the listing's publisher.
                presenter.getIm_info(user_id);
                break;
            case R.id.toCallTv:
                contractNum++;
                contract_numTv.setText("联系数：" + contractNum);
                presenter.carshopcarsource_contract(car_goods_id);
                // Dials only when a number is known: mobile starts empty and uses the "- -" text
                // when the detail has no contact number.
                if (!mobile.isEmpty() && !mobile.equals("- -")) {
                    CommonUtils.toCallPhone(mActivity, mobile);
                }
                break;
            case R.id.jubaoLayout:
                // Report flow reuses RefundActivity with type 3 and passes the listing id under
                // the deposit_id key.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 3);
                bundle1.putString("deposit_id", car_goods_id);
                jumpToActivity(RefundActivity.class, bundle1);
                break;
            case R.id.djrzTv:
                // The identity dialog opens only when CommonUtils.permissonUtil passes for the
                // circle_login key.
                if (CommonUtils.permissonUtil(mActivity, "circle_login")) {
                    CommonUtils.toShenfenDialog(mActivity);
                }
                break;
            case R.id.dockingTv:
                // Docking needs confirmation. The dialog is kept in a field so its own confirm
                // listener can dismiss it after sending the request.
                mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", getString(R.string.docking_tip), "取消", "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // successDock handles a successful docking reply by returning result code
                        // 8 and closing this screen.
                        presenter.dealercar_docking("" + car_goods_id);
                        mCommonNoticeDialog.dismiss();
                    }
                });

                mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());

                break;
            case R.id.djdbTv:
                // Bundles the brand, series, model and contact fields cached by successDetail for
                // the DJDB introduction screen.
                Bundle bundle = new Bundle();
                DJDBParameterBean djdbParameterBean = new DJDBParameterBean();
                djdbParameterBean.setBrandId(brandId);
                djdbParameterBean.setBrandName(brandName);
                djdbParameterBean.setSeriesId(seriesId);
                djdbParameterBean.setSeriesName(seriesName);
                djdbParameterBean.setCarModelId(carModelId);
                djdbParameterBean.setCarModelName(carModelName);
                djdbParameterBean.setContactName(contactName);
                djdbParameterBean.setMobile(mobile);

                bundle.putSerializable("djdbParameterBean", djdbParameterBean);
                jumpToActivity(DJDBIntroduceActivity.class, bundle);
                break;
            case R.id.toCarParameterTv:
                // Opens the parameter page for this listing's model; carModelId is empty until the
                // detail has loaded.
                Bundle carParam = new Bundle();
                carParam.putString("model_id", carModelId);
                carParam.putString("modelName", carModelName);
                jumpToActivity(CarParameterActivity.class, carParam);
                break;
        }
    }

    /**
     * Confirmation dialog for docking, recreated on every dockingTv click.
     */
    private CommonNoticeDialog mCommonNoticeDialog;

    /**
     * Opens a peer-to-peer chat using the suffix it is given.
     */
    public void successAlias(String suffix) {

        ProUtils.toP2P(mActivity, suffix);
    }

    /**
     * The size check skips the reload on the first resume, when the dictionaries have not arrived
     * and getConfigSuccess will load the detail. Later resumes, such as returning from a child
     * screen, refresh the counts and status.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (publishExpireIdList != null && publishExpireIdList.size() > 0) {
            refreshData();
        }

    }

    /**
     * Each result's field name picks which pair of parallel lists receives its options; label i
     * and value i are appended together so index i pairs them. Entries are appended without
     * clearing. Only the carshop_car_source_expire entry starts the detail load, so a reply
     * without it never loads the detail from here.
     */
    public void getConfigSuccess(List<BusinessTypeBean.ResultBean> resultList) {
        for (int i = 0; i < resultList.size(); i++) {
            switch (resultList.get(i).getField()) {
                case "carshop_car_source_expire":
                    for (int j = 0; j < resultList.get(i).getOptions().size(); j++) {
                        publishExpireList.add(resultList.get(i).getOptions().get(j).getLabel());
                        publishExpireIdList.add(resultList.get(i).getOptions().get(j).getValue());
                    }
                    // Called once the expiry labels are in place, so the detail's publish_expire
                    // can be shown as a label instead of an id.
                    refreshData();
                    break;
                case "engine_type":
                    for (int j = 0; j < resultList.get(i).getOptions().size(); j++) {
                        engineTypeList.add(resultList.get(i).getOptions().get(j).getLabel());
                        engineTypeIdList.add(resultList.get(i).getOptions().get(j).getValue());
                    }
                    break;
                case "business_type":
                    for (int j = 0; j < resultList.get(i).getOptions().size(); j++) {
                        businessTypeList.add(resultList.get(i).getOptions().get(j).getLabel());
                        businessTypeIdList.add(resultList.get(i).getOptions().get(j).getValue());
                    }
                    break;
            }
        }
    }


    /**
     * Parallel lists: publishExpireList.get(i) is the label for the id publishExpireIdList.get(i),
     * and initOptionSelect relies on equal order and length.
     */
    List<String> publishExpireList = new ArrayList<>();//有效期
    List<String> publishExpireIdList = new ArrayList<>();
    String publishExpireId = "";

    /**
     * Gearbox labels and ids, used for used-car listings only.
     */
    List<String> engineTypeList = new ArrayList<>();//变速箱
    List<String> engineTypeIdList = new ArrayList<>();
    String engineTypeId = "";

    /**
     * Business-nature labels and ids, used for used-car listings only.
     */
    List<String> businessTypeList = new ArrayList<>();//营业性质
    List<String> businessTypeIdList = new ArrayList<>();
    String businessTypeId = "";

    /**
     * Listing id read from the carshop_car_id extra; it is sent with the detail, contact, share,
     * report and docking requests.
     */
    String car_goods_id = "";
    /**
     * Publisher id from the last loaded detail, compared with the logged-in user's id to decide
     * ownership.
     */
    String user_id = "";

    /**
     * Both counters are overwritten from the server on every successDetail.
     */
    int pvNum = 0;//pv次数
    int contractNum = 0;//联系次数

    /**
     * Reloads the detail; the result arrives in successDetail.
     */
    public void refreshData() {
        presenter.selfcar_detail(car_goods_id);
    }


    /**
     * Builds the refresh header, tinted with the main background colour, and the footer, then
     * turns both gestures off.
     */
    private void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));

        ClassicsFooter footer = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Same request as refreshData.
            presenter.selfcar_detail(car_goods_id);
        });
    }

    ServerShareConfigBean.ResultBean.ShareBean shareBean;

    /**
     * Runs only when the server enables the share button: it adds a right-hand title text and
     * wires it to the share screen. A null bean leaves the button without effect.
     */
    public void successShareConfig(boolean isHaveShareBtn, ServerShareConfigBean.ResultBean.ShareBean bean) {
        if (isHaveShareBtn) {
            initTitleBar(R.drawable.back, "车源详情", "加价分享");
            title_rightTv.setOnClickListener(v -> {
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    // Values are read at click time, so the share screen gets whatever the latest
                    // successDetail put into these views and fields.
                    bundle.putString("pic", fengmianZhao);
                    bundle.putString("car_series_name", carNameTv.getText().toString());
                    bundle.putString("carName", carModelNameTv.getText().toString());
                    bundle.putString("pfbzAndColor", pfbzAndColor);
                    bundle.putString("carPrice", carPriceTv.getText().toString());
                    bundle.putString("car_szd", car_szd);
                    bundle.putString("car_id", car_goods_id);
                    // Captures rootLinearLayout as a bitmap, crops it through ImageCrop with 300
                    // and 240, and passes the result as a byte array extra.
                    bundle.putByteArray("bitmap", ImgUtil.readBitmap(ImgUtil.ImageCrop(ImgUtil.createBitmap2(rootLinearLayout), 300, 240, false)));

                    jumpToActivity(JiajiaShareActivity.class, bundle);
                }

            });
            // Stored only when the share button is enabled.
            shareBean = bean;
        }
    }

    String pfbzAndColor = "";
    /**
     * Cover photo: the first image URL of the last loaded detail, or empty if it had none.
     */
    String fengmianZhao = "";//封面照
    /**
     * Joined vehicle location text built in successDetail, handed to the share screen.
     */
    String car_szd = "";//所在地


    /**
     * Contact number as formatted by getReplaceString; toCallTv checks it before dialing.
     */
    String mobile = "";


    /**
     * Cached from the detail for the parameter and DJDB click handlers.
     */
    String carModelId = "";
    String carModelName = "";
    String brandId = "";
    String brandName = "";
    String seriesId = "";
    String seriesName = "";
    String contactName = "";

    /**
     * Fills the whole screen from one detail response and caches values for later clicks; a null
     * bean changes nothing. Dictionary-based rows depend on getConfigSuccess having run first.
     */
    public void successDetail(ReleaseCarSendBean bean) {
        if (bean != null) {

            pvNum = bean.getPv();
            contractNum = bean.getContract_num();


            pvTv.setText("浏览量：" + pvNum);
            contract_numTv.setText("联系数：" + contractNum);

            String car_type = StringUtil.getString(bean.getCar_type());

            user_id = StringUtil.getString(bean.getUser_id());

            // Ownership test: the owner gets bottomLayout2 and other users get bottomLayout.
            boolean isMy = UserManager.getInstance().getYcs_user_id().equals(user_id);
            bottomLayout.setVisibility(isMy ? View.GONE : View.VISIBLE);
            bottomLayout2.setVisibility(isMy ? View.VISIBLE : View.GONE);


            carModelId = StringUtil.getString(bean.getCar_model_id());


            brandId = bean.getCar_brand_id();
            brandName = bean.getCar_brand_name();
            seriesId = bean.getCar_series_id();
            seriesName = bean.getCar_series_name();

            contactName = bean.getContact_name();

            // Docking status "1" hides both action bars, whoever the viewer is.
            if (StringUtil.getString(bean.getDocking_status()).equals("1")) {
                bottomLayout.setVisibility(View.GONE);
                bottomLayout2.setVisibility(View.GONE);
            }

            //2是已下架
            if (isMy && StringUtil.getString(bean.getStatus()).equals("2")) {
                // For the owner, status "2" also removes the owner bar.
                bottomLayout2.setVisibility(View.GONE);
            }

            mobile = StringUtil.getReplaceString(bean.getContact_mobile());


            // Series name on the first line; brand plus model name on the second.
            carNameTv.setText(StringUtil.getReplaceString(bean.getCar_series_name()));
            carModelNameTv.setText(StringUtil.getReplaceString(bean.getCar_brand_name()) + StringUtil.getString(bean.getCar_model_name()));

            // Permission "110" shows the full price and hides djrzLayout. Without it the price
            // goes through ProUtils.blurThePrice, and djrzLayout shows the underlined djrzTv link.
            carPriceTv.setText(SpAppUtil.getPermissions().contains("110") ? StringUtil.getReplaceString(bean.getPrice()) : String.format("%s", ProUtils.blurThePrice(StringUtil.getReplaceString(bean.getPrice()))));
            djrzLayout.setVisibility(SpAppUtil.getPermissions().contains("110") ? View.GONE : View.VISIBLE);

            carModelName = StringUtil.getString(bean.getCar_model_name());

            // The guide price is shown with the 万 unit, so 12.5 reads 厂商指导价：12.5万.
            carGuidePriceTv.setText("厂商指导价：" + StringUtil.getReplaceString(bean.getCar_guide_price()) + "万");


            //标签
            List<ReleaseCarSendBean.TagBean> tagBeans = bean.getTags();
            if (tagBeans != null) {
                // Clears the tags from a previous load so a refresh does not stack duplicates.
                carTagLayout.removeAllViews();
                for (int i = 0; i < tagBeans.size(); i++) {
                    // Inflating with a null parent drops the layout params declared on the item's
                    // root, so the LinearLayout applies its own defaults.
                    View itemView = LayoutInflater.from(mActivity).inflate(R.layout.zy_car_tag, null);
                    TextView carTagTv = itemView.findViewById(R.id.carTagTv);
                    carTagTv.setText(StringUtil.getString(tagBeans.get(i).getValue()));
                    carTagLayout.addView(itemView);
                }
            }

            // Stays empty when the detail has no address list.
            String car_address = "";
            List<ReleaseCarSendBean.CarAddressBean> car_addressList = bean.getCar_address();
            if (car_addressList != null) {
                //去掉重复的直辖市
                List<ReleaseCarSendBean.CarAddressBean> addressBeanSet = new ArrayList<>();
                Set<String> cityNames = new HashSet<>();
                for (ReleaseCarSendBean.CarAddressBean b : car_addressList) {
                    // A province name containing 市 marks a municipality and is kept only the first
                    // time; the Set.add result is false for repeats. Other entries are always
                    // kept. Example: [北京市/北京市, 北京市/北京市, 广东省/广州市] keeps the first and third.
                    if (!b.getProvince_name().contains("市") || cityNames.add(b.getProvince_name())) {
                        addressBeanSet.add(b);
                    }
                }

                // Plain copy of the filtered list; order is preserved.
                List<ReleaseCarSendBean.CarAddressBean> addressBeans = new ArrayList<>(addressBeanSet);
                for (int i = 0; i < addressBeans.size(); i++) {
                    //表示直辖市
                    if (StringUtil.getString(addressBeans.get(i).getProvince_name()).contains("市")) {
                        // Municipalities show the province name and others only the city name. The
                        // example above yields "北京市、广州市".
                        car_address += StringUtil.getString(addressBeans.get(i).getProvince_name()) + "、";
                    } else {
                        car_address += StringUtil.getString(addressBeans.get(i).getCity_name()) + "、";
                    }
                }
                // Drops the trailing separator; an empty list leaves the empty string.
                if (car_address.endsWith("、")) {
                    car_address = car_address.substring(0, car_address.length() - 1);
                }
            }
            // Kept for the share screen.
            car_szd = car_address;

            String sale_area = "";
            List<ReleaseCarSendBean.SaleAreaBean> sale_areaList = bean.getSale_area();
            if (sale_areaList != null) {

                //去掉重复的直辖市
                List<ReleaseCarSendBean.SaleAreaBean> addressBeanSet = new ArrayList<>();
                Set<String> cityNames = new HashSet<>();
                for (ReleaseCarSendBean.SaleAreaBean b : sale_areaList) {
                    // Same duplicate rule as the vehicle address, but below non-municipal entries
                    // show province plus city, e.g. 广东省广州市.
                    if (!b.getProvince_name().contains("市") || cityNames.add(b.getProvince_name())) {
                        addressBeanSet.add(b);
                    }
                }
                List<ReleaseCarSendBean.SaleAreaBean> addressBeans = new ArrayList<>(addressBeanSet);


                for (int i = 0; i < addressBeans.size(); i++) {
                    //表示直辖市
                    if (StringUtil.getString(addressBeans.get(i).getProvince_name()).contains("市")) {
                        sale_area += StringUtil.getString(addressBeans.get(i).getProvince_name()) + "、";
                    } else {
                        sale_area += StringUtil.getString(addressBeans.get(i).getProvince_name()) + StringUtil.getString(addressBeans.get(i).getCity_name()) + "、";
                    }
                }
                // A non-null but empty area list means no restriction and reads 全国; a null list
                // leaves sale_area empty.
                if (sale_area.isEmpty()) {
                    sale_area = "全国";
                }
                if (sale_area.endsWith("、")) {
                    sale_area = sale_area.substring(0, sale_area.length() - 1);
                }
            }

            // car_type "1" is a new car and hides the used-car block; any other value is treated
            // as used.
            secondCarConfigLayout2.setVisibility(car_type.equals("1") ? View.GONE : View.VISIBLE);

            carTypeTv.setText(car_type.equals("1") ? "新车" : "二手车");
            carTypeTv.setBackgroundResource(car_type.equals("1") ? R.drawable.color_2ce4af_to_1ec6af_shape3 : R.drawable.color_9cb8e1_to_698bc1_shape3);

            licensePlateTimeTv.setText(StringUtil.getReplaceString(bean.getLicense_plate_time()));
            licensePlatAddressTv.setText(StringUtil.getReplaceString(bean.getLicense_plat_address()));

            // The 万公里 unit is added only to a real value, e.g. 3.2 becomes 3.2万公里, while the "- -"
            // placeholder is kept bare.
            String mileage = StringUtil.getReplaceString(bean.getMileage()).equals("- -") ? "- -" : (StringUtil.getReplaceString(bean.getMileage()) + "万公里");
            mileageTv.setText(mileage);

            String appearance = StringUtil.getReplaceString(bean.getAppearance());


            // With a null image list the pager, counter and cover photo keep their previous state.
            ArrayList<String> images = bean.getImgs();
            if (images != null) {
                if (images.size() > 0) {
                    fengmianZhao = images.get(0);
                }


                // imgs holds pager URLs with the 750 by 240 compression suffix; list keeps the
                // plain URLs for the full-size viewer.
                ArrayList<String> imgs = new ArrayList<>();
                // Cleared so a refresh replaces the viewer's images instead of appending.
                list.clear();
                for (int i = 0; i < images.size(); i++) {
                    imgs.add(images.get(i) + ImgUtil.compress_parameter(750, 240));
                    list.add(images.get(i));
                }
                // Counter starts at the first page; onPageSelected updates it with the zero-based
                // index plus one, so page 0 of 5 reads 1/5.
                indexTv.setText("1/" + images.size());
                CarDetailImgAdapter adapter = new CarDetailImgAdapter(imgs, DealerCarDetailActivity.this);
                viewPager.setAdapter(adapter);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        indexTv.setText((i + 1) + "/" + images.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });

            }


            // Each row is a label in extra field 1 and a value in extra field 2, the pair read by
            // the adapter's convert. Sale area appears only for car_type "1"; transfer count,
            // interior, gearbox and business nature only for "2".
            List<ItemSelectInfo> itemSelectInfos = new ArrayList<>();

            itemSelectInfos.add(new ItemSelectInfo(false, "联系姓名", StringUtil.getReplaceString(bean.getContact_name())));
            itemSelectInfos.add(new ItemSelectInfo(false, "联系电话", StringUtil.getReplaceString(bean.getContact_mobile())));
            if (car_type.equals("1")) {
                itemSelectInfos.add(new ItemSelectInfo(false, "销售区域", StringUtil.getReplaceString(sale_area)));
            }
            // publish_expire is an id; initOptionSelect turns it into its label, or "- -" if no
            // match exists.
            itemSelectInfos.add(new ItemSelectInfo(false, "有效期", initOptionSelect(null, StringUtil.getString(bean.getPublish_expire()), publishExpireList, publishExpireIdList)));
            itemSelectInfos.add(new ItemSelectInfo(false, "出厂日期", StringUtil.getReplaceString(bean.getProduction_date())));
            // Uses the same joined text shown to the share screen.
            itemSelectInfos.add(new ItemSelectInfo(false, "车辆所在地", car_address));
            itemSelectInfos.add(new ItemSelectInfo(false, "排放标准", StringUtil.getReplaceString(bean.getEmission_name())));
            if (car_type.equals("2")) {
                itemSelectInfos.add(new ItemSelectInfo(false, "过户次数", StringUtil.getReplaceString(bean.getTransfer_num())));
            }
            itemSelectInfos.add(new ItemSelectInfo(false, "外观颜色", StringUtil.getReplaceString(appearance)));
            if (car_type.equals("2")) {
                itemSelectInfos.add(new ItemSelectInfo(false, "内饰颜色", StringUtil.getReplaceString(bean.getInterior())));
            }
            if (car_type.equals("2")) {
                itemSelectInfos.add(new ItemSelectInfo(false, "变速箱", initOptionSelect(null, StringUtil.getString(bean.getEngine_type()), engineTypeList, engineTypeIdList)));
            }
            if (car_type.equals("2")) {
                itemSelectInfos.add(new ItemSelectInfo(false, "营业性质", initOptionSelect(null, StringUtil.getString(bean.getBusiness_type()), businessTypeList, businessTypeIdList)));
            }

            itemSelectInfos.add(new ItemSelectInfo(false, "配置", StringUtil.getReplaceString(bean.getFeature_desc())));

            // A new adapter is set on each load, replacing the previous rows.
            recyclerView.setAdapter(new CommonAdapter<ItemSelectInfo>(mActivity, R.layout.dealer_car_detail_list_item, itemSelectInfos) {
                @Override
                protected void convert(ViewHolder viewHolder, ItemSelectInfo item, int i) {
                    viewHolder.setText(R.id.leftTv, item.getExtraField1());
                    viewHolder.setText(R.id.rightTv, item.getExtraField2());
                }
            });


            // The image list adapter gets an empty list when the detail has no images.
            listview.setAdapter(new CommonAdapter<String>(mActivity, R.layout.zy_car_detail_list_item, images != null ? images : new ArrayList<String>()) {
                @Override
                protected void convert(ViewHolder viewHolder, String item, int i) {

                    ImageView itemIv = viewHolder.getView(R.id.itemIv);
                    // SIZE_ORIGINAL makes Glide load each image at full resolution instead of
                    // fitting it to the view.
                    Glide.with(itemIv).load(StringUtil.getString(item)).apply(new RequestOptions().placeholder(R.mipmap.load_wait_item).override(Target.SIZE_ORIGINAL)).into(itemIv);

                    //点击查看大图
                    itemIv.setOnClickListener(v -> {
                        // Opens the full-screen viewer at the tapped index over the plain URLs in
                        // list, loading through ImageLoader.
                        new XPopup.Builder(mActivity)
                                .asImageViewer(itemIv, i, list, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // When the viewer changes page, the source view becomes
                                        // the child at that index of the RecyclerView holding this
                                        // row, for the close animation.
                                        popupView.updateSrcView((ImageView) ((RecyclerView) viewHolder.itemView.getParent()).getChildAt(position));
                                    }
                                }, new ImageLoader())
                                .show();
                    });


                }
            });

        }
    }

    /**
     * Plain image URLs for the full-size viewer, typed as Object for XPopup's asImageViewer;
     * refilled on each detail load.
     */
    public ArrayList<Object> list = new ArrayList<>();

    /**
     * Static, so the loader holds no reference to the activity.
     */
    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            Glide.with(imageView).load(uri)
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher_round).override(Target.SIZE_ORIGINAL)).into(imageView);

        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                // Blocks until Glide has downloaded the file; any failure is printed and gives
                // null.
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Linear search for optionValue among the ids, returning the label at the same index. Example:
     * ids ["1","2"], labels ["A","B"], value "2" gives "B". An empty value or no match gives "-
     * -". Every shown call passes a null tv, so only the return value is used.
     */
    private String initOptionSelect(TextView tv, String optionValue, List<String> optionTitleList, List<String> optionValueList) {
        String optionValue2 = StringUtil.getString(optionValue);

        if (!optionValue2.isEmpty()) {
            for (int i = 0; i < optionTitleList.size(); i++) {
                if (optionValue2.equals(optionValueList.get(i))) {
                    if (tv != null)
                        tv.setText(optionTitleList.get(i));

                    return optionTitleList.get(i);

                }
            }
        }
        if (tv != null)
            tv.setText("- -");
        return "- -";
    }

    /**
     * Result code 8 tells the caller the docking request succeeded before this screen closes.
     */
    public void successDock() {
        setResult(8, new Intent());
        finish();
    }

    //----------------------------banner----------------------------
    private ArrayList<String> imagePath;

    /**
     * Requests banner position "3" directly through HttpUtil. Each callback checks isFinishing so
     * views are not touched after the activity closes. error_no 200 with a non-empty list shows
     * the banner and an empty list hides it; other codes show the server message as a toast.
     */
    public void GetBanner() {
        HttpUtil.getInstance().createService(HomeApiService.class).getBanner("3")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(tabHomeBannerBean -> {
                    if (!isFinishing()) {
                        if (tabHomeBannerBean.getError_no() == 200) {
                            if (tabHomeBannerBean.getResult().getList() != null && tabHomeBannerBean.getResult().getList().size() > 0) {
                                banner.setVisibility(View.VISIBLE);
                                doBanner(tabHomeBannerBean.getResult().getList());
                            } else {
                                banner.setVisibility(View.GONE);
                            }
                        } else {
                            MyToastUtil.showToast(tabHomeBannerBean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isFinishing()) {
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }

    /**
     * Extracts the image URLs, configures the banner's style, loader, animation, delay, autoplay
     * and swiping, wires clicks, and starts it.
     */
    private void doBanner(List<TabHomeBannerBean.ResultBean.ListBean> mlist) {
        //设置图片集合
        imagePath = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            imagePath.add(mlist.get(i).getImage_url());
        }
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(imagePath);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);

        //设置轮播时间
        banner.setDelayTime(4000);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置是否允许手动滑动
        banner.setViewPagerIsScroll(true);
        //点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Logs a click event keyed by the entry's app_key, then opens the target only when
                // permissonUtil allows that key. The banner fields map to a home item for
                // ProUtils.doJump: image_url becomes icon_url and open_url becomes jump_url.
                MtaUtil.mtaEvent(mActivity, StringUtil.getString(mlist.get(position).getApp_key()));
                if (CommonUtils.permissonUtil(mActivity, StringUtil.getString(mlist.get(position).getApp_key()))) {
                    HomeItemBean.ResultBean.ListBean listBeans = new HomeItemBean.ResultBean.ListBean();
                    listBeans.setApp_key(mlist.get(position).getApp_key());
                    listBeans.setIcon_url(mlist.get(position).getImage_url());
                    listBeans.setJump_url(mlist.get(position).getOpen_url());
                    ProUtils.doJump(listBeans, true, mActivity);
                }
            }
        });

        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6).start();

    }

    /**
     * Banner image loader; the cast to String holds because doBanner supplies only URL strings.
     */
    private class MyLoader extends com.youth.banner.loader.ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            final RequestOptions options = new RequestOptions();
            // The placeholder shows while Glide fetches the banner image.
            options.placeholder(R.mipmap.load_wait);
            Glide.with(context)
                    .load((String) path)
                    .apply(options)
                    .into(imageView);
        }
    }
}
