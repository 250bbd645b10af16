/*
 * Connects a fragment's view fields to the views in an inflated layout and later releases them.
 * The constructor looks up 46 views by resource id inside the given root view, casts each to the
 * field's declared class, and stores it straight into the fragment's fields. unbind() later sets
 * those same fields to null and drops this object's link to the fragment. Calls must come in
 * order: construct once after the layout exists, then call unbind() at most once.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

/**
 * Implements the ButterKnife Unbinder contract, so whoever holds this object releases the
 * fragment's views by calling unbind().
 */
public class OrderInfoFinancinglistFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the bindings as cleared.
   */
  private OrderInfoFinancinglistFragment target;

  /**
   * The source argument is the root view that is searched for every id. Lookups run top to bottom,
   * so if one fails partway the fields already assigned stay set and the later ones stay
   * untouched.
   */
  public OrderInfoFinancinglistFragment_ViewBinding(OrderInfoFinancinglistFragment target,
                                                    View source) {
    this.target = target;

    // The quoted description only appears in the failure message. For example, if the layout has
    // no R.id.tvowner, the exception names field 'tvowner' instead of a bare id number.
    target.tvowner = Utils.findRequiredViewAsType(source, R.id.tvowner, "field 'tvowner'", TextView.class);
    target.llIDNumber = Utils.findRequiredViewAsType(source, R.id.llIDNumber, "field 'llIDNumber'", LinearLayout.class);
    target.ceowner = Utils.findRequiredViewAsType(source, R.id.ceowner, "field 'ceowner'", TextView.class);
    target.llarea = Utils.findRequiredViewAsType(source, R.id.llarea, "field 'llarea'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The view found must be an instance of the given class, here the project's ClearEditText. If
    // the layout's element is of another type, the lookup fails instead of leaving a wrongly typed
    // field.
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
    target.tvend = Utils.findRequiredViewAsType(source, R.id.tvend, "field 'tvend'", TextView.class);
    target.llend = Utils.findRequiredViewAsType(source, R.id.llend, "field 'llend'", LinearLayout.class);
    target.tvbusinesstype = Utils.findRequiredViewAsType(source, R.id.tvbusinesstype, "field 'tvbusinesstype'", TextView.class);
    // ImageView fields are bound like the rest. Each one sits next to the matching row container
    // bound a few lines later.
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
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.ceBankCard = Utils.findRequiredViewAsType(source, R.id.ceBankCard, "field 'ceBankCard'", ClearEditText.class);
    target.rlbankcardno = Utils.findRequiredViewAsType(source, R.id.rlbankcardno, "field 'rlbankcardno'", RelativeLayout.class);
    target.llFormerName = Utils.findRequiredViewAsType(source, R.id.llFormerName, "field 'llFormerName'", LinearLayout.class);
    // The last lookup. Once the constructor returns, every one of the fragment's bound fields
    // refers to a live view from the source layout.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    OrderInfoFinancinglistFragment target = this.target;
    // A second call finds the target already null and throws, which makes double unbinding show up
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so even if a later step were
    // interrupted, a repeat call would still hit the guard above.
    this.target = null;

    // From here on, each field the constructor assigned is set to null in the same order. Fragment
    // code that runs after unbind() therefore sees nulls and must not touch these views.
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
    target.tvend = null;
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
    target.tvBankCard = null;
    target.ceBankCard = null;
    target.rlbankcardno = null;
    target.llFormerName = null;
    // When a field is added or removed in the constructor, the matching line here must change too.
    // Otherwise that view stays referenced after unbind().
    target.scrollView = null;
  }
}
