/*
 * Binds the evaluation detail screen's views into EvaluationonDetailActivity. The two-argument
 * constructor finds each view by id under a root view and stores it in the matching activity
 * field. It also gives llrecord and btnSave click listeners that forward to the activity's
 * onViewClicked. unbind reverses this: it nulls every field and removes both listeners, and it may
 * run only once per binding. The one-argument constructor searches the activity window's decor
 * view, so the content view must already be set, or the required lookups throw.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.youth.banner.Banner;

public class EvaluationonDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private EvaluationonDetailActivity target;

  /**
   * Keeps the llrecord view so unbind can still remove its click listener after the activity's own
   * field has been nulled.
   */
  private View view7f090602;

  /**
   * Keeps the btnSave view for the same reason, so its listener can be removed in unbind.
   */
  private View view7f0900fc;

  /**
   * Uses the whole window as the search root, so any id in the activity's layout can be found.
   */
  public EvaluationonDetailActivity_ViewBinding(EvaluationonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source or the view is not of the
   * requested class; the quoted text names the field in that error message.
   */
  public EvaluationonDetailActivity_ViewBinding(final EvaluationonDetailActivity target,
      View source) {
    this.target = target;

    // Temporary holder, used only for the two clickable views, because each needs both a field
    // assignment and a listener.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvIDNumbertime = Utils.findRequiredViewAsType(source, R.id.tvIDNumbertime, "field 'tvIDNumbertime'", TextView.class);
    target.ceIDtime = Utils.findRequiredViewAsType(source, R.id.ceIDtime, "field 'ceIDtime'", ClearEditText.class);
    target.tvIDNumberendtime = Utils.findRequiredViewAsType(source, R.id.tvIDNumberendtime, "field 'tvIDNumberendtime'", TextView.class);
    target.ceIDendtime = Utils.findRequiredViewAsType(source, R.id.ceIDendtime, "field 'ceIDendtime'", ClearEditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
    target.tvrecord = Utils.findRequiredViewAsType(source, R.id.tvrecord, "field 'tvrecord'", TextView.class);
    // Looked up untyped first so the same View can be kept for the listener, then cast for the
    // field; a wrong type fails with the field-specific message.
    view = Utils.findRequiredView(source, R.id.llrecord, "field 'llrecord' and method 'onViewClicked'");
    target.llrecord = Utils.castView(view, R.id.llrecord, "field 'llrecord'", LinearLayout.class);
    view7f090602 = view;
    // The debouncing listener collapses rapid repeated clicks into a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // llrecord and btnSave both call the same onViewClicked, so the activity must tell them
        // apart by the clicked view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvrecorddetail = Utils.findRequiredViewAsType(source, R.id.tvrecorddetail, "field 'tvrecorddetail'", TextView.class);
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
    target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", ClearEditText.class);
    target.tvcompany = Utils.findRequiredViewAsType(source, R.id.tvcompany, "field 'tvcompany'", TextView.class);
    target.cecompany = Utils.findRequiredViewAsType(source, R.id.cecompany, "field 'cecompany'", ClearEditText.class);
    target.tvcartype = Utils.findRequiredViewAsType(source, R.id.tvcartype, "field 'tvcartype'", TextView.class);
    target.cecartype = Utils.findRequiredViewAsType(source, R.id.cecartype, "field 'cecartype'", ClearEditText.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);
    target.tvend = Utils.findRequiredViewAsType(source, R.id.tvend, "field 'tvend'", TextView.class);
    target.llend = Utils.findRequiredViewAsType(source, R.id.llend, "field 'llend'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.tvBankSelect = Utils.findRequiredViewAsType(source, R.id.tvBankSelect, "field 'tvBankSelect'", TextView.class);
    target.ivfico = Utils.findRequiredViewAsType(source, R.id.ivfico, "field 'ivfico'", ImageView.class);
    target.llBankSelect = Utils.findRequiredViewAsType(source, R.id.llBankSelect, "field 'llBankSelect'", LinearLayout.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.rlsalephone = Utils.findRequiredViewAsType(source, R.id.rlsalephone, "field 'rlsalephone'", RelativeLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    target.llCarType = Utils.findRequiredViewAsType(source, R.id.llCarType, "field 'llCarType'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.cePrice = Utils.findRequiredViewAsType(source, R.id.cePrice, "field 'cePrice'", ClearEditText.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.ceBankCard = Utils.findRequiredViewAsType(source, R.id.ceBankCard, "field 'ceBankCard'", ClearEditText.class);
    target.tvcredit = Utils.findRequiredViewAsType(source, R.id.tvcredit, "field 'tvcredit'", TextView.class);
    target.cecredit = Utils.findRequiredViewAsType(source, R.id.cecredit, "field 'cecredit'", ClearEditText.class);
    target.tvmyIssuing = Utils.findRequiredViewAsType(source, R.id.tvmyIssuing, "field 'tvmyIssuing'", TextView.class);
    target.cemyIssuing = Utils.findRequiredViewAsType(source, R.id.cemyIssuing, "field 'cemyIssuing'", ClearEditText.class);
    target.tvcarbandno = Utils.findRequiredViewAsType(source, R.id.tvcarbandno, "field 'tvcarbandno'", TextView.class);
    target.cecarbandno = Utils.findRequiredViewAsType(source, R.id.cecarbandno, "field 'cecarbandno'", ClearEditText.class);
    target.tvused = Utils.findRequiredViewAsType(source, R.id.tvused, "field 'tvused'", TextView.class);
    target.ceused = Utils.findRequiredViewAsType(source, R.id.ceused, "field 'ceused'", ClearEditText.class);
    target.tvcolor = Utils.findRequiredViewAsType(source, R.id.tvcolor, "field 'tvcolor'", TextView.class);
    target.tvmyvin = Utils.findRequiredViewAsType(source, R.id.tvmyvin, "field 'tvmyvin'", TextView.class);
    target.cemyvin = Utils.findRequiredViewAsType(source, R.id.cemyvin, "field 'cemyvin'", ClearEditText.class);
    target.tvcarband = Utils.findRequiredViewAsType(source, R.id.tvcarband, "field 'tvcarband'", TextView.class);
    target.cecarband = Utils.findRequiredViewAsType(source, R.id.cecarband, "field 'cecarband'", ClearEditText.class);
    target.tvsaleman = Utils.findRequiredViewAsType(source, R.id.tvsaleman, "field 'tvsaleman'", TextView.class);
    target.cesaleman = Utils.findRequiredViewAsType(source, R.id.cesaleman, "field 'cesaleman'", ClearEditText.class);
    target.tvperson = Utils.findRequiredViewAsType(source, R.id.tvperson, "field 'tvperson'", TextView.class);
    target.imageno = Utils.findRequiredViewAsType(source, R.id.imageno, "field 'imageno'", TextView.class);
    // The layout id recyclerView1 differs from the field name recyclerView, so renaming either one
    // means updating this lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView'", RecyclerView.class);
    // Same pattern as llrecord: keep the raw view, cast it for the field, then attach a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the view references held by the activity; calling it a second time throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    EvaluationonDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any later call hits the check above.
    this.target = null;

    // Nulling the fields keeps the activity from holding onto the view tree after it is unbound.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.banner = null;
    target.tvIDNumbertime = null;
    target.ceIDtime = null;
    target.tvIDNumberendtime = null;
    target.ceIDendtime = null;
    target.tvName = null;
    target.ceName = null;
    target.tvrecord = null;
    target.llrecord = null;
    target.tvrecorddetail = null;
    target.tvIDNumber = null;
    target.ceID = null;
    target.tvcompany = null;
    target.cecompany = null;
    target.tvcartype = null;
    target.cecartype = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvend = null;
    target.llend = null;
    target.tvArea = null;
    target.ceArea = null;
    target.tvBankSelect = null;
    target.ivfico = null;
    target.llBankSelect = null;
    target.tvphone = null;
    target.cePhone = null;
    target.rlsalephone = null;
    target.tvCarType = null;
    target.llCarType = null;
    target.tvPrice = null;
    target.cePrice = null;
    target.tvBankCard = null;
    target.ceBankCard = null;
    target.tvcredit = null;
    target.cecredit = null;
    target.tvmyIssuing = null;
    target.cemyIssuing = null;
    target.tvcarbandno = null;
    target.cecarbandno = null;
    target.tvused = null;
    target.ceused = null;
    target.tvcolor = null;
    target.tvmyvin = null;
    target.cemyvin = null;
    target.tvcarband = null;
    target.cecarband = null;
    target.tvsaleman = null;
    target.cesaleman = null;
    target.tvperson = null;
    target.imageno = null;
    target.recyclerView = null;
    target.btnSave = null;

    // The listeners are removed through the kept views because the activity fields are already
    // null; this also drops each anonymous listener's reference to the activity.
    view7f090602.setOnClickListener(null);
    view7f090602 = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
  }
}
