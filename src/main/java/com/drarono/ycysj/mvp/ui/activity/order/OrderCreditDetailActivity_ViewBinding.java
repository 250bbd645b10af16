/*
 * Looks up the views of an order credit detail screen by resource id and stores each one in a
 * field of OrderCreditDetailActivity, then sets those same fields back to null when unbound. All
 * 78 lookups run inside the two-argument constructor, so every field is filled as soon as a
 * binding object exists. The one-argument constructor only picks the activity's window decor view
 * as the root and hands off to it. unbind reverses the constructor field by field in the same
 * order, and a binding can be unbound only once.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

/**
 * Implements the ButterKnife Unbinder contract, so a caller can hold this object as an Unbinder
 * and call unbind when the activity's views should no longer be referenced.
 */
public class OrderCreditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It stays non-null from construction until the
   * first unbind, and unbind uses its null state to detect a repeated call.
   */
  private OrderCreditDetailActivity target;

  /**
   * Convenience entry for the usual case, where the activity is bound against its own window.
   */
  public OrderCreditDetailActivity_ViewBinding(OrderCreditDetailActivity target) {
    // The decor view is the top of the window's view tree, so lookups only succeed once the
    // activity's layout has been set. If the layout is not set yet, the first required lookup
    // finds no view and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same field wiring can run against a tree that is not the
   * activity's decor view, as long as it contains every id listed below.
   */
  public OrderCreditDetailActivity_ViewBinding(OrderCreditDetailActivity target, View source) {
    // The target is stored before any lookup. If a lookup throws partway through, the fields
    // already assigned stay set on the activity.
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and casts the result to the
    // given class. It throws if the view is absent or of another type, and the quoted field name
    // appears in that error so the broken binding can be located.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // cesalesman, cephone and ceIdCard are bound as ClearEditText, the project's own widget, and
    // their labels tvName, tvphone and tvIdCard are bound as plain TextView. The layout must
    // declare these ids with compatible classes, or the cast in the lookup fails.
    target.cesalesman = Utils.findRequiredViewAsType(source, R.id.cesalesman, "field 'cesalesman'", ClearEditText.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.cephone = Utils.findRequiredViewAsType(source, R.id.cephone, "field 'cephone'", ClearEditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    target.ceIdCard = Utils.findRequiredViewAsType(source, R.id.ceIdCard, "field 'ceIdCard'", ClearEditText.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
    target.tvCreditresults = Utils.findRequiredViewAsType(source, R.id.tvCreditresults, "field 'tvCreditresults'", TextView.class);
    target.rlSource = Utils.findRequiredViewAsType(source, R.id.rlSource, "field 'rlSource'", RelativeLayout.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tvProductType, "field 'tvProductType'", TextView.class);
    target.tvnote = Utils.findRequiredViewAsType(source, R.id.tvnote, "field 'tvnote'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", ImageView.class);
    // rlProductType is looked up as a LinearLayout despite its prefix, so the activity field and
    // the layout element must both be of a type this cast accepts. The same holds for
    // rlCreateResult, rlsuggest and rlserious.
    target.rlProductType = Utils.findRequiredViewAsType(source, R.id.rlProductType, "field 'rlProductType'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCreditreport = Utils.findRequiredViewAsType(source, R.id.tvCreditreport, "field 'tvCreditreport'", TextView.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.llProductInfo, "field 'llProductInfo'", LinearLayout.class);
    target.tvbairong = Utils.findRequiredViewAsType(source, R.id.tvbairong, "field 'tvbairong'", TextView.class);
    // cebairong and cefico are bound as TextView, unlike the ce-prefixed fields above that use
    // ClearEditText. Changing them to an editable widget means changing the class argument here
    // together with the field type.
    target.cebairong = Utils.findRequiredViewAsType(source, R.id.cebairong, "field 'cebairong'", TextView.class);
    target.rlIDNumberPhoto = Utils.findRequiredViewAsType(source, R.id.rlIDNumberPhoto, "field 'rlIDNumberPhoto'", RelativeLayout.class);
    target.tvfico = Utils.findRequiredViewAsType(source, R.id.tvfico, "field 'tvfico'", TextView.class);
    target.cefico = Utils.findRequiredViewAsType(source, R.id.cefico, "field 'cefico'", TextView.class);
    target.rlPermissionPhoto = Utils.findRequiredViewAsType(source, R.id.rlPermissionPhoto, "field 'rlPermissionPhoto'", RelativeLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.ivGoResult = Utils.findRequiredViewAsType(source, R.id.ivGoResult, "field 'ivGoResult'", ImageView.class);
    target.rlCreateResult = Utils.findRequiredViewAsType(source, R.id.rlCreateResult, "field 'rlCreateResult'", LinearLayout.class);
    target.tvBaiRong = Utils.findRequiredViewAsType(source, R.id.tvBaiRong, "field 'tvBaiRong'", TextView.class);
    target.tvBaiRongText = Utils.findRequiredViewAsType(source, R.id.tvBaiRongText, "field 'tvBaiRongText'", TextView.class);
    target.ivBaiRong = Utils.findRequiredViewAsType(source, R.id.ivBaiRong, "field 'ivBaiRong'", ImageView.class);
    target.rlBaiRong = Utils.findRequiredViewAsType(source, R.id.rlBaiRong, "field 'rlBaiRong'", RelativeLayout.class);
    target.llCustomerPhoto = Utils.findRequiredViewAsType(source, R.id.llCustomerPhoto, "field 'llCustomerPhoto'", LinearLayout.class);
    target.tvzcxresults = Utils.findRequiredViewAsType(source, R.id.tvzcxresults, "field 'tvzcxresults'", TextView.class);
    target.rlzcxresults = Utils.findRequiredViewAsType(source, R.id.rlzcxresults, "field 'rlzcxresults'", RelativeLayout.class);
    target.tvtvcomprehensivescore = Utils.findRequiredViewAsType(source, R.id.tvtvcomprehensivescore, "field 'tvtvcomprehensivescore'", TextView.class);
    target.rlcomprehensivescore = Utils.findRequiredViewAsType(source, R.id.rlcomprehensivescore, "field 'rlcomprehensivescore'", RelativeLayout.class);
    target.tvscale = Utils.findRequiredViewAsType(source, R.id.tvscale, "field 'tvscale'", TextView.class);
    // The field named scale holds a RelativeLayout. Its text sits in tvscale, bound just above, so
    // code that sets the text must use tvscale rather than scale.
    target.scale = Utils.findRequiredViewAsType(source, R.id.scale, "field 'scale'", RelativeLayout.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tvIdentity, "field 'tvIdentity'", TextView.class);
    target.tvsfsx = Utils.findRequiredViewAsType(source, R.id.tvsfsx, "field 'tvsfsx'", TextView.class);
    target.rlIdentity = Utils.findRequiredViewAsType(source, R.id.rlIdentity, "field 'rlIdentity'", RelativeLayout.class);
    target.tvSocial = Utils.findRequiredViewAsType(source, R.id.tvSocial, "field 'tvSocial'", TextView.class);
    target.rlSocial = Utils.findRequiredViewAsType(source, R.id.rlSocial, "field 'rlSocial'", RelativeLayout.class);
    target.tvCreditrecord = Utils.findRequiredViewAsType(source, R.id.tvCreditrecord, "field 'tvCreditrecord'", TextView.class);
    target.rlCreditrecord = Utils.findRequiredViewAsType(source, R.id.rlCreditrecord, "field 'rlCreditrecord'", RelativeLayout.class);
    target.tvperformance = Utils.findRequiredViewAsType(source, R.id.tvperformance, "field 'tvperformance'", TextView.class);
    target.rlperformance = Utils.findRequiredViewAsType(source, R.id.rlperformance, "field 'rlperformance'", RelativeLayout.class);
    target.tvsuggest = Utils.findRequiredViewAsType(source, R.id.tvsuggest, "field 'tvsuggest'", TextView.class);
    target.rlsuggest = Utils.findRequiredViewAsType(source, R.id.rlsuggest, "field 'rlsuggest'", LinearLayout.class);
    target.tvserious = Utils.findRequiredViewAsType(source, R.id.tvserious, "field 'tvserious'", TextView.class);
    target.rlserious = Utils.findRequiredViewAsType(source, R.id.rlserious, "field 'rlserious'", LinearLayout.class);
    target.llzcx = Utils.findRequiredViewAsType(source, R.id.llzcx, "field 'llzcx'", LinearLayout.class);
    target.tvMobilename = Utils.findRequiredViewAsType(source, R.id.tvMobilename, "field 'tvMobilename'", TextView.class);
    target.rlMobilename = Utils.findRequiredViewAsType(source, R.id.rlMobilename, "field 'rlMobilename'", RelativeLayout.class);
    target.tvnetworktime = Utils.findRequiredViewAsType(source, R.id.tvnetworktime, "field 'tvnetworktime'", TextView.class);
    target.rlnetworktime = Utils.findRequiredViewAsType(source, R.id.rlnetworktime, "field 'rlnetworktime'", RelativeLayout.class);
    target.tvqueryresults = Utils.findRequiredViewAsType(source, R.id.tvqueryresults, "field 'tvqueryresults'", TextView.class);
    target.rlqueryresults = Utils.findRequiredViewAsType(source, R.id.rlqueryresults, "field 'rlqueryresults'", RelativeLayout.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.rltime = Utils.findRequiredViewAsType(source, R.id.rltime, "field 'rltime'", RelativeLayout.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.rlmoney = Utils.findRequiredViewAsType(source, R.id.rlmoney, "field 'rlmoney'", RelativeLayout.class);
    target.tvBorrowingtype = Utils.findRequiredViewAsType(source, R.id.tvBorrowingtype, "field 'tvBorrowingtype'", TextView.class);
    target.rlBorrowingtype = Utils.findRequiredViewAsType(source, R.id.rlBorrowingtype, "field 'rlBorrowingtype'", RelativeLayout.class);
    target.tvBorrowingstatus = Utils.findRequiredViewAsType(source, R.id.tvBorrowingstatus, "field 'tvBorrowingstatus'", TextView.class);
    target.rlBorrowingstatus = Utils.findRequiredViewAsType(source, R.id.rlBorrowingstatus, "field 'rlBorrowingstatus'", RelativeLayout.class);
    target.tvLoanperiods = Utils.findRequiredViewAsType(source, R.id.tvLoanperiods, "field 'tvLoanperiods'", TextView.class);
    target.rlLoanperiods = Utils.findRequiredViewAsType(source, R.id.rlLoanperiods, "field 'rlLoanperiods'", RelativeLayout.class);
    target.tvPaymentstatus = Utils.findRequiredViewAsType(source, R.id.tvPaymentstatus, "field 'tvPaymentstatus'", TextView.class);
    target.rlPaymentstatus = Utils.findRequiredViewAsType(source, R.id.rlPaymentstatus, "field 'rlPaymentstatus'", RelativeLayout.class);
    target.tvOverdueamount = Utils.findRequiredViewAsType(source, R.id.tvOverdueamount, "field 'tvOverdueamount'", TextView.class);
    target.rlOverdueamount = Utils.findRequiredViewAsType(source, R.id.rlOverdueamount, "field 'rlOverdueamount'", RelativeLayout.class);
    // llwdjl is a LinearLayout that groups the borrowing rows bound just before it, from tvmoney
    // through rlOverdueamount.
    target.llwdjl = Utils.findRequiredViewAsType(source, R.id.llwdjl, "field 'llwdjl'", LinearLayout.class);
    target.imgo = Utils.findRequiredViewAsType(source, R.id.imgo, "field 'imgo'", ImageView.class);
    // The last lookup. Any view added to the activity must be bound in this constructor and also
    // cleared in unbind, so that the two lists keep matching one for one.
    target.llchannel = Utils.findRequiredViewAsType(source, R.id.llchannel, "field 'llchannel'", LinearLayout.class);
  }

  /**
   * Part of the Unbinder contract. Typically called from the activity's teardown so the activity
   * no longer holds view references after its views are gone.
   */
  @Override
  public void unbind() {
    // Reads the field into a local first, so the check and the clearing below both act on one
    // snapshot while the field itself is reset.
    OrderCreditDetailActivity target = this.target;
    // A second call finds the field already null and fails loudly instead of silently doing
    // nothing. For example, bind once and then call unbind twice: the first call clears the fields
    // and the second throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later line threw, this binding could not be
    // reused to unbind again.
    this.target = null;

    // From here each field that the constructor assigned is set back to null, in the same order.
    // Afterwards, code in the activity that still touches one of these fields gets a
    // NullPointerException rather than a detached view.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvName = null;
    target.cesalesman = null;
    target.tvphone = null;
    target.cephone = null;
    target.tvIdCard = null;
    target.ceIdCard = null;
    target.llCustomer = null;
    target.tvCreditresults = null;
    target.rlSource = null;
    target.tvProductType = null;
    target.tvnote = null;
    target.ivGo = null;
    target.rlProductType = null;
    target.tvPrice = null;
    target.tvCreditreport = null;
    target.rlPrice = null;
    target.llProductInfo = null;
    target.tvbairong = null;
    target.cebairong = null;
    target.rlIDNumberPhoto = null;
    target.tvfico = null;
    target.cefico = null;
    target.rlPermissionPhoto = null;
    target.tvReason = null;
    target.ivGoResult = null;
    target.rlCreateResult = null;
    target.tvBaiRong = null;
    target.tvBaiRongText = null;
    target.ivBaiRong = null;
    target.rlBaiRong = null;
    target.llCustomerPhoto = null;
    target.tvzcxresults = null;
    target.rlzcxresults = null;
    target.tvtvcomprehensivescore = null;
    target.rlcomprehensivescore = null;
    target.tvscale = null;
    target.scale = null;
    target.tvIdentity = null;
    target.tvsfsx = null;
    target.rlIdentity = null;
    target.tvSocial = null;
    target.rlSocial = null;
    target.tvCreditrecord = null;
    target.rlCreditrecord = null;
    target.tvperformance = null;
    target.rlperformance = null;
    target.tvsuggest = null;
    target.rlsuggest = null;
    target.tvserious = null;
    target.rlserious = null;
    target.llzcx = null;
    target.tvMobilename = null;
    target.rlMobilename = null;
    target.tvnetworktime = null;
    target.rlnetworktime = null;
    target.tvqueryresults = null;
    target.rlqueryresults = null;
    target.tvtime = null;
    target.rltime = null;
    target.tvmoney = null;
    target.rlmoney = null;
    target.tvBorrowingtype = null;
    target.rlBorrowingtype = null;
    target.tvBorrowingstatus = null;
    target.rlBorrowingstatus = null;
    target.tvLoanperiods = null;
    target.rlLoanperiods = null;
    target.tvPaymentstatus = null;
    target.rlPaymentstatus = null;
    target.tvOverdueamount = null;
    target.rlOverdueamount = null;
    target.llwdjl = null;
    target.imgo = null;
    // Mirrors the last assignment in the constructor. Any binding added or removed there needs the
    // matching line here, or a stale view reference remains on the activity after unbind.
    target.llchannel = null;
  }
}
