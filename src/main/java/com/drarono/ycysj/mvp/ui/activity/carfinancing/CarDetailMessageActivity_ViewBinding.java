/*
 * Connects CarDetailMessageActivity's @BindView fields to views in a layout and routes clicks on
 * llmoreimage and btnSave to its onViewClicked. The constructor finds each view by id and assigns
 * it to the matching package-private field, failing at once if a required view is absent or of the
 * wrong type. unbind reverses this: it sets every field back to null and removes the two click
 * listeners, and it may run only once per binding.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class CarDetailMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it also marks whether the binding is still live, since unbind sets it to
   * null.
   */
  private CarDetailMessageActivity target;

  /**
   * The two clickable views are kept separately so unbind can detach their listeners, which
   * capture target, after the target's own fields have been cleared.
   */
  private View llmoreimageView;

  private View btnSaveView;

  /**
   * Searches the whole window by using the activity's decor view as the root for every lookup.
   */
  @UiThread
  public CarDetailMessageActivity_ViewBinding(CarDetailMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread; source is the root below which all ids are looked up, so each id
   * used here has to exist somewhere under it.
   */
  @UiThread
  public CarDetailMessageActivity_ViewBinding(final CarDetailMessageActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is not found under source,
    // quoting the given description, and also fails when the view cannot be cast to the field's
    // type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvowner = Utils.findRequiredViewAsType(source, R.id.tvowner, "field 'tvowner'", TextView.class);
    target.llIDNumber = Utils.findRequiredViewAsType(source, R.id.llIDNumber, "field 'llIDNumber'", LinearLayout.class);
    target.ceowner = Utils.findRequiredViewAsType(source, R.id.ceowner, "field 'ceowner'", TextView.class);
    target.llarea = Utils.findRequiredViewAsType(source, R.id.llarea, "field 'llarea'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
    target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", ClearEditText.class);
    target.tvcompany = Utils.findRequiredViewAsType(source, R.id.tvcompany, "field 'tvcompany'", TextView.class);
    target.llmycompany = Utils.findRequiredViewAsType(source, R.id.llmycompany, "field 'llmycompany'", LinearLayout.class);
    target.companyID = Utils.findRequiredViewAsType(source, R.id.companyID, "field 'companyID'", TextView.class);
    target.rlcompany = Utils.findRequiredViewAsType(source, R.id.rlcompany, "field 'rlcompany'", RelativeLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.tvIssuing = Utils.findRequiredViewAsType(source, R.id.tvIssuing, "field 'tvIssuing'", TextView.class);
    target.ceIssuing = Utils.findRequiredViewAsType(source, R.id.ceIssuing, "field 'ceIssuing'", ClearEditText.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);
    target.cemoney = Utils.findRequiredViewAsType(source, R.id.cemoney, "field 'cemoney'", ClearEditText.class);
    target.llend = Utils.findRequiredViewAsType(source, R.id.llend, "field 'llend'", LinearLayout.class);
    target.tvbusinesstype = Utils.findRequiredViewAsType(source, R.id.tvbusinesstype, "field 'tvbusinesstype'", TextView.class);
    target.ivfico4 = Utils.findRequiredViewAsType(source, R.id.ivfico4, "field 'ivfico4'", ImageView.class);
    target.llbusinesstype = Utils.findRequiredViewAsType(source, R.id.llbusinesstype, "field 'llbusinesstype'", LinearLayout.class);
    target.tvBankSelect = Utils.findRequiredViewAsType(source, R.id.tvBankSelect, "field 'tvBankSelect'", TextView.class);
    target.ivfico = Utils.findRequiredViewAsType(source, R.id.ivfico, "field 'ivfico'", ImageView.class);
    target.llBankSelect = Utils.findRequiredViewAsType(source, R.id.llBankSelect, "field 'llBankSelect'", LinearLayout.class);
    target.tvPhonePrice = Utils.findRequiredViewAsType(source, R.id.tvPhonePrice, "field 'tvPhonePrice'", TextView.class);
    target.cePhonePrice = Utils.findRequiredViewAsType(source, R.id.cePhonePrice, "field 'cePhonePrice'", ClearEditText.class);
    target.tvloanamount = Utils.findRequiredViewAsType(source, R.id.tvloanamount, "field 'tvloanamount'", TextView.class);
    target.celoanamount = Utils.findRequiredViewAsType(source, R.id.celoanamount, "field 'celoanamount'", ClearEditText.class);
    target.tvLoanperiods = Utils.findRequiredViewAsType(source, R.id.tvLoanperiods, "field 'tvLoanperiods'", TextView.class);
    target.ivfico2 = Utils.findRequiredViewAsType(source, R.id.ivfico2, "field 'ivfico2'", ImageView.class);
    target.llLoanperiods = Utils.findRequiredViewAsType(source, R.id.llLoanperiods, "field 'llLoanperiods'", LinearLayout.class);
    target.llphoneData = Utils.findRequiredViewAsType(source, R.id.llphoneData, "field 'llphoneData'", LinearLayout.class);
    target.llalldata = Utils.findRequiredViewAsType(source, R.id.llalldata, "field 'llalldata'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.cePrice = Utils.findRequiredViewAsType(source, R.id.cePrice, "field 'cePrice'", ClearEditText.class);
    target.llcarData = Utils.findRequiredViewAsType(source, R.id.llcarData, "field 'llcarData'", LinearLayout.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.rlphoneno = Utils.findRequiredViewAsType(source, R.id.rlphoneno, "field 'rlphoneno'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvmoreimage = Utils.findRequiredViewAsType(source, R.id.tvmoreimage, "field 'tvmoreimage'", TextView.class);
    // Found as a plain View first because the same instance is needed for the listener and for
    // unbind, then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.llmoreimage, "field 'llmoreimage' and method 'onViewClicked'");
    target.llmoreimage = Utils.castView(view, R.id.llmoreimage, "field 'llmoreimage'", LinearLayout.class);
    llmoreimageView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs a posted reset,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Same pattern as llmoreimage: find, cast into the field, keep the view and attach a debounced
    // listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llbtsave = Utils.findRequiredViewAsType(source, R.id.llbtsave, "field 'llbtsave'", LinearLayout.class);
    target.tvcolor = Utils.findRequiredViewAsType(source, R.id.tvcolor, "field 'tvcolor'", TextView.class);
    target.cecolor = Utils.findRequiredViewAsType(source, R.id.cecolor, "field 'cecolor'", ClearEditText.class);
    // The resource id tv_yuan feeds the field tvYuan, so field and id names need not match; only
    // the id must exist in the layout.
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, otherwise the fields and listeners handled here
   * stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarDetailMessageActivity target = this.target;
    // A second unbind fails here because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the view tree; touching any of
    // them after unbind gives a NullPointerException.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvowner = null;
    target.llIDNumber = null;
    target.ceowner = null;
    target.llarea = null;
    target.tvName = null;
    target.ceName = null;
    target.tvIDNumber = null;
    target.ceID = null;
    target.tvcompany = null;
    target.llmycompany = null;
    target.companyID = null;
    target.rlcompany = null;
    target.tvArea = null;
    target.ceArea = null;
    target.tvIssuing = null;
    target.ceIssuing = null;
    target.tvStart = null;
    target.llStart = null;
    target.cemoney = null;
    target.llend = null;
    target.tvbusinesstype = null;
    target.ivfico4 = null;
    target.llbusinesstype = null;
    target.tvBankSelect = null;
    target.ivfico = null;
    target.llBankSelect = null;
    target.tvPhonePrice = null;
    target.cePhonePrice = null;
    target.tvloanamount = null;
    target.celoanamount = null;
    target.tvLoanperiods = null;
    target.ivfico2 = null;
    target.llLoanperiods = null;
    target.llphoneData = null;
    target.llalldata = null;
    target.tvPrice = null;
    target.cePrice = null;
    target.llcarData = null;
    target.tvphone = null;
    target.cePhone = null;
    target.rlphoneno = null;
    target.rvList = null;
    target.tvmoreimage = null;
    target.llmoreimage = null;
    target.scrollView = null;
    target.btnSave = null;
    target.llbtsave = null;
    target.tvcolor = null;
    target.cecolor = null;
    target.tvYuan = null;

    // Listeners are removed before the stored views are released, so neither view keeps a callback
    // that points at the activity.
    llmoreimageView.setOnClickListener(null);
    llmoreimageView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
