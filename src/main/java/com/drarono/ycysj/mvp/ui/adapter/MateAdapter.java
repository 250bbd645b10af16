/*
 * Binds a list of guarantor rows and keeps each row's GuarantorBean in step with what the user
 * types. Each row has phone, name, ID, income, two ID-validity dates, four choice rows and four
 * photo slots. convert registers click and long-click ids for the host, reloads the row from the
 * bean, and attaches text watchers that write edits back into the bean. initDataUi instead fills
 * the first row read-only from a PiccCreditManagerBean. The other public methods find a row by the
 * tag convert puts on its root view and change it in place: filling, clearing or holding name and
 * ID, and showing a photo slot's upload progress or failure.
 */
package com.drarono.ycysj.mvp.ui.adapter;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.PiccCreditManagerBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.List;

/**
 * The data list holds one GuarantorBean per row, and the watchers set up in convert edit those
 * beans in place.
 */
public class MateAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {
    String fragmentType;

    /**
     * Dates from the current setCheckData call. They are held only until that call sets the row's
     * name, which writes them into that row's bean and date views.
     */
    String mystarttime, myendtime;

    /**
     * Every row inflates item_mate, and the given list becomes the adapter's data, one bean per
     * row; fragmentType is kept in a field.
     */
    public MateAdapter(List<GuarantorBean> list, String fragmentType) {
        super(R.layout.item_mate, list);
        this.fragmentType = fragmentType;
    }

