/*
 * Binds each NewGuarantorBean row to a credit form and copies edits into the PrimaryLenderInfoBean
 * at the same index of priList. In convert, text watchers and picker callbacks write typed text,
 * chosen options and dates into priList at the holder's current adapter position, and each image
 * slot's status field decides whether its progress or failure icon shows. initDataUi refills row 0
 * from priList and locks it. The tag-based methods find a row through the item id set on its root
 * view and change only that row. Option lists come from JSON in shared preferences, read once in
 * the constructor.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.mvp.model.PiccCreditManagerBean;
import com.drarono.ycysj.mvp.model.entity.AreaBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each data row and the priList entry at the same index describe one person. Every watcher and
 * picker callback that stores data indexes priList by adapter position, so priList needs at least
 * as many entries as the adapter has rows, and swapping one list without the other misaligns them.
 */
public class CarManAdapter extends BaseQuickAdapter<NewGuarantorBean, BaseViewHolder> {

    /**
     * Context passed in by the caller. It builds the picker dialogs and supplies their dimensions
     * and colors, while image loading goes through the base adapter's mContext.
     */
    Context context;
    /**
     * Province entries for the store-city picker. citylist.get(i) must hold the cities of
     * provincelist.get(i), because the picker callback reads citylist.get(options1).get(option2).
     * Both start empty and are replaced by setAreaData.
     */
    List<AreaBean> provincelist = new ArrayList<>();
    List<List<AreaBean.ChildrenBean>> citylist = new ArrayList<>();
    String fragmentType;
    /**
     * Form data edited by this adapter, one entry per row. initDataUi or setNewData may swap it,
     * and getPriList hands out this same list.
     */
    ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> priList;
    /**
     * Parallel label and id lists for the business-type picker. The label at index i is shown and
     * the id at the same index is stored, so both are filled together in one loop. They stay empty
     * when the preference is missing or its JSON fails to parse.
     */
    List<String> businessTypeList = new ArrayList<>();
    List<String> businessTypeIdList = new ArrayList<>();
    /**
     * Same pairing as the business-type lists, used by the marital-status picker and the
     * marital_status_id field.
     */
    List<String> maritalStatusList = new ArrayList<>();
    List<String> maritalStatusIdList = new ArrayList<>();
    /**
     * Fixed choices for the contract-type picker. The picker callback stores "1" for the first
     * label and "2" for any other pick.
     */
    List<String> sign_contract_type_list=new ArrayList<>();
    /**
     * Fixed yes/no choices, shared in form by both undertaking pickers. A pick of "是" stores "1"
     * and the other stores "2".
     */
    List<String> common_reimbursement_undertake_list=new ArrayList<>();
    List<String> irrevocable_undertake_list=new ArrayList<>();
    /**
     * Either empty or "LongTime". The long-term button of the end-date picker sets it, and picking
     * a concrete end date clears it. It is read on each bind to decide whether to write the
     * long-term end date.
     */
    String longTime = "";

    /**
     * endTimePosition is the row whose end-date picker was opened last; longTimePosition is the
     * row that the long-term button was pressed for.
     */
    int endTimePosition = -1, longTimePosition = -1;

    /**
     * Last start and end dates passed to setCheckData after normalisation. An end date of "长期" is
     * kept as 9999-12-30.
     */
    String mystarttime,myendtime;

    /**
     * Latest date pickers. The buttons of the custom end-date layout read pvIDToTime, so it must
     * already hold the picker they belong to; the end-date onClick assigns it before calling show.
     */
    private TimePickerView pvIDFromTime, pvIDToTime;

    /**
     * Seeds the fixed option lists, then loads the business-type and marital-status options from
     * preferences. The priList passed here is used as given until initDataUi or setNewData
     * replaces it.
     */
    public CarManAdapter(List<NewGuarantorBean> data, String type, ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> priList, Context context) {
        // Every row inflates item_car_man, so each id looked up in convert and in the tag-based
        // methods must exist in that layout.
        super(R.layout.item_car_man, data);
        this.fragmentType = type;
        this.priList = priList;
        this.context = context;
        sign_contract_type_list.add("电子签约");
        sign_contract_type_list.add("影像件");

        common_reimbursement_undertake_list.add("是");
        common_reimbursement_undertake_list.add("否");

        irrevocable_undertake_list.add("是");
        irrevocable_undertake_list.add("否");
        // Any exception in this block is caught and dropped, and every later step in it is skipped.
        try {
                // Both option sets are stored as JSON strings in the "user" preferences. The empty
                // default means the key is absent, and then the loop is skipped and the lists stay
                // empty.
                SharedPreferencesUtil spu = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                String car_types = spu.getString("car_type_picc", "");
                if(!TextUtils.isEmpty(car_types)){
                    Gson gson = new Gson();
                    ConFigBean bean = gson.fromJson(car_types, ConFigBean.class);
                    // Copies each option's label and value at the same index. For example, options
                    // [{label X, value 3}, {label Y, value 7}] give labels [X, Y] and ids [3, 7].
                    for (int i = 0; i < bean.getOptions().size(); i++) {
                        businessTypeList.add(bean.getOptions().get(i).getLabel());
                        businessTypeIdList.add(bean.getOptions().get(i).getValue());
                    }
                }
                // Same pattern for marital status, under its own key, filling maritalStatusList
                // and maritalStatusIdList.
                String mar_type = spu.getString("mrtlstat_picc", "");
                if(!TextUtils.isEmpty(mar_type)){
                    Gson gson2 = new Gson();
                    ConFigBean bean2 = gson2.fromJson(mar_type, ConFigBean.class);
                    for (int i = 0; i < bean2.getOptions().size(); i++) {
                        maritalStatusList.add(bean2.getOptions().get(i).getLabel());
                        maritalStatusIdList.add(bean2.getOptions().get(i).getValue());
                    }
                }
            }catch (Exception e){

            }
    }

    /**
     * Replaces both area lists by reference. The store-city picker takes them on each click, so
     * the next picker opened uses the new data. If either is null, the picker is not shown and a
     * toast appears instead.
     */
    public void setAreaData(List<AreaBean> provincelist, List<List<AreaBean.ChildrenBean>> citylist) {
        this.provincelist = provincelist;
        this.citylist = citylist;
    }

