/*
 * Connects BaoxianQueryActivity's annotated fields and its click handler to views found under a
 * root view, and undoes both in unbind. The constructor looks up each view and assigns it to the
 * matching activity field. For each of the seven clickable views it also installs a listener that
 * forwards to onViewClicked and keeps the view in a field of its own. unbind needs a live binding:
 * it clears every field it set and detaches those seven listeners, and a second call throws.
 */
package com.pelvatec.activity.identifyVin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class BaoxianQueryActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the binding as already
     * released.
     */
    private BaoxianQueryActivity target;

    /**
     * One field per clickable view, kept only so unbind can remove its listener. Four of these
     * views also fill an activity field; the other three are bound for clicks only.
     */
    private View view7f09062f;
    private View view7f090541;
    private View view7f090881;
    private View view7f090152;
    private View view7f090aa8;
    private View view7f0909c6;
    private View view7f090818;

    /**
     * Uses the window's decor view as the root, so every id must be present somewhere in the
     * activity's layout.
     */
    public BaoxianQueryActivity_ViewBinding(BaoxianQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaoxianQueryActivity_ViewBinding(final BaoxianQueryActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, naming the quoted field text, when an id is missing or the
        // view has another type. A layout change therefore shows up at binding time instead of
        // later as a null.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
        target.vinEdit = Utils.findRequiredViewAsType(source, R.id.vinEdit, "field 'vinEdit'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.lookSampleTv, "field 'lookSampleTv' and method 'onViewClicked'");
        target.lookSampleTv = Utils.castView(view, R.id.lookSampleTv, "field 'lookSampleTv'", TextView.class);
        view7f09062f = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so
        // a rapid double tap reaches onViewClicked once; onViewClicked then switches on the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.vipPriceTv, "field 'vipPriceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
        target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", RoundRelativeLayout.class);
        view7f090541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
        target.priceDescribeTv = Utils.findRequiredViewAsType(source, R.id.priceDescribeTv, "field 'priceDescribeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rightLayout, "field 'rightLayout' and method 'onViewClicked'");
        target.rightLayout = Utils.castView(view, R.id.rightLayout, "field 'rightLayout'", RoundRelativeLayout.class);
        view7f090881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ownerNameEdit = Utils.findRequiredViewAsType(source, R.id.owner_nameEdit, "field 'ownerNameEdit'", ClearEditText.class);
        target.idNoEdit = Utils.findRequiredViewAsType(source, R.id.id_noEdit, "field 'idNoEdit'", ClearEditText.class);
        target.carNoEdit = Utils.findRequiredViewAsType(source, R.id.car_noEdit, "field 'carNoEdit'", ClearEditText.class);
        target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.car_picIv, "field 'car_picIv' and method 'onViewClicked'");
        target.car_picIv = Utils.castView(view, R.id.car_picIv, "field 'car_picIv'", ImageView.class);
        view7f090152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are wired for clicks only, and the activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.toAgreeMentTv, "method 'onViewClicked'");
        view7f090aa8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shibieIv, "method 'onViewClicked'");
        view7f0909c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.queryTv, "method 'onViewClicked'");
        view7f090818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaoxianQueryActivity target = this.target;
        // Guards against a second unbind, which would otherwise work on a target that has already
        // been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references to the view tree.
        target.titleBarView = null;
        target.vinEdit = null;
        target.lookSampleTv = null;
        target.vipPriceTv = null;
        target.leftLayout = null;
        target.priceTv = null;
        target.priceDescribeTv = null;
        target.rightLayout = null;
        target.ownerNameEdit = null;
        target.idNoEdit = null;
        target.carNoEdit = null;
        target.title_rightTv = null;
        target.car_picIv = null;


        // Detaching each listener removes its reference to the activity, and nulling the field
        // then releases the view.
        view7f09062f.setOnClickListener(null);
        view7f09062f = null;
        view7f090541.setOnClickListener(null);
        view7f090541 = null;
        view7f090881.setOnClickListener(null);
        view7f090881 = null;
        view7f090152.setOnClickListener(null);
        view7f090152 = null;
        view7f090aa8.setOnClickListener(null);
        view7f090aa8 = null;
        view7f0909c6.setOnClickListener(null);
        view7f0909c6 = null;
        view7f090818.setOnClickListener(null);
        view7f090818 = null;
    }
}
