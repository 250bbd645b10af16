package com.pelvatec.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

/**
 * An amount field: digits with at most one decimal point and two decimals. Typed or set text that
 * does not fit is cut to what does, e.g. "12.345" becomes "12.34".
 */
public class DecimalEditText extends AppCompatEditText {

    private static final Pattern AMOUNT = Pattern.compile("\\d*(\\.\\d{0,2})?");

    public DecimalEditText(Context context) {
        super(context);
        init();
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new AmountFilter()});
    }

    private static class AmountFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String prefix = dest.subSequence(0, dstart).toString();
            String suffix = dest.subSequence(dend, dest.length()).toString();
            String inserted = source.subSequence(start, end).toString();
            if (AMOUNT.matcher(prefix + inserted + suffix).matches()) {
                return null;
            }
            // keep the inserted characters that still leave a valid amount, in order
            StringBuilder kept = new StringBuilder();
            for (int i = 0; i < inserted.length(); i++) {
                char c = inserted.charAt(i);
                if (AMOUNT.matcher(prefix + kept + c + suffix).matches()) {
                    kept.append(c);
                }
            }
            return kept.toString();
        }
    }
}
