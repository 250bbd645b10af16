/*
 * The dialog's texts and cancelable flag are stored in the fragment's arguments, which the
 * framework restores when it recreates the fragment. The click listeners are plain fields and are
 * not restored, so after recreation each button only closes the dialog. onCreateView builds the
 * whole view in code. onStart then makes the window transparent and 80% of the screen width, so
 * only the rounded white card shows.
 */
package com.pelvatec.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.drarono.ycysj.R;

/**
 * A notice with a title, a text and one or two buttons, shown with
 * show(getSupportFragmentManager(), dialog.getTag()). A button without a listener closes the
 * dialog; a listener that is set must dismiss() it itself.
 */
public class CommonNoticeDialog extends DialogFragment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_LEFT = "leftText";
    private static final String KEY_RIGHT = "rightText";
    private static final String KEY_CANCELABLE = "cancelable";

    /**
     * A null listener makes its button close the dialog instead.
     */
    private View.OnClickListener onLeftClickListener;
    private View.OnClickListener onRightClickListener;

    /**
     * Two buttons: leftText closes the dialog, rightText calls rightListener.
     */
    public static CommonNoticeDialog createDialog(String title, String content, String leftText, String rightText,
                                                  View.OnClickListener rightListener) {
        // The left listener is null, so the left button just closes the dialog.
        return createDialog(title, content, leftText, rightText, null, rightListener);
    }

    public static CommonNoticeDialog createDialog(String title, String content, String leftText, String rightText,
                                                  View.OnClickListener leftListener, View.OnClickListener rightListener) {
        CommonNoticeDialog dialog = newInstance(title, content, leftText, rightText, true);
        dialog.onLeftClickListener = leftListener;
        dialog.onRightClickListener = rightListener;
        return dialog;
    }

    /**
     * One button, buttonText, which closes the dialog until setOnRightClickListener sets what it
     * does. cancelable lets back and a tap outside close the dialog too.
     */
    public static CommonNoticeDialog createDialog(String title, String content, String buttonText, boolean cancelable) {
        // leftText is null, so onCreateView builds no left button or divider, and the right button
        // takes the whole row.
        return newInstance(title, content, null, buttonText, cancelable);
    }

    private static CommonNoticeDialog newInstance(String title, String content, String leftText, String rightText,
                                                  boolean cancelable) {
        CommonNoticeDialog dialog = new CommonNoticeDialog();
        // The values are kept in arguments rather than fields so they survive recreation of the
        // fragment.
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_CONTENT, content);
        bundle.putString(KEY_LEFT, leftText);
        bundle.putString(KEY_RIGHT, rightText);
        bundle.putBoolean(KEY_CANCELABLE, cancelable);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnRightClickListener(View.OnClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Without arguments the dialog is cancelable; the two-button factory always passes true.
        setCancelable(getArguments() == null || getArguments().getBoolean(KEY_CANCELABLE, true));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Missing arguments give an empty bundle, so every text reads as null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String title = args.getString(KEY_TITLE);
        String content = args.getString(KEY_CONTENT);
        String leftText = args.getString(KEY_LEFT);
        String rightText = args.getString(KEY_RIGHT);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        // A null or empty title adds no title view, so the content text sits at the top of the
        // card.
        if (!TextUtils.isEmpty(title)) {
            TextView titleTv = new TextView(getContext());
            titleTv.setText(title);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleTv.setTextColor(Color.parseColor("#333333"));
            titleTv.setTypeface(Typeface.DEFAULT_BOLD);
            titleTv.setGravity(Gravity.CENTER);
            titleTv.setPadding(dp(20), dp(20), dp(20), 0);
            root.addView(titleTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView contentTv = new TextView(getContext());
        contentTv.setText(content);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentTv.setTextColor(Color.parseColor("#666666"));
        contentTv.setGravity(Gravity.CENTER);
        contentTv.setPadding(dp(20), dp(16), dp(20), dp(20));
        root.addView(contentTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A 1 px horizontal line separates the text from the row of buttons.
        root.addView(divider(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // The left button and its vertical divider are added only for non-empty left text. The
        // right button is always added.
        if (!TextUtils.isEmpty(leftText)) {
            TextView leftTv = button(leftText, Color.parseColor("#999999"));
            leftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLeftClickListener != null) {
                        onLeftClickListener.onClick(v);
                    } else {
                        dismiss();
                    }
                }
            });
            // A width of 0 with weight 1 shares the row equally between the buttons; a lone right
            // button fills it.
            buttons.addView(leftTv, new LinearLayout.LayoutParams(0, dp(48), 1));
            buttons.addView(divider(), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        TextView rightTv = button(rightText, ContextCompat.getColor(requireContext(), R.color.color_theme));
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightClickListener != null) {
                    onRightClickListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        buttons.addView(rightTv, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog or window there is nothing to size, so the defaults stay.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // A transparent window background keeps the framework's default frame from showing around
        // the rounded corners.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: a screen 1080 px wide gives a dialog 864 px wide.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private TextView button(String text, int color) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private View divider() {
        View view = new View(getContext());
        view.setBackgroundColor(Color.parseColor("#EEEEEE"));
        return view;
    }

    private int dp(float value) {
        // Converts dp to whole pixels by truncation: dp(8) at density 2.0 gives 16 px, and dp(0.5)
        // at density 1.5 gives 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
