/*
 * Holds an order number and an assurer number that start with fixed values and can be replaced
 * from two text fields. Tapping the text view copies each non-empty field into its value.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drarono.ycysj.R;

public class TestActivity extends AppCompatActivity {

    /**
     * Defaults kept until a tap supplies non-empty text.
     */
    String assurerNo = "D20103300";
    String orderNo = "BPA2101907000122";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icbcsign);

        final EditText et_orderNo = (EditText) this.findViewById(R.id.et_no);
        final EditText et_assurerNo = (EditText) this.findViewById(R.id.et_assurerNo);
        iv = (ImageView) this.findViewById(R.id.iv);
        mTextView = (TextView) this.findViewById(R.id.tv);

        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderNoStr = et_orderNo.getText().toString();
                // Empty input keeps the current value, so clearing a field and tapping leaves the
                // previous number in place.
                if (!TextUtils.isEmpty(orderNoStr)) {
                    orderNo = orderNoStr;
                }

                String assurerNoStr = et_assurerNo.getText().toString();
                if (!TextUtils.isEmpty(assurerNoStr)) {
                    assurerNo = assurerNoStr;
                }

            }


        });
    }

    /**
     * Assigned in onCreate from the activity_icbcsign layout.
     */
    ImageView iv;
    TextView mTextView;
}