    //用已有数据回显第一项，并锁定不可编辑
    public void initDataUi(ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> priList) {
        // The list is assigned before it is read, so the locked values come from the caller's
        // data. Only row 0 is filled, and its views are found through getViewByPosition, so row 0
        // must be bound and the list must have an entry at index 0.
        this.priList = priList;
        // A null first entry leaves the row untouched; an empty list throws here instead.
        if (this.priList.get(0) != null) {
            // All later lookups search inside this row's root, so views with the same ids in other
            // rows are not touched.
            View view = getViewByPosition(0, R.id.rootView);
            //ceName
            setText(view, R.id.ceName, StringUtil.getString(this.priList.get(0).getIdcard_info().getName()), false, 0);
            //ceID
            setText(view, R.id.ceID, StringUtil.getString(this.priList.get(0).getIdcard_info().getIdcard()), false, 0);
            //身份证有效起始日期
            setText(view, R.id.tv_validity_start, StringUtil.getString(this.priList.get(0).getIdcard_info().getIdcard_valid_starttime()), true, R.id.rl_validity_start);
            //身份证有效到期日期
            setText(view, R.id.tv_validity_end, StringUtil.getString(this.priList.get(0).getIdcard_info().getIdcard_valid_endtime()), true, R.id.rl_validity_end);
            //银行卡号
            setText(view, R.id.cet_bank_card, StringUtil.getString(this.priList.get(0).getBasic_info().getBank_card_number()), false, 0);
            //本人手机号码
            setText(view, R.id.cet_phone_num, StringUtil.getString(this.priList.get(0).getBasic_info().getMobile()), false, 0);
            //业务品种
            String business_type_id = StringUtil.getString(this.priList.get(0).getBasic_info().getBusiness_type_id());
            // Both ids are matched against the preference-backed id lists in setSelectText; an id
            // with no match leaves the label as bound.
            String marital_status_id = StringUtil.getString(this.priList.get(0).getBasic_info().getMarital_status_id());
            setSelectText(view, business_type_id, R.id.tv_business_varieties, R.id.rl_business_varieties, businessTypeIdList, businessTypeList);
            //婚姻状况
            setSelectText(view, marital_status_id, R.id.tv_marital_status, R.id.rl_marital_status, maritalStatusIdList, maritalStatusList);
            //店面所在城市
            setText(view, R.id.tv_shop_area, StringUtil.getString(this.priList.get(0).getBasic_info().getStore_city()), true, R.id.rl_shop_area);
            //门店名称
            setText(view, R.id.cet_shop_name, StringUtil.getString(this.priList.get(0).getBasic_info().getStore_name()), false, 0);
            //签约合同类型
            String contract_type_id = StringUtil.getString(this.priList.get(0).getContract_info().getContract_type());
            // Maps the stored type back to a label. "1" gives "电子签约", and any other value,
            // including an empty string, gives "影像件". This mirrors the picker in convert, which
            // stores "1" or "2".
            String contract_type_idname="电子签约";
             if(contract_type_id.equals("1")){
                 contract_type_idname="电子签约";
             }else {
                 contract_type_idname="影像件";
             }
            setText(view, R.id.tv_sign_contract_type_show, contract_type_idname, true, R.id.rl_sign_contract_type);
            //一般代偿承诺函
            RelativeLayout rl_common_reimbursement_undertake=((RelativeLayout) view.findViewById(R.id.rl_common_reimbursement_undertake));
            //不可撤销承诺保函
            RelativeLayout rl_irrevocable_undertake=((RelativeLayout) view.findViewById(R.id.rl_irrevocable_undertake));
            //客户签字
            LinearLayout ll_client_sign=((LinearLayout) view.findViewById(R.id.ll_client_sign));
            LinearLayout ll_pic1=((LinearLayout) view.findViewById(R.id.ll_pic1));
            LinearLayout ll_pic2=((LinearLayout) view.findViewById(R.id.ll_pic2));
            LinearLayout ll_pic3=((LinearLayout) view.findViewById(R.id.ll_pic3));
            // Same visibility rule as the contract-type picker in convert. The electronic label
            // shows both undertaking rows and hides the client-signature block, and the other
            // label does the reverse.
            if("电子签约".equalsIgnoreCase(contract_type_idname)){
                rl_common_reimbursement_undertake.setVisibility(View.VISIBLE);
                rl_irrevocable_undertake.setVisibility(View.VISIBLE);
                ll_client_sign.setVisibility(View.GONE);
            }else {
                rl_common_reimbursement_undertake.setVisibility(View.GONE);
                rl_irrevocable_undertake.setVisibility(View.GONE);
                ll_client_sign.setVisibility(View.VISIBLE);
            }
            // The three photo blocks are shown for either contract type.
            ll_pic1.setVisibility(View.VISIBLE);
            ll_pic2.setVisibility(View.VISIBLE);
            ll_pic3.setVisibility(View.VISIBLE);

            // Only "1" shows "是"; "2", an empty string or any other value shows "否". The
            // undertaking picker in convert writes "1" or "2".
            String send_co_payment_commitment = StringUtil.getString(this.priList.get(0).getContract_info().getSend_co_payment_commitment());
            String common_reimbursement_undertake;
            if(send_co_payment_commitment.equals("1")){
                common_reimbursement_undertake = "是";
            }else {
                common_reimbursement_undertake = "否";
            }
            setText(view, R.id.tv_common_reimbursement_undertake_show, common_reimbursement_undertake, true, R.id.rl_common_reimbursement_undertake);

            // Same mapping as the co-payment commitment above, applied to the irrevocable
            // guarantee.
            String send_irrevocable_guarantee = StringUtil.getString(this.priList.get(0).getContract_info().getSend_irrevocable_guarantee());
            String irrevocable_undertake;
            if(send_irrevocable_guarantee.equals("1")){
                irrevocable_undertake = "是";
            }else {
                irrevocable_undertake = "否";
            }
            setText(view, R.id.tv_irrevocable_undertake_show, irrevocable_undertake, true, R.id.rl_irrevocable_undertake);

            //把所有的右边箭头都隐藏
            hintRightIv(view, R.id.iv_validity_start);
            hintRightIv(view, R.id.iv_validity_end);
            hintRightIv(view, R.id.iv);
            hintRightIv(view, R.id.iv444);
            hintRightIv(view, R.id.ivshop1222222);
            hintRightIv(view, R.id.iv_sign_contract_type);
            hintRightIv(view, R.id.iv_common_reimbursement_undertake);
            hintRightIv(view, R.id.iv_irrevocable_undertake);

            //加载图片显示
            loadImgData(view, R.id.xcOne, StringUtil.getString(this.priList.get(0).getPhoto_info().getSfzrxm_url()));
            loadImgData(view, R.id.xcTwo, StringUtil.getString(this.priList.get(0).getPhoto_info().getSfzghm_url()));
            loadImgData(view, R.id.xcThree, StringUtil.getString(this.priList.get(0).getPhoto_info().getJszzy_url()));
            loadImgData(view, R.id.xcFout, StringUtil.getString(this.priList.get(0).getPhoto_info().getYhkkhm_url()));
            loadImgData(view, R.id.xcFive, StringUtil.getString(this.priList.get(0).getPhoto_info().getKhzlz_url()));
            loadImgData(view, R.id.xcSix, StringUtil.getString(this.priList.get(0).getPhoto_info().getRbzxsqs_url()));
            loadImgData(view, R.id.xcNine, StringUtil.getString(this.priList.get(0).getPhoto_info().getSqsqzz_url()));
            loadImgData(view, R.id.xcEight, StringUtil.getString(this.priList.get(0).getPhoto_info().getScsqsjsfz_url()));
            loadImgData(view, R.id.xcSeven, StringUtil.getString(this.priList.get(0).getPhoto_info().getFgszxsqszp_url()));
            //把图片设置不可选择
            setImgParentEnable(view, R.id.rlPhoneIDPositive);
            setImgParentEnable(view, R.id.rlPhoneIDRetive);
            setImgParentEnable(view, R.id.rl_driving_licence);
            setImgParentEnable(view, R.id.rlbank_code);
            setImgParentEnable(view, R.id.rlclient_face);
            setImgParentEnable(view, R.id.rlcredit);
            setImgParentEnable(view, R.id.rlclient_sign);
            setImgParentEnable(view, R.id.rlhand);
            setImgParentEnable(view, R.id.rlauthorization);
        }
    }

