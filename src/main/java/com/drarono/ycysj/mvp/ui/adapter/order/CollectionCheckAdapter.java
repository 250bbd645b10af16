/*
 * Keeps a list of guarantor beans and their on-screen rows in step while the user types and while
 * recognition and photo uploads run elsewhere. convert fills each row from its bean and attaches
 * watchers that copy every edit of phone, name and ID back into that bean, so the bean list holds
 * the current input. Callers report upload progress through the public methods, passing the bean
 * id as tag. The upload methods change only the views of an attached row, so what a later bind
 * shows depends on the bean's status_one, status_two and status_three fields.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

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

/**
 * One row per guarantor, each with phone, name and ID fields and three photo slots. The public
 * update methods find a row by the tag set on rootView and, apart from setCheckData writing to the
 * bean, do nothing when that row is not currently attached.
 */
public class CollectionCheckAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {

    String fragmentType;

    /**
     * data becomes the adapter's list, which convert, setCheckData and the watchers read and
     * write.
     */
    public CollectionCheckAdapter(List<GuarantorBean> data, String fragmentType) {
        super(R.layout.item_single, data);
        this.fragmentType = fragmentType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GuarantorBean mGuarantorBean) {
        RelativeLayout rlInfoTitle = helper.getView(R.id.rlInfoTitle);
        TextView tvphone = helper.getView(R.id.tvphone);
        ClearEditText cePhone = helper.getView(R.id.cePhone);

        TextView tvPosition = helper.getView(R.id.tvPosition);
        // Position is zero-based, so the first row is labelled 担保人1 and the third 担保人3; the label
        // changes only when the row is bound again.
        int pos = helper.getAdapterPosition() + 1;
        tvPosition.setText("担保人" + pos);

        // These ids go to the base adapter's child-click listener, so the host tells the tapped
        // parts apart by view id and position.
        helper.addOnClickListener(R.id.rlPhoneIDPositive);
        helper.addOnClickListener(R.id.rlPhoneIDRetive);
        helper.addOnClickListener(R.id.rlBookPositive);
        helper.addOnClickListener(R.id.llytIDTo);
        helper.addOnClickListener(R.id.lllongEffective);

        LinearLayout llytIDTo = helper.getView(R.id.llytIDTo);
        TextView tvlongEffective = helper.getView(R.id.tvlongEffective);
        TextView tvIDTo = helper.getView(R.id.tvIDTo);

        LinearLayout llFormerName = helper.getView(R.id.llFormerName);
        TextView tvDelete = helper.getView(R.id.tvDelete);
        helper.addOnClickListener(R.id.tvDelete);
        // With a single guarantor the delete button is hidden, so the last row cannot be removed
        // through it.
        if (getData().size() == 1) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
        }

