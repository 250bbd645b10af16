/*
 * Shows a bottom-docked list picker. initData reads a "title" string and an "mDatas" parcelable
 * list from the fragment arguments, shows the title and fills the RecyclerView with one row per
 * ItemSelectInfo. Tapping a row passes that row's item to the listener set through
 * setClickListener. onStart makes the window full width and content height, docks it at the bottom
 * and clears its background.
 */
package com.pelvatec.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BaseDialog;
import com.drarono.ycysj.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class ChoiceItemDialog extends BaseDialog {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shows the dialog right away and returns it, so the caller can attach a listener afterwards;
     * the listener is only read when a row is tapped.
     */
    public static ChoiceItemDialog getInstance(FragmentManager manager) {
        ChoiceItemDialog dialog = new ChoiceItemDialog();
        dialog.show(manager, dialog.getTag());
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choice_item_dialog_layout;
    }

    @Override
    protected void initArguments() {
        Bundle arguments = getArguments();
    }

    @Override

    protected void initData() {
        // When the arguments carry no "title" key, this fixed default text is shown instead.
        String title = getArguments().getString("title", "联系业务员确认产品");
        titleTv.setText(title);
        ArrayList<ItemSelectInfo> mDatas = getArguments().getParcelableArrayList("mDatas");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The rows come straight from the "mDatas" argument list, so the list order is the display
        // order.
        recyclerView.setAdapter(new CommonAdapter<ItemSelectInfo>(mActivity, R.layout.choice_item_dialog_list_item, mDatas) {
            @Override
            protected void convert(ViewHolder holder, final ItemSelectInfo item, int position) {
                holder.setText(R.id.itemTv, item.getInfo());
                // The listener closes over the final item passed to this convert call, so a tap
                // reports the item bound to that row at that moment. The tap does nothing while no
                // listener is set.
                holder.setOnClickListener(R.id.itemTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.clickItem(item);
                        }
                    }
                });
            }
        });

    }

    @Override
    public void jumpToActivityForResult(Class<? extends BaseActivity> clazz, Bundle bundle,
                                        int requestCode) {

    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    /**
     * Only cancelTv is routed here, and it just dismisses; row taps go through the adapter
     * listener instead.
     */
    @OnClick(R.id.cancelTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelTv:
                dismiss();
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width plus content height, together with the BOTTOM gravity below, makes the dialog
        // read as a sheet along the bottom edge.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // A ColorDrawable with value 0 is fully transparent, so only the layout's own background
        // is drawn and the default dialog frame is not.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Null until setClickListener is called; row taps check for null before calling it.
     */
    private IClickListener mClickListener;

    public void setClickListener(IClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface IClickListener {
        void clickItem(ItemSelectInfo info);
    }
}