    /**
     * Hides one arrow icon. findViewById returns null for an id absent from the row, and the call
     * then throws.
     */
    private void hintRightIv(View view, int res) {
        ImageView iv_validity_start = ((ImageView) view.findViewById(res));
        iv_validity_start.setVisibility(View.GONE);
    }

    /**
     * A disabled container ignores taps and long presses, so the click and long-click listeners
     * registered in convert no longer fire for this locked row.
     */
    private void setImgParentEnable(View view, int id) {
        ((RelativeLayout) view.findViewById(id)).setEnabled(false);
    }

    /**
     * Loads the URL into the ImageView through the shared GlideUtils instance, using mContext from
     * the base adapter.
     */
    private void loadImgData(View view, int id, String url) {
        ImageView iv = ((ImageView) view.findViewById(id));
        GlideUtils.getGlideUtils().loadGlide(mContext, url, iv);
    }

    /**
     * Locks the label and its container, then scans ids for an exact match and shows the label at
     * the same index in grey. An empty id or no match leaves the text as it was, and if ids holds
     * duplicates the last match wins. For example, id "7" with ids [3, 7] shows labels.get(1).
     */
    private void setSelectText(View view, String id, int tv, int rl, List<String> ids, List<String> labels) {
        TextView tv_business_varieties = (TextView) view.findViewById(tv);
        RelativeLayout rl_business_varieties = (RelativeLayout) view.findViewById(rl);
        tv_business_varieties.setEnabled(false);
        rl_business_varieties.setEnabled(false);
        if (!id.isEmpty()) {
            for (int i = 0; i < ids.size(); i++) {
                if (id.equals(ids.get(i))) {
                    tv_business_varieties.setText(labels.get(i));
                    tv_business_varieties.setTextColor(Color.parseColor("#999999"));
                }
            }
        }
    }

    /**
     * With isTv true, tv names a TextView and rl its container, and both are disabled. With isTv
     * false, tv must be a ClearEditText and rl is ignored, which is why callers pass 0. Either way
     * the text is set and turned grey, and setting it fires any watchers attached in convert.
     */
    private void setText(View view, int tv, String str, boolean isTv, int rl) {
        if (isTv) {
            TextView cetName = (TextView) view.findViewById(tv);
            RelativeLayout rl_ceName = ((RelativeLayout) view.findViewById(rl));
            cetName.setEnabled(false);
            rl_ceName.setEnabled(false);
            cetName.setText(str);
            cetName.setTextColor(Color.parseColor("#999999"));
        } else {
            ClearEditText cetName = (ClearEditText) view.findViewById(tv);
            cetName.setEnabled(false);
            cetName.setText(str);
            cetName.setTextColor(Color.parseColor("#999999"));
        }
    }




