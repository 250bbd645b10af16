/*
 * Binds a list of GuarantorBean entries to editable rows, one per related person, and keeps each
 * bean in step with its inputs through one TextWatcher per field that writes typed text straight
 * back into the bean. convert rebuilds a row from its bean and swaps the watchers a recycled view
 * still carries for new ones bound to the current bean. Each row's root view is tagged with its
 * bean's id, and every other public method finds its row through that tag. So those methods only
 * reach rows attached to the RecyclerView and return without effect otherwise. setLogingData,
 * setCheckData and setFailData run a recognition cycle: lock the row and show placeholder text,
 * then fill in the recognized values or clear the fields. The three updateItem methods show upload
 * progress, completion or failure for one of four photo slots.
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
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.List;

/**
 * The watchers change the beans of the list given to the constructor in place, so whoever holds
 * those beans sees typed values without any save step.
 */
public class GuaranteeAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {
    /**
     * Compared with "2" in convert, where that value hides every delete button whatever the row
     * count. Must be non-null, since convert calls equals on it.
     */
    String  fragmentType;
    /**
     * These are shared by the whole adapter, not kept per row. setCheckData fills them only while
     * it sets the recognized row's name, so the name watcher copies them into that row's bean alone.
     */
    String mystarttime,myendtime;
    public GuaranteeAdapter(List<GuarantorBean> mData,String type) {
        super(R.layout.item_guarantee, mData);
        this.fragmentType=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GuarantorBean mGuarantorBean) {
        RelativeLayout rlInfoTitle=helper.getView(R.id.rlInfoTitle);
        TextView tvphone=helper.getView(R.id.tvphone);
        final ClearEditText cePhone=helper.getView(R.id.cePhone);
        TextView tvPosition=helper.getView(R.id.tvPosition);
        // getAdapterPosition is zero-based, so the first row is labelled 关联人1, the second 关联人2.
        int poString=helper.getAdapterPosition()+1;
        tvPosition.setText("关联人"+poString);
        ClearEditText ceArea=helper.getView(R.id.ceArea);

        final ClearEditText ceBankCard=helper.getView(R.id.ceBankCard);
        final ClearEditText ceIssuing=helper.getView(R.id.ceIssuing);
        LinearLayout llBook=helper.getView(R.id.llbook);
        TextView tvStart=helper.getView(R.id.tvStart);
        TextView tvend=helper.getView(R.id.tvend);
        // A null date shows as empty text.
        String start=mGuarantorBean.getIdcard_valid_starttime();
        String end= mGuarantorBean.getIdcard_valid_endtime();
        tvStart.setText(start);
        tvend.setText(end);
        // These child clicks, and the long clicks registered below, go to whatever item-child
        // listeners are set on the adapter.
        helper.addOnClickListener(R.id.rlPhoneIDPositive);
        helper.addOnClickListener(R.id.rlPhoneIDRetive);
        helper.addOnClickListener(R.id.rlBookPositive);
        helper.addOnClickListener(R.id.rlBookRetive);
        helper.addOnClickListener(R.id.lllongEffective);
        helper.addOnClickListener(R.id.llStart);
        helper.addOnClickListener(R.id.llend);
        TextView tvlongEffective=helper.getView(R.id.tvlongEffective);
        TextView tvIDTo=helper.getView(R.id.tvIDTo);
        LinearLayout llFormerName=helper.getView(R.id.llFormerName);
        // tvlongEffective shows the bean's user_relationship, and its container lllongEffective is
        // registered for child clicks above.
        tvlongEffective.setText(mGuarantorBean.getUser_relationship());
        TextView tvDelete=helper.getView(R.id.tvDelete);
        helper.addOnClickListener(R.id.tvDelete);
        // Visibility is only worked out at bind time. After a row is added or removed, the other
        // rows keep their old delete state until they are rebound.
        if(getData().size()==1){
            tvDelete.setVisibility(View.GONE);
        }else{
            tvDelete.setVisibility(View.VISIBLE);
        }
        if(fragmentType.equals("2")){
            tvDelete.setVisibility(View.GONE);
        }
        // When the flag is null or empty, llBook is shown, as for any value other than 1.
        if(!TextUtils.isEmpty(mGuarantorBean.getIs_electronic_sign())){

            if(mGuarantorBean.getIs_electronic_sign().equals("1")){
                llBook.setVisibility(View.GONE);

            }else{
                llBook.setVisibility(View.VISIBLE);
            }

        }else{
            llBook.setVisibility(View.VISIBLE);
        }
        // The tag holds the watcher from this view's last bind. It must be removed before setText,
        // because a recycled view's watcher still points at its previous bean, and setText would
        // copy this bean's mobile into that bean. The new watcher is added after setText, so
        // filling the field does not fire it.
        if (cePhone.getTag() instanceof TextWatcher) {
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
        }
        cePhone.setText(mGuarantorBean.getMobile());
        TextWatcher  phoneTextWatcher= new TextWatcher() {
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
        cePhone.addTextChangedListener(phoneTextWatcher);
        cePhone.setTag(phoneTextWatcher);
        ClearEditText ceName = helper.getView(R.id.ceName);
        // Same remove, set, add order as the phone field. Here it also keeps setCheckData's date
        // copy from landing in the bean that last used this view.
        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
        }
        ceName.setText(mGuarantorBean.getName());
        // Closes over this bean and this helper, so any dates it writes go to the row bound when
        // it was attached.
        TextWatcher mTextWatcher= new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setName(s.toString());
                // Only the name setText from setCheckData finds the recognized dates set, and it
                // copies them into this bean and its date views. It only does so when those dates
                // are non-empty.
                if((!TextUtils.isEmpty(mystarttime))){
                    mGuarantorBean.setIdcard_valid_starttime(mystarttime);
                    helper.setText(R.id.tvStart, mystarttime);
                }
                if((!TextUtils.isEmpty(myendtime))){
                    mGuarantorBean.setIdcard_valid_endtime(myendtime);
                    helper.setText(R.id.tvend, myendtime);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceName.addTextChangedListener(mTextWatcher);
        ceName.setTag(mTextWatcher);
        // Same pattern. setLogingData's placeholder and setCheckData's recognized number reach mID
        // through this watcher.
        ClearEditText ceID = helper.getView(R.id.ceID);
        if (ceID.getTag() instanceof TextWatcher) {
            ceID.removeTextChangedListener((TextWatcher) ceID.getTag());
        }
        ceID.setText(mGuarantorBean.getmID());
        TextWatcher mID= new TextWatcher() {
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
        ceID.addTextChangedListener(mID);
        ceID.setTag(mID);
        // The address watcher is also how setLogingData, setCheckData and setFailData change
        // family_address.
        if (ceArea.getTag() instanceof TextWatcher) {
            ceArea.removeTextChangedListener((TextWatcher) ceArea.getTag());
        }
        ceArea.setText(mGuarantorBean.getFamily_address());
        TextWatcher area= new TextWatcher() {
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
        ceArea.addTextChangedListener(area);
        ceArea.setTag(area);


        // The issuing-authority field takes setLogingData's placeholder, setCheckData's value and
        // setFailData's empty text through this watcher.
        if (ceIssuing.getTag() instanceof TextWatcher) {
            ceIssuing.removeTextChangedListener((TextWatcher) ceIssuing.getTag());
        }
        ceIssuing.setText(mGuarantorBean.getIssue_authority());
        TextWatcher issue= new TextWatcher() {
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
        ceIssuing.addTextChangedListener(issue);
        ceIssuing.setTag(issue);



        // The recognition methods never touch the bank card field, so only typing changes
        // bank_card_number.
        if (ceBankCard.getTag() instanceof TextWatcher) {
            ceBankCard.removeTextChangedListener((TextWatcher) ceBankCard.getTag());
        }
        ceBankCard.setText(mGuarantorBean.getBank_card_number());
        TextWatcher bankCard= new TextWatcher() {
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
        ceBankCard.addTextChangedListener(bankCard);
        ceBankCard.setTag(bankCard);



        // This is the lookup key for every tag-based method below. findViewWithTag compares with
        // equals, so a caller's tag must equal getId() in both type and value. A row not attached
        // to the RecyclerView is not found.
        helper.getView(R.id.rootView).setTag(mGuarantorBean.getId());
        //实名认证图片长按查看回调
        helper.addOnLongClickListener(R.id.rlPhoneIDPositive);
        helper.addOnLongClickListener(R.id.rlPhoneIDRetive);
        helper.addOnLongClickListener(R.id.rlBookPositive);
        helper.addOnLongClickListener(R.id.rlBookRetive);




        // In each of the four slots the photo is loaded in every listed state. Only the progress
        // ring and the fail icon differ.
        ImageView xcOne = helper.getView(R.id.xcOne);
        NumberRingProgressBar horizontalProgressBar_one = helper.getView(R.id.numberRingProgressBar);
        ImageView ivFailOne = helper.getView(R.id.ivFail);
        //图片状态：-1、0 显示进度，2 显示失败图标，1、-2 都隐藏
        switch (mGuarantorBean.status_one) {
            case -1:
            case 0:
                horizontalProgressBar_one.setVisibility(View.VISIBLE);
                ivFailOne.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case 2:
                horizontalProgressBar_one.setVisibility(View.GONE);
                ivFailOne.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case 1:
                horizontalProgressBar_one.setVisibility(View.GONE);
                ivFailOne.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case -2:
                horizontalProgressBar_one.setVisibility(View.GONE);
                ivFailOne.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
        }
        // Slot two uses the same mapping with status_two, numberRingProgressBar2 and ivFail2.
        ImageView xcTwo = helper.getView(R.id.xcTwo);
        NumberRingProgressBar horizontalProgressBar_two = helper.getView(R.id.numberRingProgressBar2);
        ImageView ivFailTwo = helper.getView(R.id.ivFail2);
        switch (mGuarantorBean.status_two) {
            case -1:
            case 0:
                horizontalProgressBar_two.setVisibility(View.VISIBLE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case 2:
                horizontalProgressBar_two.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case 1:
                horizontalProgressBar_two.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case -2:
                horizontalProgressBar_two.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
        }
        // Slot three follows the same mapping with status_three and the views suffixed 3.
        ImageView xcThree = helper.getView(R.id.xcThree);
        NumberRingProgressBar horizontalProgressBar_three = helper.getView(R.id.numberRingProgressBar3);
        ImageView ivFailThree = helper.getView(R.id.ivFail3);
        switch (mGuarantorBean.status_three) {
            case -1:
            case 0:
                horizontalProgressBar_three.setVisibility(View.VISIBLE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
            case 2:
                horizontalProgressBar_three.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
            case 1:
                horizontalProgressBar_three.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
            case -2:
                horizontalProgressBar_three.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
        }
        // Slot four's image view has id xcFout, paired with numberRingProgressBar4 and ivFail4.
        ImageView xcFour = helper.getView(R.id.xcFout);
        NumberRingProgressBar horizontalProgressBar_four = helper.getView(R.id.numberRingProgressBar4);
        ImageView ivFailFour = helper.getView(R.id.ivFail4);
        switch (mGuarantorBean.status_four) {
            case -1:
            case 0:
                horizontalProgressBar_four.setVisibility(View.VISIBLE);
                ivFailFour.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFour);
                break;
            case 2:
                horizontalProgressBar_four.setVisibility(View.GONE);
                ivFailFour.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFour);
                break;
            case 1:
                horizontalProgressBar_four.setVisibility(View.GONE);
                ivFailFour.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFour);
                break;
            case -2:
                horizontalProgressBar_four.setVisibility(View.GONE);
                ivFailFour.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFour);
                break;
        }

    }
    /**
     * Fills a row with recognized values. tag must equal the row's bean id, and every string
     * argument must be non-null, since equals is called on each. The two dates never touch their
     * views directly: they pass to the name watcher through mystarttime and myendtime.
     */
    public void setCheckData(String tag, String username, String userID, String eInfoAdress, String eidissue, String eIdstar, String eidend) {
        ViewGroup itemView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (itemView == null) {
            return;
        }
        // "--" in any argument becomes an empty string. For example, userID "--" clears the ID
        // field, and the ID watcher then stores "" as mID.
        if(userID.equals("--")){
            userID="";
        }
        if(username.equals("--")){
            username="";
        }
        if(eInfoAdress.equals("--")){
            eInfoAdress="";
        }
        if(eidissue.equals("--")){
            eidissue="";
        }

        if(eIdstar.equals("--")){
            eIdstar="";
        }
        if(eidend.equals("--")){
            eidend="";
        }

        // Both shared fields must be set before nameT.setText below, because that is where the
        // name watcher picks them up.
        mystarttime=eIdstar;
        // An end of 长期 is replaced by the fixed far date in the code, and that date is what the
        // name watcher writes into the bean and tvend. eIdstar gets no such mapping.
        if(eidend.equals("长期")){
            eidend="9999-12-30";
        }
        myendtime=eidend;
        ClearEditText idnumber = itemView.findViewById(R.id.ceID);
        // Undoes setLogingData's lock. setFocusable(true) alone does not make the view focusable
        // in touch mode again, hence the third call.
        idnumber.setFocusable(true);
        idnumber.setEnabled(true);
        idnumber.setFocusableInTouchMode(true);
        // Passes through the ID watcher, replacing the placeholder that setLogingData left in mID.
        idnumber.setText(userID);
        ClearEditText nameT = itemView.findViewById(R.id.ceName);
        // Fires the name watcher, which stores username and copies each non-empty date into the
        // bean and its view. Example: eIdstar "--" has become "", so the start date keeps its old
        // value, while an end date that is set is still applied.
        nameT.setText(username);
        // Cleared right after the name is set, so later typing in any name field does not reapply
        // the dates. Moving these lines above nameT.setText would stop the dates from being
        // applied at all.
        mystarttime=null;
        myendtime=null;
        nameT.setFocusable(true);
        nameT.setEnabled(true);
        nameT.setFocusableInTouchMode(true);

        ClearEditText addressT = itemView.findViewById(R.id.ceArea);
        addressT.setFocusable(true);
        addressT.setEnabled(true);
        addressT.setFocusableInTouchMode(true);
        // The address and issuing authority below reach the bean through their own watchers in the
        // same way.
        addressT.setText(eInfoAdress);

        ClearEditText issueT = itemView.findViewById(R.id.ceIssuing);
        issueT.setText(eidissue);
        issueT.setFocusable(true);
        issueT.setEnabled(true);
        issueT.setFocusableInTouchMode(true);
        // Re-enables the date click areas that setLogingData disabled, so their child clicks fire
        // again.
        LinearLayout llStart=itemView.findViewById(R.id.llStart);
        llStart.setEnabled(true);
        LinearLayout llend=itemView.findViewById(R.id.llend);
        llend.setEnabled(true);

    }
    //识别失败，清空并恢复可编辑

    public void setFailData(String tag) {
        // A row that is not attached is skipped, and its bean keeps whatever placeholder text
        // setLogingData wrote into it.
        ViewGroup itemView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (itemView == null) {
            return;
        }
        ClearEditText idnumber = itemView.findViewById(R.id.ceID);
        // Restores all three flags, as setCheckData does, since setLogingData's
        // setFocusable(false) also removed touch-mode focus.
        idnumber.setFocusable(true);
        idnumber.setEnabled(true);
        idnumber.setFocusableInTouchMode(true);
        // Clearing the views also clears the bean fields through their watchers. mystarttime and
        // myendtime are cleared once setCheckData has applied them, so the dates are left as they are.
        idnumber.setText("");
        ClearEditText nameT = itemView.findViewById(R.id.ceName);
        nameT.setText("");
        nameT.setFocusable(true);
        nameT.setEnabled(true);
        nameT.setFocusableInTouchMode(true);

        ClearEditText addressT = itemView.findViewById(R.id.ceArea);
        addressT.setFocusable(true);
        addressT.setEnabled(true);
        addressT.setFocusableInTouchMode(true);
        addressT.setText("");

        ClearEditText issueT = itemView.findViewById(R.id.ceIssuing);

        issueT.setText("");
        issueT.setFocusable(true);
        issueT.setEnabled(true);
        issueT.setFocusableInTouchMode(true);
        // Only the date click areas are re-enabled here. tvStart and tvend keep their text.
        LinearLayout llStart=itemView.findViewById(R.id.llStart);
        llStart.setEnabled(true);
        LinearLayout llend=itemView.findViewById(R.id.llend);
        llend.setEnabled(true);
    }
    //识别中，显示提示并锁定输入
    public void setLogingData(String tag) {
        // Each setText below passes through the field's watcher. So mID, name, family_address and
        // issue_authority hold the placeholder text until setCheckData or setFailData replaces it.
        ViewGroup itemView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (itemView == null) {
            return;
        }
        ClearEditText idnumber = itemView.findViewById(R.id.ceID);
        // Only focus is removed here and the inputs stay enabled. setFocusable(false) also drops
        // touch-mode focus, which is why the unlocking methods set both again.
        idnumber.setFocusable(false);
        idnumber.setText("正在识别...");
        ClearEditText nameT = itemView.findViewById(R.id.ceName);
        nameT.setText("正在识别...");
        nameT.setFocusable(false);

        ClearEditText addressT = itemView.findViewById(R.id.ceArea);
        addressT.setFocusable(false);
        addressT.setText("正在识别...");

        ClearEditText issueT = itemView.findViewById(R.id.ceIssuing);
        issueT.setText("正在识别...");
        issueT.setFocusable(false);
        // The date areas are disabled rather than made unfocusable, so tapping them performs no
        // click while recognition runs.
        LinearLayout llStart=itemView.findViewById(R.id.llStart);
        llStart.setEnabled(false);
        LinearLayout llend=itemView.findViewById(R.id.llend);
        llend.setEnabled(false);
    }

    public void updateItemWhenUploading(int progress, String index, int position) {
        // index is the row tag (the bean id) and position picks photo slot 1 to 4. Any other
        // position does nothing.
        ViewGroup itemView = (ViewGroup) getRecyclerView().findViewWithTag(index);
        if (itemView == null) {
            return;
        }
        // Only views change here, not status_one to status_four. If convert rebinds this row, it
        // draws from those fields and the progress shown here is lost.
        switch (position) {
            case 1:
                NumberRingProgressBar horizontalProgressBar_one = itemView.findViewById(R.id.numberRingProgressBar);
                ImageView ivFailOne = itemView.findViewById(R.id.ivFail);
                if (horizontalProgressBar_one != null) {
                    horizontalProgressBar_one.setVisibility(View.VISIBLE);
                    // Showing the ring and hiding the fail icon together means a retry after a
                    // failure replaces the icon with progress.
                    horizontalProgressBar_one.updateProgress(progress);
                    ivFailOne.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar horizontalProgressBar_two = itemView.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFailTwo = itemView.findViewById(R.id.ivFail2);
                if (horizontalProgressBar_two != null) {
                    horizontalProgressBar_two.setVisibility(View.VISIBLE);
                    horizontalProgressBar_two.updateProgress(progress);
                    ivFailTwo.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar horizontalProgressBar_three = itemView.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFailThree = itemView.findViewById(R.id.ivFail3);
                if (horizontalProgressBar_three != null) {
                    horizontalProgressBar_three.setVisibility(View.VISIBLE);
                    horizontalProgressBar_three.updateProgress(progress);
                    ivFailThree.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar horizontalProgressBar_four = itemView.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFailFour = itemView.findViewById(R.id.ivFail4);
                if (horizontalProgressBar_four != null) {
                    horizontalProgressBar_four.setVisibility(View.VISIBLE);
                    horizontalProgressBar_four.updateProgress(progress);
                    ivFailFour.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * 更新item状态 成功之后
     *
     * @param position item对应的tag
     * @param status   1 2 3 4 分别是4个图片位置
     */
    public void updateItemWhenFinished(String position, int status) {
        // Hides only the ring. The fail icon and the bean's status field are left as they are.
        ViewGroup itemView = (ViewGroup) getRecyclerView().findViewWithTag(position);
        if (itemView == null) {
            return;
        }
        // A status other than 1 to 4 matches no case and changes nothing.
        switch (status) {
            case 1:
                NumberRingProgressBar horizontalProgressBar_one = itemView.findViewById(R.id.numberRingProgressBar);
                if (horizontalProgressBar_one != null) {
                    horizontalProgressBar_one.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar horizontalProgressBar_two = itemView.findViewById(R.id.numberRingProgressBar2);
                if (horizontalProgressBar_two != null) {
                    horizontalProgressBar_two.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar horizontalProgressBar_three = itemView.findViewById(R.id.numberRingProgressBar3);
                if (horizontalProgressBar_three != null) {
                    horizontalProgressBar_three.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar horizontalProgressBar_four = itemView.findViewById(R.id.numberRingProgressBar4);
                if (horizontalProgressBar_four != null) {
                    horizontalProgressBar_four.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 更新item状态 失败之后
     *
     * @param position item对应的tag
     * @param status   1 2 3 4 分别是4个图片位置
     */
    public void updateItemWhenFailed(String position, int status) {
        // Mirrors the uploading path: the ring is hidden and the fail icon shown. Like the other
        // update methods, it leaves the bean's status fields unchanged.
        ViewGroup itemView = (ViewGroup) getRecyclerView().findViewWithTag(position);
        if (itemView == null) {
            return;
        }
        // The fail icon is only shown when the ring is found, since both changes sit inside the
        // same null check.
        switch (status) {
            case 1:
                NumberRingProgressBar horizontalProgressBar_one = itemView.findViewById(R.id.numberRingProgressBar);
                ImageView ivFailOne = itemView.findViewById(R.id.ivFail);
                if (horizontalProgressBar_one != null) {
                    horizontalProgressBar_one.setVisibility(View.GONE);
                    ivFailOne.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                NumberRingProgressBar horizontalProgressBar_two = itemView.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFailTwo = itemView.findViewById(R.id.ivFail2);
                if (horizontalProgressBar_two != null) {
                    horizontalProgressBar_two.setVisibility(View.GONE);
                    ivFailTwo.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                NumberRingProgressBar horizontalProgressBar_three = itemView.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFailThree = itemView.findViewById(R.id.ivFail3);
                if (horizontalProgressBar_three != null) {
                    horizontalProgressBar_three.setVisibility(View.GONE);
                    ivFailThree.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                NumberRingProgressBar horizontalProgressBar_four = itemView.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFailFour = itemView.findViewById(R.id.ivFail4);
                if (horizontalProgressBar_four != null) {
                    horizontalProgressBar_four.setVisibility(View.GONE);
                    ivFailFour.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
