/*
 * Binds each GuarantorBean to one editable row of the item_buycarmen layout and keeps the item in
 * step with what the user types. convert fills the fields and swaps in fresh TextWatchers that
 * write every edit back into the bound item. It also shows or hides sections by the
 * electronic-sign flag and business type, and draws four photo slots from the item's status
 * fields. Each row's rootView is tagged with the item id. The public methods find a row by that
 * tag and change its visible views directly: three of them set the identity fields around
 * recognition, and three move the upload indicators of a photo slot.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.List;

/**
 * Taps on the ids registered in convert are reported through the adapter's child click and
 * long-click listeners. The typed values are read back from the GuarantorBean objects themselves,
 * which the watchers keep current.
 */
public class BuyersAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {
    /**
     * Overwritten on every convert call, so it holds the title view of the most recently bound
     * row, not of any particular one; convert only ever hides it.
     */
    RelativeLayout rlInfoTitle;
    /**
     * Every row inflates item_buycarmen. The watchers write into the items of this list, so edits
     * are found on these same GuarantorBean objects.
     */
    public BuyersAdapter(List<GuarantorBean> data) {
        super(R.layout.item_buycarmen, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, GuarantorBean item) {
        // The watchers created below are anonymous classes that close over this call's item and
        // helper, which is why each field's stale watcher must be removed before a new one is
        // added.
        ClearEditText ceName = helper.getView(R.id.ceName);
        rlInfoTitle = helper.getView(R.id.rlInfoTitle);
        ClearEditText ceIDCard = helper.getView(R.id.ceID);
        RelativeLayout rlPhoneIDPositive = helper.getView(R.id.rlPhoneIDPositive);
        RelativeLayout rlPhoneIDRetive = helper.getView(R.id.rlPhoneIDRetive);
        RelativeLayout rlBookPositive = helper.getView(R.id.rlBookPositive);
        TextView tvphone=helper.getView(R.id.tvphone);
        ClearEditText cePhone=helper.getView(R.id.cePhone);
        ClearEditText etPrice=helper.getView(R.id.cePrice);
        TextView tvBankSelect =helper.getView(R.id.tvBankSelect);
        ClearEditText ceArea=helper.getView(R.id.ceArea);
        TextView tvTransport=helper.getView(R.id.tvbusinesstype);
        ClearEditText ceIssuing=helper.getView(R.id.ceIssuing);
        ClearEditText ceBankCard=helper.getView(R.id.ceBankCard);
        ClearEditText cePhonePrice=helper.getView(R.id.cePhonePrice);
        ClearEditText celoanamount=helper.getView(R.id.celoanamount);
        LinearLayout llphoneData=helper.getView(R.id.llphoneData);
        LinearLayout llcarData=helper.getView(R.id.llcarData);
        LinearLayout llBankSelect=helper.getView(R.id.llBankSelect);
        LinearLayout llbusinesstype=helper.getView(R.id.llbusinesstype);
        RelativeLayout rlphoneno=helper.getView(R.id.rlphoneno);
        RelativeLayout rlbankcardno=helper.getView(R.id.rlbankcardno);
        LinearLayout llbook=helper.getView(R.id.llbook);
        Switch swFormerName=helper.getView(R.id.swFormerName);

        // An empty is_electronic_sign unchecks the switch, like any value other than "1".
        // The block below then writes that state back into the item.
        if(!TextUtils.isEmpty(item.getIs_electronic_sign())){
            if(item.getIs_electronic_sign().equals("1")){
                swFormerName.setChecked(true);
            }else {
                swFormerName.setChecked(false);
            }
        }else {
            swFormerName.setChecked(false);
        }

        // Example: an item with a null is_electronic_sign leaves the switch unchecked, so llbook
        // stays visible and the item ends up holding "0"; "1" checks the switch and hides llbook.
        if (swFormerName.isChecked()){
            //变为电子合同，不需要查看本子的照片
            llbook.setVisibility(View.GONE);
            item.setIs_electronic_sign("1");
        }else {
            //正常的照片
            item.setIs_electronic_sign("0");
            llbook.setVisibility(View.VISIBLE);
        }

        TextView tvFinancial_products=helper.getView(R.id.tvFinancialproducts);
        TextView tvLoan_periods =helper.getView(R.id.tvLoanperiods);


        rlInfoTitle.setVisibility(View.GONE);
        // The bank selector and the phone-number and bank-card rows are shown only when both
        // business type and name are non-empty, and tvTransport then shows the name. Types "0" and
        // "1" show the car section and "100" shows the phone section. Any other type leaves
        // llphoneData and llcarData as the view last had them. The else branch hides only
        // llBankSelect, not the two number rows.
        if(!TextUtils.isEmpty(item.getBusiness_type())&&!TextUtils.isEmpty(item.getBusiness_name())){
            llBankSelect.setVisibility(View.VISIBLE);
            rlphoneno.setVisibility(View.VISIBLE);
            rlbankcardno.setVisibility(View.VISIBLE);
            tvTransport.setText(item.getBusiness_name());
            switch (item.getBusiness_type()){
                case "0":
                case "1":
                    llphoneData.setVisibility(View.GONE);
                    llcarData.setVisibility(View.VISIBLE);
                    break;
                case "100":
                    llphoneData.setVisibility(View.VISIBLE);
                    llcarData.setVisibility(View.GONE);
                    break;
            }
        }else {
            llBankSelect.setVisibility(View.GONE);
        }

        // Empty or null loan bank and period names are bound as "", so a recycled row does not
        // keep the previous item's text.
        if(!TextUtils.isEmpty(item.getLoan_bank())){
            tvBankSelect.setText(item.getLoan_bank());
        }else {
            tvBankSelect.setText("");
        }

        if(!TextUtils.isEmpty(item.getLoan_periods_name())){
            tvLoan_periods.setText(item.getLoan_periods_name());
        }else {
            tvLoan_periods.setText("");
        }
        // DataType "2" locks the switch: it is disabled, made non-clickable, and no click id is
        // registered for it. Any other value, including empty or null, enables it and routes its
        // clicks through the adapter's child click listener.
        if(!TextUtils.isEmpty(item.getDataType())) {
            if (item.getDataType().equals("2")){
                swFormerName.setEnabled(false);
                swFormerName.setClickable(false);
            }else {
                swFormerName.setEnabled(true);
                helper.addOnClickListener(R.id.swFormerName);
            }
        }else {
            swFormerName.setEnabled(true);
            helper.addOnClickListener(R.id.swFormerName);
        }

        // These click ids are registered on every bind; what each one does is decided by whoever
        // sets the adapter's child click listener.
        helper.addOnClickListener(R.id.ceID);
        helper.addOnClickListener(R.id.ceName);
        helper.addOnClickListener(R.id.rlPhoneIDPositive);
        helper.addOnClickListener(R.id.rlPhoneIDRetive);
        helper.addOnClickListener(R.id.rlBookPositive);
        helper.addOnClickListener(R.id.rlBookRetive);
        helper.addOnClickListener(R.id.llbusinesstype);
        helper.addOnClickListener(R.id.llBankSelect);
        helper.addOnClickListener(R.id.llCarType);
        helper.addOnClickListener(R.id.llStart);
        helper.addOnClickListener(R.id.llend);
        helper.addOnClickListener(R.id.llLoanperiods);
        // Each text field follows the same three steps in this order. First the watcher stored in
        // the view's tag is removed, then the text is set from the item, then a new watcher for
        // this item is added and stored in the tag. Removing first stops a recycled view from
        // writing into the item it showed before. Setting the text before adding the watcher stops
        // the binding itself from being written back.
        if (etPrice.getTag() instanceof TextWatcher) {
            etPrice.removeTextChangedListener((TextWatcher) etPrice.getTag());
        }
        // An empty or null price is bound as "", so a recycled row shows a blank field.
        if(!TextUtils.isEmpty(item.getIntention_price()))
        etPrice.setText(item.getIntention_price());
        else etPrice.setText("");
        TextWatcher etPriceTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the raw text on every change with no trimming or number check, so the
                // item can hold partial or non-numeric input.
                item.setIntention_price(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etPrice.addTextChangedListener(etPriceTextWatcher);
        etPrice.setTag(etPriceTextWatcher);

        TextView tvDelete=helper.getView(R.id.tvDelete);
        helper.addOnClickListener(R.id.tvDelete);
        // The row at adapter position 0 hides tvDelete and every other row shows it. The click id
        // is registered in both cases.
        if (helper.getAdapterPosition()==0){
            tvDelete.setVisibility(View.GONE);
        }else {
            tvDelete.setVisibility(View.VISIBLE);
        }

        if (cePhone.getTag() instanceof TextWatcher) {
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
            //每层增加监听，避免数据混乱展示
        }
        // TextView shows an empty field for a null text, so mobile, mobile price and loan amount
        // are bound without an empty check.
        cePhone.setText(item.getMobile());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setMobile(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        cePhone.addTextChangedListener(watcher);
        cePhone.setTag(watcher);

        if (cePhonePrice.getTag() instanceof TextWatcher) {
            cePhonePrice.removeTextChangedListener((TextWatcher) cePhonePrice.getTag());
            //每层增加监听，避免数据混乱展示
        }
        cePhonePrice.setText(item.getMobile_price());
        TextWatcher cePhonePriceListener = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setMobile_price(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        cePhonePrice.addTextChangedListener(cePhonePriceListener);
        cePhonePrice.setTag(cePhonePriceListener);

        if (celoanamount.getTag() instanceof TextWatcher) {
            celoanamount.removeTextChangedListener((TextWatcher) celoanamount.getTag());
            //每层增加监听，避免数据混乱展示
        }
        celoanamount.setText(item.getLoan_amount());
        TextWatcher celoanamountListener = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setLoan_amount(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        celoanamount.addTextChangedListener(celoanamountListener);
        celoanamount.setTag(celoanamountListener);


        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
            //每层增加监听，避免数据混乱展示
        }
        // No watcher is attached at this point, so binding the name does not consume mystarttime
        // or myendtime even if they are set.
        ceName.setText(item.getName());
        TextWatcher textWatcher = new TextWatcher() {
            // Besides the name, a name change copies any pending recognised validity dates into
            // the item and onto tvStart/tvend. setCheckData sets them just before its own setText
            // on ceName and clears them right after, so only that row receives the dates.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setName(s.toString());
                if (!TextUtils.isEmpty(mystarttime)){
                    item.setIdcard_valid_starttime(mystarttime);
                    helper.setText(R.id.tvStart,mystarttime);
                }
                if (!TextUtils.isEmpty(myendtime)){
                    item.setIdcard_valid_endtime(myendtime);
                    helper.setText(R.id.tvend,myendtime);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        ceName.addTextChangedListener(textWatcher);
        ceName.setTag(textWatcher);

        if (ceIDCard.getTag() instanceof TextWatcher) {
            ceIDCard.removeTextChangedListener((TextWatcher) ceIDCard.getTag());
            //每层增加监听，避免数据混乱展示
        }
        // As with the other fields, the id number is stored back into the item on every change,
        // and the watcher does no format check.
        ceIDCard.setText(item.getmID());
        TextWatcher ceIDCardTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setmID(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        ceIDCard.addTextChangedListener(ceIDCardTextWatcher);
        ceIDCard.setTag(ceIDCardTextWatcher);

        if (ceArea.getTag() instanceof TextWatcher) {
            ceArea.removeTextChangedListener((TextWatcher) ceArea.getTag());
            //每层增加监听，避免数据混乱展示
        }
        ceArea.setText(item.getFamily_address());
        TextWatcher ceAreaTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setFamily_address(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        ceArea.addTextChangedListener(ceAreaTextWatcher);
        ceArea.setTag(ceAreaTextWatcher);
        

        if (ceIssuing.getTag() instanceof TextWatcher) {
            ceIssuing.removeTextChangedListener((TextWatcher) ceIssuing.getTag());
            //每层增加监听，避免数据混乱展示
        }
        ceIssuing.setText(item.getIssue_authority());
        TextWatcher ceIssuingTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setIssue_authority(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        ceIssuing.addTextChangedListener(ceIssuingTextWatcher);
        ceIssuing.setTag(ceIssuingTextWatcher);

        if (ceBankCard.getTag() instanceof TextWatcher) {
            ceBankCard.removeTextChangedListener((TextWatcher) ceBankCard.getTag());
            //每层增加监听，避免数据混乱展示
        }
        if(!TextUtils.isEmpty(item.getBank_card_number()))
        ceBankCard.setText(item.getBank_card_number());
        else ceBankCard.setText("");
        TextWatcher ceBankCardTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setBank_card_number(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        ceBankCard.addTextChangedListener(ceBankCardTextWatcher);
        ceBankCard.setTag(ceBankCardTextWatcher);

        // Empty dates clear tvStart/tvend.
        if(!TextUtils.isEmpty(item.getIdcard_valid_starttime()))
            helper.setText(R.id.tvStart,item.getIdcard_valid_starttime());
        else helper.setText(R.id.tvStart,"");
        if(!TextUtils.isEmpty(item.getIdcard_valid_endtime()))
            helper.setText(R.id.tvend,item.getIdcard_valid_endtime());
        else helper.setText(R.id.tvend,"");
        // This tag is the key every public method passes to findViewWithTag, so the string they
        // receive must equal item.getId() for the row to be found. A row scrolled off screen is
        // not a child of the RecyclerView and is not found.
        helper.getView(R.id.rootView).setTag(item.getId());

        // Long clicks on the four photo slots are reported through the adapter's child long-click
        // listener. The same ids are also registered for plain clicks above.
        helper.addOnLongClickListener(R.id.rlPhoneIDPositive);
        helper.addOnLongClickListener(R.id.rlPhoneIDRetive);
        helper.addOnLongClickListener(R.id.rlBookPositive);
        helper.addOnLongClickListener(R.id.rlBookRetive);

        // Step 1
        ImageView xcOne = helper.getView(R.id.xcOne);
        NumberRingProgressBar progressBar = helper.getView(R.id.numberRingProgressBar);
        ImageView ivFail1 = helper.getView(R.id.ivFail);
        // status_one picks the slot's indicators. 0 and -1 show the progress ring, 2 shows the
        // fail icon, and 1 and -2 show neither. Each of these cases loads photoOne into xcOne. A
        // status outside these five sets nothing, so the slot keeps what a recycled view last
        // showed.
        switch (item.status_one) {
            case 0:
            case -1: //上传中
                progressBar.setVisibility(View.VISIBLE);
                ivFail1.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoOne(),xcOne);
                break;
            case 1: //上传成功
                progressBar.setVisibility(View.GONE);
                ivFail1.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoOne(),xcOne);
                break;
            case 2://失败
                progressBar.setVisibility(View.GONE);
                ivFail1.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoOne(),xcOne);
                break;
            case -2:
                progressBar.setVisibility(View.GONE);
                ivFail1.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoOne(),xcOne);
                break;
        }
        // Step 2
        ImageView xcTwo = helper.getView(R.id.xcTwo);
        NumberRingProgressBar progress2 = helper.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 = helper.getView(R.id.ivFail2);
        // Same mapping as the first slot, using status_two, photoTwo, the second ring and ivFail2.
        switch (item.status_two) {
            case 0:
            case -1: //上传中
                progress2.setVisibility(View.VISIBLE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoTwo(),xcTwo);
                break;
            case 1: //上传成功
                progress2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoTwo(),xcTwo);
                break;
            case 2://失败
                progress2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoTwo(),xcTwo);
                break;
            case -2:
                progress2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoTwo(),xcTwo);
                break;
        }
        // Step 3
        ImageView xcThree = helper.getView(R.id.xcThree);
        NumberRingProgressBar progress3 = helper.getView(R.id.numberRingProgressBar3);
        ImageView ivFail3 = helper.getView(R.id.ivFail3);
        // Same mapping as the first slot, using status_three, photoThree, the third ring and
        // ivFail3.
        switch (item.status_three) {
            case 0:
            case -1: //上传中
                progress3.setVisibility(View.VISIBLE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoThree(),xcThree);
                break;
            case 1: //上传成功
                progress3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoThree(),xcThree);
                break;
            case 2://失败
                progress3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoThree(),xcThree);
                break;
            case -2:
                progress3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoThree(),xcThree);
                break;
        }
        // Step 4
        ImageView xcFour = helper.getView(R.id.xcFout);
        NumberRingProgressBar progress4 = helper.getView(R.id.numberRingProgressBar4);
        ImageView ivFail4 =helper.getView(R.id.ivFail4);
        // Same mapping as the first slot, using status_four, photoFour, the fourth ring and
        // ivFail4; the image view id is xcFout.
        switch (item.status_four) {
            case 0:
            case -1: //上传中
                progress4.setVisibility(View.VISIBLE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoFour(),xcFour);
                break;
            case 1: //上传成功
                progress4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoFour(),xcFour);
                break;
            case 2://失败
                progress4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoFour(),xcFour);
                break;
            case -2:
                progress4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,item.getPhotoFour(),xcFour);
                break;
        }
    }

    /**
     * Validity dates from the recognition result being applied by setCheckData. The name watcher
     * copies them into items, as described above.
     */
    String mystarttime;
    String myendtime;
    String myfragmentType;
    /**
     * Applies a recognition result to the row whose rootView tag equals id, and returns silently
     * when that row is not attached. Every text argument is dereferenced by equals, so none may be
     * null. "--" becomes "" for all six values, and an end time of "长期" becomes "9999-12-30". The
     * texts go through the row's views, so the watchers from convert copy them into the bound
     * item. The four fields and both date pickers are enabled again, undoing setLogingData.
     */
    public void setCheckData(String id, String name, String idCard, String area, String issuing, String startTime, String endTime) {
        ViewGroup layout = getRecyclerView().findViewWithTag(id);
        if (layout == null) return;

        if (idCard.equals("--")){
            idCard = "";
        }
        if (name.equals("--")){
            name = "";
        }

        if (area.equals("--")){
            area = "";
        }

        if (issuing.equals("--")){
            issuing = "";
        }

        if (startTime.equals("--")){
            startTime = "";
        }

        if(endTime.equals("--")){
            endTime = "";
        }

        if (endTime.equals("长期")){
            endTime = "9999-12-30";
        }

        // Example: with startTime "--" and endTime "长期", the name watcher skips the now-empty
        // start, so the item keeps its earlier start time, and it writes "9999-12-30" as the end
        // date.
        mystarttime=startTime;
        myendtime=endTime;

        ClearEditText ceIDCard = layout.findViewById(R.id.ceID);
        ceIDCard.setFocusable(true);
        //设置是否启用此控件,属性为true是设置控件可用(默认)，属性是false时设置控件不可用
        ceIDCard.setEnabled(true);
        ceIDCard.setFocusableInTouchMode(true);
        // This setText also runs while the dates are set, but the id-number watcher only stores
        // the number, so it does not consume them.
        ceIDCard.setText(idCard);

        ClearEditText ceName = layout.findViewById(R.id.ceName);
        ceName.setText(name);
        // Moving these two lines above ceName.setText would stop the recognised dates from
        // reaching the item and tvStart/tvend at all.
        mystarttime=null;
        myendtime=null;
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

        ClearEditText ceArea = layout.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText(area);

        ClearEditText ceIssuing = layout.findViewById(R.id.ceIssuing);
        ceIssuing.setText(issuing);
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);
        
        // Re-enables the date pickers that setLogingData disabled; their texts were already
        // updated through the name watcher.
        LinearLayout llStart=layout.findViewById(R.id.llStart);
        llStart.setEnabled(true);
        LinearLayout llend=layout.findViewById(R.id.llend);
        llend.setEnabled(true);
    }
    /**
     * Uses the same lookup and re-enabling as setCheckData but clears the four text fields, so the
     * watchers store "" as the item's id number, name, address and issuing authority. mystarttime
     * and myendtime are null, as setCheckData leaves them, so the name watcher writes no dates and
     * tvStart/tvend keep their text.
     */
    public void setFailData(String id) {
        ViewGroup layout = getRecyclerView().findViewWithTag(id);
        if (layout == null) return;
        ClearEditText ceIDCard = layout.findViewById(R.id.ceID);
        ceIDCard.setFocusable(true);
        //设置是否启用此控件,属性为true是设置控件可用(默认)，属性是false时设置控件不可用
        ceIDCard.setEnabled(true);
        ceIDCard.setFocusableInTouchMode(true);
        ceIDCard.setText("");

        ClearEditText ceName = layout.findViewById(R.id.ceName);
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

        ClearEditText ceArea = layout.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText("");

        ClearEditText ceIssuing = layout.findViewById(R.id.ceIssuing);
        ceIssuing.setText("");
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);

        LinearLayout llStart=layout.findViewById(R.id.llStart);
        llStart.setEnabled(true);
        LinearLayout llend=layout.findViewById(R.id.llend);
        llend.setEnabled(true);
    }
    /**
     * Puts the row into a recognising state. The four text fields show a placeholder and stop
     * taking focus, and the date pickers are disabled. Because the watchers from convert are
     * attached, the placeholder is also stored as the item's id number, name, address and issuing
     * authority until setCheckData or setFailData replaces it. This method calls
     * setFocusable(false) but leaves the fields enabled.
     */
    public void setLogingData(String id) {
        ViewGroup layout = getRecyclerView().findViewWithTag(id);
        if (layout == null) return;
        ClearEditText ceIDCard = layout.findViewById(R.id.ceID);
        ceIDCard.setFocusable(false);
        ceIDCard.setText("正在识别...");

        ClearEditText ceName = layout.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);

        ClearEditText ceArea = layout.findViewById(R.id.ceArea);
        ceArea.setFocusable(false);
        ceArea.setText("正在识别...");


        ClearEditText ceIssuing = layout.findViewById(R.id.ceIssuing);
        ceIssuing.setText("正在识别...");
        ceIssuing.setFocusable(false);

        LinearLayout llStart=layout.findViewById(R.id.llStart);
        llStart.setEnabled(false);
        LinearLayout llend=layout.findViewById(R.id.llend);
        llend.setEnabled(false);
    }
    /**
     * Moves one slot's ring without rebinding. position is compared with the rootView tag, so it
     * must be the item id string, not an adapter index. step 1 to 4 picks the slot; any other
     * step, or a row that is not attached, does nothing. Only the views change and the item's
     * status fields stay as they are, so a later convert redraws the slot from those fields.
     */
    public void updateItemWhenUploading(int current, String position, int step) {
        ViewGroup layout = getRecyclerView().findViewWithTag(position);
        if(layout==null) return;
        switch (step) {
            case 1:
                // Step 1
                NumberRingProgressBar progressBar = layout.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail1 = layout.findViewById(R.id.ivFail);
                // The ring is shown again and its fail icon hidden on every call, so a slot that
                // had failed switches back to progress as soon as a new value arrives.
                if (progressBar!=null) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.updateProgress(current);
                    ivFail1.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Step 2
                NumberRingProgressBar progress2 = layout.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = layout.findViewById(R.id.ivFail2);
                if (progress2!=null) {
                    progress2.setVisibility(View.VISIBLE);
                    progress2.updateProgress(current);
                    ivFail2.setVisibility(View.GONE);
                }
                break;
            case 3:
                // Step 3
                NumberRingProgressBar progress3 = layout.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = layout.findViewById(R.id.ivFail3);
                if (progress3!=null) {
                    progress3.setVisibility(View.VISIBLE);
                    progress3.updateProgress(current);
                    ivFail3.setVisibility(View.GONE);
                }
                break;
            case 4:
                // Step 4
                NumberRingProgressBar progress4 = layout.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = layout.findViewById(R.id.ivFail4);
                if (progress4!=null) {
                    progress4.setVisibility(View.VISIBLE);
                    progress4.updateProgress(current);
                    ivFail4.setVisibility(View.GONE);
                }
                break;
        }
    }
    /**
     * Hides only the ring of the given slot and leaves its fail icon and image as they are. As
     * with the uploading update, the item's status fields are not changed.
     */
    public void updateItemWhenFinished(String position, int step) {
        ViewGroup layout = getRecyclerView().findViewWithTag(position);
        if(layout==null) return;
        switch (step) {
            case 1:
                // Step 1
                NumberRingProgressBar progressBar = layout.findViewById(R.id.numberRingProgressBar);
                if (progressBar!=null) {
                    progressBar.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Step 2
                NumberRingProgressBar progress2 = layout.findViewById(R.id.numberRingProgressBar2);
                if (progress2!=null) {
                    progress2.setVisibility(View.GONE);
                }
                break;
            case 3:
                // Step 3
                NumberRingProgressBar progress3 = layout.findViewById(R.id.numberRingProgressBar3);
                if (progress3!=null) {
                    progress3.setVisibility(View.GONE);
                }
                break;
            case 4:
                // Step 4
                NumberRingProgressBar progress4 = layout.findViewById(R.id.numberRingProgressBar4);
                if (progress4!=null) {
                    progress4.setVisibility(View.GONE);
                }
                break;
        }
    }
    /**
     * Swaps the given slot's ring for its fail icon. When the row is not attached, this method
     * logs under the convert_updateItemWhenFailed tag before returning, whereas the other update
     * methods return silently.
     */
    public void updateItemWhenFailed(String position, int step) {
        ViewGroup layout = getRecyclerView().findViewWithTag(position);
        if(layout==null) {
            Logger.i("convert_updateItemWhenFailed","1");
            return;
        }
        switch (step) {
            case 1:
                // Step 1
                NumberRingProgressBar progressBar = layout.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail1 = layout.findViewById(R.id.ivFail);
                if (progressBar!=null) {
                    progressBar.setVisibility(View.GONE);
                    ivFail1.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // Step 2
                NumberRingProgressBar progress2 = layout.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = layout.findViewById(R.id.ivFail2);
                if (progress2!=null) {
                    progress2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // Step 3
                NumberRingProgressBar progress3 = layout.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = layout.findViewById(R.id.ivFail3);
                if (progress3!=null) {
                    progress3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                // Step 4
                NumberRingProgressBar progress4 = layout.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = layout.findViewById(R.id.ivFail4);
                if (progress4!=null) {
                    progress4.setVisibility(View.GONE);
                    ivFail4.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
