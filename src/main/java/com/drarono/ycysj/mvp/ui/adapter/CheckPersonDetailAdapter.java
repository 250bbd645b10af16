/*
 * Binds each guarantor bean to a row of editable identity fields and four photo slots, and lets
 * callers push recognition and upload results into a bound row afterwards. convert writes the bean
 * into the views and attaches text watchers that copy every edit back into that same bean, so the
 * beans are the data the caller later reads. The other public methods find a row by the id stored
 * as its root view's tag and change only views. Bean fields change only through the watchers,
 * which fire as those views' text is set. setCheckData and the name watcher share two adapter-wide
 * date fields, which must be filled before the name is set and cleared after it.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Each row uses the item_check_person_detail layout; taps and long presses on the child ids
 * registered in convert are reported through the base adapter's child listeners.
 */
public class CheckPersonDetailAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {
    /**
     * Dates being applied by setCheckData. They are held once for the whole adapter, not per
     * row. The name watcher copies them into the row whose name text changes, so they must be
     * assigned before ceName's text is set and cleared right after.
     */
    String mystarttime;
    /**
     * Holds the expiry date with the long-term marker already turned into 9999-12-30; it is null
     * by default and again after every setCheckData call.
     */
    String myendtime;

    public CheckPersonDetailAdapter(List<GuarantorBean> data) {
        super(R.layout.item_check_person_detail, data);
    }