    /**
     * Fills the row at adapter position 0 from spouseInfoBean and makes it read-only: fields are
     * disabled, text is grey, empty values show as --, and the four photo containers are disabled.
     * Each id in basic_info becomes display text through a key list and its value list, with the
     * value read at the key's index, so each pair must match in length and order. The views come
     * from getViewByPosition, so row 0 must already be bound.
     */
    public  void initDataUi(
            PiccCreditManagerBean.SpouseInfoBean spouseInfoBean,
            List<String> f_marriage_valueList,
            List<String> f_marriage_keysList,
            List<String> property_nature_valueList ,
            List<String> property_nature_keysList ,
            List<String> job_valueList ,
            List<String> job_keysList ,
            List<String> borrower_valueList ,
            List<String> borrower_keysList
    ) {
        View item = getViewByPosition(0, R.id.rootView);
        if (spouseInfoBean != null){
            PiccCreditManagerBean.SpouseInfoBean.BasicInfoBeanX basicInfoBeanX = spouseInfoBean.getBasic_info();

        // Edit fields pass false, so setText treats the id as a ClearEditText and ignores the
        // trailing 0.
        setText(item, R.id.cePhone,StringUtil.getString(basicInfoBeanX.getMobile()),false,0);
        setText(item, R.id.ceName,StringUtil.getString(basicInfoBeanX.getName()),false,0);
        setText(item, R.id.ceID,StringUtil.getString(basicInfoBeanX.getIdcard()),false,0);

        setText(item, R.id.cet_monthly_income,StringUtil.getString(basicInfoBeanX.getMonthly_income()),false,0);

        // Date rows pass true, so both the text view and its rl_validity_* container are disabled.
        setText(item, R.id.tv_validity_start,StringUtil.getString(basicInfoBeanX.getIdcard_valid_starttime()),true,R.id.rl_validity_start);
        setText(item, R.id.tv_validity_end,StringUtil.getString(basicInfoBeanX.getIdcard_valid_endtime()),true,R.id.rl_validity_end);

        // These four ids are the keys that setSelectText looks up in the matching key lists.
        String property_nature_id= StringUtil.getString(basicInfoBeanX.getProperty_nature_id());
        String property_type_id= StringUtil.getString(basicInfoBeanX.getProperty_type_id());
        String jobs_type_id = StringUtil.getString(basicInfoBeanX.getJobs_type_id());
        String total_borrower_id = StringUtil.getString(basicInfoBeanX.getTotal_borrower_id());

        // The house-type row is matched against the lists passed as f_marriage_*, keyed by
        // property_type_id.
        setSelectText(item,property_type_id,R.id.tv_house_type,R.id.ll_house_type,f_marriage_keysList,f_marriage_valueList);
        setSelectText(item,property_nature_id,R.id.tv__property_nature,R.id.ll_property_nature,property_nature_keysList,property_nature_valueList);
        setSelectText(item,jobs_type_id,R.id.tv_job,R.id.ll_job,job_keysList,job_valueList);
        setSelectText(item,total_borrower_id,R.id.tv_total_borrower,R.id.ll_total_borrower,borrower_keysList,borrower_valueList);
        //附件 photo_info
            loadImgData(item,R.id.xcOne,StringUtil.getString(spouseInfoBean.getPhoto_info().getSfzrxm_url()));
            loadImgData(item,R.id.xcTwo,StringUtil.getString(spouseInfoBean.getPhoto_info().getSfzghm_url()));
            loadImgData(item,R.id.xcThree,StringUtil.getString(spouseInfoBean.getPhoto_info().getYhzxsqs_url()));
            loadImgData(item,R.id.xcFout,StringUtil.getString(spouseInfoBean.getPhoto_info().getShsqzz_url()));
            setImgParentEnable(item,R.id.rlPhoneIDPositive);
            setImgParentEnable(item,R.id.rlPhoneIDRetive);
            setImgParentEnable(item,R.id.rlBookPositive);
            setImgParentEnable(item,R.id.rlBookRetive);

        }else {
            // With no spouse data every field shows -- and is disabled. No photo is loaded in this
            // branch, so the image views keep what they showed.
            setText(item, R.id.cePhone,"",false,0);
            setText(item, R.id.ceName,"",false,0);
            setText(item, R.id.ceID,"",false,0);
            setText(item, R.id.cet_monthly_income,"",false,0);
            setText(item, R.id.tv_validity_start,"",true,R.id.rl_validity_start);
            setText(item, R.id.tv_validity_end,"",true,R.id.rl_validity_end);

            // An empty id sends setSelectText straight to its -- branch, so the key and value
            // lists are not read.
            setSelectText(item,"",R.id.tv_house_type,R.id.ll_house_type,f_marriage_keysList,f_marriage_valueList);
            setSelectText(item,"",R.id.tv__property_nature,R.id.ll_property_nature,property_nature_keysList,property_nature_valueList);
            setSelectText(item,"",R.id.tv_job,R.id.ll_job,job_keysList,job_valueList);
            setSelectText(item,"",R.id.tv_total_borrower,R.id.ll_total_borrower,borrower_keysList,borrower_valueList);

            setImgParentEnable(item,R.id.rlPhoneIDPositive);
            setImgParentEnable(item,R.id.rlPhoneIDRetive);
            setImgParentEnable(item,R.id.rlBookPositive);
            setImgParentEnable(item,R.id.rlBookRetive);
        }
        // Runs in both branches and hides the six icons beside the date and choice rows, none of
        // which can be changed in this mode.
        hintRightIv(item,R.id.iv_validity_start);
        hintRightIv(item,R.id.iv_validity_end);
        hintRightIv(item,R.id.tv_house_typeIv);
        hintRightIv(item,R.id.tv__property_natureIv);
        hintRightIv(item,R.id.tv_jobIv);
        hintRightIv(item,R.id.tv_total_borrowerIv);


    }

    /**
     * Sets the image view with this id to GONE, so it takes no space in the layout.
     */
    private void hintRightIv(View item,int id){
        ImageView ivRight = item.findViewById(id);
        ivRight.setVisibility(View.GONE);
    }

    /**
     * Disables the RelativeLayout with this id. initDataUi uses it for the four photo containers.
     */
    private  void setImgParentEnable(View item , int id){
        RelativeLayout relativeLayout = item.findViewById(id);
        relativeLayout.setEnabled(false);
    }

