/*
 * A full-width popup with two options, both wired to the caller's listener, so the caller tells
 * them apart by view id. It is focusable and draws a semi-transparent backdrop. A finger lifted
 * above the pop_layout panel dismisses it.
 */
package com.pelvatec.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarono.ycysj.R;

public class SelectExitPopupWindow extends PopupWindow {

    private View mMenuView;
    TextView tv_real_back;
    TextView cancelBtn;

    public SelectExitPopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent, so the popup's size comes from setWidth and
        // setHeight below, not from the layout's root parameters.
        mMenuView = inflater.inflate(R.layout.popup_exit_select, null);
        tv_real_back = (TextView) mMenuView.findViewById(R.id.tv_real_back);
        cancelBtn = (TextView) mMenuView.findViewById(R.id.cancelBtn);
        //取消按钮
        cancelBtn.setOnClickListener(itemsOnClick);
        //设置按钮监听
        tv_real_back.setOnClickListener(itemsOnClick);
        /* 设置弹出窗口特征 */
        // 设置视图
        this.setContentView(this.mMenuView);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x4D000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // pop_layout's top and the touch y are both in mMenuView coordinates. For example,
                // with the panel top at 800, lifting at y = 300 dismisses and lifting at y = 900
                // does not. Only ACTION_UP counts, and returning true consumes every touch on the
                // root view.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

}