    /**
     * Runs for every row bound, including recycled views, so anything a row shows must be set here
     * from the bean or it keeps the previous item's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, GuarantorBean item) {
        TextView tvphone = helper.getView(R.id.tvphone);
        ClearEditText edphone = helper.getView(R.id.cePhone);
        ClearEditText edArea = helper.getView(R.id.ceArea);
        ClearEditText edBankCard = helper.getView(R.id.ceBankCard);
        ClearEditText edIssuing = helper.getView(R.id.ceIssuing);

        // These rl ids are the tap targets of the four photo slots and the ll ids are tappable
        // rows; what a tap does is decided by whoever listens on the adapter.
        helper.addOnClickListener(R.id.rlPhoneIDPositive);
        helper.addOnClickListener(R.id.rlPhoneIDRetive);
        helper.addOnClickListener(R.id.rlBookPositive);
        helper.addOnClickListener(R.id.rlBookRetive);
        helper.addOnClickListener(R.id.lllongEffective);
        helper.addOnClickListener(R.id.llStart);
        helper.addOnClickListener(R.id.llend);

        TextView tvlongEffective = helper.getView(R.id.tvlongEffective);
        TextView tvIDTo = helper.getView(R.id.tvIDTo);
        LinearLayout llFormerName = helper.getView(R.id.llFormerName);

        tvlongEffective.setText(item.getUser_relationship());
        // Views are recycled, so the watcher left by an earlier bind must be removed first;
        // otherwise setting this item's text would fire it and write into the earlier bean, and
        // later edits would update both beans.
        if (edphone.getTag() instanceof TextWatcher) {
            edphone.removeTextChangedListener((TextWatcher) edphone.getTag());
        }
        // The text is set before the new watcher is attached, so filling the view does not call
        // setMobile back on the same item.
        edphone.setText(item.getMobile());
        // Each change copies the whole current text into the bean; beforeTextChanged and
        // afterTextChanged do nothing.
        TextWatcher phoneWather = new TextWatcher() {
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
        edphone.addTextChangedListener(phoneWather);
        // The watcher is kept in the view's tag so the next bind of this recycled view can find
        // and remove it.
        edphone.setTag(phoneWather);


        ClearEditText edName = helper.getView(R.id.ceName);
        if (edName.getTag() instanceof TextWatcher) {
            edName.removeTextChangedListener((TextWatcher) edName.getTag());
        }
        // As with the phone field, the name is set before the watcher is attached, so binding
        // never runs the date copy in the watcher.
        edName.setText(item.getName());
        TextWatcher nameWather = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Besides storing the name, this watcher is how setCheckData writes recognised
                // dates: while setCheckData sets ceName's text, the staged dates are filled and
                // are copied into the bean and the tvStart and tvend labels. A null or empty date
                // is skipped, so a recognised "--" leaves the bean's existing date as it was.
                item.setName(s.toString());
                if (!TextUtils.isEmpty(mystarttime)) {
                    item.setIdcard_valid_starttime(mystarttime);
                    helper.setText(R.id.tvStart, mystarttime);
                }
                if (!TextUtils.isEmpty(myendtime)) {
                    item.setIdcard_valid_endtime(myendtime);
                    helper.setText(R.id.tvend, myendtime);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edName.addTextChangedListener(nameWather);
        edName.setTag(nameWather);

        ClearEditText edID = helper.getView(R.id.ceID);
        if (edID.getTag() instanceof TextWatcher) {
            edID.removeTextChangedListener((TextWatcher) edID.getTag());
        }
        edID.setText(item.getmID());
        TextWatcher idWather = new TextWatcher() {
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
        edID.addTextChangedListener(idWather);
        edID.setTag(idWather);


        if (edArea.getTag() instanceof TextWatcher) {
            edArea.removeTextChangedListener((TextWatcher) edArea.getTag());
        }
        edArea.setText(item.getFamily_address());
        TextWatcher areaWather = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setFamily_address(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edArea.addTextChangedListener(areaWather);
        edArea.setTag(areaWather);

        if (edIssuing.getTag() instanceof TextWatcher) {
            edIssuing.removeTextChangedListener((TextWatcher) edIssuing.getTag());
        }
        edIssuing.setText(item.getIssue_authority());
        TextWatcher adressWather = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setIssue_authority(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edIssuing.addTextChangedListener(adressWather);
        edIssuing.setTag(adressWather);

        // The date labels have no watcher, so they are cleared explicitly when the bean has no
        // date; otherwise a recycled row would keep the previous item's dates.
        if (!TextUtils.isEmpty(item.getIdcard_valid_starttime())) {
            helper.setText(R.id.tvStart, item.getIdcard_valid_starttime());
        } else {
            helper.setText(R.id.tvStart, "");
        }
        if (!TextUtils.isEmpty(item.getIdcard_valid_endtime())) {
            helper.setText(R.id.tvend, item.getIdcard_valid_endtime());
        } else {
            helper.setText(R.id.tvend, "");
        }

        if (edBankCard.getTag() instanceof TextWatcher) {
            edBankCard.removeTextChangedListener((TextWatcher) edBankCard.getTag());
        }
        // A null or empty card number becomes an empty string so the recycled field is cleared.
        if (!TextUtils.isEmpty(item.getBank_card_number())) {
            edBankCard.setText(item.getBank_card_number());
        } else {
            edBankCard.setText("");
        }
        TextWatcher bankCardWather = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setBank_card_number(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edBankCard.addTextChangedListener(bankCardWather);
        edBankCard.setTag(bankCardWather);

        //根据返回的ID 识别
        helper.getView(R.id.rootView).setTag(item.getId());
        // The root view tag set just above is what setCheckData, setFailData, setLogingData and
        // the upload methods look up with findViewWithTag. Long presses on the four photo slots go
        // to the base adapter's child long-click listener.
        helper.addOnLongClickListener(R.id.rlPhoneIDPositive);
        helper.addOnLongClickListener(R.id.rlPhoneIDRetive);
        helper.addOnLongClickListener(R.id.rlBookPositive);
        helper.addOnLongClickListener(R.id.rlBookRetive);


        ImageView xcOne = helper.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
        ImageView ivFail = helper.getView(R.id.ivFail);
        // Slot one takes its state from the public status_one field: -2 and 1 hide both the ring
        // and the fail icon, -1 and 0 show the ring, and 2 shows the fail icon. Every listed case
        // reloads photoOne through GlideUtils; any other value matches no case and leaves the
        // slot's views as the last bind left them. The same mapping repeats for the other three
        // slots.
        switch (item.status_one) {
            case -2:
                //啥都不显示
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), xcOne);
                break;
            case -1:
            case 0://显示进度条
                numberRingProgressBar.setVisibility(View.VISIBLE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), xcOne);
                break;
            case 1://隐藏进度条
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), xcOne);
                break;
            case 2://中断显示
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoOne(), xcOne);
                break;
        }
        // Slot two pairs status_two with photoTwo and the views whose ids end in 2.
        ImageView xcTwo = helper.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBar2 = helper.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 = helper.getView(R.id.ivFail2);
        switch (item.status_two) {
            case -2:
                //啥都不显示
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), xcTwo);
                break;
            case -1:
            case 0://显示进度条
                numberRingProgressBar2.setVisibility(View.VISIBLE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), xcTwo);
                break;
            case 1://隐藏进度条
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), xcTwo);
                break;
            case 2://中断显示
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoTwo(), xcTwo);
                break;
        }
        // Slot three pairs status_three with photoThree and the views whose ids end in 3.
        ImageView xcThree = helper.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBar3 = helper.getView(R.id.numberRingProgressBar3);
        ImageView ivFail3 = helper.getView(R.id.ivFail3);
        switch (item.status_three) {
            case -2:
                //啥都不显示
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), xcThree);
                break;
            case -1:
            case 0://显示进度条
                numberRingProgressBar3.setVisibility(View.VISIBLE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), xcThree);
                break;
            case 1://隐藏进度条
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), xcThree);
                break;
            case 2://中断显示
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoThree(), xcThree);
                break;
        }
        // Slot four pairs status_four with photoFour and the views whose ids end in 4.
        ImageView xcFout = helper.getView(R.id.xcFout);
        NumberRingProgressBar numberRingProgressBar4 = helper.getView(R.id.numberRingProgressBar4);
        ImageView ivFail4 = helper.getView(R.id.ivFail4);
        switch (item.status_four) {
            case -2:
                //啥都不显示
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), xcFout);
                break;
            case -1:
            case 0://显示进度条
                numberRingProgressBar4.setVisibility(View.VISIBLE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), xcFout);
                break;
            case 1://隐藏进度条
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), xcFout);
                break;
            case 2://中断显示
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, item.getPhotoFour(), xcFout);
                break;
        }
    }

    /**
     * Pushes a recognition result into the row whose root tag equals id. Every string argument is
     * compared with equals, so each must be non-null. The fields are filled with setText and their
     * watchers copy the values into the bound bean, so if the row is not on screen nothing
     * changes, the bean included.
     */
    public void setCheckData(String id, String name, String idNum, String area, String issuing, String registerTime, String expireTime) {
        // findViewWithTag searches only views currently in the RecyclerView, so a row that has
        // scrolled away, or whose view was rebound to another item, gives null.
        ViewGroup viewById = (ViewGroup) getRecyclerView().findViewWithTag(id);
        if (viewById == null) return;

        // "--" stands for a field that was not recognised; for example a name of "--" becomes "",
        // which empties both the name field and the bean's name.
        if (idNum.equals("--")) {
            idNum = "";
        }
        if (name.equals("--")) {
            name = "";
        }
        if (area.equals("--")) {
            area = "";
        }
        if (issuing.equals("--")) {
            issuing = "";
        }

        if (registerTime.equals("--")) {
            registerTime = "";
        }
        if (expireTime.equals("--")) {
            expireTime = "";
        }

        // Dates must be staged here because the date labels have no watcher of their own; they
        // reach the bean only through the name watcher.
        mystarttime = registerTime;
        // Example: an expireTime of "长期" stages "9999-12-30", any other value is staged as it is,
        // and "--" was already turned into "", which the watcher then skips.
        if (expireTime.equals("长期")) {
            myendtime = "9999-12-30";
        } else {
            myendtime = expireTime;
        }

        ClearEditText ceID = viewById.findViewById(R.id.ceID);
        // setLogingData turned focusability off, and on Android setFocusable(false) also clears
        // focusable-in-touch-mode, so both flags are turned back on here along with enabled.
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        // setText fires the ID watcher, which stores idNum in the bean.
        ceID.setText(idNum);

        ClearEditText ceName = viewById.findViewById(R.id.ceName);
        // Setting the name fires the name watcher while the staged dates are set, which writes
        // them into the bean and into the tvStart and tvend labels.
        ceName.setText(name);
        // Cleared at once because every row's name watcher reads these adapter-wide fields: if
        // they stayed set, a name later typed in any row would also stamp these dates onto that
        // row.
        mystarttime = null;
        myendtime = null;
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

        ClearEditText ceArea = viewById.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText(area);
        ClearEditText ceIssuing = viewById.findViewById(R.id.ceIssuing);
        ceIssuing.setText(issuing);
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);

