/*
 * Shows a full-width bottom popup whose text line displays the given phone number. Taps on the
 * number or on the cancel text go to one caller-supplied listener, which must tell them apart by
 * view. A touch released above the pop_layout block dismisses the popup.
 */
package com.pelvatec.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarono.ycysj.R;

public class CallPhonePopupWindow extends PopupWindow {

    TextView cancelBtn;
    TextView tv_real_back;
    private View mMenuView;

    public CallPhonePopupWindow(Context context, View.OnClickListener itemsOnClick, String tel) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own layout attributes are ignored and the width
        // and height set below apply.
        mMenuView = inflater.inflate(R.layout.popup_call_phone, null);

        tv_real_back = (TextView) mMenuView.findViewById(R.id.tv_real_back);
        cancelBtn = (TextView) mMenuView.findViewById(R.id.cancelBtn);
        tv_real_back.setText(tel);

        cancelBtn.setOnClickListener(itemsOnClick);
        tv_real_back.setOnClickListener(itemsOnClick);

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x4d000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                //判断是否点击到屏幕
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }

                // Returning true for ACTION_DOWN is what lets this listener receive the ACTION_UP
                // checked above.
                return true;
            }
        });

    }
}