    /**
     * Called on each bind, including every rebind caused by notifyDataSetChanged. Each listener
     * reads helper.getAdapterPosition() when it fires instead of capturing a position, so edits
     * land in the priList entry for the row's current place.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewGuarantorBean item) {
        // Taps on the nine image containers are forwarded to the item-child click listener that
        // the caller sets on the adapter.
        helper.addOnClickListener(R.id.rlPhoneIDPositive);
        helper.addOnClickListener(R.id.rlPhoneIDRetive);
        helper.addOnClickListener(R.id.rl_driving_licence);
        helper.addOnClickListener(R.id.rlbank_code);
        helper.addOnClickListener(R.id.rlclient_face);
        helper.addOnClickListener(R.id.rlcredit);
        helper.addOnClickListener(R.id.rlclient_sign);
        helper.addOnClickListener(R.id.rlhand);
        helper.addOnClickListener(R.id.rlauthorization);

        //身份证姓名
        ClearEditText ceName = helper.getView(R.id.ceName);
        // onTextChanged fires both on typing and on programmatic setText, so text written by
        // setLogingData, setCheckData or setFailData also reaches priList through setceName.
        ceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the trimmed text, so leading and trailing spaces never reach priList.
                setceName(helper.getAdapterPosition(), s.toString().trim());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //身份证号码
        ClearEditText ceID = helper.getView(R.id.ceID);
        // Same pattern as the name field, writing the ID number through setceId.
        ceID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setceId(helper.getAdapterPosition(), s.toString().trim());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //身份证有效起始日期
        RelativeLayout rl_validity_start = helper.getView(R.id.rl_validity_start);
        TextView tv_validity_start = helper.getView(R.id.tv_validity_start);
        // The start-date picker only sets the TextView. The watcher below turns that text into
        // priList data, which keeps the shown date and the stored date in step.
        rl_validity_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(context, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // DateUtils.toYYMMdd formats the picked date, and the watcher stores the
                        // same string.
                        tv_validity_start.setText(DateUtils.toYYMMdd(date));
                    }
                });
                pvIDFromTime.show();
            }
        });

        // Every change of the start-date text, from the picker or from setCheckData, goes to
        // setStartTime for the holder's current position.
        tv_validity_start.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setStartTime(helper.getAdapterPosition(), s.toString().trim());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //身份证有效到期日期
        RelativeLayout rl_validity_end = helper.getView(R.id.rl_validity_end);
        TextView tv_validity_end = helper.getView(R.id.tv_validity_end);
        // The end-date picker is built by newTimePickerInstance1, whose custom layout adds a
        // long-term button beside finish and cancel.
        rl_validity_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the picker opens, so that the long-term button, which has no
                // access to this holder, knows which row to mark.
                endTimePosition = helper.getAdapterPosition();
                pvIDToTime = newTimePickerInstance1(context, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Clearing the flag keeps the next rebind from overwriting this concrete
                        // date with the long-term date.
                        longTime = "";
                        tv_validity_end.setText(DateUtils.toYYMMdd(date));
                    }
                });
                pvIDToTime.show();
            }
        });

        // Stores both picked dates and the long-term date written during a rebind.
        tv_validity_end.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setEndTime(helper.getAdapterPosition(), s.toString().trim());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // This check runs after the end-date watcher is attached, so the sentinel date written
        // here also reaches priList through setEndTime. Only the row the long-term button was
        // pressed for receives this end date.
        if ("LongTime".equalsIgnoreCase(longTime) && helper.getAdapterPosition() == longTimePosition) {
            tv_validity_end.setText("9999-12-30");
        }

        //银行卡号
        ClearEditText cet_bank_card = helper.getView(R.id.cet_bank_card);
        // Bank card and phone number follow the name-field pattern, writing through setBankCard
        // and setPhoneNum.
        cet_bank_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBankCard(helper.getAdapterPosition(), s.toString().trim());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //本人手机号码
        ClearEditText cet_phone_num = helper.getView(R.id.cet_phone_num);
        cet_phone_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setPhoneNum(helper.getAdapterPosition(), s.toString().trim());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //选择业务品种
        RelativeLayout rl_business_varieties = helper.getView(R.id.rl_business_varieties);
        TextView tv_business_varieties = helper.getView(R.id.tv_business_varieties);
        // options1 indexes the label list and the id list alike. For example, picking the second
        // entry shows businessTypeList.get(1) and stores businessTypeIdList.get(1). Both lists are
        // empty when the preference was missing at construction.
        rl_business_varieties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = PickerViewFactory.newOptionsPickerInstance(context, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tv_business_varieties.setText(businessTypeList.get(options1));
                        // Black marks a value chosen here, while the locked values filled by
                        // initDataUi are grey.
                        tv_business_varieties.setTextColor(Color.parseColor("#000000"));
                        // 业务品种
                        priList.get(helper.getAdapterPosition()).getBasic_info().setBusiness_type_id(businessTypeIdList.get(options1));
                    }
                });
                pvOptions.setPicker(businessTypeList);
                pvOptions.show();
            }
        });

        //选择婚姻状况
        RelativeLayout rl_marital_status = helper.getView(R.id.rl_marital_status);
        TextView tv_marital_status = helper.getView(R.id.tv_marital_status);
        // Same scheme as the business-type picker, storing the marital status id.
        rl_marital_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = PickerViewFactory.newOptionsPickerInstance(context, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tv_marital_status.setText(maritalStatusList.get(options1));
                        tv_marital_status.setTextColor(Color.parseColor("#000000"));
                        // The id is taken at the same index as the label shown just above.
                        priList.get(helper.getAdapterPosition()).getBasic_info().setMarital_status_id(maritalStatusIdList.get(options1));
                    }
                });
                pvOptions.setPicker(maritalStatusList);
                pvOptions.show();
            }
        });

        //店面所在城市
        RelativeLayout rl_shop_area = helper.getView(R.id.rl_shop_area);
        TextView tv_shop_area = helper.getView(R.id.tv_shop_area);
        rl_shop_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two-level picker: options1 picks the province, and option2 picks the city within
                // citylist.get(options1).
                OptionsPickerView pvOptions = PickerViewFactory.newOptionsPickerInstance(context, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String province = provincelist.get(options1).getLabel();
                        String city = citylist.get(options1).get(option2).getLabel();
                        // The shown text and the stored store_city are the same "province city"
                        // string joined by one space, and initDataUi later shows it as is. The
                        // city's value goes separately into store_city_code.
                        tv_shop_area.setText(province + " " + city);
                        tv_shop_area.setTextColor(Color.parseColor("#000000"));
                        //城市code
                        String cityCode = citylist.get(options1).get(option2).getValue();
                        priList.get(helper.getAdapterPosition()).getBasic_info().setStore_city(province + " " + city);
                        priList.get(helper.getAdapterPosition()).getBasic_info().setStore_city_code(cityCode);
                    }
                });
                // The null check runs after the picker object is built and covers only null lists.
                // Empty lists pass and are handed to the picker.
                if (provincelist == null || citylist == null) {
                    ToastUtil.showToast("获取省市失败", Toast.LENGTH_LONG);
                } else {
                    pvOptions.setPicker(provincelist, citylist);
                    pvOptions.show();
                }
            }
        });

        //门店名称
        ClearEditText cet_shop_name = helper.getView(R.id.cet_shop_name);
        // Writes the store name through setStoreName on each change.
        cet_shop_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setStoreName(helper.getAdapterPosition(), s.toString().trim());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //签约合同类型
        RelativeLayout rl_sign_contract_type = helper.getView(R.id.rl_sign_contract_type);
        // The picker callback below captures these views and toggles them for this holder only.
        TextView tv_sign_contract_type_show = helper.getView(R.id.tv_sign_contract_type_show);
        //一般代偿承诺函
        RelativeLayout rl_common_reimbursement_undertake=((RelativeLayout) helper.getView(R.id.rl_common_reimbursement_undertake));
        //不可撤销承诺保函
        RelativeLayout rl_irrevocable_undertake=((RelativeLayout) helper.getView(R.id.rl_irrevocable_undertake));
        //客户签字
        LinearLayout ll_client_sign=((LinearLayout)helper.getView(R.id.ll_client_sign));
        // The three photo blocks share the visibility change made by the contract-type pick.
        LinearLayout ll_pic1=((LinearLayout) helper.getView(R.id.ll_pic1));
        LinearLayout ll_pic2=((LinearLayout) helper.getView(R.id.ll_pic2));
        LinearLayout ll_pic3=((LinearLayout) helper.getView(R.id.ll_pic3));
        rl_sign_contract_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking the first label stores contract type "1" and shows the undertaking rows.
                // Any other pick stores "2" and shows the client-signature block instead.
                OptionsPickerView pvOptions = PickerViewFactory.newOptionsPickerInstance(context, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tv_sign_contract_type_show.setText(sign_contract_type_list.get(options1));
                        if("电子签约".equalsIgnoreCase(sign_contract_type_list.get(options1))){
                            rl_common_reimbursement_undertake.setVisibility(View.VISIBLE);
                            rl_irrevocable_undertake.setVisibility(View.VISIBLE);
                            ll_client_sign.setVisibility(View.GONE);
                            //签约合同类型
                            priList.get(helper.getAdapterPosition()).getContract_info().setContract_type("1");
                        }else{
                            rl_common_reimbursement_undertake.setVisibility(View.GONE);
                            rl_irrevocable_undertake.setVisibility(View.GONE);
                            ll_client_sign.setVisibility(View.VISIBLE);
                            //签约合同类型
                            priList.get(helper.getAdapterPosition()).getContract_info().setContract_type("2");
                        }
                        // The photo blocks are made visible for either choice.
                        ll_pic1.setVisibility(View.VISIBLE);
                        ll_pic2.setVisibility(View.VISIBLE);
                        ll_pic3.setVisibility(View.VISIBLE);
                    }
                });
                pvOptions.setPicker(sign_contract_type_list);
                pvOptions.show();
            }
        });


        //一般代偿承诺函
        TextView tv_common_reimbursement_undertake_show = helper.getView(R.id.tv_common_reimbursement_undertake_show);
        rl_common_reimbursement_undertake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "是" stores "1" in send_co_payment_commitment and "否" stores "2". initDataUi
                // reads "1" back as "是" and anything else as "否".
                OptionsPickerView pvOptions = PickerViewFactory.newOptionsPickerInstance(context, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tv_common_reimbursement_undertake_show.setText(common_reimbursement_undertake_list.get(options1));
                        if("是".equalsIgnoreCase(common_reimbursement_undertake_list.get(options1))){
                            priList.get(helper.getAdapterPosition()).getContract_info().setSend_co_payment_commitment("1");
                        }else{
                            priList.get(helper.getAdapterPosition()).getContract_info().setSend_co_payment_commitment("2");
                        }
                    }
                });
                pvOptions.setPicker(common_reimbursement_undertake_list);
                pvOptions.show();
            }
        });

        //不可撤销承诺保函
        TextView tv_irrevocable_undertake_show = helper.getView(R.id.tv_irrevocable_undertake_show);
        rl_irrevocable_undertake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same yes/no mapping, stored in send_irrevocable_guarantee.
                OptionsPickerView pvOptions = PickerViewFactory.newOptionsPickerInstance(context, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tv_irrevocable_undertake_show.setText(irrevocable_undertake_list.get(options1));
                        if("是".equalsIgnoreCase(irrevocable_undertake_list.get(options1))){
                            priList.get(helper.getAdapterPosition()).getContract_info().setSend_irrevocable_guarantee("1");
                        }else{
                            priList.get(helper.getAdapterPosition()).getContract_info().setSend_irrevocable_guarantee("2");
                        }
                    }
                });
                pvOptions.setPicker(irrevocable_undertake_list);
                pvOptions.show();
            }
        });


        // The item id becomes the tag of the row's root, and setCheckData, setFailData,
        // setLogingData and the updateItemWhen methods find the row by it with findViewWithTag. A
        // row that is not attached is not found, and those methods then change nothing. With
        // duplicate ids, the first matching view is used.
        View contentView = helper.getView(R.id.rootView);
        contentView.setTag(item.getId());

        // Long presses on the same nine containers go to the adapter's item-child long-click
        // listener.
        helper.addOnLongClickListener(R.id.rlPhoneIDPositive);
        helper.addOnLongClickListener(R.id.rlPhoneIDRetive);
        helper.addOnLongClickListener(R.id.rl_driving_licence);
        helper.addOnLongClickListener(R.id.rlbank_code);
        helper.addOnLongClickListener(R.id.rlclient_face);
        helper.addOnLongClickListener(R.id.rlcredit);
        helper.addOnLongClickListener(R.id.rlclient_sign);
        helper.addOnLongClickListener(R.id.rlhand);
        helper.addOnLongClickListener(R.id.rlauthorization);
        //选择图片
        //身份证正面
        ImageView iv = helper.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar1 = helper.getView(R.id.numberRingProgressBar);
        ImageView ivFail = helper.getView(R.id.ivFail);
        // The status drives two overlays. -2 and 1 hide both, 2 shows only the failure icon, and 0
        // and -1 show only the progress ring. Each listed case loads getPhotoOne into the image.
        // Any other status leaves the overlays and image as the recycled view had them.
        switch (item.status_one) {
            case -2:
            case 1:
                numberRingProgressBar1.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), iv);
                break;
            case 2:
                numberRingProgressBar1.setVisibility(View.GONE);
                ivFail.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), iv);
                break;
            case 0:
            case -1:
                numberRingProgressBar1.setVisibility(View.VISIBLE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), iv);
                break;
        }
        //身份证反面
        ImageView iv2 = helper.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBar2 = helper.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 = helper.getView(R.id.ivFail2);
        // Same status mapping as slot one, applied to status_two and getPhotoTwo. The seven
        // switches below repeat it, each with its own views.
        switch (item.status_two) {
            case -2:
            case 1:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), iv2);
                break;
            case 2:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), iv2);
                break;
            case 0:
            case -1:
                numberRingProgressBar2.setVisibility(View.VISIBLE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), iv2);
                break;
        }
        //驾驶证正页
        ImageView iv3 = helper.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBar3 = helper.getView(R.id.numberRingProgressBar3);
        ImageView ivFail3 = helper.getView(R.id.ivFail3);
        switch (item.status_three) {
            case -2:
            case 1:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), iv3);
                break;
            case 2:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), iv3);
                break;
            case 0:
            case -1:
                numberRingProgressBar3.setVisibility(View.VISIBLE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), iv3);
                break;
        }
        //银行卡
        ImageView iv4 = helper.getView(R.id.xcFout);
        NumberRingProgressBar numberRingProgressBar4 = helper.getView(R.id.numberRingProgressBar4);
        ImageView ivFail4 = helper.getView(R.id.ivFail4);
        switch (item.status_four) {
            case -2:
            case 1:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), iv4);
                break;
            case 2:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), iv4);
                break;
            case 0:
            case -1:
                numberRingProgressBar4.setVisibility(View.VISIBLE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), iv4);
                break;
        }
        //第五张图片
        ImageView iv5 = helper.getView(R.id.xcFive);
        NumberRingProgressBar numberRingProgressBar5 = helper.getView(R.id.numberRingProgressBar5);
        ImageView ivFail5 = helper.getView(R.id.ivFail5);
        switch (item.status_five) {
            case -2:
            case 1:
                numberRingProgressBar5.setVisibility(View.GONE);
                ivFail5.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFive(), iv5);
                break;
            case 2:
                numberRingProgressBar5.setVisibility(View.GONE);
                ivFail5.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFive(), iv5);
                break;
            case 0:
            case -1:
                numberRingProgressBar5.setVisibility(View.VISIBLE);
                ivFail5.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFive(), iv5);
                break;
        }
        //第六张图片
        ImageView iv6 = helper.getView(R.id.xcSix);
        NumberRingProgressBar numberRingProgressBar6 = helper.getView(R.id.numberRingProgressBar6);
        ImageView ivFail6 = helper.getView(R.id.ivFail6);
        switch (item.status_six) {
            case -2:
            case 1:
                numberRingProgressBar6.setVisibility(View.GONE);
                ivFail6.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoSix(), iv6);
                break;
            case 2:
                numberRingProgressBar6.setVisibility(View.GONE);
                ivFail6.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoSix(), iv6);
                break;
            case 0:
            case -1:
                numberRingProgressBar6.setVisibility(View.VISIBLE);
                ivFail6.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoSix(), iv6);
                break;
        }
        //第七张图片
        ImageView iv7 = helper.getView(R.id.xcSeven);
        NumberRingProgressBar numberRingProgressBar7 = helper.getView(R.id.numberRingProgressBar7);
        ImageView ivFail7 = helper.getView(R.id.ivFail7);
        switch (item.status_seven) {
            case -2:
            case 1:
                numberRingProgressBar7.setVisibility(View.GONE);
                ivFail7.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoSeven(), iv7);
                break;
            case 2:
                numberRingProgressBar7.setVisibility(View.GONE);
                ivFail7.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoSeven(), iv7);
                break;
            case 0:
            case -1:
                numberRingProgressBar7.setVisibility(View.VISIBLE);
                ivFail7.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoSeven(), iv7);
                break;
        }
        //第八张图片
        ImageView iv8 = helper.getView(R.id.xcEight);
        NumberRingProgressBar numberRingProgressBar8 = helper.getView(R.id.numberRingProgressBar8);
        ImageView ivFail8 = helper.getView(R.id.ivFail8);
        switch (item.status_eight) {
            case -2:
            case 1:
                numberRingProgressBar8.setVisibility(View.GONE);
                ivFail8.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoEight(), iv8);
                break;
            case 2:
                numberRingProgressBar8.setVisibility(View.GONE);
                ivFail8.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoEight(), iv8);
                break;
            case 0:
            case -1:
                numberRingProgressBar8.setVisibility(View.VISIBLE);
                ivFail8.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoEight(), iv8);
                break;
        }
        //第九张图片
        ImageView iv9 = helper.getView(R.id.xcNine);
        NumberRingProgressBar numberRingProgressBar9 = helper.getView(R.id.numberRingProgressBar9);
        ImageView ivFail9 = helper.getView(R.id.ivFail9);
        // Last of the nine slots. Its ring and failure icon are the ones index 9 reaches in the
        // updateItemWhen methods.
        switch (item.status_nine) {
            case -2:
            case 1:
                numberRingProgressBar9.setVisibility(View.GONE);
                ivFail9.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoNine(), iv9);
                break;
            case 2:
                numberRingProgressBar9.setVisibility(View.GONE);
                ivFail9.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoNine(), iv9);
                break;
            case 0:
            case -1:
                numberRingProgressBar9.setVisibility(View.VISIBLE);
                ivFail9.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoNine(), iv9);
                break;
        }
    }

    //身份证识别成功后回填数据并解锁输入
    public void setCheckData(String tag, String cetName, String clearId, String cetStartTime, String cetEndTime, String mystarttime, String myendtime) {
        // Fills one row after ID recognition succeeds. Each "--" argument becomes an empty string,
        // and an end date of "长期" becomes 9999-12-30, the same literal the long-term button
        // produces. If no attached row carries the tag, the method returns before changing any
        // field.
        ViewGroup view= (ViewGroup)getRecyclerView().findViewWithTag((tag));
        if (view == null) return;
        if (clearId.equals("--")) {
            clearId = "";
        }
        if (cetName.equals("--")) {
            cetName = "";
        }
        if (cetStartTime.equals("--")) {
            cetStartTime = "";
        }
        if (cetEndTime.equals("--")) {
            cetEndTime = "";
        }
        if (mystarttime.equals("--")) {
            mystarttime = "";
        }
        if (myendtime.equals("--")) {
            myendtime = "";
        }
        this.mystarttime=mystarttime;
        // For example, myendtime "长期" shows 9999-12-30 in the end-date view, while "--" shows an
        // empty end date.
        if(myendtime.equals("长期")){
            this.myendtime="9999-12-30";
        }else{
            this.myendtime=myendtime;
        }
        // Setting the ID and name texts fires the convert watchers, so the recognised values are
        // also written into priList for that row. Focus is restored because setLogingData turned
        // it off.
        ClearEditText ceID = view.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText(clearId);

        ClearEditText ceName = view.findViewById(R.id.ceName);
        ceName.setText(cetName);
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

        RelativeLayout rlStartTime = view.findViewById(R.id.rl_validity_start);
        rlStartTime.setEnabled(true);
        RelativeLayout rlEndTime = view.findViewById(R.id.rl_validity_end);
        rlEndTime.setEnabled(true);

        TextView tvStartTime = view.findViewById(R.id.tv_validity_start);
        // These setText calls also pass through the date watchers into setStartTime and
        // setEndTime.
        tvStartTime.setText(this.mystarttime);
        TextView tvEndTime = view.findViewById(R.id.tv_validity_end);
        tvEndTime.setText(this.myendtime);
    }

    //身份证识别失败，把文本输入框解锁
    public void setFailData(String tag) {
        // Unlocks the same fields as setCheckData but empties the ID and the name. The emptied
        // text also reaches priList through the watchers, and the date views keep their text.
        ViewGroup view = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (view == null) return;

        ClearEditText ceID = view.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText("");

        ClearEditText ceName = view.findViewById(R.id.ceName);
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

        RelativeLayout rlStartTime = view.findViewById(R.id.rl_validity_start);
        rlStartTime.setEnabled(true);
        RelativeLayout rlEndTime = view.findViewById(R.id.rl_validity_end);
        rlEndTime.setEnabled(true);
    }

    //正在识别图片
    public void setLogingData(String tag) {
        // Shows the placeholder in both fields and makes them unfocusable while recognition runs,
        // though they stay enabled. The placeholder passes through the watchers into priList until
        // setCheckData or setFailData replaces it. The date containers are disabled, so their
        // pickers cannot open.
        ViewGroup view = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (view == null) return;
        ClearEditText ceID = view.findViewById(R.id.ceID);
        ceID.setFocusable(false);
        ceID.setText("正在识别...");

        ClearEditText ceName = view.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);

        RelativeLayout rlStartTime = view.findViewById(R.id.rl_validity_start);
        rlStartTime.setEnabled(false);
        RelativeLayout rlEndTime = view.findViewById(R.id.rl_validity_end);
        rlEndTime.setEnabled(false);
    }

    /**
     * Shows the progress ring of one photo slot with the given value and hides its failure icon.
     * index runs from 1 to 9, matching the slots in convert from xcOne to xcNine; any other index
     * does nothing.
     */
    public void updateItemWhenUploading(int progressNum, String tag, int index) {
        ViewGroup view = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (view == null)
            return;
        switch (index) {
            case 1:
                NumberRingProgressBar numberRingProgressBar1 = view.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail1 = view.findViewById(R.id.ivFail);
                // Only the ring is null-checked. The failure icon is used directly, so both views
                // must be present in the row layout.
                if (numberRingProgressBar1 != null) {
                    numberRingProgressBar1.setVisibility(View.VISIBLE);
                    numberRingProgressBar1.updateProgress(progressNum);
                    ivFail1.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = view.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = view.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.VISIBLE);
                    numberRingProgressBar2.updateProgress(progressNum);
                    ivFail2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = view.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = view.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.VISIBLE);
                    numberRingProgressBar3.updateProgress(progressNum);
                    ivFail3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = view.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = view.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.VISIBLE);
                    numberRingProgressBar4.updateProgress(progressNum);
                    ivFail4.setVisibility(View.GONE);
                }
                break;
            case 5:
                NumberRingProgressBar numberRingProgressBar5 = view.findViewById(R.id.numberRingProgressBar5);
                ImageView ivFail5 = view.findViewById(R.id.ivFail5);
                if (numberRingProgressBar5 != null) {
                    numberRingProgressBar5.setVisibility(View.VISIBLE);
                    numberRingProgressBar5.updateProgress(progressNum);
                    ivFail5.setVisibility(View.GONE);
                }
                break;
            case 6:
                NumberRingProgressBar numberRingProgressBar6 = view.findViewById(R.id.numberRingProgressBar6);
                ImageView ivFail6 = view.findViewById(R.id.ivFail6);
                if (numberRingProgressBar6 != null) {
                    numberRingProgressBar6.setVisibility(View.VISIBLE);
                    numberRingProgressBar6.updateProgress(progressNum);
                    ivFail6.setVisibility(View.GONE);
                }
                break;
            case 7:
                NumberRingProgressBar numberRingProgressBar7 = view.findViewById(R.id.numberRingProgressBar7);
                ImageView ivFail7 = view.findViewById(R.id.ivFail7);
                if (numberRingProgressBar7 != null) {
                    numberRingProgressBar7.setVisibility(View.VISIBLE);
                    numberRingProgressBar7.updateProgress(progressNum);
                    ivFail7.setVisibility(View.GONE);
                }
                break;
            case 8:
                NumberRingProgressBar numberRingProgressBar8 = view.findViewById(R.id.numberRingProgressBar8);
                ImageView ivFail8 = view.findViewById(R.id.ivFail8);
                if (numberRingProgressBar8 != null) {
                    numberRingProgressBar8.setVisibility(View.VISIBLE);
                    numberRingProgressBar8.updateProgress(progressNum);
                    ivFail8.setVisibility(View.GONE);
                }
                break;
            case 9:
                NumberRingProgressBar numberRingProgressBar9 = view.findViewById(R.id.numberRingProgressBar9);
                ImageView ivFail9 = view.findViewById(R.id.ivFail9);
                if (numberRingProgressBar9 != null) {
                    numberRingProgressBar9.setVisibility(View.VISIBLE);
                    numberRingProgressBar9.updateProgress(progressNum);
                    ivFail9.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Hides only the progress ring of the given slot, and the failure icon keeps its state.
     * Indexes 1 to 9 follow updateItemWhenUploading.
     */
    public void updateItemWhenFinished(String tag, int index) {
        ViewGroup view = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (view == null)
            return;
        switch (index) {
            case 1:
                NumberRingProgressBar numberRingProgressBar1 = view.findViewById(R.id.numberRingProgressBar);
                if (numberRingProgressBar1 != null) {
                    numberRingProgressBar1.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = view.findViewById(R.id.numberRingProgressBar2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = view.findViewById(R.id.numberRingProgressBar3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = view.findViewById(R.id.numberRingProgressBar4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                }
                break;
            case 5:
                NumberRingProgressBar numberRingProgressBar5 = view.findViewById(R.id.numberRingProgressBar5);
                if (numberRingProgressBar5 != null) {
                    numberRingProgressBar5.setVisibility(View.GONE);
                }
                break;
            case 6:
                NumberRingProgressBar numberRingProgressBar6 = view.findViewById(R.id.numberRingProgressBar6);
                if (numberRingProgressBar6 != null) {
                    numberRingProgressBar6.setVisibility(View.GONE);
                }
                break;
            case 7:
                NumberRingProgressBar numberRingProgressBar7 = view.findViewById(R.id.numberRingProgressBar7);
                if (numberRingProgressBar7 != null) {
                    numberRingProgressBar7.setVisibility(View.GONE);
                }
                break;
            case 8:
                NumberRingProgressBar numberRingProgressBar8 = view.findViewById(R.id.numberRingProgressBar8);
                if (numberRingProgressBar8 != null) {
                    numberRingProgressBar8.setVisibility(View.GONE);
                }
                break;
            case 9:
                NumberRingProgressBar numberRingProgressBar9 = view.findViewById(R.id.numberRingProgressBar9);
                if (numberRingProgressBar9 != null) {
                    numberRingProgressBar9.setVisibility(View.GONE);
                }
                break;
        }
    }

    //图片上传失败，隐藏进度并显示失败图标
    public void updateItemWhenFailed(String tag, int index) {
        // If the row is not attached, the call is only logged and no view changes.
        ViewGroup view = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (view == null) {
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }

        // Swaps the ring for the failure icon of slot index, from 1 to 9.
        switch (index) {
            case 1:
                NumberRingProgressBar numberRingProgressBar1 = view.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = view.findViewById(R.id.ivFail);
                if (numberRingProgressBar1 != null) {
                    numberRingProgressBar1.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = view.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = view.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = view.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = view.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = view.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = view.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                    ivFail4.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                NumberRingProgressBar numberRingProgressBar5 = view.findViewById(R.id.numberRingProgressBar5);
                ImageView ivFail5 = view.findViewById(R.id.ivFail5);
                if (numberRingProgressBar5 != null) {
                    numberRingProgressBar5.setVisibility(View.GONE);
                    ivFail5.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                NumberRingProgressBar numberRingProgressBar6 = view.findViewById(R.id.numberRingProgressBar6);
                ImageView ivFail6 = view.findViewById(R.id.ivFail6);
                if (numberRingProgressBar6 != null) {
                    numberRingProgressBar6.setVisibility(View.GONE);
                    ivFail6.setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                NumberRingProgressBar numberRingProgressBar7 = view.findViewById(R.id.numberRingProgressBar7);
                ImageView ivFail7 = view.findViewById(R.id.ivFail7);
                if (numberRingProgressBar7 != null) {
                    numberRingProgressBar7.setVisibility(View.GONE);
                    ivFail7.setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                NumberRingProgressBar numberRingProgressBar8 = view.findViewById(R.id.numberRingProgressBar8);
                ImageView ivFail8 = view.findViewById(R.id.ivFail8);
                if (numberRingProgressBar8 != null) {
                    numberRingProgressBar8.setVisibility(View.GONE);
                    ivFail8.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
                NumberRingProgressBar numberRingProgressBar9 = view.findViewById(R.id.numberRingProgressBar9);
                ImageView ivFail9 = view.findViewById(R.id.ivFail9);
                if (numberRingProgressBar9 != null) {
                    numberRingProgressBar9.setVisibility(View.GONE);
                    ivFail9.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //身份证姓名
    public void setceName(int position, String tv) {
        // position must be a valid index of priList. The watchers pass the holder's adapter
        // position.
        priList.get(position).getIdcard_info().setName(tv);
    }

    //身份证号码
    public void setceId(int position, String tv) {
        // This setter and the ones below each write one field of the entry at position and need
        // the same valid index.
        priList.get(position).getIdcard_info().setIdcard(tv);
    }

    //身份证有效开始时间
    public void setStartTime(int position, String tv) {
        priList.get(position).getIdcard_info().setIdcard_valid_starttime(tv);
    }

    //身份证到期时间
    public void setEndTime(int position, String tv) {
        priList.get(position).getIdcard_info().setIdcard_valid_endtime(tv);
    }

    //银行卡号
    public void setBankCard(int position, String tv) {
        priList.get(position).getBasic_info().setBank_card_number(tv);
    }

    //本人手机
    public void setPhoneNum(int position, String tv) {
        priList.get(position).getBasic_info().setMobile(tv);
    }

    //门店名称
    public void setStoreName(int position, String tv) {
        priList.get(position).getBasic_info().setStore_name(tv);
    }

    /**
     * Replaces the rows through the base adapter and then the form list. Both lists must describe
     * the same rows in the same order, because the watchers index priList by row position.
     */
    public void setNewData(ArrayList<NewGuarantorBean> newData, ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> priList) {
        setNewData(newData);
        this.priList = priList;
    }

    /**
     * Returns the same list the watchers write into, so it carries every edit made so far.
     */
    public ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> getPriList() {
        return priList;
    }

    /**
     * Builds the end-date picker with year, month and day wheels. Its range runs from 1900-01-01
     * to 2100-12-31 and it starts on today. It uses a custom layout whose buttons are wired in
     * customLayout below.
     */
    public TimePickerView newTimePickerInstance1(Context context, final TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        // Flags in year, month, day, hour, minute, second order; only the first three wheels are
        // shown.
        boolean[] type = {true, true, true, false, false, false};

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from 0, so (1900, 0, 1) is 1 January 1900 and (2100, 11, 31) is 31
        // December 2100.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);

        // The listener passed in is the one returnData calls when the finish button is pressed.
        return new TimePickerView.Builder(context, onTimeSelectListener)
                .setType(type)//只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setOutSideCancelable(true)//点击外部dismiss
                .setTitleText("")
                .setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10))//确定和取消文字大小
                .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10))//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.white))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.white))//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.mycolor))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)//默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Looks up the three buttons in the inflated custom layout. They act on
                        // the pvIDToTime field, which convert sets from this method's result
                        // before calling show.
                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tv_long = (TextView) v.findViewById(R.id.tv_long);
                        TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's date to the listener from convert,
                                // which clears longTime and sets the end-date text.
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });

                        //长期有效，刷新后到期日显示为9999-12-30
                        tv_long.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The long-term button never calls the time-select listener. It
                                // sets the flag and rebinds every row, and convert then writes
                                // 9999-12-30 into the end-date field of the row whose picker was
                                // opened. The flag stays set until a concrete date is picked.
                                longTime = "LongTime";
                                // If no end-date picker has set endTimePosition yet, it is still
                                // -1 and no row matches during the rebind.
                                longTimePosition = endTimePosition;
                                notifyDataSetChanged();
                                pvIDToTime.dismiss();
                            }
                        });

                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the picker; longTime and the shown date stay
                                // as they were.
                                pvIDToTime.dismiss();
                            }
                        });
                    }
                })
                .build();
    }


}