        // The old watcher is removed before setText; otherwise filling in this bean's mobile would
        // fire the watcher of the bean the recycled view showed before and overwrite that bean's
        // value.
        if (cePhone.getTag() instanceof TextWatcher) {
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());     //移除复用时留下的旧监听
        }
        cePhone.setText(mGuarantorBean.getMobile());
        //添加监听，更改bean中数据
        TextWatcher watcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change copies the whole field text into the bean, so no save step is
                // needed later.
                mGuarantorBean.setMobile(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // Added only after setText, so the initial fill does not write back; the tag keeps it for
        // removal at the next bind.
        cePhone.addTextChangedListener(watcher1);
        cePhone.setTag(watcher1);

        ClearEditText ceName = helper.getView(R.id.ceName);
        // Focus is turned back on here because setLogingData turns it off on whatever view shows
        // the row, and a recycled view would otherwise stay unfocusable.
        ceName.setFocusable(true);
        ceName.setFocusableInTouchMode(true);
        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());     //移除复用时留下的旧监听
        }
        // Same watcher swap as for the phone field, so edits land in the name of the bean now
        // bound.
        ceName.setText(mGuarantorBean.getName());
        //添加监听，更改bean中数据
        TextWatcher watcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mGuarantorBean.setName(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ceName.addTextChangedListener(watcher2);
        ceName.setTag(watcher2);

        ClearEditText ceID = helper.getView(R.id.ceID);
        // Same focus reset as for the name field, undoing setLogingData on reused views.
        ceID.setFocusable(true);
        ceID.setFocusableInTouchMode(true);
        if (ceID.getTag() instanceof TextWatcher) {
            ceID.removeTextChangedListener((TextWatcher) ceID.getTag());     //移除复用时留下的旧监听
        }
        // Same swap for the ID field, writing through setmID.
        ceID.setText(mGuarantorBean.getmID());
        //添加监听，更改bean中数据
        TextWatcher watcher3 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mGuarantorBean.setmID(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ceID.addTextChangedListener(watcher3);
        ceID.setTag(watcher3);


        View rootView = helper.getView(R.id.rootView);
        // The update methods find this row with findViewWithTag, which compares tags by equals, so
        // callers must pass the same id string as getId. The edit fields' tags hold watchers, so
        // they cannot match an id.
        rootView.setTag(mGuarantorBean.getId());

        // Long presses on the three photo slots also reach the base adapter's child listener.
        helper.addOnLongClickListener(R.id.rlPhoneIDPositive);
        helper.addOnLongClickListener(R.id.rlPhoneIDRetive);
        helper.addOnLongClickListener(R.id.rlBookPositive);

        //加载图片，按上传状态显示进度或失败图标
        ImageView xcOne = helper.getView(R.id.xcOne);
        NumberRingProgressBar pbStatusOne = helper.getView(R.id.numberRingProgressBar);
        ImageView ivFailOne = helper.getView(R.id.ivFail);
        // Status codes for photo one: -1 and 0 show the progress ring, 2 shows the fail icon, -2
        // and 1 hide both. Every listed case loads getPhotoOne; any other value loads nothing and
        // leaves both indicators as the recycled view had them.
        switch (mGuarantorBean.status_one) {
            case -2:
                pbStatusOne.setVisibility(View.GONE);
                ivFailOne.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case -1:
            case 0:
                pbStatusOne.setVisibility(View.VISIBLE);
                ivFailOne.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case 2:
                pbStatusOne.setVisibility(View.GONE);
                ivFailOne.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case 1:
                pbStatusOne.setVisibility(View.GONE);
                ivFailOne.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
        }
        ImageView xcTwo = helper.getView(R.id.xcTwo);
        NumberRingProgressBar pbStatusTwo = helper.getView(R.id.numberRingProgressBar2);
        ImageView ivFailTwo = helper.getView(R.id.ivFail2);
        // Same mapping as photo one, for status_two and the second ring and fail icon.
        switch (mGuarantorBean.status_two) {
            case -2:
                pbStatusTwo.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case -1:
            case 0:
                pbStatusTwo.setVisibility(View.VISIBLE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case 2:
                pbStatusTwo.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case 1:
                pbStatusTwo.setVisibility(View.GONE);
                ivFailTwo.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
        }

        ImageView bookPositive = helper.getView(R.id.xcThree);
        NumberRingProgressBar pbStatusThree = helper.getView(R.id.numberRingProgressBar3);
        ImageView ivFailThree = helper.getView(R.id.ivFail3);
        // Same mapping again for status_three, loading getPhotoThree into the xcThree slot.
        switch (mGuarantorBean.status_three) {
            case -2:
                pbStatusThree.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), bookPositive);
                break;
            case -1:
            case 0:
                pbStatusThree.setVisibility(View.VISIBLE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), bookPositive);
                break;
            case 2:
                pbStatusThree.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), bookPositive);
                break;
            case 1:
                pbStatusThree.setVisibility(View.GONE);
                ivFailThree.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), bookPositive);
                break;
        }
    }

    /**
     * Fills recognised name and ID into the row tagged with the bean id. If no attached row has
     * that tag, every bean whose id equals tag gets the values directly, and a null tag changes
     * none. Otherwise setText fires the row's watchers, which write the values into the bean, and
     * the fields are made editable again after setLogingData.
     */
    public void setCheckData(String tag, String name, String iD) {
        ViewGroup child = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (child == null) {
            for (GuarantorBean bean : getData()) {
                if (tag != null && tag.equals(bean.getId())) {
                    bean.setName(name);
                    bean.setmID(iD);
                }
            }
            return;
        }
        ClearEditText ceID = child.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText(iD);

        ClearEditText ceName = child.findViewById(R.id.ceName);
        ceName.setText(name);
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);
    }

    /**
     * Clears both fields and makes them editable again; the watchers then set the bean's name and
     * ID to empty strings. If the row is not attached, the bean keeps its values.
     */
    public void setFailData(String tag) {
        ViewGroup child = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (child == null) {
            return;
        }
        ClearEditText ceID = child.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText("");

        ClearEditText ceName = child.findViewById(R.id.ceName);
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);
    }

    /**
     * Shows a placeholder while recognition runs and stops focus on both fields. Because the
     * watchers are attached, the bean's name and ID become that placeholder text until
     * setCheckData or setFailData replaces it; a detached row's bean is left untouched.
     */
    public void setLogingData(String tag) {
        ViewGroup child = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (child == null) {
            return;
        }
        ClearEditText ceID = child.findViewById(R.id.ceID);
        ceID.setFocusable(false);
        ceID.setText("正在识别...");

        ClearEditText ceName = child.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);
    }

    /**
     * type 1, 2 or 3 selects the photo slot; other values change nothing. Shows that slot's ring
     * with the given progress and hides its fail icon, but does not touch the bean's status
     * fields, so a later bind draws from the bean again.
     */
    public void updateItemWhenUploading(int progress, String tag, int type) {
        ViewGroup child = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (child == null) {
            return;
        }

        switch (type) {
            case 1:
                NumberRingProgressBar pbStatus = child.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = child.findViewById(R.id.ivFail);
                if (pbStatus != null) {
                    pbStatus.setVisibility(View.VISIBLE);
                    pbStatus.updateProgress(progress);
                    ivFail.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar pbStatus2 = child.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = child.findViewById(R.id.ivFail2);
                if (pbStatus2 != null) {
                    pbStatus2.setVisibility(View.VISIBLE);
                    pbStatus2.updateProgress(progress);
                    ivFail2.setVisibility(View.GONE);
                }
                break;
            case 3:

                NumberRingProgressBar pbStatus3 = child.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = child.findViewById(R.id.ivFail3);
                if (pbStatus3 != null) {
                    pbStatus3.setVisibility(View.VISIBLE);
                    pbStatus3.updateProgress(progress);
                    ivFail3.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Hides only the slot's ring; the fail icon and image stay as they are.
     */
    public void updateItemWhenFinished(String tag, int type) {
        ViewGroup child = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (child == null)
            return;
        switch (type) {
            case 1:
                NumberRingProgressBar pbStatus = child.findViewById(R.id.numberRingProgressBar);
                if (pbStatus != null) {
                    pbStatus.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar pbStatus2 = child.findViewById(R.id.numberRingProgressBar2);
                if (pbStatus2 != null) {
                    pbStatus2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar pbStatus3 = child.findViewById(R.id.numberRingProgressBar3);
                if (pbStatus3 != null) {
                    pbStatus3.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Hides the ring and shows the fail icon for slot type; a detached row is only logged, and its
     * failure shows after a rebind only if the bean's status field says 2.
     */
    public void updateItemWhenFailed(String tag, int type) {
        ViewGroup child = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (child == null) {
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }
        switch (type) {
            case 1:
                NumberRingProgressBar pbStatus = child.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = child.findViewById(R.id.ivFail);
                if (pbStatus != null) {
                    pbStatus.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                NumberRingProgressBar pbStatus2 = child.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = child.findViewById(R.id.ivFail2);
                if (pbStatus2 != null) {
                    pbStatus2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                NumberRingProgressBar pbStatus3 = child.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = child.findViewById(R.id.ivFail3);
                if (pbStatus3 != null) {
                    pbStatus3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);

                }
                break;
        }
    }
}
