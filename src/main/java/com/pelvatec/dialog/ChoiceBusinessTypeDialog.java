/*
 * Bottom sheet that lists business types as tags and lets the user toggle each one. Selected tags
 * get the theme colour for stroke and text; the others get a grey stroke and black text. initData
 * reads the list that initArguments stores, so it must run after it. Submit hands the list, the
 * position argument and an all-selected flag to the listener and then closes; the left text closes
 * without a callback.
 */
package com.pelvatec.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BaseDialog;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class ChoiceBusinessTypeDialog extends BaseDialog {

    /**
     * The empty default is replaced by the list read from the arguments in initArguments; the
     * adapter and the click handlers all read this field.
     */
    ArrayList<ItemSelectInfo> arrayList = new ArrayList<>();
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.provinceTv)
    TextView provinceTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.allSelectTv)
    TextView allSelectTv;


    private IClickListener mClickListener;
    TagAdapter adapter;

    public void setClickListener(IClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * Taken from the arguments and handed back unchanged in clickSubmit; the dialog reads it
     * nowhere else.
     */
    int position;


    /**
     * Runs on each start, after the dialog exists, so getDialog() is available. It makes the
     * window full width, only as tall as its content, pinned to the bottom, with a transparent
     * background.
     */
    @Override
    public void onStart() {
        super.onStart();

        //设置对话框大小
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BtoDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        //设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }


    /**
     * Expects "position" and "businesstype" in the arguments. A missing position reads as 0, and a
     * missing list comes back null and replaces the empty default.
     */
    @Override
    protected void initArguments() {
        position = getArguments().getInt("position");
        arrayList = getArguments().getParcelableArrayList("businesstype");
    }

    @Override
    protected void initData() {
        // The layout is the one the city dialog uses, so this dialog sets its own title and hides
        // the province label and the select-all text.
        titleTv.setText("业务类型");
        provinceTv.setVisibility(View.GONE);
        allSelectTv.setVisibility(View.GONE);


        // Each tag's look depends only on info.isSelect(), so a changed selection appears once the
        // adapter is notified.
        adapter = new TagAdapter<ItemSelectInfo>(arrayList) {
            @Override
            public View getView(FlowLayout parent, int position, ItemSelectInfo info) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.choice_city_flow_layout, tagFlowLayout, false);
                RoundTextView tv = view.findViewById(R.id.flow_tv);
                tv.setText(StringUtil.getString(info.getInfo()));
                tv.getDelegate().setStrokeColor(info.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.COLOR_CCCCCC));
                tv.setTextColor(info.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.black));
                return view;
            }
        };
        // The lambda's position shadows the field and is the index of the tapped tag. Each tap
        // flips that item and refreshes, so tapping tag 2 twice leaves it as it was. Returning
        // true marks the tap handled.
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            arrayList.get(position).setSelect(!arrayList.get(position).isSelect());
            adapter.notifyDataChanged();
            return true;
        });
        tagFlowLayout.setAdapter(adapter);

    }


    /**
     * One handler for the three views, split by view id.
     */
    @OnClick({R.id.allSelectTv, R.id.submitTv, R.id.leftTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allSelectTv:
                // Marks every item selected and refreshes. initData hides this view in this
                // dialog, so the branch runs only if the view is shown again.
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setSelect(true);
                    adapter.notifyDataChanged();
                }
                break;
            case R.id.leftTv:
                dismiss();
                break;
            // The listener is optional; without one, submit just closes the dialog. For example, 3
            // items with 2 selected report hasSelectAll as false.
            case R.id.submitTv:
                if (mClickListener != null) {
                    mClickListener.clickSubmit(position, arrayList, hasSelectAll());
                }
                dismiss();
                break;
        }


    }

    /**
     * Stops at the first unselected item; an empty list returns true.
     */
    private boolean hasSelectAll() {
        for (int i = 0; i < arrayList.size(); i++) {
            if (!arrayList.get(i).isSelect()) {
                return false;
            }
        }
        return true;
    }


    /**
     * Set through setClickListener. clickSubmit receives the position argument, the toggled list
     * and whether every item is selected.
     */
    public interface IClickListener {
        void clickCancel();

        void clickSubmit(int position, ArrayList<ItemSelectInfo> arrayList, boolean hasSelectAll);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choice_city_dialog;
    }

    /**
     * Left empty: this dialog shows no loading state.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    /**
     * Left empty: this dialog starts no activity for a result.
     */
    @Override
    public void jumpToActivityForResult(Class<? extends BaseActivity> t, Bundle bundle, int requestCode) {

    }

}
