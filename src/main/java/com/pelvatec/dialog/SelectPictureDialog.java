/*
 * A bottom-anchored dialog offering camera, album, an optional third item and cancel. Labels can
 * be replaced through arguments, and the third row is hidden when its label is empty. Each tap
 * forwards to the optional IClickListener, then always dismisses.
 */
package com.pelvatec.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BaseDialog;
import com.drarono.ycysj.R;

public class SelectPictureDialog extends BaseDialog {

    @BindView(R.id.mine_add_pic_by_photo)
    TextView mine_add_pic_by_photo;
    @BindView(R.id.mine_add_pic_by_album)
    TextView mine_add_pic_by_album;
    /**
     * Optional labels read from arguments. All three stay null when no arguments are given.
     */
    String item0Str;
    String item1Str;
    @BindView(R.id.item3Tv)
    TextView item3Tv;
    String item2Str;
    @BindView(R.id.item3Line)
    View item3Line;

    private IClickListener mClickListener;

    public static SelectPictureDialog getInstance(FragmentManager fm) {
        SelectPictureDialog menuDialog = new SelectPictureDialog();
        menuDialog.show(fm, "SelectPictureDialog");
        return menuDialog;
    }

    public void setClickListener(IClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    protected void initArguments() {
        if (getArguments() != null) {
            item0Str = getArguments().getString("item0Str", "");
            item1Str = getArguments().getString("item1Str", "");
            item2Str = getArguments().getString("item2Str", "");
        }
    }

    @Override
    protected void initData() {
        // Labels change only when item0Str is non-null and item1Str is non-empty. Checking
        // item0Str first avoids calling isEmpty on a null item1Str when there are no arguments. If
        // this check fails, the layout's own texts and visibility are kept. For example, an
        // item2Str of "" hides both item3Tv and its divider line.
        if (item0Str != null && !item1Str.isEmpty()) {
            mine_add_pic_by_photo.setText(item0Str);
            mine_add_pic_by_album.setText(item1Str);
            item3Tv.setText(item2Str);
            item3Tv.setVisibility(item2Str.isEmpty()?View.GONE:View.VISIBLE);
            item3Line.setVisibility(!item2Str.isEmpty()?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window is full width, sized to its content, pinned to the bottom, with a transparent
        // background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        layoutParams.gravity = Gravity.BOTTOM;

        window.setAttributes(layoutParams);

        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * One method per row. Which method is called depends on the tapped view's id.
     */
    public interface IClickListener {
        void clickCamera();

        void clickAlbum();

        void clickItem3();

        void clickCancel();
    }

    /**
     * The listener is optional. dismiss() runs after any of the four taps, even when no listener
     * is set.
     */
    @OnClick({R.id.mine_add_pic_by_photo, R.id.mine_add_pic_by_album, R.id.item3Tv, R.id.mine_add_pic_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_add_pic_by_photo:
                if (mClickListener != null) {
                    mClickListener.clickCamera();
                }
                break;
            case R.id.mine_add_pic_by_album:
                if (mClickListener != null) {
                    mClickListener.clickAlbum();
                }
                break;
            case R.id.item3Tv:
                if (mClickListener != null) {
                    mClickListener.clickItem3();
                }
                break;
            case R.id.mine_add_pic_cancle:
                if (mClickListener != null) {
                    mClickListener.clickCancel();
                }
                break;
        }

        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choice_picture_layout;
    }

    @Override
    public void jumpToActivityForResult(Class<? extends BaseActivity> cls, Bundle bundle, int requestCode) {

    }

    @Override
    public void showLoadingDialog(String string) {
    }

}
