/*
 * Bottom-sheet dialog that shows one group of cities as toggleable tags. A label comes from the
 * first item's extraField2, and a select-all text appears unless type is 4. The "city" items from
 * the arguments are copied into a separate list, and toggles and select-all change only those
 * copies. clickSubmit receives the copies with the position argument and an all-selected flag.
 * initArguments must fill the list before initData builds the adapter. The left text closes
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

public class ChoiceCityDialog extends BaseDialog {
    /**
     * Read from the arguments; in this class it is only compared with 4, which hides select-all.
     */
    int type;


    /**
     * Working copies that the tags show and toggle and that submit returns.
     */
    ArrayList<ItemSelectInfo> arrayList = new ArrayList<>();
    /**
     * Items as passed in the arguments; read only while the copies are made.
     */
    ArrayList<ItemSelectInfo> mCityDatas;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.provinceTv)
    TextView provinceTv;
    @BindView(R.id.allSelectTv)
    TextView allSelectTv;


    private IClickListener mClickListener;
    TagAdapter adapter;

    public void setClickListener(IClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * Taken from the arguments and returned unchanged through clickSubmit.
     */
    int position;


    /**
     * Sizes the window after the dialog exists: full width, content height, pinned to the bottom,
     * with a transparent background.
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

    @Override
    protected int getLayoutId() {
        return R.layout.choice_city_dialog;
    }

    /**
     * Expects a "city" list in the arguments; position and type read as 0 when absent.
     */
    @Override
    protected void initArguments() {
        position = getArguments().getInt("position");
        type = getArguments().getInt("type");
        mCityDatas = getArguments().getParcelableArrayList("city");

        // Each item is rebuilt field by field instead of reused, so selection changes here leave
        // the argument list's items untouched. For example, two cities with the first preselected
        // yield two new objects, and the first is still selected.
        for (int i = 0; i < mCityDatas.size(); i++) {
            String id = mCityDatas.get(i).getId();
            String info = mCityDatas.get(i).getInfo();
            boolean select = mCityDatas.get(i).isSelect();
            int imgId = mCityDatas.get(i).getImgId();
            String right = mCityDatas.get(i).getRight();
            String extrafield1 = mCityDatas.get(i).getExtraField1();
            String extrafield2 = mCityDatas.get(i).getExtraField2();

            ItemSelectInfo cityData = new ItemSelectInfo();
            cityData.setId(id);
            cityData.setInfo(info);
            cityData.setSelect(select);
            cityData.setImgId(imgId);
            cityData.setRight(right);
            cityData.setExtraField1(extrafield1);
            cityData.setExtraField2(extrafield2);

            arrayList.add(cityData);
        }

    }

    @Override
    protected void initData() {
        // Assumes at least one city; the label text is the first item's extraField2.
        provinceTv.setText(arrayList.get(0).getExtraField2());
        // Type 4 hides select-all; any other value, including the default 0, shows it.
        allSelectTv.setVisibility(type == 4 ? View.GONE : View.VISIBLE);


        // The tag look follows isSelect() on the copy: theme colour when selected, grey stroke and
        // black text otherwise.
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
        // The lambda's position is the tapped tag's index and shadows the field. The tap flips
        // that copy and refreshes, and returning true marks it handled.
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            arrayList.get(position).setSelect(!arrayList.get(position).isSelect());
            adapter.notifyDataChanged();
            return true;
        });
        tagFlowLayout.setAdapter(adapter);

    }


    /**
     * One handler for the select-all, submit and left texts, split by view id.
     */
    @OnClick({R.id.allSelectTv, R.id.submitTv, R.id.leftTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allSelectTv:
                // Selects every copy, so hasSelectAll returns true on submit unless the user
                // toggles one off first.
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setSelect(true);
                    adapter.notifyDataChanged();
                }
                break;
            case R.id.leftTv:
                dismiss();
                break;
            // Submits the copies when a listener is set, then closes either way. For example, 4
            // cities all selected give hasSelectAll true, and 3 of 4 give false.
            case R.id.submitTv:
                if (mClickListener != null) {
                    mClickListener.clickSubmit(position, arrayList, hasSelectAll());
                }
                dismiss();
                break;
        }


    }

    /**
     * Stops at the first unselected copy; an empty list counts as all selected.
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

    /**
     * Same shape as the business-type callback but a separate type, so a listener written for one
     * dialog cannot be set on the other.
     */
    public interface IClickListener {
        void clickCancel();

        void clickSubmit(int position, ArrayList<ItemSelectInfo> arrayList, boolean hasSelectAll);
    }


}
