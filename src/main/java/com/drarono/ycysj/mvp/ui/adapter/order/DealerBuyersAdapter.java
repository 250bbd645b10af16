/*
 * Binds a list of GuarantorBean records to editable form rows through BaseQuickAdapter, and keeps
 * each row's fields and its bean in step. convert fills a row from its bean. It then attaches text
 * watchers that write every later edit straight back into that bean, and it stores the bean's id
 * as the tag of the row's rootView. The public methods look a row up by that tag to show ID
 * recognition states, per-photo upload progress and failure, or they gray out the first row.
 * setCheckData passes the recognized validity start and end to the name watcher through the
 * mystarttime and myendtime fields.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.graphics.Color;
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
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.List;

/**
 * Each row edits the bean at the same position in the adapter's data list. The rows write user
 * input into the beans through watchers, so callers can read the beans back after editing without
 * querying the views.
 */
public class DealerBuyersAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {

    /**
     * Every row is inflated from item_dealer_buycarmen; the given list becomes the adapter's
     * backing data and is not copied here.
     */
    public DealerBuyersAdapter(List<GuarantorBean> data) {
        super(R.layout.item_dealer_buycarmen, data);
    }

    /**
     * Works only on the row at adapter position 0. It disables the name and ID fields and grays
     * their text, but leaves their contents and watchers in place.
     */
    public void setDisEnable() {
        View rootView = getViewByPosition(0, R.id.rootView);
        ClearEditText ceName = rootView.findViewById(R.id.ceName);
        ClearEditText ceID = rootView.findViewById(R.id.ceID);
        ceName.setEnabled(false);
        ceID.setEnabled(false);
        ceName.setTextColor(Color.parseColor("#999999"));
        ceID.setTextColor(Color.parseColor("#999999"));

    }

    /**
     * 置灰不可编辑
     */
    public void setDisEnableAll(GuarantorBean mGuarantorBean) {
        // Grays the first row for read-only display. Only the bank card field receives text, from
        // this method's argument rather than from the row's bound bean. The four photo slots are
        // reloaded from the photo…Url fields, while convert loads them through getPhotoOne() to
        // getPhotoFour(). The four photo areas are disabled and three arrow icons are hidden. Each
        // text field passes "" because setText ignores its data for every id except ceBankCard.
        View rootView = getViewByPosition(0, R.id.rootView);

        setText(rootView, R.id.ceName, "", false, 0);
        setText(rootView, R.id.ceID, "", false, 0);
        setText(rootView, R.id.ceArea, "", false, 0);
        setText(rootView, R.id.ceIssuing, "", false, 0);
        setText(rootView, R.id.cePrice, "", false, 0);
        setText(rootView, R.id.cePhone, "", false, 0);
        setText(rootView, R.id.ceBankCard, StringUtil.getString(mGuarantorBean.getBank_card_number()), false, 0);
        setText(rootView, R.id.tvStart, "", true, R.id.llStart);
        setText(rootView, R.id.tvend, "", true, R.id.llend);
        setText(rootView, R.id.tvbusinesstype, "", true, R.id.llbusinesstype);

        loadImgData(rootView, R.id.xcOne, StringUtil.getString(mGuarantorBean.photoOneUrl));
        loadImgData(rootView, R.id.xcTwo, StringUtil.getString(mGuarantorBean.photoTwoUrl));
        loadImgData(rootView, R.id.xcThree, StringUtil.getString(mGuarantorBean.photoThreeUrl));
        loadImgData(rootView, R.id.xcFout, StringUtil.getString(mGuarantorBean.photoFourUrl));

        //置灰选图点击区
        setImgParentEnable(rootView, R.id.rlPhoneIDPositive);
        setImgParentEnable(rootView, R.id.rlPhoneIDRetive);
        setImgParentEnable(rootView, R.id.rlBookPositive);
        setImgParentEnable(rootView, R.id.rlBookRetive);

        hintRightIv(rootView, R.id.ivStart);
        hintRightIv(rootView, R.id.ivend);
        hintRightIv(rootView, R.id.ivfico4);
    }

