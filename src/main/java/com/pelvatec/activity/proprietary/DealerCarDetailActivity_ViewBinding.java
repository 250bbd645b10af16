/*
 * Binds the views of DealerCarDetailActivity's layout into the activity's fields, using
 * ButterKnife's Utils lookups, and sends taps on seven views to its one onViewClicked handler. The
 * constructor finds each id under a root view and casts it to the field's declared type. For each
 * clickable view it also keeps the view in a private field and attaches a debouncing listener.
 * unbind must be called once: it nulls every bound activity field and detaches the seven
 * listeners, and a second call throws.
 */
package com.pelvatec.activity.proprietary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;
import com.youth.banner.Banner;

public class DealerCarDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are written; unbind clears it so that a repeated unbind can be
     * detected.
     */
    private DealerCarDetailActivity target;

    /**
     * Clickable views kept apart from the activity's fields so unbind can still remove their
     * listeners after those fields are nulled; toCarParameterTv and djdbTv have no activity field,
     * so these are the only references to them.
     */
    private View toP2PTvView;
    private View toCallTvView;
    private View dockingTvView;
    private View jubaoLayoutView;
    private View djrzTvView;
    private View toCarParameterTvView;
    private View djdbTvView;

    /**
     * Uses the window's decor view as the search root, so every required id must already be in the
     * activity's current content when binding runs.
     */
    public DealerCarDetailActivity_ViewBinding(DealerCarDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root; each description string is the text Utils uses when a view
     * is missing or has another type, and either case fails during construction.
     */
    public DealerCarDetailActivity_ViewBinding(final DealerCarDetailActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Clickable views are first found as plain Views so one reference can be cast into the
        // activity field and also saved for listener removal; the description names both the field
        // and the method.
        View view = Utils.findRequiredView(source, R.id.toP2PTv, "field 'toP2PTv' and method 'onViewClicked'");
        target.toP2PTv = Utils.castView(view, R.id.toP2PTv, "field 'toP2PTv'", RoundTextView.class);
        toP2PTvView = view;
        // The debouncing listener suppresses repeated taps in quick succession, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each of the seven listeners calls the same handler with the tapped view, so
                // onViewClicked has to branch on the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toCallTv, "field 'toCallTv' and method 'onViewClicked'");
        target.toCallTv = Utils.castView(view, R.id.toCallTv, "field 'toCallTv'", RoundTextView.class);
        toCallTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
        target.indexTv = Utils.findRequiredViewAsType(source, R.id.indexTv, "field 'indexTv'", TextView.class);
        // These three ids come from com.drarono.yichsh.R, not from the imported R. Either way, the
        // view must exist under the root or binding fails.
        target.carNameTv = Utils.findRequiredViewAsType(source, com.drarono.yichsh.R.id.carNameTv, "field 'carNameTv'", TextView.class);
        target.carTagLayout = Utils.findRequiredViewAsType(source, R.id.carTagLayout, "field 'carTagLayout'", LinearLayout.class);
        target.carModelNameTv = Utils.findRequiredViewAsType(source, com.drarono.yichsh.R.id.carModelNameTv, "field 'carModelNameTv'", TextView.class);
        target.carPriceTv = Utils.findRequiredViewAsType(source, com.drarono.yichsh.R.id.carPriceTv, "field 'carPriceTv'", TextView.class);
        target.carGuidePriceTv = Utils.findRequiredViewAsType(source, R.id.car_guide_priceTv, "field 'carGuidePriceTv'", TextView.class);
        target.mileageTv = Utils.findRequiredViewAsType(source, R.id.mileageTv, "field 'mileageTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dockingTv, "field 'dockingTv' and method 'onViewClicked'");
        target.dockingTv = Utils.castView(view, R.id.dockingTv, "field 'dockingTv'", RoundTextView.class);
        dockingTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomLayout2 = Utils.findRequiredViewAsType(source, R.id.bottomLayout2, "field 'bottomLayout2'", LinearLayout.class);
        target.licensePlateTimeTv = Utils.findRequiredViewAsType(source, R.id.license_plate_timeTv, "field 'licensePlateTimeTv'", TextView.class);
        target.licensePlatAddressTv = Utils.findRequiredViewAsType(source, R.id.license_plat_addressTv, "field 'licensePlatAddressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.jubaoLayout, "field 'jubaoLayout' and method 'onViewClicked'");
        target.jubaoLayout = Utils.castView(view, R.id.jubaoLayout, "field 'jubaoLayout'", LinearLayout.class);
        jubaoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.secondCarConfigLayout2 = Utils.findRequiredViewAsType(source, R.id.secondCarConfigLayout2, "field 'secondCarConfigLayout2'", LinearLayout.class);
        target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.carTypeTv, "field 'carTypeTv'", TextView.class);
        target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootLinearLayout, "field 'rootLinearLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.djrzTv, "field 'djrzTv' and method 'onViewClicked'");
        // djrzTv is cast to a plain TextView, while the other clickable text fields are
        // RoundTextView; the layout's view must be a TextView or a subclass.
        target.djrzTv = Utils.castView(view, R.id.djrzTv, "field 'djrzTv'", TextView.class);
        djrzTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.djrzLayout = Utils.findRequiredViewAsType(source, R.id.djrzLayout, "field 'djrzLayout'", LinearLayout.class);
        target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
        target.pvTv = Utils.findRequiredViewAsType(source, R.id.pvTv, "field 'pvTv'", TextView.class);
        target.contract_numTv = Utils.findRequiredViewAsType(source, R.id.contract_numTv, "field 'contract_numTv'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // toCarParameterTv and djdbTv are bound only for clicks: the description names just the
        // method, and no activity field receives the view.
        view = Utils.findRequiredView(source, R.id.toCarParameterTv, "method 'onViewClicked'");
        toCarParameterTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.djdbTv, "method 'onViewClicked'");
        djdbTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and cleared before any field is touched, so a second call finds
        // null and throws at once.
        DealerCarDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, in the same order, so the activity stops holding
        // views after unbinding.
        target.viewPager = null;
        target.titleBarView = null;
        target.refreshLayout = null;
        target.toP2PTv = null;
        target.toCallTv = null;
        target.bottomLayout = null;
        target.listview = null;
        target.indexTv = null;
        target.carNameTv = null;
        target.carTagLayout = null;
        target.carModelNameTv = null;
        target.carPriceTv = null;
        target.carGuidePriceTv = null;
        target.mileageTv = null;
        target.dockingTv = null;
        target.bottomLayout2 = null;
        target.licensePlateTimeTv = null;
        target.licensePlatAddressTv = null;
        target.jubaoLayout = null;
        target.secondCarConfigLayout2 = null;
        target.carTypeTv = null;
        target.rootLinearLayout = null;
        target.recyclerView = null;
        target.djrzTv = null;
        target.djrzLayout = null;
        target.title_rightTv = null;
        target.pvTv = null;
        target.contract_numTv = null;
        target.banner = null;

        // Listeners are removed through the saved view references, because the matching activity
        // fields were nulled above; each reference is then dropped as well.
        toP2PTvView.setOnClickListener(null);
        toP2PTvView = null;
        toCallTvView.setOnClickListener(null);
        toCallTvView = null;
        dockingTvView.setOnClickListener(null);
        dockingTvView = null;
        jubaoLayoutView.setOnClickListener(null);
        jubaoLayoutView = null;
        djrzTvView.setOnClickListener(null);
        djrzTvView = null;
        toCarParameterTvView.setOnClickListener(null);
        toCarParameterTvView = null;
        djdbTvView.setOnClickListener(null);
        djdbTvView = null;
    }
}
