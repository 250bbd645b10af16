/*
 * A popup menu of six rows, each forwarding a tap to its own method on one registered listener.
 * onCreate finds each row by id and attaches a handler that calls the listener only if one is set,
 * so a tap with no listener does nothing. The layout from getImplLayoutId must supply all six row
 * ids.
 */
package com.pelvatec.view.customerview.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.drarono.ycysj.R;

public class IndexAttachPopupAdd extends AttachPopupView1 {
    LinearLayout fbcyLayout;
    LinearLayout fbxcLayout;
    LinearLayout fbcsqLayout;
    LinearLayout msbcLayout;
    LinearLayout gzgzhLayout;
    LinearLayout jcsqLayout;


    /**
     * Read when a row is tapped rather than captured in onCreate, so it can be set, replaced or
     * cleared to null at any time before or after the popup is built.
     */
    private IClickListener mClickListener;

    public void setClickListener(IClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public IndexAttachPopupAdd(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Each lookup casts to LinearLayout, so the id must name a LinearLayout; a missing id
        // returns null and the following setOnClickListener call throws NullPointerException.
        fbcyLayout = (LinearLayout) findViewById(R.id.fbcyLayout);
        fbcyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This null check is repeated in every handler, since registering a listener is
                // optional.
                if (mClickListener != null) {
                    mClickListener.clickFBCY();
                }
            }
        });

        fbxcLayout = (LinearLayout) findViewById(R.id.fbxcLayout);
        fbxcLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.clickFBXC();
                }
            }
        });

        fbcsqLayout = (LinearLayout) findViewById(R.id.fbcsqLayout);
        fbcsqLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.clickFBCSQ();
                }
            }
        });

        msbcLayout = (LinearLayout) findViewById(R.id.msbcLayout);
        msbcLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.clickMSBC();
                }
            }
        });

        gzgzhLayout = (LinearLayout) findViewById(R.id.gzgzhLayout);
        gzgzhLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.clickGZZGH();
                }
            }
        });

        jcsqLayout = (LinearLayout) findViewById(R.id.jcsqLayout);
        jcsqLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.clickJCSQ();
                }
            }
        });
    }


    /**
     * One callback per row; an implementer must define all six even if it handles only some rows.
     */
    public interface IClickListener {
        void clickFBCY();

        void clickFBXC();

        void clickFBCSQ();

        void clickMSBC();

        void clickGZZGH();

        void clickJCSQ();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain the six ids looked up in onCreate.
        return R.layout.index_attach_popup_add;
    }
}
