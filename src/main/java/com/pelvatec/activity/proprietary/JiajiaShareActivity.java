/*
 * Lets the user set a marked-up retail price and optional instalment terms for a car passed in
 * through the launch intent, then uploads them and opens a share dialog. initData fills the header
 * from intent extras and builds two single-choice grids, one for down-payment ratio and one for
 * loan term. It then attaches watchers that recompute the down payment and monthly payment
 * whenever the price, ratio, rate or term changes. Tapping upload validates the inputs, scales the
 * amounts into a JiajiaSendBean and posts it as JSON. On a 200 reply it asks the presenter for
 * share config with the returned share id, and successShareConfig shows the dialog.
 */
package com.pelvatec.activity.proprietary;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.receive.circle.ServerShareConfigBean;
import com.pelvatec.javabean.send.JiajiaSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IXuncheApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.ShareUtils;
import com.pelvatec.presenter.proprietary.JiajiaActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.yichsh.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 加价分享页面
 */
public class JiajiaShareActivity extends BaseActivity {
    /**
     * Bound from the layout returned by getLayoutId; the price and down-payment edits hold figures
     * that are multiplied by 10000 only at upload.
     */
    @BindView(R.id.product_titleEdit)
    EditText product_titleEdit;
    @BindView(R.id.carImgIv)
    ImageView carImgIv;
    @BindView(R.id.carNameTv)
    TextView carNameTv;
    @BindView(R.id.carModelNameTv)
    TextView carModelNameTv;
    @BindView(R.id.configTv)
    TextView configTv;
    @BindView(R.id.carPriceTv)
    TextView carPriceTv;
    @BindView(R.id.carAddressTv)
    TextView carAddressTv;
    @BindView(R.id.lingshoujiaEdit)
    EditText lingshoujiaEdit;
    @BindView(R.id.toggleBtn)
    ToggleButton toggleBtn;
    @BindView(R.id.fqxxLayout)
    LinearLayout fqxxLayout;
    @BindView(R.id.gridview1)
    GridView gridview1;
    @BindView(R.id.sfPriceEdit)
    EditText sfPriceEdit;
    @BindView(R.id.gridview2)
    GridView gridview2;
    @BindView(R.id.yearRateEdit)
    EditText yearRateEdit;
    @BindView(R.id.monthPayEdit)
    EditText monthPayEdit;
    /**
     * Typed copy of the base class's mPresenter, set in initData; car_share needs it to request
     * the share config.
     */
    JiajiaActivityPresenter presenter;

    @Override
    protected BasePresenter createPresenter() {
        // initData casts mPresenter back to JiajiaActivityPresenter, so this return type and that
        // cast must stay in step.
        return new JiajiaActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return com.drarono.ycysj.R.layout.activity_jiajia_share;
    }

