/*
 * Binds a list of GuarantorBean rows into the item_surety layout and pushes later changes from
 * outside straight into the row views. convert fills the phone, name, ID and validity fields and
 * attaches one TextWatcher per edit field that writes typed text back into that row's item. It
 * also draws each of the four photo slots from its status field. Each row's rootView is tagged
 * with the item id; setLogingData, setCheckData, setFailData and the three updateItemWhen methods
 * find a row by that tag to show recognition results or upload progress, and do nothing when no
 * view matches. initDataUi instead fills the first row from saved guarantor data and makes it
 * read-only.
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

public class SuretyAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {

    String fragmentType;

    /**
     * Recognized validity dates from setCheckData. They are adapter-wide, not per row, and are
     * held only while setCheckData sets the recognized row's name, then cleared.
     */
    String mystarttime;
    String myendtime;

    public SuretyAdapter(List<GuarantorBean> data,String fragmentType) {
        super(R.layout.item_surety, data);
        this.fragmentType = fragmentType;

    }

    /**
     * Works only on the view bound at adapter position 0, so that row must be on screen when this
     * is called; every later lookup searches inside its rootView. With guarantorInfo present, the
     * basic info fields and four photos are shown. With null, each text field shows -- because
     * setText turns an empty string into --, and no photo is loaded. Both branches disable the
     * four photo containers and hide the three arrow icons. listdValue and listdType are parallel
     * lists: the relationship id is found in the first and its label is read from the second at
     * the same index.
     */
    public void initDataUi(PiccCreditManagerBean.GuarantorInfoBean guarantorInfo, List<String> listdType, List<String> listdValue) {
        View cl = getViewByPosition(0, R.id.rootView);
        if (guarantorInfo != null) {
            // getBasic_info and, further down, getPhoto_info are dereferenced directly, so both
            // must be non-null whenever guarantorInfo is.
            setText(cl, R.id.cePhone, StringUtil.getString(guarantorInfo.getBasic_info().getMobile()), false, 0);
            setText(cl, R.id.ceName, StringUtil.getString(guarantorInfo.getBasic_info().getName()), false, 0);
            setText(cl, R.id.ceID, StringUtil.getString(guarantorInfo.getBasic_info().getIdcard()), false, 0);
            setText(cl, R.id.tv_validity_start, StringUtil.getString(guarantorInfo.getBasic_info().getIdcard_valid_starttime()), true, R.id.rl_validity_start);
            setText(cl, R.id.tv_validity_end, StringUtil.getString(guarantorInfo.getBasic_info().getIdcard_valid_endtime()), true, R.id.rl_validity_end);
            setSelectText(cl, StringUtil.getString(guarantorInfo.getBasic_info().getUser_relationship_id()), R.id.tvlongEffective, R.id.lllongEffective, listdValue, listdType);
            loadImgData(cl, R.id.xcOne, StringUtil.getString(guarantorInfo.getPhoto_info().getSfzrxm_url()));
            loadImgData(cl, R.id.xcTwo, StringUtil.getString(guarantorInfo.getPhoto_info().getSfzghm_url()));
            loadImgData(cl, R.id.xcThree, StringUtil.getString(guarantorInfo.getPhoto_info().getYhzxsqs_url()));
            loadImgData(cl, R.id.xcFout, StringUtil.getString(guarantorInfo.getPhoto_info().getShsqzz_url()));
            setImgParentEnable(cl, R.id.rlPhoneIDPositive);
            setImgParentEnable(cl, R.id.rlPhoneIDRetive);
            setImgParentEnable(cl, R.id.rlBookPositive);
            setImgParentEnable(cl, R.id.rlBookRetive);

        } else {
            setText(cl, R.id.cePhone, "", false, 0);
            setText(cl, R.id.ceName, "", false, 0);
            setText(cl, R.id.ceID, "", false, 0);
            setText(cl, R.id.tv_validity_start, "", true, R.id.rl_validity_start);
            setText(cl, R.id.tv_validity_end, "", true, R.id.rl_validity_end);
            setSelectText(cl, "", R.id.tvlongEffective, R.id.lllongEffective, listdValue, listdType);

            setImgParentEnable(cl, R.id.rlPhoneIDPositive);
            setImgParentEnable(cl, R.id.rlPhoneIDRetive);
            setImgParentEnable(cl, R.id.rlBookPositive);
            setImgParentEnable(cl, R.id.rlBookRetive);

        }
        hintRightIv(cl, R.id.iv_validity_start);
        hintRightIv(cl, R.id.iv_validity_end);
        hintRightIv(cl, R.id.ivlongEffective);

    }

    /**
     * GONE hides the icon and also frees its space in the layout.
     */
    private void hintRightIv(View cl, int viewid) {
        ImageView rightiv = (ImageView) cl.findViewById(viewid);
        rightiv.setVisibility(View.GONE);
    }

    /**
     * A disabled container does not perform clicks on touch, so the child click and long-click
     * listeners registered in convert stop firing for this photo.
     */
    private void setImgParentEnable(View cl, int viewid) {
        RelativeLayout phoneIDPositive = (RelativeLayout) cl.findViewById(viewid);
        phoneIDPositive.setEnabled(false);
    }

    /**
     * Loads the url into the ImageView with the given id through GlideUtils, using the adapter's
     * mContext.
     */
    private void loadImgData(View cl, int viewid, String resultUrl) {
        ImageView imageView = (ImageView) cl.findViewById(viewid);
        GlideUtils.getGlideUtils().loadGlide(mContext, resultUrl, imageView);
    }

    /**
     * etviewid names the label TextView and tvviewid its LinearLayout container; both are
     * disabled. A non-empty id is matched by a linear scan of listdValue, and the label at the
     * same index in listdType is shown. The loop does not stop at a match, so with duplicates the
     * last one wins, and with no match the label keeps its earlier text. Example: id 2 with
     * listdValue [1, 2] and listdType [A, B] shows B. An empty id shows --.
     */
    private void setSelectText(View cl, String user_relationship_id, int etviewid, int tvviewid, List<String> listdValue, List<String> listdType) {
        TextView longEffective = (TextView) cl.findViewById(etviewid);
        LinearLayout lllongEffective = (LinearLayout) cl.findViewById(tvviewid);
        longEffective.setEnabled(false);
        lllongEffective.setEnabled(false);
        if (!user_relationship_id.isEmpty()) {
            for (int i = 0; i < listdValue.size(); i++) {
                if (user_relationship_id.equals(listdValue.get(i))) {
                    longEffective.setText(listdType.get(i));
                    longEffective.setTextColor(Color.parseColor("#999999"));
                }
            }
        } else {
            longEffective.setText("--");
            longEffective.setTextColor(Color.parseColor("#999999"));
        }

    }

    /**
     * isTextView picks the view type. When true, etviewid is cast to a TextView and the
     * RelativeLayout tvviewid around it is disabled too. When false, it is cast to ClearEditText
     * and tvviewid is ignored, which is why callers pass 0. In both cases the field is disabled,
     * greyed with #999999, and an empty text is shown as --; for example, an empty mobile number
     * displays --.
     */
    private void setText(View cl, int etviewid, String text, boolean isTextView, int tvviewid) {
        if (isTextView) {
            TextView etTime = (TextView) cl.findViewById(etviewid);
            RelativeLayout revSHStartTime = (RelativeLayout) cl.findViewById(tvviewid);
            etTime.setEnabled(false);
            revSHStartTime.setEnabled(false);
            etTime.setText(text);
            etTime.setText(text.equals("") ? "--" : text);
            etTime.setTextColor(Color.parseColor("#999999"));
        } else {
            ClearEditText etName = (ClearEditText) cl.findViewById(etviewid);
            etName.setEnabled(false);
            etName.setText(text);
            etName.setText(text.equals("") ? "--" : text);
            etName.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Binds one row: text fields and their write-back watchers first, then the rootView tag, the
     * child listeners and the four photo slots drawn from status_one to status_four.
     */
    @Override
    protected void convert(BaseViewHolder helper, final GuarantorBean item) {

        TextView tvphone = helper.getView(R.id.tvphone);
        ClearEditText cePhone = helper.getView(R.id.cePhone);
        // Taps on these child views go to the adapter's item-child click listener, with this row's
        // position.
        helper.addOnClickListener(R.id.rlPhoneIDPositive);
        helper.addOnClickListener(R.id.rlPhoneIDRetive);
        helper.addOnClickListener(R.id.rlBookPositive);
        helper.addOnClickListener(R.id.rlBookRetive);
        helper.addOnClickListener(R.id.lllongEffective);
        helper.addOnClickListener(R.id.rl_validity_start);
        helper.addOnClickListener(R.id.rl_validity_end);
        TextView tvlongEffective = helper.getView(R.id.tvlongEffective);
        TextView tvIDTo = helper.getView(R.id.tvIDTo);
        LinearLayout llFormerName = helper.getView(R.id.llFormerName);

        tvlongEffective.setText(item.getUser_relationship());
        // Rows are recycled, so the watcher left in the tag may still point at the previous row's
        // item; it must be removed before setText, or setting this row's text would overwrite that
        // other item.
        if (cePhone.getTag() instanceof TextWatcher) {
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
        }
        // Set before the new watcher is added, so binding itself does not write back into item.
        cePhone.setText(item.getMobile());
        TextWatcher cellPhone = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change writes the whole current text into the item, keeping item.getMobile
                // in step with the field.
                item.setMobile(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        cePhone.addTextChangedListener(cellPhone);
        cePhone.setTag(cellPhone);

        final ClearEditText ceName = helper.getView(R.id.ceName);
        // Same remove, set, then add order as for the phone field, for the same reason.
        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
        }

        ceName.setText(item.getName());
        TextWatcher ceNameWather = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Besides copying the name, this watcher is how recognized dates reach the item.
                // setCheckData fills mystarttime and myendtime just before setting the name, so
                // this call copies them into the item and into both validity views. Outside that
                // window both are null, and only the name changes.
                item.setName(s.toString());
                if(!TextUtils.isEmpty(mystarttime)){
                    item.setIdcard_valid_starttime(mystarttime);
                    helper.setText(R.id.tv_validity_start, mystarttime);
                }
                if(!TextUtils.isEmpty(myendtime)){
                    item.setIdcard_valid_endtime(myendtime);
                    helper.setText(R.id.tv_validity_end, myendtime);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ceName.addTextChangedListener(ceNameWather);
        ceName.setTag(ceNameWather);


        final ClearEditText ceID = helper.getView(R.id.ceID);


        if (ceID.getTag() instanceof TextWatcher) {
            ceID.removeTextChangedListener((TextWatcher) ceID.getTag());
        }
        ceID.setText(item.getmID());
        TextWatcher ceIDWather = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setCheckData, setFailData and setLogingData set this field's text directly, so
                // their values also reach the item through this watcher.
                item.setmID(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        };
        ceID.addTextChangedListener(ceIDWather);
        ceID.setTag(ceIDWather);


        TextView tvValidityStart = helper.getView(R.id.tv_validity_start);
        TextView tvValidityEnd = helper.getView(R.id.tv_validity_end);


        String idcard_valid_starttime = item.getIdcard_valid_starttime();
        String idcard_valid_endtime = item.getIdcard_valid_endtime();


        // Dates are shown as stored, with no -- for empty values, unlike the read-only path in
        // initDataUi.
        tvValidityStart.setText(idcard_valid_starttime);
        tvValidityEnd.setText(idcard_valid_endtime);

        // This tag is the key the public update methods look up with findViewWithTag, so their
        // urlTag must equal item.getId() for this row to be found.
        helper.getView(R.id.rootView).setTag(item.getId());


        // Long clicks on the four photo containers go to the adapter's child long-click listener,
        // alongside the child clicks registered at the top.
        helper.addOnLongClickListener(R.id.rlPhoneIDPositive);
        helper.addOnLongClickListener(R.id.rlPhoneIDRetive);
        helper.addOnLongClickListener(R.id.rlBookPositive);
        helper.addOnLongClickListener(R.id.rlBookRetive);


        ImageView ivPhotoOne = helper.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
        ImageView ivFailOne = helper.getView(R.id.ivFail);
        // Status mapping: -2 and 1 hide both the progress ring and the fail icon, -1 and 0 show
        // the ring, and 2 shows the fail icon; each case loads photo one. A value that matches no
        // case sets neither visibility nor the image, so a recycled view keeps the previous row's
        // state. Slots two to four below follow the same mapping.
        switch (item.status_one) {
            case -2:
                //成功
                numberRingProgressBar.setVisibility(View.GONE);
                ivFailOne.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), ivPhotoOne);
                break;
            case -1:
            case 0:
                //进度中
                numberRingProgressBar.setVisibility(View.VISIBLE);
                ivFailOne.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), ivPhotoOne);

                break;
            case 1:
                //完成
                numberRingProgressBar.setVisibility(View.GONE);
                ivFailOne.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), ivPhotoOne);
                break;
            case 2:
                //失败
                numberRingProgressBar.setVisibility(View.GONE);
                ivFailOne.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), ivPhotoOne);
                break;
        }

        ImageView ivPhotoTwo = helper.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBar2 = helper.getView(R.id.numberRingProgressBar2);
        ImageView ivFailTwo = helper.getView(R.id.ivFail2);
        switch (item.status_two) {
            case -2:
                //成功
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), ivPhotoTwo);
                break;
            case -1:
            case 0:
                //进度中
                numberRingProgressBar2.setVisibility(View.VISIBLE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), ivPhotoTwo);

                break;
            case 1:
                //完成
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), ivPhotoTwo);
                break;
            case 2:
                //失败
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), ivPhotoTwo);
                break;
        }

        ImageView ivPhotoThree = helper.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBar3 = helper.getView(R.id.numberRingProgressBar3);
        ImageView ivFailThree = helper.getView(R.id.ivFail3);
        switch (item.status_three) {
            case -2:
                //成功
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), ivPhotoThree);
                break;
            case -1:
            case 0:
                //进度中
                numberRingProgressBar3.setVisibility(View.VISIBLE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), ivPhotoThree);

                break;
            case 1:
                //完成
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), ivPhotoThree);
                break;
            case 2:
                //失败
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), ivPhotoThree);
                break;
        }


        ImageView ivPhotoFour = helper.getView(R.id.xcFout);
        NumberRingProgressBar numberRingProgressBar4 = helper.getView(R.id.numberRingProgressBar4);
        ImageView ivFailFour = helper.getView(R.id.ivFail4);
        switch (item.status_four) {
            case -2:
                //成功
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFailFour.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), ivPhotoFour);
                break;
            case -1:
            case 0:
                //进度中
                numberRingProgressBar4.setVisibility(View.VISIBLE);
                ivFailFour.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), ivPhotoFour);

                break;
            case 1:
                //完成
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFailFour.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), ivPhotoFour);
                break;
            case 2:
                //失败
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFailFour.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), ivPhotoFour);
                break;
        }
    }


    /**
     * Puts recognition results into the row tagged urlTag. Every string argument is compared with
     * equals, so none may be null, and a value of -- becomes empty. Order matters: the dates are
     * parked in mystarttime and myendtime before ceName.setText, whose watcher copies them into
     * the item. They are then cleared right after, so later typing in the name does not apply them
     * again.
     */
    public void setCheckData(String urlTag, String name, String idNum, String ineffectiveTime, String effectiveTime, String startime, String endtime) {
        // findViewWithTag searches only the RecyclerView's attached children, so for a row
        // scrolled off screen the results are dropped and not stored in the item.
        ViewGroup mloadingItem = (ViewGroup) getRecyclerView().findViewWithTag(urlTag);
        if (mloadingItem == null) {
            return;
        }
        idNum = idNum.equals("--") ? "" : idNum;
        name = name.equals("--") ? "" : name;
        ineffectiveTime = ineffectiveTime.equals("--") ? "" : ineffectiveTime;
        effectiveTime = effectiveTime.equals("--") ? "" : effectiveTime;
        startime = startime.equals("--") ? "" : startime;
        endtime = endtime.equals("--") ? "" : endtime;
        mystarttime = startime;
        // Example: an endtime of 长期 is stored as 9999-12-30, so the item and tv_validity_end both
        // get 9999-12-30. An endtime of -- becomes empty, and TextUtils.isEmpty makes the watcher
        // leave the old end date in place.
        myendtime = endtime.equals("长期")?"9999-12-30":endtime ;

        ClearEditText ceID = mloadingItem.findViewById(R.id.ceID);
        // Undoes setLogingData, which made the field non-focusable, so the user can correct the
        // recognized value.
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        // Fires the ID watcher, which copies idNum into the item.
        ceID.setText(idNum);
        ClearEditText ceName = mloadingItem.findViewById(R.id.ceName);
        ceName.setText(name);
        mystarttime = null;
        myendtime = null;
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);
    }

    /**
     * Empties the ID and name of the row tagged urlTag and makes both editable again. The watchers
     * write the empty strings into the item. Dates stay unchanged, since mystarttime and myendtime
     * are null outside setCheckData.
     */
    public void setFailData(String urlTag) {
        ViewGroup viewGroup = (ViewGroup) getRecyclerView().findViewWithTag(urlTag);
        if (viewGroup == null) {
            return;
        }
        ClearEditText ceID = viewGroup.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText("");
        ClearEditText ceName = viewGroup.findViewById(R.id.ceName);
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

    }

    /**
     * Shows a placeholder in the ID and name fields and stops them from taking focus. Because
     * setText fires the row's watchers, the placeholder is also written into the item's mID and
     * name until setCheckData or setFailData replaces it.
     */
    public void setLogingData(String urlTag) {
        ViewGroup mloadingItem = (ViewGroup) getRecyclerView().findViewWithTag(urlTag);
        if (mloadingItem == null) {
            return;
        }
        ClearEditText ceID = mloadingItem.findViewById(R.id.ceID);
        ceID.setFocusable(false);
        ceID.setText("正在识别...");
        ClearEditText ceName = mloadingItem.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);
    }

    /**
     * type 1 to 4 picks the photo slot, and any other type does nothing. The slot's ring is shown
     * with progress and its fail icon is hidden. Only the views change, not item.status_one to
     * status_four, so a later rebind through convert redraws the slot from those fields.
     */
    public void updateItemWhenUploading(int progress, String urlTag, int type) {
        ViewGroup mloadingItem = (ViewGroup) getRecyclerView().findViewWithTag(urlTag);
        if (mloadingItem == null) {
            return;
        } else {
            switch (type) {
                case 1:
                    NumberRingProgressBar numberRingProgressBar = mloadingItem.findViewById(R.id.numberRingProgressBar);
                    ImageView ivFail = (ImageView) mloadingItem.findViewById(R.id.ivFail);
                    // Only the ring is null-checked; the fail icon of the same slot is expected to
                    // exist whenever the ring does.
                    if (numberRingProgressBar != null) {
                        numberRingProgressBar.setVisibility(View.VISIBLE);
                        numberRingProgressBar.updateProgress(progress);

                        ivFail.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    NumberRingProgressBar numberRingProgressBar2 = mloadingItem.findViewById(R.id.numberRingProgressBar2);
                    ImageView ivFail2 = (ImageView) mloadingItem.findViewById(R.id.ivFail2);
                    if (numberRingProgressBar2 != null) {
                        numberRingProgressBar2.setVisibility(View.VISIBLE);
                        numberRingProgressBar2.updateProgress(progress);

                        ivFail2.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    NumberRingProgressBar numberRingProgressBar3 = mloadingItem.findViewById(R.id.numberRingProgressBar3);
                    ImageView ivFail3 = (ImageView) mloadingItem.findViewById(R.id.ivFail3);
                    if (numberRingProgressBar3 != null) {
                        numberRingProgressBar3.setVisibility(View.VISIBLE);
                        numberRingProgressBar3.updateProgress(progress);

                        ivFail3.setVisibility(View.GONE);

                    }
                    break;
                case 4:
                    NumberRingProgressBar numberRingProgressBar4 = mloadingItem.findViewById(R.id.numberRingProgressBar4);
                    ImageView ivFail4 = (ImageView) mloadingItem.findViewById(R.id.ivFail4);
                    if (numberRingProgressBar4 != null) {
                        numberRingProgressBar4.setVisibility(View.VISIBLE);
                        numberRingProgressBar4.updateProgress(progress);

                        ivFail4.setVisibility(View.GONE);

                    }
                    break;
            }
        }
    }

    /**
     * Hides the ring of slot type 1 to 4. The fail icon keeps its state, which is hidden after
     * updateItemWhenUploading, and the item's status fields are not changed.
     */
    public void updateItemWhenFinished(String urlTag, int type) {
        ViewGroup mloadingItem = (ViewGroup) getRecyclerView().findViewWithTag(urlTag);
        if (mloadingItem == null) {
            return;
        } else {
            switch (type) {
                case 1:
                    NumberRingProgressBar numberRingProgressBar = mloadingItem.findViewById(R.id.numberRingProgressBar);
                    if (numberRingProgressBar != null) {
                        numberRingProgressBar.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    NumberRingProgressBar numberRingProgressBar2 = mloadingItem.findViewById(R.id.numberRingProgressBar2);
                    if (numberRingProgressBar2 != null) {
                        numberRingProgressBar2.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    NumberRingProgressBar numberRingProgressBar3 = mloadingItem.findViewById(R.id.numberRingProgressBar3);

                    if (numberRingProgressBar3 != null) {
                        numberRingProgressBar3.setVisibility(View.GONE);

                    }
                    break;
                case 4:
                    NumberRingProgressBar numberRingProgressBar4 = mloadingItem.findViewById(R.id.numberRingProgressBar4);

                    if (numberRingProgressBar4 != null) {
                        numberRingProgressBar4.setVisibility(View.GONE);

                    }
                    break;
            }
        }
    }

    /**
     * Swaps the slot's ring for its fail icon, for type 1 to 4. A row that is not found is only
     * logged.
     */
    public void updateItemWhenFailed(String urlTag, int type) {
        ViewGroup mloadingItem = (ViewGroup) getRecyclerView().findViewWithTag(urlTag);
        if (mloadingItem == null) {
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        } else {
            switch (type) {
                case 1:
                    NumberRingProgressBar numberRingProgressBar = mloadingItem.findViewById(R.id.numberRingProgressBar);
                    ImageView ivFail = (ImageView) mloadingItem.findViewById(R.id.ivFail);
                    if (numberRingProgressBar != null) {
                        numberRingProgressBar.setVisibility(View.GONE);
                        ivFail.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    NumberRingProgressBar numberRingProgressBar2 = mloadingItem.findViewById(R.id.numberRingProgressBar2);
                    ImageView ivFail2 = (ImageView) mloadingItem.findViewById(R.id.ivFail2);
                    if (numberRingProgressBar2 != null) {
                        numberRingProgressBar2.setVisibility(View.GONE);
                        ivFail2.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    NumberRingProgressBar numberRingProgressBar3 = mloadingItem.findViewById(R.id.numberRingProgressBar3);
                    ImageView ivFail3 = (ImageView) mloadingItem.findViewById(R.id.ivFail3);
                    if (numberRingProgressBar3 != null) {
                        numberRingProgressBar3.setVisibility(View.GONE);

                        ivFail3.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    NumberRingProgressBar numberRingProgressBar4 = mloadingItem.findViewById(R.id.numberRingProgressBar4);
                    ImageView ivFail4 = (ImageView) mloadingItem.findViewById(R.id.ivFail4);
                    if (numberRingProgressBar4 != null) {
                        numberRingProgressBar4.setVisibility(View.GONE);

                        ivFail4.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