    /**
     * Hides the given ImageView with GONE, so it also stops taking layout space.
     */
    private void hintRightIv(View mView, int id) {
        ImageView ivRight = mView.findViewById(id);
        ivRight.setVisibility(View.GONE);
    }

    /**
     * Only disables the container. Any listener already registered on it through convert stays
     * registered.
     */
    private void setImgParentEnable(View mView, int id) {
        RelativeLayout parentRl = mView.findViewById(id);
        parentRl.setEnabled(false);
    }

    /**
     * Loads the URL into the ImageView through GlideUtils, using the adapter's context.
     */
    private void loadImgData(View mView, int id, String url) {
        ImageView imageView = mView.findViewById(id);
        GlideUtils.getGlideUtils().loadGlide(mContext, url, imageView);
    }

    /**
     * With isTv true, id must name a TextView and parenId its enclosing LinearLayout; both are
     * disabled, the text turns gray and data is ignored. With isTv false, id must name a
     * ClearEditText and parenId is ignored.
     */
    private void setText(View mView, int id, String data, boolean isTv, int parenId) {

        if (isTv) {
            TextView textView = mView.findViewById(id);
            LinearLayout llText = mView.findViewById(parenId);
            textView.setEnabled(false);
            llText.setEnabled(false);
            textView.setTextColor(Color.parseColor("#999999"));
            return;
        }
        ClearEditText ceText = mView.findViewById(id);
        ceText.setEnabled(false);
        // Only the bank card field takes text here: the bean's number, or "--" when it has none;
        // the watcher bound in convert is detached meanwhile, so the bean keeps its number.
        if (id == R.id.ceBankCard) {
            if (ceText.getTag() instanceof TextWatcher) {
                ceText.removeTextChangedListener((TextWatcher) ceText.getTag());
            }
            ceText.setText(data.equals("") ? "--" : data);
            if (ceText.getTag() instanceof TextWatcher) {
                ceText.addTextChangedListener((TextWatcher) ceText.getTag());
            }
        }

        ceText.setTextColor(Color.parseColor("#999999"));
    }