    /**
     * 加载不可以修改的图片
     * @param item
     */
    private void loadImgData(View item, int idYw, String url) {
        // Loads url into the image view with this id, through the shared GlideUtils instance and
        // the adapter's context.
        ImageView imgYw = item.findViewById(idYw);
        GlideUtils.getGlideUtils().loadGlide(mContext, url, imgYw);
    }

    /**
     *
     * @param item
     * @param selectData 选则保存的数据
     * @param tvId  控件
     * @param llId 控件
     * @param f_marriage_keysList 隐藏 数字
     * @param f_marriage_valueList  显示中文
     */
    private void setSelectText(View item,String selectData,int tvId,int llId, List<String> f_marriage_keysList ,List<String> f_marriage_valueList){

        // The text view and its row are both disabled first, whatever selectData holds.
        TextView mCMarrigeTv = item.findViewById(tvId);
        mCMarrigeTv.setEnabled(false);

        LinearLayout llType = item.findViewById(llId);
        llType.setEnabled(false);

        // selectData must be non-null, since isEmpty is called on it. The loop scans every key and
        // shows the value at the same index on each match. Example: keys [1, 2, 3], values [A, B,
        // C] and selectData 2 match at i = 1 and show B. With no match the text is left as it was.
        // With duplicate keys the last match wins, because the loop does not stop early.
        if (!selectData.isEmpty()){
            for (int i = 0 ;i< f_marriage_keysList.size() ;i++){
                if (selectData.equals(f_marriage_keysList.get(i))){
                    mCMarrigeTv.setText(f_marriage_valueList.get(i));
                    mCMarrigeTv.setTextColor(Color.parseColor("#999999"));
                }
            }
        }else {
            mCMarrigeTv.setText("--");
            mCMarrigeTv.setTextColor(Color.parseColor("#999999"));

        }
    }