        // The date rows were disabled by setLogingData and become tappable again.
        LinearLayout llStart = viewById.findViewById(R.id.llStart);
        llStart.setEnabled(true);
        LinearLayout llend = viewById.findViewById(R.id.llend);
        llend.setEnabled(true);
    }

    /**
     * Resets a row after a failed recognition. The four text fields are emptied, and their
     * watchers write empty strings into the bean's ID, name, address and issuing fields. Editing
     * is then turned back on in the same way as in setCheckData. Dates and phone are left alone,
     * and because the staged dates are null here, the name watcher does not touch them. The call
     * returns silently when the row is not on screen.
     */
    public void setFailData(String id) {
        ViewGroup viewById = (ViewGroup) getRecyclerView().findViewWithTag(id);
        if (viewById == null) return;
        ClearEditText ceID = viewById.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText("");

        ClearEditText ceName = viewById.findViewById(R.id.ceName);
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

        ClearEditText ceArea = viewById.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText("");
        ClearEditText ceIssuing = viewById.findViewById(R.id.ceIssuing);
        ceIssuing.setText("");
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);

        LinearLayout llStart = viewById.findViewById(R.id.llStart);
        llStart.setEnabled(true);
        LinearLayout llend = viewById.findViewById(R.id.llend);
        llend.setEnabled(true);
    }

    /**
     * 设置正在识别的状态
     *
     * @param id
     */
    public void setLogingData(String id) {
        // The placeholder is written with setText, so the watchers also copy it into the bean's
        // ID, name, address and issuing fields until setCheckData or setFailData replaces it. Only
        // focusability is turned off for the text fields, while the two date rows are disabled.
        ViewGroup viewById = (ViewGroup) getRecyclerView().findViewWithTag(id);
        if (viewById == null) return;
        ClearEditText ceID = viewById.findViewById(R.id.ceID);
        ceID.setFocusable(false);
        ceID.setText("正在识别...");

        ClearEditText ceName = viewById.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);

        ClearEditText ceArea = viewById.findViewById(R.id.ceArea);
        ceArea.setFocusable(false);
        ceArea.setText("正在识别...");
        ClearEditText ceIssuing = viewById.findViewById(R.id.ceIssuing);
        ceIssuing.setText("正在识别...");
        ceIssuing.setFocusable(false);

        LinearLayout llStart = viewById.findViewById(R.id.llStart);
        llStart.setEnabled(false);
        LinearLayout llend = viewById.findViewById(R.id.llend);
        llend.setEnabled(false);
    }

    /**
     * Shows upload progress on one photo slot of a row: operation 1 to 4 picks the ring and fail
     * icon with the matching suffix, and any other value does nothing. Only views change, not the
     * bean's status fields, so a later convert redraws the slot from whatever status the caller
     * stored. bytesWritten is passed as it is to updateProgress.
     */
    public void updateItemWhenUploading(int bytesWritten, String id, int operation) {
        ViewGroup viewById = (ViewGroup) getRecyclerView().findViewWithTag(id);
        if (viewById == null) return;
        switch (operation) {
            case 1: {
                NumberRingProgressBar numberRingProgressBar = viewById.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = viewById.findViewById(R.id.ivFail);
                if (numberRingProgressBar!=null){
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    numberRingProgressBar.updateProgress(bytesWritten);
                    // The fail icon is hidden so that a retry after a failure shows only the ring.
                    ivFail.setVisibility(View.GONE);
                }

            }
            break;
            case 2: {
                NumberRingProgressBar numberRingProgressBar2 = viewById.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = viewById.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.VISIBLE);
                    numberRingProgressBar2.updateProgress(bytesWritten);
                    ivFail2.setVisibility(View.GONE);
                }
            }
            break;
            case 3: {
                NumberRingProgressBar numberRingProgressBar3 = viewById.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = viewById.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.VISIBLE);
                    numberRingProgressBar3.updateProgress(bytesWritten);
                    ivFail3.setVisibility(View.GONE);
                }
            }
            break;
            case 4: {
                NumberRingProgressBar numberRingProgressBar4 = viewById.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = viewById.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.VISIBLE);
                    numberRingProgressBar4.updateProgress(bytesWritten);
                    ivFail4.setVisibility(View.GONE);
                }
            }
            break;
        }
    }


    /**
     * Hides the ring of slot operatin (1 to 4) once its upload ends; the fail icon is not touched,
     * and any other value or an off-screen row does nothing.
     */
    public void updateItemWhenFinished(String id, int operatin) {
        ViewGroup viewById = (ViewGroup) getRecyclerView().findViewWithTag(id);
        if (viewById == null) return;
        switch (operatin) {
            case 1: {
                NumberRingProgressBar numberRingProgressBar = viewById.findViewById(R.id.numberRingProgressBar);
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.GONE);
                }
            }
            break;
            case 2: {
                NumberRingProgressBar numberRingProgressBar2 = viewById.findViewById(R.id.numberRingProgressBar2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                }
            }
            break;
            case 3: {
                NumberRingProgressBar numberRingProgressBar3 = viewById.findViewById(R.id.numberRingProgressBar3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                }
            }
            break;
            case 4: {
                NumberRingProgressBar numberRingProgressBar4 = viewById.findViewById(R.id.numberRingProgressBar4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                }
            }
            break;
        }
    }

    /**
     * Swaps the ring for the fail icon on slot 1 to 4; any other operation value, or a row that is
     * not on screen, leaves the views unchanged.
     */
    public void updateItemWhenFailed(String id, int operation) {
        ViewGroup viewById = (ViewGroup) getRecyclerView().findViewWithTag(id);
        if (viewById == null) return;
        switch (operation) {
            case 1: {
                NumberRingProgressBar numberRingProgressBar = viewById.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = viewById.findViewById(R.id.ivFail);
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 2: {
                NumberRingProgressBar numberRingProgressBar2 = viewById.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = viewById.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 3: {
                NumberRingProgressBar numberRingProgressBar3 = viewById.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = viewById.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 4: {
                NumberRingProgressBar numberRingProgressBar4 = viewById.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = viewById.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                    ivFail4.setVisibility(View.VISIBLE);
                }
            }
            break;
        }
    }

}