    //配置适配器
    @Override
    protected void convert(final BaseViewHolder helper, GuarantorBean mGuarantorBean) {

        // Runs for each row as it is bound, including recycled holders that still carry the
        // previous bean's view state. This is why most branches below set both the shown and the
        // hidden case, and why old watchers are removed before new text is set.
        final ClearEditText ceName = helper.getView(R.id.ceName);//姓名
        // The field is overwritten on every bind, so it holds the title view of the most recently
        // bound row only.
        rlInfoTitle = helper.getView(R.id.rlInfoTitle);
        final ClearEditText ceID = helper.getView(R.id.ceID);//身份证
        final RelativeLayout rlFrontPhoto = helper.getView(R.id.rlPhoneIDPositive);//身份证正面照 正面照
        final RelativeLayout rlBackPhoto = helper.getView(R.id.rlPhoneIDRetive);//负面照
        final RelativeLayout rlBookPhoto = helper.getView(R.id.rlBookPositive);//户口本
        TextView tvphone = helper.getView(R.id.tvphone);//手机号title
        ClearEditText cePhone = helper.getView(R.id.cePhone);//手机号
        ClearEditText cePhoneprice = helper.getView(R.id.cePhonePrice);//手机价格
        TextView tvBankSelect = helper.getView(R.id.tvBankSelect);
        ClearEditText ceArea = helper.getView(R.id.ceArea);//地区
        TextView tvbusinesstype = helper.getView(R.id.tvbusinesstype);//业务类型

        ClearEditText ceIssuing = helper.getView(R.id.ceIssuing);//签发机关
        ClearEditText ceBankCard = helper.getView(R.id.ceBankCard);//银行卡
        ClearEditText cePrice = helper.getView(R.id.cePrice);//车价格
        ClearEditText celoanamount = helper.getView(R.id.celoanamount);//贷款金额
        LinearLayout llphoneData = helper.getView(R.id.llphoneData);
        LinearLayout llcarData = helper.getView(R.id.llcarData);
        LinearLayout llBankSelect = helper.getView(R.id.llBankSelect);
        LinearLayout llbusinesstype = helper.getView(R.id.llbusinesstype);//业务类型view
        RelativeLayout rlphoneno = helper.getView(R.id.rlphoneno);//手机号整体
        RelativeLayout rlbankcardno = helper.getView(R.id.rlbankcardno);//银行卡号整体

        LinearLayout lldealer = helper.getView(R.id.lldealer);
        TextView tvFinancialproducts = helper.getView(R.id.tvFinancialproducts);//金融产品
        TextView tvLoanperiods = helper.getView(R.id.tvLoanperiods);//贷款期数

        rlInfoTitle.setVisibility(View.GONE);
        LinearLayout llbook = helper.getView(R.id.llbook);
        Switch swFormerName = helper.getView(R.id.swFormerName);
         /*客户电子签约*/
        if (!TextUtils.isEmpty(mGuarantorBean.getIs_electronic_sign())) {
             if(mGuarantorBean.getIs_electronic_sign().equals("1")){
                 swFormerName.setChecked(true);
             }else {
                 swFormerName.setChecked(false);
             }
        } else {
            swFormerName.setChecked(false);
        }
        // A dataType of "2" locks the switch. Any other non-empty value enables it and forwards
        // its clicks. An empty value also enables it and forwards its clicks.
        if (!TextUtils.isEmpty(mGuarantorBean.getDataType())) {
            if (mGuarantorBean.getDataType().equals("2")) {
                swFormerName.setEnabled(false);
                swFormerName.setClickable(false);
            } else {
                swFormerName.setEnabled(true);
                swFormerName.setClickable(true);
                //监听开关
                helper.addOnClickListener(R.id.swFormerName);
            }
        } else {
            swFormerName.setEnabled(true);
            swFormerName.setClickable(true);
            helper.addOnClickListener(R.id.swFormerName);
        }

        // This runs after the switch was set from the bean, so the bean always leaves with "1" or
        // "0". When is_electronic_sign is empty, the switch is unchecked and "0" is written into
        // the bean. Electronic signing hides the llbook
        // section.
        if (swFormerName.isChecked()) {//电子签约
            llbook.setVisibility(View.GONE);
            mGuarantorBean.setIs_electronic_sign("1");
        } else {
            mGuarantorBean.setIs_electronic_sign("0");
            llbook.setVisibility(View.VISIBLE);
        }

        // Only "0" and "1" set the tvdealername label. Another non-empty value, or an empty one,
        // leaves the label a recycled row already had.
        if (!TextUtils.isEmpty(mGuarantorBean.getSalesmanType())) {
            switch (mGuarantorBean.getSalesmanType()) {
                case "0":
                    helper.setText(R.id.tvdealername, "选择车商");
                    break;
                case "1":
                    helper.setText(R.id.tvdealername, "选择业务员");
                    break;
            }
        }
        // Both rows are forced visible on every bind; nothing in this adapter hides them again.
        rlphoneno.setVisibility(View.VISIBLE);
        rlbankcardno.setVisibility(View.VISIBLE);

        // Sections change only when both business type and business name are set. "0" and "1" show
        // the car section, "100" shows the phone section, and any other type leaves both sections
        // as they were.
        if (!TextUtils.isEmpty(mGuarantorBean.getBusiness_type())) {
            if (!TextUtils.isEmpty(mGuarantorBean.getBusiness_name())) {
                tvbusinesstype.setText(mGuarantorBean.getBusiness_name());

                switch (mGuarantorBean.getBusiness_type()) {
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
            }
        }

        // tvBankSelect is set here from getLoan_bank(), but the loan-bank check a few lines below
        // overwrites it in every case.
        if (!TextUtils.isEmpty(mGuarantorBean.getBinding_name())) {
            helper.setText(R.id.tvdealer, mGuarantorBean.getBinding_name());
            tvBankSelect.setText(mGuarantorBean.getLoan_bank());
        } else {
            helper.setText(R.id.tvdealer, "");
        }

        if (!TextUtils.isEmpty(mGuarantorBean.getLoan_periods_name())) {
            tvLoanperiods.setText(mGuarantorBean.getLoan_periods_name());
        } else {
            tvLoanperiods.setText("");
        }

        if (!TextUtils.isEmpty(mGuarantorBean.getLoan_bank())) {
            tvBankSelect.setText(mGuarantorBean.getLoan_bank());
        } else {
            tvBankSelect.setText("");
        }


        // Clicks on these child views go to the adapter's item-child click listener, which
        // receives the view id and the row position.
        helper.addOnClickListener(R.id.ceID);
        helper.addOnClickListener(R.id.ceName);
        helper.addOnClickListener(R.id.rlPhoneIDPositive);
        helper.addOnClickListener(R.id.rlPhoneIDRetive);
        helper.addOnClickListener(R.id.rlBookPositive);
        helper.addOnClickListener(R.id.rlBookRetive);
        helper.addOnClickListener(R.id.llbusinesstype);//业务类型

        helper.addOnClickListener(R.id.llBankSelect);//选择银行
        helper.addOnClickListener(R.id.llCarType);//金融产品
        helper.addOnClickListener(R.id.llStart);//开始时间
        helper.addOnClickListener(R.id.llend);//结束时间
        helper.addOnClickListener(R.id.llLoanperiods);//贷款期数

        // The dealer or salesman picker is clickable only when dataType is empty. With any
        // dataType, the container is disabled and no click listener is added for it in this bind.
        if (TextUtils.isEmpty(mGuarantorBean.getDataType())) {
            lldealer.setEnabled(true);
            helper.addOnClickListener(R.id.lldealer);//选择业务员or车商
        }else {
            lldealer.setEnabled(false);
        }


        // The tag holds the watcher from this view's previous bind, which may belong to a
        // different bean. Removing it before setText stops the new text from being written into
        // that old bean. The new watcher is then added and stored in the tag so the next bind can
        // remove it. Each edit field below repeats this remove, set, add and tag order.
        if (cePrice.getTag() instanceof TextWatcher) {
            cePrice.removeTextChangedListener((TextWatcher) cePrice.getTag());
        }
        // A null or empty intention price clears the field, so text from a recycled row cannot
        // stay on screen.
        if (!TextUtils.isEmpty(mGuarantorBean.getIntention_price())) {
            cePrice.setText(mGuarantorBean.getIntention_price());
        } else {
            cePrice.setText("");
        }

        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher uses the same tag-and-remove step as the
                // fields below.
                mGuarantorBean.setIntention_price(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        cePrice.addTextChangedListener(priceWatcher);
        cePrice.setTag(priceWatcher);

        // The row at adapter position 0 hides its delete view and every other row shows it. The
        // click listener is still registered for all rows.
        final TextView tvDelete = helper.getView(R.id.tvDelete);
        helper.addOnClickListener(R.id.tvDelete);
        if (helper.getAdapterPosition() == 0) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);

        }

        //手机
        if (cePhone.getTag() instanceof TextWatcher) {
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
        }
        // The mobile value is passed to setText without an emptiness check, unlike the price and
        // bank card fields.
        cePhone.setText(mGuarantorBean.getMobile());
        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setMobile(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        cePhone.addTextChangedListener(phoneWatcher);
        cePhone.setTag(phoneWatcher);

        //手机价格
        if (cePhoneprice.getTag() instanceof TextWatcher) {
            cePhoneprice.removeTextChangedListener((TextWatcher) cePhoneprice.getTag());
        }
        // Mobile price and loan amount are stored in the bean exactly as typed. The watchers only
        // call toString() and do no number parsing.
        cePhoneprice.setText(mGuarantorBean.getMobile_price());
        TextWatcher phoneWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setMobile_price(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        cePhoneprice.addTextChangedListener(phoneWatcher2);
        cePhoneprice.setTag(phoneWatcher2);

        //贷款金额
        if (celoanamount.getTag() instanceof TextWatcher) {
            celoanamount.removeTextChangedListener((TextWatcher) celoanamount.getTag());
        }
        celoanamount.setText(mGuarantorBean.getLoan_amount());
        TextWatcher phoneWatcher3 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setLoan_amount(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        celoanamount.addTextChangedListener(phoneWatcher3);
        celoanamount.setTag(phoneWatcher3);


        //添加监听:名字
        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
        }
        ceName.setText(mGuarantorBean.getName());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Besides storing the name, this watcher copies mystarttime and myendtime into the
            // bean's validity dates and into tvStart and tvend whenever they are non-empty. Typing
            // in the field therefore copies them too, if they happen to be set.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setName(s.toString());
                if (!TextUtils.isEmpty(mystarttime)) {
                    mGuarantorBean.setIdcard_valid_starttime(mystarttime);
                    helper.setText(R.id.tvStart, mystarttime);
                }
                if (!TextUtils.isEmpty(myendtime)) {
                    mGuarantorBean.setIdcard_valid_endtime(myendtime);
                    helper.setText(R.id.tvend, myendtime);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceName.addTextChangedListener(textWatcher);
        ceName.setTag(textWatcher);

        //身份证
        if (ceID.getTag() instanceof TextWatcher) {
            ceID.removeTextChangedListener((TextWatcher) ceID.getTag());
        }
        // The ID text written here is stored back through setmID on every change, including
        // changes made by setCheckData, setFailData and setLogingData.
        ceID.setText(mGuarantorBean.getmID());
        TextWatcher textWatcherID = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setmID(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceID.addTextChangedListener(textWatcherID);
        ceID.setTag(textWatcherID);

        //添加监听:簽發地區
        if (ceArea.getTag() instanceof TextWatcher) {
            ceArea.removeTextChangedListener((TextWatcher) ceArea.getTag());
        }
        // The ceArea field reads and writes the bean's family_address value.
        ceArea.setText(mGuarantorBean.getFamily_address());
        TextWatcher textWatcherArea = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                mGuarantorBean.setFamily_address(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceArea.addTextChangedListener(textWatcherArea);
        ceArea.setTag(textWatcherArea);


        //添加监听:簽發机關
        if (ceIssuing.getTag() instanceof TextWatcher) {
            ceIssuing.removeTextChangedListener((TextWatcher) ceIssuing.getTag());
        }
        ceIssuing.setText(mGuarantorBean.getIssue_authority());
        TextWatcher textWatcherIssue = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                mGuarantorBean.setIssue_authority(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceIssuing.addTextChangedListener(textWatcherIssue);
        ceIssuing.setTag(textWatcherIssue);


        //添加 银行卡监听
        if (ceBankCard.getTag() instanceof TextWatcher) {
            ceBankCard.removeTextChangedListener((TextWatcher) ceBankCard.getTag());
        }
        // An empty or null bank card number shows an empty field. setDisEnableAll instead shows
        // "--" for an empty number.
        if (!TextUtils.isEmpty(mGuarantorBean.getBank_card_number())) {
            ceBankCard.setText(mGuarantorBean.getBank_card_number());
        } else {
            ceBankCard.setText("");
        }
        TextWatcher textWatcherBankCard = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setBank_card_number(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceBankCard.addTextChangedListener(textWatcherBankCard);
        ceBankCard.setTag(textWatcherBankCard);


        //开始时间
        if (!TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_starttime())) {
            helper.setText(R.id.tvStart, mGuarantorBean.getIdcard_valid_starttime());
        } else {
            helper.setText(R.id.tvStart, "");
        }

        //结束时间
        if (!TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_endtime())) {
            helper.setText(R.id.tvend, mGuarantorBean.getIdcard_valid_endtime());
        } else {
            helper.setText(R.id.tvend, "");
        }


        // This tag is the key that setCheckData, setFailData, setLogingData and the
        // updateItemWhen… methods pass to findViewWithTag. A caller must pass the same value the
        // bean's getId() returned for that row.
        helper.getView(R.id.rootView).setTag(mGuarantorBean.getId());

        //监听
        helper.addOnLongClickListener(R.id.rlPhoneIDPositive);
        helper.addOnLongClickListener(R.id.rlPhoneIDRetive);
        helper.addOnLongClickListener(R.id.rlBookPositive);
        helper.addOnLongClickListener(R.id.rlBookRetive);

        //上传状态
        ImageView xcOne = helper.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
        ImageView ivFail = helper.getView(R.id.ivFail);
        // Photo slot one maps status_one to its overlays. -2 and 1 hide both the ring and the
        // failure icon, 2 shows only the failure icon, and -1 and 0 show only the progress ring.
        // Any other value matches no case, so both overlays keep the recycled row's visibility and
        // no image is loaded.
        switch (mGuarantorBean.status_one) {
            case -2:
            case 1:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case 2:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case -1:
            case 0:
                numberRingProgressBar.setVisibility(View.VISIBLE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
        }

        ImageView xcTwo = helper.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBarTwo = helper.getView(R.id.numberRingProgressBar2);
        ImageView ivFailTwo = helper.getView(R.id.ivFail2);

        // Slot two uses the same status mapping as slot one, with its cases listed in a different
        // order, and the same no-match behavior.
        switch (mGuarantorBean.status_two) {
            case -1:
            case 0:
                numberRingProgressBarTwo.setVisibility(View.VISIBLE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case 2:
                numberRingProgressBarTwo.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case 1:
            case -2:
                numberRingProgressBarTwo.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
        }


        ImageView xcThree = helper.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBarThree = helper.getView(R.id.numberRingProgressBar3);
        ImageView ivFailThree = helper.getView(R.id.ivFail3);
        // Slot three uses the same mapping on status_three and its own ring and failure icon.
        switch (mGuarantorBean.status_three) {
            case -1:
            case 0:
                numberRingProgressBarThree.setVisibility(View.VISIBLE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
            case 2:
                numberRingProgressBarThree.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
            case 1:
            case -2:
                numberRingProgressBarThree.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
        }


        ImageView xcFour = helper.getView(R.id.xcFout);
        NumberRingProgressBar numberRingProgressBarFout = helper.getView(R.id.numberRingProgressBar4);
        ImageView ivFailFout = helper.getView(R.id.ivFail4);
        // Slot four uses the same mapping on status_four. Its view ids are spelled xcFout and
        // numberRingProgressBar4.
        switch (mGuarantorBean.status_four) {
            case -1:
            case 0:
                numberRingProgressBarFout.setVisibility(View.VISIBLE);
                ivFailFout.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFour);
                break;
            case 2:
                numberRingProgressBarFout.setVisibility(View.GONE);
                ivFailFout.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFour);
                break;
            case 1:
            case -2:
                numberRingProgressBarFout.setVisibility(View.GONE);
                ivFailFout.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFour);
                break;
        }

    }

    /**
     * Set on each bind to the title view of the row being bound, then hidden there.
     */
    RelativeLayout rlInfoTitle;

    /**
     * Fills a row with recognized ID-card data and unlocks its fields, normally after
     * setLogingData locked them. No argument may be null, because each one is compared with
     * equals. The bean changes only through the watchers that convert attached: ceID writes mID,
     * ceName writes name and validity dates, ceArea writes family_address, and ceIssuing writes
     * issue_authority.
     */
    public void setCheckData(String tag, String name, String number, String area,
                             String issu, String star, String end) {
        // Only rows currently attached to the RecyclerView can be found. For a row scrolled out of
        // view, the method returns without touching either the view or the bean.
        ViewGroup rootView = getRecyclerView().findViewWithTag(tag);
        if (rootView == null) return;

        // Any value equal to "--" is treated as missing. For example, area "--" becomes "", so
        // ceArea is emptied and the bean's family_address becomes "".
        number = number.equals("--") ? "" : number;
        name = name.equals("--") ? "" : name;
        area = area.equals("--") ? "" : area;
        issu = issu.equals("--") ? "" : issu;
        star = star.equals("--") ? "" : star;
        end = end.equals("--") ? "" : end;
        // An end value of 长期 is replaced with the fixed string 9999-12-30 before it reaches the
        // name watcher.
        if (end.equals("长期")) {
            end = "9999-12-30";
        }
        // These two fields must be set before ceName.setText below. That call fires the row's name
        // watcher, which copies them into the bean's ID card validity dates and into tvStart and
        // tvend. They are cleared right after that call, so a later name edit in another row
        // copies nothing.
        mystarttime = star;
        myendtime = end;

        // setText here fires the row's ID watcher, so the bean's mID receives the number, possibly
        // "" after the "--" check.
        ClearEditText ceID = rootView.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText(number);

        // setText fires the name watcher while mystarttime and myendtime are set.
        ClearEditText ceName = rootView.findViewById(R.id.ceName);
        ceName.setText(name);
        mystarttime = null;
        myendtime = null;
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

        ClearEditText ceArea = rootView.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText(area);

        ClearEditText ceIssuing = rootView.findViewById(R.id.ceIssuing);
        ceIssuing.setText(issu);
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);

        // The start and end containers are re-enabled because setLogingData disables them while
        // recognition runs.
        LinearLayout llStart = rootView.findViewById(R.id.llStart);
        llStart.setEnabled(true);

        LinearLayout llend = rootView.findViewById(R.id.llend);
        llend.setEnabled(true);

    }


    /**
     * 识别失败
     *
     * @param tag
     */
    public void setFailData(String tag) {
        // Clears a row after failed recognition. Each setText goes through the row's watchers, so
        // the bean's mID, name, family_address and issue_authority all become "", while its
        // validity dates and tvStart and tvend are left as they were.
        ViewGroup rootView = getRecyclerView().findViewWithTag(tag);
        if (rootView == null) return;
        ClearEditText ceID = rootView.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText("");

        ClearEditText ceName = rootView.findViewById(R.id.ceName);
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

        ClearEditText ceArea = rootView.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText("");

        ClearEditText ceIssuing = rootView.findViewById(R.id.ceIssuing);
        ceIssuing.setText("");
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);

        LinearLayout llStart = rootView.findViewById(R.id.llStart);
        llStart.setEnabled(true);

        LinearLayout llend = rootView.findViewById(R.id.llend);
        llend.setEnabled(true);
    }

    /**
     * Shows the in-progress state for a row and locks it until setCheckData or setFailData runs.
     * The placeholder text passes through the watchers, so the bean's mID, name, family_address
     * and issue_authority all hold it until one of those two methods replaces it. ceName and ceID
     * lose focusability but keep their enabled state, while ceArea and ceIssuing are only made
     * non-focusable.
     */
    public void setLogingData(String tag) {
        ViewGroup rootView = getRecyclerView().findViewWithTag(tag);
        if (rootView == null) return;
        ClearEditText ceID = rootView.findViewById(R.id.ceID);
        ceID.setFocusable(false);
        ceID.setText("正在识别...");


        ClearEditText ceName = rootView.findViewById(R.id.ceName);
        ceName.setText("正在识别...");

        ceName.setFocusable(false);


        ClearEditText ceArea = rootView.findViewById(R.id.ceArea);
        ceArea.setFocusable(false);
        ceArea.setText("正在识别...");

        ClearEditText ceIssuing = rootView.findViewById(R.id.ceIssuing);
        ceIssuing.setText("正在识别...");

        ceIssuing.setFocusable(false);


        // Disabling these containers blocks the start and end pickers during recognition;
        // setCheckData and setFailData turn them back on.
        LinearLayout llStart = rootView.findViewById(R.id.llStart);
        llStart.setEnabled(false);

        LinearLayout llend = rootView.findViewById(R.id.llend);
        llend.setEnabled(false);
    }

    /**
     * 正在上传
     *
     * @param progress
     * @param tag
     */
    public void updateItemWhenUploading(final int progress, String tag, int position) {

        // Changes views only: the bean's status field is left alone, so a later bind through
        // convert sets the overlays again from status_one to status_four. Position 1 to 4 selects
        // the photo slot, and any other value does nothing.
        ViewGroup rootView = getRecyclerView().findViewWithTag(tag);
        if (rootView == null) return;
        NumberRingProgressBar numberRingProgressBar = null;
        ImageView ivFail = null;
        switch (position) {
            case 1:
                numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar);
                ivFail = rootView.findViewById(R.id.ivFail);
                if (numberRingProgressBar != null) {//避免某些情况numberRingProgressBar为空
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    // The progress value is passed to the ring as given, and any failure icon from
                    // an earlier attempt is hidden.
                    numberRingProgressBar.updateProgress(progress);
                    ivFail.setVisibility(View.GONE);
                }
                break;

            case 2:
                numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar2);
                ivFail = rootView.findViewById(R.id.ivFail2);
                if (numberRingProgressBar != null) {//避免某些情况numberRingProgressBar为空
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    numberRingProgressBar.updateProgress(progress);
                    ivFail.setVisibility(View.GONE);
                }
                break;
            case 3:
                numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar3);
                ivFail = rootView.findViewById(R.id.ivFail3);
                if (numberRingProgressBar != null) {//避免某些情况numberRingProgressBar为空
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    numberRingProgressBar.updateProgress(progress);
                    ivFail.setVisibility(View.GONE);
                }
                break;
            case 4:
                numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar4);
                ivFail = rootView.findViewById(R.id.ivFail4);
                if (numberRingProgressBar != null) {//避免某些情况numberRingProgressBar为空
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    numberRingProgressBar.updateProgress(progress);
                    ivFail.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * 完成
     *
     * @param tag
     */
    public void updateItemWhenFinished(String tag, int position) {

        // Hides the given slot's progress ring and leaves its failure icon as it is. Like the
        // other update methods, it changes only views and does nothing when the tag's row is not
        // attached.
        ViewGroup rootView = getRecyclerView().findViewWithTag(tag);
        if (rootView == null) return;
        NumberRingProgressBar numberRingProgressBar = null;
        switch (position) {
            case 1:
                numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar);
                if (numberRingProgressBar != null) {//避免某些情况numberRingProgressBar为空
                    numberRingProgressBar.setVisibility(View.GONE);

                }
                break;

            case 2:
                numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar2);
                if (numberRingProgressBar != null) {//避免某些情况numberRingProgressBar为空
                    numberRingProgressBar.setVisibility(View.GONE);

                }
                break;
            case 3:
                numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar3);
                if (numberRingProgressBar != null) {//避免某些情况numberRingProgressBar为空
                    numberRingProgressBar.setVisibility(View.GONE);
                }
                break;

            case 4:
                numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar4);
                if (numberRingProgressBar != null) {//避免某些情况numberRingProgressBar为空
                    numberRingProgressBar.setVisibility(View.GONE);
                }
                break;

        }
    }


    /**
     * 失败
     *
     * @param tag
     */
    public void updateItemWhenFailed(final String tag, int position) {
        // Shows the failure icon and hides the ring for slot 1 to 4. When no attached row carries
        // the tag, it logs and returns, leaving the bean and views untouched.
        ViewGroup rootView = getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }
        NumberRingProgressBar numberRingProgressBar = null;
        ImageView ivFail = null;
        switch (position) {
            case 1:
                numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar);
                ivFail = rootView.findViewById(R.id.ivFail);
                if (numberRingProgressBar != null) {//避免某些情况numberRingProgressBar为空
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;

            case 2:
                numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar2);
                ivFail = rootView.findViewById(R.id.ivFail2);
                if (numberRingProgressBar != null) {//避免某些情况numberRingProgressBar为空
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar3);
                ivFail = rootView.findViewById(R.id.ivFail3);
                if (numberRingProgressBar != null) {//避免某些情况numberRingProgressBar为空
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;

            case 4:
                numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar4);
                ivFail = rootView.findViewById(R.id.ivFail4);
                if (numberRingProgressBar != null) {//避免某些情况numberRingProgressBar为空
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * mystarttime and myendtime are non-null only inside setCheckData, between its assignments and
     * the ceName.setText call; they start as null.
     */
    String mystarttime;
    String myendtime;
    String myfragmentType;

}