    @Override
    protected void initData() {
        initTitleBar(com.drarono.ycysj.R.drawable.back, "加价分享");
        presenter = (JiajiaActivityPresenter) mPresenter;
        // Must run before the watchers are attached, because it fills the option lists that
        // getSelectSf and getSelectQX read and sets car_id.
        initBasicData();
        // The toggle only shows or hides the instalment section; the fields inside keep their
        // values and are sent only if the toggle is checked at upload.
        toggleBtn.setOnCheckedChangeListener((compoundButton, b) -> {
            fqxxLayout.setVisibility(b ? View.VISIBLE: View.GONE);
        });
        //零售价变化时，首付、月供金额也要变化
        lingshoujiaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { //每次输入数字，首付、月供金额也要变化
                // The down payment is refreshed only when a ratio is selected, otherwise
                // sfPriceEdit keeps its previous text; the monthly payment is always recomputed
                // and turns empty when any input is missing.
                if(!getSelectSf().isEmpty()){
                    sfPriceEdit.setText(calculateSf(charSequence.toString(),getSelectSf()));
                }
                monthPayEdit.setText(calculateMonthPay());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //年利率变化时，月供金额也要变化
        yearRateEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { //每次输入数字，月供金额也要变化
                // The rate affects only the monthly payment, so the down payment is left as it is.
                monthPayEdit.setText(calculateMonthPay());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @OnClick({com.drarono.ycysj.R.id.toUploadTv})
    public void onViewClicked(View view) {
        if (view.getId() == com.drarono.ycysj.R.id.toUploadTv) {  //上传
            // The retail price is required whether or not instalments are on.
            if (lingshoujiaEdit.getText().toString().trim().isEmpty()) {
                MyToastUtil.showToast("请输入零售价");
                return;
            }
            // With instalments on, ratio, term, rate and down-payment amount must all be present;
            // the monthly payment is not checked and is sent as displayed, even if empty.
            if (toggleBtn.isChecked()) {  //如果要求上传分期信息，则需要保证填写信息有效
                if (getSelectSf().isEmpty()) {
                    MyToastUtil.showToast("请选择首付比列");
                    return;
                }
                if (getSelectQX().isEmpty()) {
                    MyToastUtil.showToast("请选择贷款期限");
                    return;
                }
                if (yearRateEdit.getText().toString().trim().isEmpty()) {
                    MyToastUtil.showToast("请输入年利率");
                    return;
                }
                if (sfPriceEdit.getText().toString().trim().isEmpty()) {
                    MyToastUtil.showToast("请输入首付金额");
                    return;
                }
            }
            JiajiaSendBean sendBean=new JiajiaSendBean();
            sendBean.setCar_id(car_id);
            // The entered price is scaled by 10000 before sending, e.g. 15 becomes 150000; the
            // local calculations keep working on the unscaled figure.
            sendBean.setRetail_price(""+new BigDecimal(lingshoujiaEdit.getText().toString().trim()).multiply(new BigDecimal("10000")));
            sendBean.setFinance_status(toggleBtn.isChecked()?"1":"2");  //1代表有分期，2代表没有
            if (toggleBtn.isChecked()) {  //如果要求上传分期信息，则设置以下信息
                sendBean.setSf_ratio(getSelectSf());
                // The down payment is taken from the edit text, which the user may have
                // overwritten, not recomputed from the ratio.
                sendBean.setSf_money(""+new BigDecimal(sfPriceEdit.getText().toString().trim()).multiply(new BigDecimal("10000")));
                sendBean.setLoan_month(getSelectQX());
                sendBean.setYear_rate(""+(Double.parseDouble(yearRateEdit.getText().toString().trim())/100d));  //输入的利率2.3%，实际要传0.023
                sendBean.setMoth_payment(monthPayEdit.getText().toString().trim());
            }
            // The title is sent in both cases and may be empty.
            sendBean.setProduct_title(product_titleEdit.getText().toString().trim());
            car_share(sendBean);
        }
    }

    /**
     * 提交加价分享信息，成功后获取分享配置
     */
    public void car_share(JiajiaSendBean sendBean){
        // Serialises the bean with Gson and posts it as a UTF-8 JSON body through the API service.
        Gson gson = new Gson();
        String jsonParams = gson.toJson(sendBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams.toString());
        HttpUtil.getInstance().createService(IXuncheApiService.class)
                .car_share(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The loading dialog is shown on subscription and hidden in both outcomes,
                    // each step guarded by isFinishing so no dialog work happens on a closing
                    // activity.
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        // Only error_no 200 counts as success; the share id then goes to the
                        // presenter together with car_id and the fixed type 7, and any other code
                        // shows the server's message.
                        if (bean.getError_no().equals("200")) {  //success
                            String share_id=bean.getResult().getShare_id();
                            presenter.server_shareconfig(car_id,"7",share_id);
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, error -> {
                    if (!isFinishing()) {
                        AppUtil.showException(error);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Opens the share dialog with the received configuration and the image bytes read from the
     * intent in initBasicData; those bytes are null when the intent carried none.
     */
    public void successShareConfig(ServerShareConfigBean.ResultBean.ShareBean bean){
        ShareUtils.showShareDialog(mActivity,bean,bitmapByte);
    }

    /**
     * Set once in initBasicData from the intent, defaulting to an empty string.
     */
    String car_id;
    byte[] bitmapByte;
    //返回当前首付比例下的首付金额
    private String calculateSf(String chuairenminbi, String sf){  //sf为首付比例。
        // Multiplies price by ratio and rounds half-up to two places, e.g. price 15 and ratio 0.3
        // give 4.50; an empty argument or non-numeric text gives an empty string, which callers
        // write straight into the edit.
        if (chuairenminbi.isEmpty()||sf.isEmpty()){
            return "";
        }
        try {
            BigDecimal result=new BigDecimal(chuairenminbi).multiply(new BigDecimal(sf));
            return ""+result.setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    //返回当前月供金额
    private String calculateMonthPay(){
        //月供=（零售价-首付）*（1+年利率）*10000/期数
        if (lingshoujiaEdit.getText().toString().trim().isEmpty()||getSelectSf().isEmpty()
                ||yearRateEdit.getText().toString().trim().isEmpty()||getSelectQX().isEmpty()){
            // Any missing input gives an empty result rather than zero, so monthPayEdit is
            // cleared.
            return "";
        }
        try {
        // The loan amount is the price minus the rounded down payment; if calculateSf returns
        // empty, new BigDecimal throws NumberFormatException and the catch returns empty.
        BigDecimal amount=new BigDecimal(lingshoujiaEdit.getText().toString().trim())
                .subtract(new BigDecimal(calculateSf(lingshoujiaEdit.getText().toString().trim(),getSelectSf())));
        //amount是贷款金额
        BigDecimal yuefen=amount.add(amount.multiply(new BigDecimal(yearRateEdit.getText().toString())).divide(new BigDecimal("100")));
        //分期期限
        BigDecimal daikuanqixian=new BigDecimal(getSelectQX());
        // Example: price 15, ratio 0.3, rate 5, term 12 gives down payment 4.50 and loan 10.50;
        // with interest that is 11.025, times 10000 is 110250.000, and divided by 12 it is
        // 9187.50. Interest is added once at the yearly rate whatever the term.
        return ""+yuefen.multiply(new BigDecimal("10000")).divide(daikuanqixian,2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Selection state lives in the items themselves; the grid click handlers keep at most one item
     * selected in each list.
     */
    ArrayList<ItemSelectInfo> sfDatas=new ArrayList<>();  //首付比例选项
    ArrayList<ItemSelectInfo> qxDatas=new ArrayList<>();  //贷款期限选项
    /**
     * Returns the value of the first selected ratio option, or empty when none is selected; the
     * watchers, calculations and validation all treat empty as no choice.
     */
    private String getSelectSf(){
        for (int i=0;i<sfDatas.size();i++){
            if (sfDatas.get(i).isSelect()){
                return sfDatas.get(i).getExtraField2();
            }
        }
        return "";
    }
    /**
     * Same lookup for the loan term, whose value is the month count that calculateMonthPay divides
     * by.
     */
    private String getSelectQX(){
        for (int i=0;i<qxDatas.size();i++){
            if (qxDatas.get(i).isSelect()){
                return qxDatas.get(i).getExtraField2();
            }
        }
        return "";
    }
    private void initBasicData(){
        // Every read assumes the intent carries an extras bundle; missing keys fall back to empty
        // strings, and the image bytes to null.
        bitmapByte=getIntent().getExtras().getByteArray("bitmap");
        String pic=getIntent().getExtras().getString("pic","");
        String car_series_name=getIntent().getExtras().getString("car_series_name","");
        String carName=getIntent().getExtras().getString("carName","");
        String pfbzAndColor=getIntent().getExtras().getString("pfbzAndColor","");
        String carPrice=getIntent().getExtras().getString("carPrice","");
        String car_szd=getIntent().getExtras().getString("car_szd","");
        car_id=getIntent().getExtras().getString("car_id","");

        // Placeholder and error share one image; the picture is centre-cropped before its corners
        // are rounded by 18 pixels.
        Glide.with(mActivity).load(pic)
                .apply(new RequestOptions()
                        .placeholder(com.drarono.ycysj.R.mipmap.load_wait_item)
                        .error(com.drarono.ycysj.R.mipmap.load_wait_item)
                        .transforms(new CenterCrop(), new RoundedCorners(18)))
                .into(carImgIv);
        carNameTv.setText(car_series_name);
        carModelNameTv.setText(carName);
        configTv.setText(pfbzAndColor);
        carPriceTv.setText(carPrice);
        carAddressTv.setText(car_szd);

        // Ratios run from 0 to 50 percent in steps of ten, none preselected, so the down payment
        // and monthly payment start empty.
        sfDatas.add(new ItemSelectInfo(false,"0%","0"));
        sfDatas.add(new ItemSelectInfo(false,"10%","0.1"));
        sfDatas.add(new ItemSelectInfo(false,"20%","0.2"));
        sfDatas.add(new ItemSelectInfo(false,"30%","0.3"));
        sfDatas.add(new ItemSelectInfo(false,"40%","0.4"));
        sfDatas.add(new ItemSelectInfo(false,"50%","0.5"));
        CommonAdapter<ItemSelectInfo> adapter1 = new CommonAdapter<ItemSelectInfo>(mActivity, com.drarono.ycysj.R.layout.jiajia__list_item, sfDatas) {
            @Override
            protected void convert(ViewHolder viewHolder, ItemSelectInfo model, int position) {
                RoundTextView roundTextView = viewHolder.getView(com.drarono.ycysj.R.id.itemTv);
                // A selected item gets the highlight background and red text; notifyDataSetChanged
                // after each tap redraws every cell with its current state.
                roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, model.isSelect() ? com.drarono.ycysj.R.color.COLOR_FFF3F3 : com.drarono.ycysj.R.color.COLOR_EEEEEE));
                roundTextView.setTextColor(ContextCompat.getColor(mActivity, model.isSelect() ? com.drarono.ycysj.R.color.text_color_red : com.drarono.ycysj.R.color.black));
                viewHolder.setText(com.drarono.ycysj.R.id.itemTv, model.getExtraField1());
            }
        };
        gridview1.setAdapter(adapter1);
        gridview1.setOnItemClickListener((adapterView, view, i, l) -> {
            // Tapping the selected item only clears it, so the edits keep their last values;
            // tapping another item clears all, selects it and recomputes both amounts.
            if(sfDatas.get(i).isSelect()){
                sfDatas.get(i).setSelect(false);
            }else{
                for (int j=0;j<sfDatas.size();j++) {
                    sfDatas.get(j).setSelect(false);
                }
                sfDatas.get(i).setSelect(true);

                sfPriceEdit.setText(calculateSf(lingshoujiaEdit.getText().toString().trim(),getSelectSf()));
                monthPayEdit.setText(calculateMonthPay());
            }
            adapter1.notifyDataSetChanged();
        });

        // Terms of 12 to 60 months in steps of twelve, none preselected.
        qxDatas.add(new ItemSelectInfo(false,"12月","12"));
        qxDatas.add(new ItemSelectInfo(false,"24月","24"));
        qxDatas.add(new ItemSelectInfo(false,"36月","36"));
        qxDatas.add(new ItemSelectInfo(false,"48月","48"));
        qxDatas.add(new ItemSelectInfo(false,"60月","60"));
        CommonAdapter<ItemSelectInfo> adapter2 = new CommonAdapter<ItemSelectInfo>(mActivity, com.drarono.ycysj.R.layout.jiajia__list_item, qxDatas) {
            @Override
            protected void convert(ViewHolder viewHolder, ItemSelectInfo model, int position) {
                RoundTextView roundTextView = viewHolder.getView(com.drarono.ycysj.R.id.itemTv);
                roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, model.isSelect() ? com.drarono.ycysj.R.color.COLOR_FFF3F3 : com.drarono.ycysj.R.color.COLOR_EEEEEE));
                roundTextView.setTextColor(ContextCompat.getColor(mActivity, model.isSelect() ? com.drarono.ycysj.R.color.text_color_red : com.drarono.ycysj.R.color.black));
                viewHolder.setText(com.drarono.ycysj.R.id.itemTv, model.getExtraField1());
            }
        };
        gridview2.setAdapter(adapter2);
        gridview2.setOnItemClickListener((adapterView, view, i, l) -> {
            if(qxDatas.get(i).isSelect()){
                qxDatas.get(i).setSelect(false);
            }else{
                for (int j=0;j<qxDatas.size();j++) {
                    qxDatas.get(j).setSelect(false);
                }
                qxDatas.get(i).setSelect(true);

                // A term change affects only the monthly payment, so sfPriceEdit is not touched.
                monthPayEdit.setText(calculateMonthPay());
            }
            adapter2.notifyDataSetChanged();
        });
    }
}
