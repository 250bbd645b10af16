/*
 * Binds a list of GuarantorBean rows to editable guarantor form items and keeps each row's text
 * fields and its bean in step through text watchers. convert fills a row from its bean, swaps each
 * field's watcher so typing writes into the bean now bound to that row, and tags the row root with
 * the bean's id. The public update methods take that id, find the row through findViewWithTag, and
 * change only its views: the OCR loading, result and failure text, and the upload progress, finish
 * or failure of each of the four photos. setCheckData passes the OCR validity dates through the
 * two shared time fields, which the name watcher reads while the name text is being set.
 * setDisEnableAll turns the first row read-only.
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

//经销商担保人Adapter
public class DealterGuaranteeAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {

    /**
     * Compared only with "2" in convert, where it hides the delete button on every row; it must be
     * non-null or that comparison throws.
     */
    String fragmentType;
    /**
     * Validity start date handed from setCheckData to the name watcher. It is non-null only
     * between its assignment and the clearing that follows the name setText there, so ordinary
     * typing in a name field does not touch the dates.
     */
    String mystarttime;
    /**
     * Validity end date, with the same lifetime as mystarttime; an end value of "长期" is stored
     * here as "9999-12-30" before it reaches a bean.
     */
    String myendtime;

    /**
     * Each row is inflated from item_dealer_guarantee. The list goes to the base adapter and backs
     * getData(), whose size decides whether delete is shown in convert.
     */
    public DealterGuaranteeAdapter(List<GuarantorBean> data, String fragmentType) {
        super(R.layout.item_dealer_guarantee, data);
        this.fragmentType = fragmentType;
    }


    /**
     * Works on the row at adapter position 0 only, taking the photo URLs and card number from the
     * given bean. The root view it finds is used without a null check, so that row must currently
     * have a view. Text fields are disabled and keep their text, except the bank card, which
     * receives the bean's number or "--". The images come from the photo*Url fields, while a later
     * convert of this row loads them from getPhotoOne() and its siblings.
     */
    public void setDisEnableAll(GuarantorBean mGuarantorBean) {
        View itemView = getViewByPosition(0, R.id.rootView);
        //禁用所有文本编辑框
        setText(itemView, R.id.ceName, "", false, 0);
        setText(itemView, R.id.ceID, "", false, 0);
        setText(itemView, R.id.ceArea, "", false, 0);
        setText(itemView, R.id.ceIssuing, "", false, 0);
        setText(itemView, R.id.cePhone, "", false, 0);
        // StringUtil.getString feeds setText, where an empty result is shown as "--".
        setText(itemView, R.id.ceBankCard, StringUtil.getString(mGuarantorBean.getBank_card_number()), false, 0);
        // Passing true selects the TextView branch of setText: the date text and its clickable
        // LinearLayout are both disabled, so llStart, llend and lllongEffective stop taking the
        // clicks registered in convert.
        setText(itemView, R.id.tvStart, "", true, R.id.llStart);
        setText(itemView, R.id.tvend, "", true, R.id.llend);
        setText(itemView, R.id.tvlongEffective, "", true, R.id.lllongEffective);
        //加载图片数据
        //禁用图片父布局，不让编辑图片
        loadImgData(itemView, R.id.xcOne, StringUtil.getString(mGuarantorBean.photoOneUrl));
        loadImgData(itemView, R.id.xcTwo, StringUtil.getString(mGuarantorBean.photoTwoUrl));
        loadImgData(itemView, R.id.xcThree, StringUtil.getString(mGuarantorBean.photoThreeUrl));
        loadImgData(itemView, R.id.xcFout, StringUtil.getString(mGuarantorBean.photoFourUrl));
        // Disabling the four photo layouts stops the clicks and long clicks that convert registers
        // on them.
        setImgParentEnable(itemView, R.id.rlPhoneIDPositive);
        setImgParentEnable(itemView, R.id.rlPhoneIDRetive);
        setImgParentEnable(itemView, R.id.rlBookPositive);
        setImgParentEnable(itemView, R.id.rlBookRetive);
        // The three date-row icons are set to GONE rather than disabled; nothing in this adapter
        // makes them visible again.
        hintRightIv(itemView, R.id.ivStart);
        hintRightIv(itemView, R.id.ivend);
        hintRightIv(itemView, R.id.ivlongEffective);
    }

    /**
     * Hides the view with the given id inside the row; the id must exist there, as the result is
     * not null-checked.
     */
    private void hintRightIv(View itemView, int id) {
        ImageView ivStart = itemView.findViewById(id);
        ivStart.setVisibility(View.GONE);
    }

    /**
     * Disables the layout with the given id, which must be a RelativeLayout or the assignment
     * throws ClassCastException.
     */
    private void setImgParentEnable(View itemView, int id) {
        RelativeLayout relative = itemView.findViewById(id);
        relative.setEnabled(false);
    }

    /**
     * Loads url into the ImageView with the given id through the app's Glide wrapper, using the
     * adapter's context.
     */
    private void loadImgData(View itemView, int id, String url) {
        ImageView imageView = itemView.findViewById(id);
        GlideUtils.getGlideUtils().loadGlide(mContext, url, imageView);
    }

    /**
     * The enable flag chooses the view kind, not the end state: true means cePhone names a
     * TextView whose clickable parent layoutId is disabled with it, false means cePhone names a
     * ClearEditText and layoutId is ignored. Both branches disable the view and gray its text to
     * #999999, and phone is written only for the bank card field.
     */
    private void setText(View bookItem, int cePhone, String phone, boolean enable, int layoutId) {
        if (enable) {
            TextView textView = bookItem.findViewById(cePhone);
            LinearLayout linearLayout = bookItem.findViewById(layoutId);
            textView.setEnabled(false);
            linearLayout.setEnabled(false);
            textView.setTextColor(Color.parseColor("#999999"));
        } else {
            ClearEditText clearEditText = bookItem.findViewById(cePhone);
            clearEditText.setEnabled(false);
            // Only the bank card field receives text. An empty value is shown as "--"; its watcher
            // is detached meanwhile, so the bean keeps its card number.
            if (cePhone == R.id.ceBankCard) {
                if (phone.equals("")) {
                    phone = "--";
                }
                if (clearEditText.getTag() instanceof TextWatcher) {
                    clearEditText.removeTextChangedListener((TextWatcher) clearEditText.getTag());
                }
                clearEditText.setText(phone);
                if (clearEditText.getTag() instanceof TextWatcher) {
                    clearEditText.addTextChangedListener((TextWatcher) clearEditText.getTag());
                }
            }
            clearEditText.setTextColor(Color.parseColor("#999999"));
        }
    }

    //item布局渲染
    @Override
    protected void convert(BaseViewHolder helper, GuarantorBean mGuarantorBean) {
        ////item布局元素定义
        RelativeLayout rlInfoTitle = helper.getView(R.id.rlInfoTitle);
        // Runs on every bind, including rebinds of recycled rows, so the views may still show the
        // previous bean; each visibility, text and watcher below is therefore set on every path.
        TextView tvPhone = helper.getView(R.id.tvphone);
        ClearEditText cePhone = helper.getView(R.id.cePhone);
        TextView tvPosition = helper.getView(R.id.tvPosition);
        // The label counts from 1: adapter position 0 shows "关联人1", position 2 shows "关联人3".
        tvPosition.setText("关联人" + (helper.getAdapterPosition() + 1));
        ClearEditText ceArea = helper.getView(R.id.ceArea);
        ClearEditText ceBankCard = helper.getView(R.id.ceBankCard);
        ClearEditText ceIssuing = helper.getView(R.id.ceIssuing);
        LinearLayout llBook = helper.getView(R.id.llbook);
        // These child clicks, like the delete click below, go to the adapter's item child click
        // listener, which this class does not set.
        helper.addOnClickListener(R.id.rlPhoneIDPositive);
        helper.addOnClickListener(R.id.rlPhoneIDRetive);
        helper.addOnClickListener(R.id.rlBookPositive);
        helper.addOnClickListener(R.id.rlBookRetive);
        helper.addOnClickListener(R.id.lllongEffective);
        helper.addOnClickListener(R.id.llStart);
        helper.addOnClickListener(R.id.llend);
        TextView tvLongEffective = helper.getView(R.id.tvlongEffective);
        TextView tvIDTo = helper.getView(R.id.tvIDTo);
        LinearLayout llFormerName = helper.getView(R.id.llFormerName);

        // The lllongEffective row displays getUser_relationship(), not a validity date.
        tvLongEffective.setText(mGuarantorBean.getUser_relationship());

        //删除类别定义
        TextView tvDelete = helper.getView(R.id.tvDelete);
        helper.addOnClickListener(R.id.tvDelete);
        // A single row hides delete, so the last remaining row offers none; getData().size() of 1
        // hides it, 2 shows it on both rows.
        if (getData().size() == 1)
            tvDelete.setVisibility(View.GONE);
        else
            tvDelete.setVisibility(View.VISIBLE);

        // Checked after the size rule, so fragmentType "2" hides delete on every row whatever the
        // count.
        if (fragmentType.equals("2")) {
            tvDelete.setVisibility(View.GONE);
        }

        //是否展示电子签名
        if (!TextUtils.isEmpty(mGuarantorBean.getIs_electronic_sign())) {
            // Only the value "1" hides llbook; null, empty or any other value shows it.
            if (mGuarantorBean.getIs_electronic_sign().equals("1")) {
                llBook.setVisibility(View.GONE);
            } else {
                llBook.setVisibility(View.VISIBLE);
            }
        } else {
            llBook.setVisibility(View.VISIBLE);
        }

        //手机号取消监听
        if (cePhone.getTag() instanceof TextWatcher) {
            // Removed before setText, since otherwise the previous bean's watcher, still attached
            // to this recycled view, would receive this bean's mobile number.
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
        }
        cePhone.setText(mGuarantorBean.getMobile());
        // A new watcher per bind captures the current bean, so edits always land in the bean this
        // row shows.
        TextWatcher cePhoneWatcher = new TextWatcher() {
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
        cePhone.addTextChangedListener(cePhoneWatcher);
        // The tag keeps this exact instance for the removal at the top of the next bind; each of
        // the six text fields holds its own watcher this way.
        cePhone.setTag(cePhoneWatcher);

        //姓名取消监听
        ClearEditText ceName = helper.getView(R.id.ceName);
        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
        }
        // Set while no watcher is attached, so binding alone neither writes the name back nor
        // applies the shared dates.
        ceName.setText(mGuarantorBean.getName());

        TextWatcher ceNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setName(s.toString());
                // An empty shared time is skipped. A non-empty one is set only while setCheckData
                // sets this row's name, so only the recognised row's bean receives it.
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
        ceName.addTextChangedListener(ceNameWatcher);
        ceName.setTag(ceNameWatcher);

        //身份证取消监听
        ClearEditText ceID = helper.getView(R.id.ceID);
        // Same detach, set, reattach sequence as the mobile field.
        if (ceID.getTag() instanceof TextWatcher) {
            ceID.removeTextChangedListener((TextWatcher) ceID.getTag());
        }
        ceID.setText(mGuarantorBean.getmID());

        TextWatcher ceIDWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Through this watcher, the ceID setText calls in setCheckData, setFailData and
                // setLogingData become setmID on whichever bean the row is bound to.
                mGuarantorBean.setmID(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ceID.addTextChangedListener(ceIDWatcher);
        ceID.setTag(ceIDWatcher);

        //家庭地址取消监听
        if (ceArea.getTag() instanceof TextWatcher) {
            ceArea.removeTextChangedListener((TextWatcher) ceArea.getTag());
        }
        ceArea.setText(mGuarantorBean.getFamily_address());
        TextWatcher ceAreaWatcher = new TextWatcher() {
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
        ceArea.addTextChangedListener(ceAreaWatcher);
        ceArea.setTag(ceAreaWatcher);

        //签发机关取消监听
        if (ceIssuing.getTag() instanceof TextWatcher) {
            ceIssuing.removeTextChangedListener((TextWatcher) ceIssuing.getTag());
        }
        ceIssuing.setText(mGuarantorBean.getIssue_authority());
        TextWatcher ceIssuingWatcher = new TextWatcher() {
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
        ceIssuing.addTextChangedListener(ceIssuingWatcher);
        ceIssuing.setTag(ceIssuingWatcher);

        //更新开始结束时间
        if (!TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_starttime())) {
            // Both date texts are set on every bind, empty when the bean has none, so a recycled
            // row never shows the previous bean's dates; these are plain TextViews, and only the
            // name watcher writes dates into the bean.
            helper.setText(R.id.tvStart, mGuarantorBean.getIdcard_valid_starttime());
        } else {
            helper.setText(R.id.tvStart, "");
        }
        if (!TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_endtime())) {
            helper.setText(R.id.tvend, mGuarantorBean.getIdcard_valid_endtime());
        } else {
            helper.setText(R.id.tvend, "");
        }

        //银行卡号取消监听
        if (ceBankCard.getTag() instanceof TextWatcher) {
            ceBankCard.removeTextChangedListener((TextWatcher) ceBankCard.getTag());
        }
        // An empty card number clears the field, so a recycled row does not keep the previous
        // item's text.
        if (!TextUtils.isEmpty(mGuarantorBean.getBank_card_number())) {
            ceBankCard.setText(mGuarantorBean.getBank_card_number());
        } else {
            ceBankCard.setText("");
        }
        TextWatcher ceBankCardWatcher = new TextWatcher() {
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
        ceBankCard.addTextChangedListener(ceBankCardWatcher);
        ceBankCard.setTag(ceBankCardWatcher);

        //以id作为item根布局的tag，供之后按tag查找该item
        helper.getView(R.id.rootView).setTag(mGuarantorBean.getId());

        //拍照相关监听
        helper.addOnLongClickListener(R.id.rlPhoneIDPositive);
        // Like the other three photo layouts, this long click goes to the item child long-click
        // listener, which this class does not set.
        helper.addOnLongClickListener(R.id.rlPhoneIDRetive);
        helper.addOnLongClickListener(R.id.rlBookPositive);
        helper.addOnLongClickListener(R.id.rlBookRetive);

        ImageView imageViewOne = helper.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBarone = helper.getView(R.id.numberRingProgressBar);
        ImageView ivFailOne = helper.getView(R.id.ivFail);
        // Upload status picks the overlay: -1 and 0 show the progress ring, -2 and 1 show neither,
        // 2 shows the fail icon; for example status_one 2 hides numberRingProgressBar and shows
        // ivFail. Each listed status reloads getPhotoOne(), and any other value changes neither
        // overlay nor image, leaving what the recycled row last showed.
        switch (mGuarantorBean.status_one) {
            case -1:
                // The ring is made visible but gets no progress value here;
                // updateItemWhenUploading supplies it.
                numberRingProgressBarone.setVisibility(View.VISIBLE);
                ivFailOne.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), imageViewOne);
                break;
            case -2:
                numberRingProgressBarone.setVisibility(View.GONE);
                ivFailOne.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), imageViewOne);
                break;
            case 0:
                numberRingProgressBarone.setVisibility(View.VISIBLE);
                ivFailOne.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), imageViewOne);
                break;
            case 1:
                numberRingProgressBarone.setVisibility(View.GONE);
                ivFailOne.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), imageViewOne);
                break;
            case 2:
                numberRingProgressBarone.setVisibility(View.GONE);
                ivFailOne.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), imageViewOne);
                break;
        }


        ImageView imageViewTwo = helper.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBartwo = helper.getView(R.id.numberRingProgressBar2);
        ImageView ivFailTwo = helper.getView(R.id.ivFail2);
        // Same mapping as photo one, using status_two, numberRingProgressBar2 and ivFail2.
        switch (mGuarantorBean.status_two) {
            case -1:
                numberRingProgressBartwo.setVisibility(View.VISIBLE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), imageViewTwo);
                break;
            case -2:
                numberRingProgressBartwo.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), imageViewTwo);
                break;
            case 0:
                numberRingProgressBartwo.setVisibility(View.VISIBLE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), imageViewTwo);
                break;
            case 1:
                numberRingProgressBartwo.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), imageViewTwo);
                break;
            case 2:
                numberRingProgressBartwo.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), imageViewTwo);
                break;
        }

        ImageView imageViewThree = helper.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBarthree = helper.getView(R.id.numberRingProgressBar3);
        ImageView ivFailThree = helper.getView(R.id.ivFail3);

        // Same mapping, using status_three, numberRingProgressBar3 and ivFail3.
        switch (mGuarantorBean.status_three) {
            case -1:
                numberRingProgressBarthree.setVisibility(View.VISIBLE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), imageViewThree);
                break;
            case -2:
                numberRingProgressBarthree.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), imageViewThree);
                break;
            case 0:
                numberRingProgressBarthree.setVisibility(View.VISIBLE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), imageViewThree);
                break;
            case 1:
                numberRingProgressBarthree.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), imageViewThree);
                break;
            case 2:
                numberRingProgressBarthree.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), imageViewThree);
                break;
        }

        ImageView imageViewFour = helper.getView(R.id.xcFout);
        NumberRingProgressBar numberRingProgressBarFour = helper.getView(R.id.numberRingProgressBar4);
        ImageView ivFailFour = helper.getView(R.id.ivFail4);

        // Same mapping, using status_four, numberRingProgressBar4 and ivFail4.
        switch (mGuarantorBean.status_four) {
            case -1:
                numberRingProgressBarFour.setVisibility(View.VISIBLE);
                ivFailFour.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), imageViewFour);
                break;
            case -2:
                numberRingProgressBarFour.setVisibility(View.GONE);
                ivFailFour.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), imageViewFour);
                break;
            case 0:
                numberRingProgressBarFour.setVisibility(View.VISIBLE);
                ivFailFour.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), imageViewFour);
                break;
            case 1:
                numberRingProgressBarFour.setVisibility(View.GONE);
                ivFailFour.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), imageViewFour);
                break;
            case 2:
                numberRingProgressBarFour.setVisibility(View.GONE);
                ivFailFour.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), imageViewFour);
                break;
        }
    }


    /**
     * Fills the row tagged mPhotoType with OCR results and makes its fields editable again. Values
     * reach the bean only through the row's watchers, so if no row view carries that tag the call
     * does nothing and the bean keeps whatever text setLogingData left. Every string argument must
     * be non-null, since each is compared with equals.
     */
    public void setCheckData(String mPhotoType, String sFullName, String sCard_no, String sAddress, String sAuthority,
                             String sWorkbegin, String sWorkend) {
        // findViewWithTag matches the rootView tag set in convert, so mPhotoType must equal that
        // bean id; rows that are not attached to the RecyclerView are not found.
        ViewGroup itemRoot = (ViewGroup) getRecyclerView().findViewWithTag(mPhotoType);
        if (null == itemRoot) {
            return;
        }

        //在文本编辑框不能显示--，所以如果返回--，则手动转换为空
        if (sCard_no.equals("--")) {
            sCard_no = "";
        }
        // For example, sFullName "--" is set as "", so the name watcher stores "" in the bean
        // rather than "--".
        if (sFullName.equals("--")) {
            sFullName = "";
        }
        if (sAddress.equals("--")) {
            sAddress = "";
        }
        if (sAuthority.equals("--")) {
            sAuthority = "";
        }
        if (sWorkbegin.equals("--")) {
            sWorkbegin = "";
        }
        if (sWorkend.equals("--")) {
            sWorkend = "";
        }

        // Set before the name is written so the name watcher copies them into the bean and into
        // tvStart and tvend. For example, sWorkend "长期" makes myendtime "9999-12-30", and an empty
        // sWorkbegin leaves the start date as it was.
        mystarttime = sWorkbegin;
        myendtime = sWorkend.equals("长期") ? "9999-12-30" : sWorkend;

        //初始化编辑框可编辑，预防前一张证件进入OCR识别关了它的可编辑性
        ClearEditText ceID = itemRoot.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText(sCard_no);

        ClearEditText ceName = itemRoot.findViewById(R.id.ceName);
        // Must stay between the date assignment above and the clearing below; placed after the
        // clearing, the dates would never reach the bean.
        ceName.setText(sFullName);
        mystarttime = null;
        myendtime = null;
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

        ClearEditText ceArea = itemRoot.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText(sAddress);

        ClearEditText ceIssuing = itemRoot.findViewById(R.id.ceIssuing);
        ceIssuing.setText(sAuthority);
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);

        // The date layouts are re-enabled here, but their texts change only through the name
        // watcher.
        LinearLayout llStart = itemRoot.findViewById(R.id.llStart);
        llStart.setEnabled(true);
        LinearLayout llend = itemRoot.findViewById(R.id.llend);
        llend.setEnabled(true);
    }

    /**
     * Clears the four OCR text fields of the tagged row and re-enables them and the date layouts;
     * through the watchers the bean's mID, name, address and issuing authority become empty
     * strings. No dates are written, because the shared date fields are null outside setCheckData.
     */
    public void setFailData(String mPhotoType) {
        ViewGroup itemRoot = (ViewGroup) getRecyclerView().findViewWithTag(mPhotoType);
        if (null == itemRoot) {
            return;
        }

        //初始化编辑框可编辑，预防前一张证件进入OCR识别关了它的可编辑性
        ClearEditText ceID = itemRoot.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText("");

        ClearEditText ceName = itemRoot.findViewById(R.id.ceName);
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

        ClearEditText ceArea = itemRoot.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText("");

        ClearEditText ceIssuing = itemRoot.findViewById(R.id.ceIssuing);
        ceIssuing.setText("");
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);

        LinearLayout llStart = itemRoot.findViewById(R.id.llStart);
        llStart.setEnabled(true);
        LinearLayout llend = itemRoot.findViewById(R.id.llend);
        llend.setEnabled(true);
    }

    //OCR识别过程中对各编辑框的操作代码
    public void setLogingData(String mPhotoType) {
        // While OCR runs, the four fields show "正在识别..." and lose focusability but stay enabled.
        // The watchers copy that text into the bean, so mID, name, address and authority hold it
        // until setCheckData or setFailData replaces it. Disabling the date layouts stops their
        // clicks.
        ViewGroup itemRoot = (ViewGroup) getRecyclerView().findViewWithTag(mPhotoType);
        if (null == itemRoot) {
            return;
        }

        ClearEditText ceID = itemRoot.findViewById(R.id.ceID);
        // setFocusable(false) also clears focusable-in-touch-mode, which is why the result methods
        // set both back to true.
        ceID.setFocusable(false);
        ceID.setText("正在识别...");

        ClearEditText ceName = itemRoot.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);

        ClearEditText ceArea = itemRoot.findViewById(R.id.ceArea);
        ceArea.setFocusable(false);
        ceArea.setText("正在识别...");

        ClearEditText ceIssuing = itemRoot.findViewById(R.id.ceIssuing);
        ceIssuing.setText("正在识别...");
        ceIssuing.setFocusable(false);

        LinearLayout llStart = itemRoot.findViewById(R.id.llStart);
        llStart.setEnabled(false);
        LinearLayout llend = itemRoot.findViewById(R.id.llend);
        llend.setEnabled(false);
    }


    //更新上传进度
    public void updateItemWhenUploading(int currentProgress, String mPhotoType, int index) {
        // Shows the ring and progress for photo index 1 to 4 of the tagged row and hides that
        // photo's fail icon; any other index does nothing. Only views change and the bean's status
        // fields are left alone, so a rebind through convert redraws from status_one to
        // status_four.
        ViewGroup itemRoot = (ViewGroup) getRecyclerView().findViewWithTag(mPhotoType);
        if (null == itemRoot) {
            return;
        }
        NumberRingProgressBar numberRingProgressBar;
        switch (index) {
            case 1:
                numberRingProgressBar = itemRoot.findViewById(R.id.numberRingProgressBar);
                ImageView ivFailOne = itemRoot.findViewById(R.id.ivFail);
                // A missing ring ends the call before the fail icon is touched.
                if (null == numberRingProgressBar) {
                    return;
                }
                numberRingProgressBar.setVisibility(View.VISIBLE);
                numberRingProgressBar.updateProgress(currentProgress);
                ivFailOne.setVisibility(View.GONE);
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBartwo = itemRoot.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFailTwo = itemRoot.findViewById(R.id.ivFail2);
                if (null == numberRingProgressBartwo) {
                    return;
                }
                numberRingProgressBartwo.setVisibility(View.VISIBLE);
                numberRingProgressBartwo.updateProgress(currentProgress);
                ivFailTwo.setVisibility(View.GONE);
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBarthree = itemRoot.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFailThree = itemRoot.findViewById(R.id.ivFail3);

                if (null == numberRingProgressBarthree) {
                    return;
                }
                numberRingProgressBarthree.setVisibility(View.VISIBLE);
                numberRingProgressBarthree.updateProgress(currentProgress);
                ivFailThree.setVisibility(View.GONE);
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBarFour = itemRoot.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFailFour = itemRoot.findViewById(R.id.ivFail4);
                if (null == numberRingProgressBarFour) {
                    return;
                }
                numberRingProgressBarFour.setVisibility(View.VISIBLE);
                numberRingProgressBarFour.updateProgress(currentProgress);
                ivFailFour.setVisibility(View.GONE);
                break;
        }
    }

    //上传结束，这里只需要消除进度圈
    public void updateItemWhenFinished(String mPhotoType, int index) {
        // Hides only the ring of photo index 1 to 4; the fail icon keeps its state. An absent row
        // or any other index is ignored, and the bean is not changed.
        ViewGroup itemRoot = (ViewGroup) getRecyclerView().findViewWithTag(mPhotoType);
        if (null == itemRoot) {
            return;
        }
        NumberRingProgressBar numberRingProgressBar;
        switch (index) {
            case 1:
                numberRingProgressBar = itemRoot.findViewById(R.id.numberRingProgressBar);
                if (null == numberRingProgressBar) {
                    return;
                }
                numberRingProgressBar.setVisibility(View.GONE);
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBartwo = itemRoot.findViewById(R.id.numberRingProgressBar2);
                if (null == numberRingProgressBartwo) {
                    return;
                }
                numberRingProgressBartwo.setVisibility(View.GONE);
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBarthree = itemRoot.findViewById(R.id.numberRingProgressBar3);

                if (null == numberRingProgressBarthree) {
                    return;
                }
                numberRingProgressBarthree.setVisibility(View.GONE);
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBarFour = itemRoot.findViewById(R.id.numberRingProgressBar4);
                if (null == numberRingProgressBarFour) {
                    return;
                }
                numberRingProgressBarFour.setVisibility(View.GONE);
                break;
        }
    }

    //更新失败图标
    public void updateItemWhenFailed(String mPhotoType, int index) {
        // Hides the ring and shows the fail icon for photo index 1 to 4. An absent row is only
        // logged, other indexes are ignored, and the bean is not changed.
        ViewGroup itemRoot = (ViewGroup) getRecyclerView().findViewWithTag(mPhotoType);
        if (null == itemRoot) {
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }
        NumberRingProgressBar numberRingProgressBar;
        switch (index) {
            case 1:
                numberRingProgressBar = itemRoot.findViewById(R.id.numberRingProgressBar);
                ImageView ivFailOne = itemRoot.findViewById(R.id.ivFail);
                if (null == numberRingProgressBar) {

                    return;
                }
                numberRingProgressBar.setVisibility(View.GONE);
                ivFailOne.setVisibility(View.VISIBLE);
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBartwo = itemRoot.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFailTwo = itemRoot.findViewById(R.id.ivFail2);
                if (null == numberRingProgressBartwo) {

                    return;
                }
                numberRingProgressBartwo.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.VISIBLE);
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBarthree = itemRoot.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFailThree = itemRoot.findViewById(R.id.ivFail3);

                if (null == numberRingProgressBarthree) {

                    return;
                }
                numberRingProgressBarthree.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.VISIBLE);
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBarFour = itemRoot.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFailFour = itemRoot.findViewById(R.id.ivFail4);
                if (null == numberRingProgressBarFour) {

                    return;
                }
                numberRingProgressBarFour.setVisibility(View.GONE);
                ivFailFour.setVisibility(View.VISIBLE);
                break;
        }
    }
}
