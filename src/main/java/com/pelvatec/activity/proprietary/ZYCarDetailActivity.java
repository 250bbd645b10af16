/*
 * Shows one car listing. On start it reads the listing id from the launching intent and asks the
 * presenter for the listing details and for a share configuration; the presenter answers through
 * the public success callbacks, which fill the bound views. successDetail stores the seller's user
 * id and fills the text fields, tag chips, deduplicated storage and sale location lists, a color
 * list, an image pager with a page counter, and an image list that opens a preview.
 * Pull-to-refresh reloads the details with the same id. The call and chat buttons depend on values
 * successDetail has already set: the number shown in mobileTv and the user_id field.
 */
package com.pelvatec.activity.proprietary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.activity.common.picturepreview.PicturePreviewActivity;
import com.pelvatec.adapter.CarDetailImgAdapter;
import com.pelvatec.javabean.receive.circle.ServerShareConfigBean;
import com.pelvatec.javabean.receive.proprietary.ZyCarDetailBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.ShareUtils;
import com.pelvatec.presenter.proprietary.ZYCarDetailActivityPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ZYCarDetailActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toP2PTv)
    RoundTextView toP2PTv;
    @BindView(R.id.toCallTv)
    RoundTextView toCallTv;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.indexTv)
    TextView indexTv;
    @BindView(com.drarono.yichsh.R.id.carNameTv)
    TextView carNameTv;
    @BindView(R.id.carTagLayout)
    LinearLayout carTagLayout;
    @BindView(com.drarono.yichsh.R.id.carModelNameTv)
    TextView carModelNameTv;
    @BindView(com.drarono.yichsh.R.id.carPriceTv)
    TextView carPriceTv;
    @BindView(R.id.car_guide_priceTv)
    TextView carGuidePriceTv;
    @BindView(R.id.kuweiTv)
    TextView kuweiTv;
    @BindView(R.id.sellAddressTv)
    TextView sellAddressTv;
    @BindView(com.drarono.yichsh.R.id.configTv)
    TextView configTv;
    @BindView(R.id.colorTv)
    TextView colorTv;
    @BindView(R.id.biaozhunTv)
    TextView biaozhunTv;
    @BindView(R.id.dockingTv)
    RoundTextView dockingTv;
    @BindView(R.id.bottomLayout2)
    LinearLayout bottomLayout2;
    @BindView(R.id.rootLinearLayout)
    LinearLayout rootLinearLayout;
    @BindView(R.id.mobileTv)
    TextView mobileTv;
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;


    /**
     * Same object as mPresenter, cast once in initData so the typed request methods can be called.
     */
    ZYCarDetailActivityPresenter presenter;
    /**
     * Seller id from the last detail response; it stays null until successDetail has run with a
     * result, and the chat button passes it on as it is.
     */
    String user_id;
    // 车源id
    String car_goods_id= "";
    // 分享bean
    ServerShareConfigBean.ResultBean.ShareBean shareBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ZYCarDetailActivityPresenter();
    }

    /**
     * The presenter is cast before any request or refresh can use it, and both requests share the
     * one id read here. The launching intent must carry extras, since getExtras returns null
     * otherwise; a missing id key yields an empty string.
     */
    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "车源详情");
        presenter = (ZYCarDetailActivityPresenter) mPresenter;
        initRefresh();
        // 获取数据
        Bundle extras = getIntent().getExtras();
        car_goods_id = extras.getString("carshop_car_id", "");
        presenter.selfcar_detail(car_goods_id);
        // 获取分享内容
        presenter.server_shareconfig(car_goods_id,"4");

    }

    /**
     * Routes the debounced bottom buttons wired in the view binding. The call button dials
     * whatever text successDetail last wrote into mobileTv (empty before it has run). The chat
     * button requests IM info for user_id, and the answer comes back through successAlias.
     */
    @OnClick({R.id.toCallTv,R.id.toP2PTv,R.id.dockingTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toCallTv:
                // 拨打电话
                CommonUtils.toCallPhone(mActivity,mobileTv.getText().toString().trim());
                break;
            case R.id.toP2PTv:
                // 跳转IM获取im id
                presenter.getIm_info(user_id);

                break;
            case R.id.dockingTv:
                // 对接

                break;
        }
    }

    public void successDock(){

    }

    /**
     * Receives the chat id looked up for the seller; the parameter shadows the field. An empty id
     * opens nothing, and a non-empty one opens the chat screen.
     */
    public void successAlias(String user_id){
        if (!user_id.isEmpty()){
            // 跳转到聊天界面
            ProUtils.toP2P(mActivity,user_id);
        }
    }

    /**
     * When result is true, rebuilds the title bar with a share icon and makes its right-hand text
     * view open the share dialog anchored on the root layout. When result is false, the plain
     * title from initData stays and no listener is set.
     */
    public void successShareConfig(boolean result,ServerShareConfigBean.ResultBean.ShareBean shareBean){
        // 添加分享
        if (result){
            initTitleBar(R.drawable.back,R.drawable.share_icon,"车源详情");
            title_rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This reads the callback's own shareBean parameter, not the field, so a null
                    // bean passed with result true gives a tap that does nothing.
                    if (shareBean!=null){
                        ShareUtils.showShareDialog(mActivity,shareBean,rootLinearLayout);
                    }
                }
            });
            this.shareBean = shareBean;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_zycar_detail;
    }

    /**
     * Sets up pull-down refresh only; load-more is switched off. Each pull re-requests the same
     * id, and successDetail is what ends the spinner.
     */
    private void initRefresh(){
        ClassicsHeader mClassicsHeader = new ClassicsHeader(mActivity);
        mClassicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter mClassicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(mClassicsHeader);
        refreshLayout.setRefreshFooter(mClassicsFooter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.selfcar_detail(car_goods_id);
            }
        });
    }

    /**
     * Ends the refresh spinner before anything else, so it also stops when the response has no
     * result; in that case every section below is skipped and the previous content stays. Each
     * list field is null-checked and then turned into one joined string or a set of child views.
     */
    public void successDetail(ZyCarDetailBean zyCarDetailBean) {
        ZyCarDetailBean.ResultBean result = zyCarDetailBean.getResult();
        refreshLayout.finishRefresh();
        // 1.车源信息
        if (result!=null){
            // Saved for the chat button in onViewClicked.
            user_id = StringUtil.getString(result.getUser_id());
            carNameTv.setText(StringUtil.getString(result.getCar_series_name()));
            mobileTv.setText(StringUtil.getString(result.getContact_mobile()));
            carModelNameTv.setText(StringUtil.getString(result.getCar_brand_name())+StringUtil.getString(result.getCar_model_name()));
            carPriceTv.setText(""+CommonUtils.doubleChange(result.getPrice(),10000,2));
            carGuidePriceTv.setText("厂商指导价："+CommonUtils.doubleChange(result.getCar_guide_price(),10000,2)+"万");
            // 标签
            List<ZyCarDetailBean.ResultBean.TagsBean> tags = result.getTags();
            if (tags!=null){
                // Clears chips from an earlier load so that a refresh does not append the same
                // tags twice.
                carTagLayout.removeAllViews();
                for (int i = 0; i < tags.size(); i++) {
                    View tagView = LayoutInflater.from(mActivity).inflate(R.layout.zy_car_tag, null);
                    TextView carTagTv = tagView.findViewById(R.id.carTagTv);
                    carTagTv.setText(StringUtil.getString(tags.get(i).getValue_title()));
                    carTagLayout.addView(tagView);
                }
            }
            // 库位
            List<ZyCarDetailBean.ResultBean.CarAddressBean> car_address = result.getCar_address();
            String kuwei ="";
            if (car_address!=null){
                // Orders nothing by content: it answers 0 only when both province names contain 市
                // and are equal, and 1 for every other pair. Since a TreeSet places a new element
                // to the right of any element it compares above, each added bean lands after those
                // already present, so iterating the set gives arrival order.
                Set<ZyCarDetailBean.ResultBean.CarAddressBean> set = new TreeSet<>(new Comparator<ZyCarDetailBean.ResultBean.CarAddressBean>() {
                    @Override
                    public int compare(ZyCarDetailBean.ResultBean.CarAddressBean o1, ZyCarDetailBean.ResultBean.CarAddressBean o2) {
                        if (StringUtil.getString(o1.getProvince_name()).contains("市") && StringUtil.getString(o2.getProvince_name()).contains("市")){
                            int i = o1.getProvince_name().compareTo(o2.getProvince_name());
                            if (i==0){
                                return 0;
                            }else {
                                return 1;
                            }
                        }else {
                            return 1;
                        }
                    }
                });
                // Tracks the 市 province names already taken, so a later bean with the same name is
                // skipped before it reaches the set; the comparator's 0 case is only a second
                // guard.
                List<String> cityProvinces = new ArrayList<>();
                for (ZyCarDetailBean.ResultBean.CarAddressBean bean : car_address) {
                    String provinceName = StringUtil.getString(bean.getProvince_name());
                    if (provinceName.contains("市")) {
                        if (cityProvinces.contains(provinceName)) {
                            continue;
                        }
                        cityProvinces.add(provinceName);
                    }
                    set.add(bean);
                }
                List<ZyCarDetailBean.ResultBean.CarAddressBean> carAddressBeans = new ArrayList<>(set);
                // A bean whose province name contains 市 shows that name, and the others show their
                // city name. Example: 上海市, then 广东省 with city 广州市, then 上海市 again gives 上海市、广州市.
                for (int i = 0; i < carAddressBeans.size(); i++) {
                    if (StringUtil.getString(carAddressBeans.get(i).getProvince_name()).contains("市")){
                        kuwei += StringUtil.getString(carAddressBeans.get(i).getProvince_name())+"、";
                    }else {
                        kuwei += StringUtil.getString(carAddressBeans.get(i).getCity_name())+"、";
                    }
                }
                // Drops the trailing separator; an empty list leaves the text empty.
                if (kuwei.endsWith("、")){
                    kuwei = kuwei.substring(0,kuwei.length()-1);
                }
            }
            kuweiTv.setText(kuwei);
            // sellAddressTv
            List<ZyCarDetailBean.ResultBean.SaleAreaBean> sale_area = result.getSale_area();
            String sellAddress ="";
            if (sale_area!=null){
                // Uses the same arrival-order comparator as the storage locations.
                Set<ZyCarDetailBean.ResultBean.SaleAreaBean> set = new TreeSet<>(new Comparator<ZyCarDetailBean.ResultBean.SaleAreaBean>() {
                    @Override
                    public int compare(ZyCarDetailBean.ResultBean.SaleAreaBean o1, ZyCarDetailBean.ResultBean.SaleAreaBean o2) {
                        if (StringUtil.getString(o1.getProvince_name()).contains("市") && StringUtil.getString(o2.getProvince_name()).contains("市")){
                            int i = o1.getProvince_name().compareTo(o2.getProvince_name());
                            if (i==0){
                                return 0;
                            }else {
                                return 1;
                            }
                        }else {
                            return 1;
                        }
                    }
                });
                // Same deduplication as above, except that entries without 市 show province and
                // city together; for example, 广东省 with 广州市 gives 广东省广州市.
                List<String> saleCityProvinces = new ArrayList<>();
                for (ZyCarDetailBean.ResultBean.SaleAreaBean bean : sale_area) {
                    String provinceName = StringUtil.getString(bean.getProvince_name());
                    if (provinceName.contains("市")) {
                        if (saleCityProvinces.contains(provinceName)) {
                            continue;
                        }
                        saleCityProvinces.add(provinceName);
                    }
                    set.add(bean);
                }
                List<ZyCarDetailBean.ResultBean.SaleAreaBean> saleAreaBeans = new ArrayList<>(set);
                for (int i = 0; i < saleAreaBeans.size(); i++) {
                    if (StringUtil.getString(saleAreaBeans.get(i).getProvince_name()).contains("市")){
                        sellAddress += StringUtil.getString(saleAreaBeans.get(i).getProvince_name())+"、";
                    }else {
                        sellAddress += StringUtil.getString(saleAreaBeans.get(i).getProvince_name()) + StringUtil.getString(saleAreaBeans.get(i).getCity_name())+"、";
                    }
                }
                // An empty (not null) sale list falls back to the fixed text 全国, while a null list
                // leaves the string empty. The check runs before the separator is trimmed, so it
                // fires only when no entry was appended at all.
                if (sellAddress.isEmpty()){
                    sellAddress = "全国";
                }
                if (sellAddress.endsWith("、")){
                    sellAddress = sellAddress.substring(0,sellAddress.length()-1);
                }
            }
            sellAddressTv.setText(StringUtil.getReplaceString(sellAddress));

            // 配置
            configTv.setText(StringUtil.getReplaceString(result.getFeature_desc()));
            // 颜色
            List<ZyCarDetailBean.ResultBean.AppearanceBean> appearance = result.getAppearance();
            String colorStr ="";
            if (appearance!=null){
                // Joins the color titles with '/'; for example, 白 and 黑 give 白/黑.
                for (int i = 0; i < appearance.size(); i++) {
                    colorStr+=StringUtil.getString(appearance.get(i).getValue_title())+"/";
                }
                if (colorStr.endsWith("/")){
                    colorStr = colorStr.substring(0,colorStr.length()-1);
                }
            }
            colorTv.setText(StringUtil.getReplaceString(colorStr));
            // 排放标准
            biaozhunTv.setText(StringUtil.getReplaceString(result.getEmission_name()));

            // 3.轮播图相关，和4内容
            final ArrayList<String> images = zyCarDetailBean.getResult().getImgs();
            // Without images, the pager and counter keep whatever they showed before, while the
            // list below is emptied.
            if (images!=null){
                indexTv.setText("1"+"/"+images.size());
                CarDetailImgAdapter carDetailImgAdapter = new CarDetailImgAdapter(images, this);
                viewPager.setAdapter(carDetailImgAdapter);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // onPageSelected gets a zero-based index, so selecting index 2 of 5 images
                        // shows 3/5.
                        indexTv.setText((i + 1) + "/" + images.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }

            // Shows the same image URLs as a vertical list; a null list is replaced by an empty
            // one. Each row loads its URL with the same placeholder for both loading and error.
            listview.setAdapter(new CommonAdapter<String>(mActivity, R.layout.zy_car_detail_list_item, images != null ? images : new ArrayList<String>()) {
                @Override
                protected void convert(ViewHolder holder, String url, int position) {
                    ImageView imageView = holder.getView(R.id.itemIv);
                    GlideUtil.displayImageErrorAnimation(mActivity, StringUtil.getString(url), imageView, R.mipmap.load_wait_item, R.mipmap.load_wait_item);

                }
            });
            // A tapped row opens the preview at that position with the full URL list, passed under
            // the keys postion and stringUrl.
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 3.预览相关
                    Bundle bundle = new Bundle();
                    bundle.putInt("postion", position);
                    bundle.putStringArrayList("stringUrl", images);
                    jumpToActivity(PicturePreviewActivity.class, bundle);
                }
            });
        }

    }
}