    /**
     * 普通控件
     * @param item
     * @param id
     * @param text
     * @param wether true 时间控件 tv  false ce
     */
    private void setText(View item,int id,String text,boolean wether,int ilId){
        // wether true takes the date-style branch: a TextView plus its RelativeLayout container
        // ilId, both disabled. false treats id as a ClearEditText and never reads ilId, which is
        // why callers pass 0 for it. text must be non-null in both branches, since equals is
        // called on it.
        if (wether){
            TextView viewById = item.findViewById(id);
            RelativeLayout llId = item.findViewById(ilId);
            viewById.setEnabled(false);
            llId.setEnabled(false);

            if (text.equals("")){
                viewById.setText("--");
            }else {
                viewById.setText(text);
            }
            viewById.setTextColor(Color.parseColor("#999999"));
        }else {
            ClearEditText viewById = item.findViewById(id);
            viewById.setEnabled(false);
            if (text.equals("")){
                viewById.setText("--");
            }else {
                viewById.setText(text);
            }
            viewById.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Runs on every bind, including reuse of a recycled view that last showed another bean. It
     * registers child click and long-click ids, refreshes the fields from item, and swaps each
     * edit field's watcher so edits reach this item only.
     */
    @Override
    protected void convert(BaseViewHolder helper, GuarantorBean item) {
        TextView tvPhone = helper.getView(R.id.tvphone);
        ClearEditText cePhone = helper.getView(R.id.cePhone);
        // Clicks on the four photo containers, the four choice rows and the two date rows go to
        // the adapter's child-click listener; this class handles none of them itself.
        helper.addOnClickListener(R.id.rlPhoneIDPositive);
        helper.addOnClickListener(R.id.rlPhoneIDRetive);
        helper.addOnClickListener(R.id.rlBookPositive);
        helper.addOnClickListener(R.id.rlBookRetive);
        helper.addOnClickListener(R.id.ll_house_type);
        helper.addOnClickListener(R.id.ll_property_nature);
        helper.addOnClickListener(R.id.ll_job);
        helper.addOnClickListener(R.id.ll_total_borrower);
        helper.addOnClickListener(R.id.rl_validity_start);
        helper.addOnClickListener(R.id.rl_validity_end);

        // The view's tag holds the watcher from the previous bind. It must be removed before
        // setText on a recycled view, or it would write this item's mobile into the bean the view
        // showed before. setText also runs before the new watcher is added, so binding itself
        // writes nothing back into item.
        if (cePhone.getTag() instanceof TextWatcher) {
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
        }
        cePhone.setText(item.getMobile());
        // Each change stores the whole current text as the bean's mobile; the before and after
        // callbacks do nothing.
        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setMobile(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        cePhone.addTextChangedListener(phoneWatcher);
        // Kept in the tag so the next bind of this view can find and remove it.
        cePhone.setTag(phoneWatcher);


        // Same remove, set, add and tag order as the phone field.
        ClearEditText ceName = helper.getView(R.id.ceName);
        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
        }
        ceName.setText(item.getName());
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Besides the name, this copies the held dates into the bean and both date views when
            // they are non-empty. Outside setCheckData both fields are null, so ordinary typing
            // changes only the name. The fields belong to the adapter, not to a row, so the dates
            // go to whichever row's name changes while they are set.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setName(s.toString());

                if (!TextUtils.isEmpty(mystarttime)){
                    item.setIdcard_valid_starttime(mystarttime);
                    helper.setText(R.id.tv_validity_start,mystarttime);
                }
                if (!TextUtils.isEmpty(myendtime)){
                    item.setIdcard_valid_endtime(myendtime);
                    helper.setText(R.id.tv_validity_end,myendtime);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceName.addTextChangedListener(nameWatcher);
        ceName.setTag(nameWatcher);


        // Same watcher order again; this one stores the text as the bean's mID.
        ClearEditText ceID = helper.getView(R.id.ceID);
        if (ceID.getTag() instanceof TextWatcher) {
            ceID.removeTextChangedListener((TextWatcher) ceID.getTag());
        }
        ceID.setText(item.getmID());
        TextWatcher iDWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setmID(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceID.addTextChangedListener(iDWatcher);
        ceID.setTag(iDWatcher);

        // The dates have no watcher. They are redrawn from the bean on each bind, and only the
        // name watcher writes them back.
        TextView tvStartTime = helper.getView(R.id.tv_validity_start);
        TextView tvEndTime = helper.getView(R.id.tv_validity_end);
        String idcard_valid_starttime = item.getIdcard_valid_starttime();
        String idcard_valid_endtime = item.getIdcard_valid_endtime();
        tvStartTime.setText(idcard_valid_starttime);
        tvEndTime.setText(idcard_valid_endtime);


        // The income text is never set from the bean here, so the view keeps its current text.
        // Edits are trimmed and stored with setIntention_price.
        ClearEditText mCeIntention = helper.getView(R.id.cet_monthly_income);
        if (mCeIntention.getTag() instanceof TextWatcher) {
            mCeIntention.removeTextChangedListener((TextWatcher) mCeIntention.getTag());
        }
        TextWatcher incomeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setIntention_price(s.toString().trim());
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mCeIntention.addTextChangedListener(incomeWatcher);
        mCeIntention.setTag(incomeWatcher);


        // Each choice text is set only when its bean field is non-empty; otherwise the view is
        // left untouched. These fields are shown as they stand, not mapped through key lists as in
        // initDataUi.
        TextView tvHouseType = helper.getView(R.id.tv_house_type);
        if (!TextUtils.isEmpty(item.getUser_relationship_no())){
            tvHouseType.setText(item.getUser_relationship_no());
        }
        TextView tvTypeN = helper.getView(R.id.tv__property_nature);
        if (!TextUtils.isEmpty(item.getLoan_bank_no())){
            tvTypeN.setText(item.getLoan_bank_no());
        }
        TextView tvJob = helper.getView(R.id.tv_job);
        if (!TextUtils.isEmpty(item.getBusiness_name())){
            tvJob.setText(item.getBusiness_name());
        }

        TextView tvBorrow = helper.getView(R.id.tv_total_borrower);
        if (!TextUtils.isEmpty(item.getLoan_periods_id())){
            tvBorrow.setText(item.getLoan_periods_id());
        }
        // This tag lets setCheckData, setFailData, setLogingData and the three update methods find
        // the row with findViewWithTag, which compares tags with equals.
        helper.getView(R.id.rootView).setTag(item.getId());
        // Long presses on the four photo containers go to the adapter's child long-click listener.
        helper.addOnLongClickListener(R.id.rlPhoneIDPositive);
        helper.addOnLongClickListener(R.id.rlPhoneIDRetive);
        helper.addOnLongClickListener(R.id.rlBookPositive);
        helper.addOnLongClickListener(R.id.rlBookRetive);
        ImageView xcOne = helper.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
        ImageView ivFail = helper.getView(R.id.ivFail);
        // Each slot maps its status to a view state. -1 and 0 show the progress ring, 2 shows the
        // failure icon, and 1 and -2 show neither. Every listed case loads the slot's photo, while
        // any other value changes no visibility and loads nothing. The next three switches repeat
        // this for the other slots.
        switch (item.status_one) {
            case -1:
            case 0:
                numberRingProgressBar.setVisibility(View.VISIBLE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), xcOne);
                break;
            case 1:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), xcOne);
                break;
            case 2:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), xcOne);
                break;
            case -2:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), xcOne);
                break;
        }
        ImageView xcTwo = helper.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBar2 = helper.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 = helper.getView(R.id.ivFail2);
        switch (item.status_two) {
            case -1:
            case 0:
                numberRingProgressBar2.setVisibility(View.VISIBLE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), xcTwo);
                break;
            case 1:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), xcTwo);
                break;
            case 2:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), xcTwo);
                break;
            case -2:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), xcTwo);
                break;

        }
        ImageView xcThree = helper.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBar3 = helper.getView(R.id.numberRingProgressBar3);
        ImageView ivFail3 = helper.getView(R.id.ivFail3);
        switch (item.status_three) {
            case -1:
            case 0:
                numberRingProgressBar3.setVisibility(View.VISIBLE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), xcThree);
                break;
            case 1:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), xcThree);
                break;
            case 2:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), xcThree);
                break;
            case -2:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), xcThree);
                break;
        }

        ImageView xcFout = helper.getView(R.id.xcFout);
        NumberRingProgressBar numberRingProgressBar4 = helper.getView(R.id.numberRingProgressBar4);
        ImageView ivFail4 = helper.getView(R.id.ivFail4);
        switch (item.status_four) {
            case -1:
            case 0:
                numberRingProgressBar4.setVisibility(View.VISIBLE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), xcFout);
                break;
            case 1:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), xcFout);
                break;
            case 2:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), xcFout);
                break;
            case -2:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), xcFout);
                break;

        }

    }


    /**
     * Fills a row's ID and name and reopens both for editing. All six strings must be non-null,
     * and -- in any of them is read as empty. success_start and success_end are normalized but not
     * written anywhere. The dates reach the bean only through the name watcher, which setting the
     * name text fires.
     */
    public void setCheckData(String tag, String name, String id_number, String success_start, String success_end, String mystarttime, String endTime) {
        // findViewWithTag searches only views now in the RecyclerView's hierarchy, so a row that
        // is off screen gives null and the call does nothing.
        ViewGroup item = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (item == null) {
            return;
        }
        if (id_number.equals("--")) {
            id_number = "";
        }
        if (name.equals("--")) {
            name = "";
        }
        if (success_start.equals("--")) {
            success_start = "";
        }
        if (success_end.equals("--")) {
            success_end = "";
        }
        if (mystarttime.equals("--")) {
            mystarttime = "";
        }
        if (endTime.equals("--")) {
            endTime = "";
        }
        // The parameter mystarttime hides the field of the same name, hence the this. prefix.
        this.mystarttime = mystarttime;
        // An end time equal to 长期 is held as the fixed date 9999-12-30. Any other value, empty
        // included, is held as given, and the watcher skips an empty one.
        if (endTime.equals("长期")){
            this.myendtime ="9999-12-30";
        }else {
            this.myendtime = endTime;
        }
        ClearEditText ceID = item.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        // This setText fires the ID watcher, which stores id_number as the bean's mID.
        ceID.setText(id_number);

        ClearEditText ceName = item.findViewById(R.id.ceName);
        // Must come after the fields are set and before they are cleared, since this setText fires
        // the name watcher that moves the dates. Example: endTime 长期 makes myendtime 9999-12-30,
        // which the watcher writes to the bean and to tv_validity_end.
        ceName.setText(name);
        // Cleared here so later typing in any row's name does not copy these dates again.
        this.mystarttime = null;
        this.myendtime = null;
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);
    }

    /**
     * Clears ID and name and reopens both for editing. Through the watchers the bean's name and ID
     * are cleared too; its dates are left as they are.
     */
    public void setFailData(String tag) {
        // Same tag lookup as setCheckData, so an off-screen row is skipped.
        ViewGroup item = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (item == null) {
            return;
        }

        ClearEditText ceID = item.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        // The name watcher copies no dates here, because the held date fields are null outside
        // setCheckData.
        ceID.setText("");

        ClearEditText ceName = item.findViewById(R.id.ceName);
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);
    }

    /**
     * Writes a placeholder into ID and name and makes both non-focusable; their enabled state is
     * not changed. The placeholder passes through the watchers, so the bean's name and mID hold it
     * until setCheckData or setFailData replaces it and makes the fields focusable again.
     */
    public void setLogingData(String tag) {
        ViewGroup item = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (item == null) {
            return;
        }
        ClearEditText ceID = item.findViewById(R.id.ceID);
        ceID.setFocusable(false);
        ceID.setText("正在识别...");

        ClearEditText ceName = item.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);

    }

    /**
     * index picks the photo slot, 1 to 4, in the order xcOne to xcFout; any other index does
     * nothing. Only the views change, not the bean's status fields, so a later bind redraws the
     * slot from those fields instead.
     */
    public void updateItemWhenUploading(int progress, String tag, int index) {
        ViewGroup item = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (item == null) {
            return;
        }
        switch (index) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = item.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = item.findViewById(R.id.ivFail);
                // Shows the ring with the new progress and hides the failure icon, the same look
                // convert gives status -1 or 0.
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    numberRingProgressBar.updateProgress(progress);

                    ivFail.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = item.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = item.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.VISIBLE);
                    numberRingProgressBar2.updateProgress(progress);
                    ivFail2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = item.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = item.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.VISIBLE);
                    numberRingProgressBar3.updateProgress(progress);
                    ivFail3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = item.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = item.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.VISIBLE);
                    numberRingProgressBar4.updateProgress(progress);
                    ivFail4.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Hides only the slot's ring, and the failure icon keeps its state. Slot numbering and tag
     * lookup are the same as in updateItemWhenUploading.
     */
    public void updateItemWhenFinished(String tag, int index) {
        ViewGroup item = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (item == null) {
            return;
        }
        switch (index) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = item.findViewById(R.id.numberRingProgressBar);
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = item.findViewById(R.id.numberRingProgressBar2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = item.findViewById(R.id.numberRingProgressBar3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = item.findViewById(R.id.numberRingProgressBar4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 图片上传错误
     *
     * @param tag
     * @param index
     */
    public void updateItemWhenFailed(String tag, int index) {
        // Looks up the row as the other update methods do, but logs before returning when the row
        // is not found.
        ViewGroup item = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (item == null) {
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }
        // Hides the slot's ring and shows its failure icon, the look convert gives status 2. An
        // index outside 1 to 4 does nothing.
        switch (index) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = item.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = item.findViewById(R.id.ivFail);
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = item.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = item.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = item.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = item.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = item.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = item.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                    ivFail4.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


}
