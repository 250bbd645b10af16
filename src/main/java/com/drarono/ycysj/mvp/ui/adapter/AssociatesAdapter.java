/*
 * Shows a list of guarantors, each row with phone, name and ID inputs and three photo slots whose
 * upload state drives a progress ring or a failure icon. convert binds a GuarantorBean to a
 * recycled row and writes every edit straight back into that bean, so the adapter's data list
 * holds the form's state. Each row's root view is tagged with the bean's id; the set and update
 * methods take that tag, find the row currently on screen and change its views directly without
 * rebinding. A change made only through them is lost when the row is bound again, since convert
 * redraws the slots from the bean's status fields.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.text.Editable;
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
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.List;

public class AssociatesAdapter extends BaseQuickAdapter<GuarantorBean,BaseViewHolder> {
    String fragmentType;


    /**
     * Every row uses the item_guarantee layout; data is the list whose beans the rows edit in
     * place.
     */
    public AssociatesAdapter(List<GuarantorBean> data, String fragmentType) {
        super(R.layout.item_guarantee, data);
        this.fragmentType=fragmentType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final  GuarantorBean mGuarantorBean) {

        RelativeLayout rlInfoTitle =  helper.getView(R.id.rlInfoTitle);
        TextView tvphone =  helper.getView(R.id.tvphone);
        ClearEditText cePhone = helper.getView(R.id.cePhone);

        TextView tvPosition =  helper.getView(R.id.tvPosition);
        // getAdapterPosition is zero-based, so the first row reads 担保人1 and the second 担保人2.
        tvPosition.setText("担保人" + (helper.getAdapterPosition() + 1));
        // Taps on the photo slots, the ID validity fields and the delete button, and long presses
        // on the three photo slots, are passed to the child click and long-click listeners the
        // caller sets on this adapter.
        helper.addOnClickListener(R.id.rlPhoneIDPositive);
        helper.addOnClickListener(R.id.rlPhoneIDRetive);
        helper.addOnClickListener(R.id.rlBookPositive);
        helper.addOnClickListener(R.id.llytIDTo);
        helper.addOnClickListener(R.id.lllongEffective);


        LinearLayout llytIDTo = helper.getView(R.id.llytIDTo);
        TextView tvlongEffective = helper.getView(R.id.tvlongEffective);
        TextView tvIDTo =  helper.getView(R.id.tvIDTo);
        LinearLayout llFormerName =  helper.getView(R.id.llFormerName);

        TextView tvDelete =  helper.getView(R.id.tvDelete);
        helper.addOnClickListener(R.id.tvDelete);
        // Delete is hidden while only one guarantor is listed, so the last row can't be removed
        // from itself; with two or more rows every row shows it.
        if(getData().size()==1){
            tvDelete.setVisibility(View.GONE);
        }else {
            tvDelete.setVisibility(View.VISIBLE);

        }


        // Rows are recycled, so a watcher left on this field by an earlier bind still writes into
        // the previous bean; it is removed before setText, otherwise filling in this bean's number
        // would overwrite the old bean's mobile.
        if(cePhone.getTag() instanceof TextWatcher){
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
        }
        cePhone.setText(mGuarantorBean.getMobile());
        TextWatcher watcher=new TextWatcher() {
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
        // The new watcher is attached after setText so the initial fill doesn't run it, and kept
        // in the view's tag so the next bind can find and remove it.
        cePhone.addTextChangedListener(watcher);   //监听
        cePhone.setTag(watcher);


        // The name and ID fields follow the same remove, set, attach and tag order as the phone
        // field, writing into the bean's name and mID.
        ClearEditText  ceName = helper.getView(R.id.ceName);
        if(ceName.getTag() instanceof TextWatcher){
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
        }
        ceName.setText(mGuarantorBean.getName());
        TextWatcher watcher1=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceName.addTextChangedListener(watcher1);   //监听
        ceName.setTag(watcher1);

        ClearEditText  ceID = helper.getView(R.id.ceID);
        if(ceID.getTag() instanceof TextWatcher){
            ceID.removeTextChangedListener((TextWatcher) ceID.getTag());
        }
        ceID.setText(mGuarantorBean.getmID());
        TextWatcher watcher2=new TextWatcher() {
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
        ceID.addTextChangedListener(watcher2);   //监听
        ceID.setTag(watcher2);
        // setCheckData, setFailData, setLogingData and the three update methods find rows through
        // this tag with findViewWithTag, which returns the first match, so ids must differ between
        // rows on screen.
        helper.getView(R.id.rootView).setTag(mGuarantorBean.getId());

        helper.addOnLongClickListener(R.id.rlPhoneIDPositive);
        helper.addOnLongClickListener(R.id.rlPhoneIDRetive);
        helper.addOnLongClickListener(R.id.rlBookPositive);

        ImageView xcone =  helper.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar =  helper.getView(R.id.numberRingProgressBar);
        ImageView ivFaill =helper.getView(R.id.ivFail);
        // status_one picks the first slot's indicators: -1 and 0 show the progress ring, 1 and -2
        // hide both indicators, and 2 shows the failure icon. Each listed case loads getPhotoOne;
        // any other value leaves the row's indicators and image as its last bind set them.
        switch (mGuarantorBean.status_one){
            case -1:
            case 0:
                numberRingProgressBar.setVisibility(View.VISIBLE);
                ivFaill.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,mGuarantorBean.getPhotoOne(),xcone);
                break;
            case 1:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFaill.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,mGuarantorBean.getPhotoOne(),xcone);
                break;
            case 2:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFaill.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext,mGuarantorBean.getPhotoOne(),xcone);
                break;
            case -2:
                //-2已经上传成功的
                numberRingProgressBar.setVisibility(View.GONE);
                ivFaill.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,mGuarantorBean.getPhotoOne(),xcone);
                break;
        }




        // The second and third slots repeat the same mapping with status_two and getPhotoTwo, and
        // status_three and getPhotoThree.
        ImageView xcTwo =  helper.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBar2 = helper.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 =helper.getView(R.id.ivFail2);
        switch (mGuarantorBean.status_two){
            case -1:
            case 0:
                numberRingProgressBar2.setVisibility(View.VISIBLE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,mGuarantorBean.getPhotoTwo(),xcTwo);
                break;
            case 1:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,mGuarantorBean.getPhotoTwo(),xcTwo);
                break;
            case 2:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext,mGuarantorBean.getPhotoTwo(),xcTwo);
                break;
            case -2:
                //-2已经上传成功的
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,mGuarantorBean.getPhotoTwo(),xcTwo);
                break;
        }

        ImageView xcThree =  helper.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBar3 =  helper.getView(R.id.numberRingProgressBar3);
        ImageView ivFail3 =helper.getView(R.id.ivFail3);
        switch (mGuarantorBean.status_three){
            case -1:
            case 0:
                numberRingProgressBar3.setVisibility(View.VISIBLE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,mGuarantorBean.getPhotoThree(),xcThree);
                break;
            case 1:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,mGuarantorBean.getPhotoThree(),xcThree);
                break;
            case 2:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext,mGuarantorBean.getPhotoThree(),xcThree);
                break;
            case -2:
                //-2已经上传成功的
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext,mGuarantorBean.getPhotoThree(),xcThree);
                break;
        }



    }


    //上传成功之后设置数据
    public void setCheckData(String tag,String name,String id) {
        // Fills in the recognized name and ID and makes both fields editable again, undoing
        // setLogingData. setText runs the row's watchers, so the bean last bound to that row
        // receives the same name and ID.
        View item =  getRecyclerView().findViewWithTag(tag);
        // A null result means the row is not attached to the RecyclerView at the moment, for
        // example scrolled off; the call then changes nothing.
        if(item==null){
            return;
        }
        ClearEditText ceID = item.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText(id);

        ClearEditText ceName = item.findViewById(R.id.ceName);
        ceName.setText(name);
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

    }

    /**
     * Clears name and ID and re-enables both fields after a failed recognition; through the
     * watchers the bound bean's name and ID become empty as well.
     */
    public void setFailData(String tag){
        View item =getRecyclerView().findViewWithTag(tag);
        if(item==null){
            return;
        }
        ClearEditText ceID =  item.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText("");

        ClearEditText ceName =  item.findViewById(R.id.ceName);
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

    }

    /**
     * Puts the 正在识别... placeholder in both fields and makes them unfocusable while recognition
     * runs; setCheckData or setFailData turns focus back on. The fields stay enabled, and the
     * watchers copy the placeholder into the bean's name and ID until one of those calls replaces
     * it.
     */
    public void setLogingData(String tag) {

        View item =  getRecyclerView().findViewWithTag(tag);
        if(item==null){
            return;
        }
        ClearEditText  ceID =  item.findViewById(R.id.ceID);
        ceID.setFocusable(false);
        ceID.setText("正在识别...");

        ClearEditText ceName = item.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);

    }

    /**
     * index 1, 2 or 3 selects the photo slot and any other value changes nothing; progress goes to
     * updateProgress unchanged, and the failure icon is hidden so a retried upload no longer shows
     * it.
     */
    public void updateItemWhenUploading(int progress, String tag, int index) {
        View item = getRecyclerView().findViewWithTag(tag);
        if(item==null){
            return;
        }
        switch (index){
            case 1:
                NumberRingProgressBar numberRingProgressBar =  item.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = item.findViewById(R.id.ivFail);
                if(numberRingProgressBar!=null){
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    numberRingProgressBar.updateProgress(progress);
                    ivFail.setVisibility(View.GONE);

                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = item.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 =  item.findViewById(R.id.ivFail2);
                if(numberRingProgressBar2!=null){
                    numberRingProgressBar2.setVisibility(View.VISIBLE);
                    numberRingProgressBar2.updateProgress(progress);
                    ivFail2.setVisibility(View.GONE);

                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 =  item.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 =  item.findViewById(R.id.ivFail3);
                if(numberRingProgressBar3!=null){
                    numberRingProgressBar3.setVisibility(View.VISIBLE);
                    numberRingProgressBar3.updateProgress(progress);
                    ivFail3.setVisibility(View.GONE);

                }
                break;
        }
    }

    /**
     * Only hides the slot's progress ring; the failure icon and the image stay as they are.
     */
    public void updateItemWhenFinished(String tag, int index) {
        View item =getRecyclerView().findViewWithTag(tag);
        if(item==null){
            return;
        }
        switch (index){
            case 1:
                NumberRingProgressBar numberRingProgressBar = (NumberRingProgressBar)item.findViewById(R.id.numberRingProgressBar);
                if(numberRingProgressBar!=null){
                    numberRingProgressBar.setVisibility(View.GONE);

                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = (NumberRingProgressBar)item.findViewById(R.id.numberRingProgressBar2);
                if(numberRingProgressBar2!=null){
                    numberRingProgressBar2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = (NumberRingProgressBar)item.findViewById(R.id.numberRingProgressBar3);
                if(numberRingProgressBar3!=null){
                    numberRingProgressBar3.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Swaps the slot's progress ring for its failure icon. For a row that isn't on screen it only
     * logs and returns, and the icon shows after a later bind only if the bean's status for that
     * slot is 2.
     */
    public void updateItemWhenFailed(String tag, int index) {
        View item = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if(item==null){
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }
        switch (index){
            case 1:
                NumberRingProgressBar numberRingProgressBar =  item.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = item.findViewById(R.id.ivFail);
                if(numberRingProgressBar!=null){
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = item.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = item.findViewById(R.id.ivFail2);
                if(numberRingProgressBar2!=null){
                    numberRingProgressBar2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = item.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = item.findViewById(R.id.ivFail3);
                if(numberRingProgressBar3!=null){
                    numberRingProgressBar3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
