/*
 * Connects a DealerShopActivity to its inflated layout. The constructor looks up each required
 * view by id and assigns it to the activity's field. For four clickable views (the back layout,
 * the follow view and the two contact text views) it also installs a debouncing listener that
 * forwards to the activity's onViewClicked. Those four views are kept in this object's own fields,
 * so unbind can detach their listeners after nulling every view field on the activity. The
 * constructor must run after the activity's content view is set, and unbind may run only once.
 */
package com.pelvatec.activity.jpcs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.drarono.ycysj.R;

public class DealerShopActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private DealerShopActivity target;

    /**
     * Clickable views kept only so unbind can remove the listeners installed on them; each is
     * non-null from construction until unbind.
     */
    private View view7f09053e;
    private View view7f090454;
    private View view7f090abe;
    private View view7f090acb;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's current content hierarchy.
     */
    public DealerShopActivity_ViewBinding(DealerShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DealerShopActivity_ViewBinding(final DealerShopActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws an IllegalStateException naming the field from
        // the quoted description when the id is absent or the view has a different type, so a
        // layout change fails here rather than as a later NullPointerException.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
        View view;
        // For clickable views the raw View is looked up first, so the same instance can be cast
        // into the field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.leftBackLayout, "field 'leftBackLayout' and method 'onViewClicked'");
        target.leftBackLayout = Utils.castView(view, R.id.leftBackLayout, "field 'leftBackLayout'", RelativeLayout.class);
        view7f09053e = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // debounced. All four listeners route into the single onViewClicked, which tells the views
        // apart by the View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.indexTv = Utils.findRequiredViewAsType(source, R.id.indexTv, "field 'indexTv'", RoundTextView.class);
        target.nameRoundTv = Utils.findRequiredViewAsType(source, R.id.nameRoundTv, "field 'nameRoundTv'", RoundTextView.class);
        target.headIconIv = Utils.findRequiredViewAsType(source, R.id.headIconIv, "field 'headIconIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.is_followTv, "field 'isFollowTv' and method 'onViewClicked'");
        target.isFollowTv = Utils.castView(view, R.id.is_followTv, "field 'isFollowTv'", RoundTextView.class);
        view7f090454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.vipFlagIv = Utils.findRequiredViewAsType(source, R.id.vipFlagIv, "field 'vipFlagIv'", ImageView.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootLinearLayout, "field 'rootLinearLayout'", LinearLayout.class);
        target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tabViewPager, "field 'tabViewPager'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.person_certLayout = Utils.findRequiredViewAsType(source, R.id.person_certLayout, "field 'person_certLayout'", LinearLayout.class);
        target.company_certLayout = Utils.findRequiredViewAsType(source, R.id.company_certLayout, "field 'company_certLayout'", LinearLayout.class);
        target.senior_certLayout = Utils.findRequiredViewAsType(source, R.id.senior_certLayout, "field 'senior_certLayout'", LinearLayout.class);
        target.carShopNameTv = Utils.findRequiredViewAsType(source, R.id.carShopNameTv, "field 'carShopNameTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toP2PTv, "field 'toP2PTv' and method 'onViewClicked'");
        target.toP2PTv = Utils.castView(view, R.id.toP2PTv, "field 'toP2PTv'", TextView.class);
        view7f090abe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tocallTv, "field 'tocallTv' and method 'onViewClicked'");
        target.tocallTv = Utils.castView(view, R.id.tocallTv, "field 'tocallTv'", TextView.class);
        view7f090acb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local and clears the field before anything else, so a repeated call
        // throws instead of nulling fields a second time.
        DealerShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the views be released while the activity object lives on; any
        // activity code touching them afterwards sees null.
        target.viewPager = null;
        target.leftIcon = null;
        target.leftBackLayout = null;
        target.indexTv = null;
        target.nameRoundTv = null;
        target.headIconIv = null;
        target.isFollowTv = null;
        target.nameTv = null;
        target.vipFlagIv = null;
        target.slidingTabLayout = null;
        target.rootLinearLayout = null;
        target.tabViewPager = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.person_certLayout = null;
        target.company_certLayout = null;
        target.senior_certLayout = null;
        target.carShopNameTv = null;
        target.addressTv = null;
        target.toP2PTv = null;
        target.tocallTv = null;
        target.titleLayout = null;

        // Each listener holds a reference to target, so it is removed from its stored view before
        // that view reference is dropped.
        view7f09053e.setOnClickListener(null);
        view7f09053e = null;
        view7f090454.setOnClickListener(null);
        view7f090454 = null;
        view7f090abe.setOnClickListener(null);
        view7f090abe = null;
        view7f090acb.setOnClickListener(null);
        view7f090acb = null;
    }
}
