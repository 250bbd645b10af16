/*
 * Binds the detail screen's layout to a ReplaymentdDetailActivity with ButterKnife. The
 * constructor finds ninety views by resource id and stores each one in an activity field. It also
 * attaches click handlers to five of those views, and every handler forwards to the activity's
 * onViewClicked. The five clickable views are also kept in this object's own fields so that
 * unbind() can detach their listeners later. unbind() clears all ninety activity fields, then
 * removes and drops the five listeners, and it may succeed only once.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class ReplaymentdDetailActivity_ViewBinding implements Unbinder {
  private ReplaymentdDetailActivity target;

  /**
   * This field and the four below it keep the clickable views, because unbind() clears the
   * activity's fields first and still has to reach these views to remove their listeners.
   */
  private View toolbarRightView;

  private View vindetailView;

  private View rlGPSView;

  private View tvprovinceView;

  private View llmoreimageView;

  /**
   * Searches the whole window's decor view, so the content view must already be set when this
   * runs.
   */
  public ReplaymentdDetailActivity_ViewBinding(ReplaymentdDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public ReplaymentdDetailActivity_ViewBinding(final ReplaymentdDetailActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between finding it and storing it.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    // Clickable views take two steps: findRequiredView returns a plain View that can receive the
    // listener, and castView then checks that it is a TextView before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // Kept so that unbind() can call setOnClickListener(null) on this exact view.
    toolbarRightView = view;
    // The debouncing base only calls doClick for clicks it lets through, so a fast double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, so the view passed in is the only thing
        // that tells the handler which control was tapped.
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound only as fields; none gets a listener here.
    target.toolbarRight1 = Utils.findRequiredViewAsType(source, R.id.toolbar_right1, "field 'toolbarRight1'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    target.tvowner = Utils.findRequiredViewAsType(source, R.id.tvowner, "field 'tvowner'", TextView.class);
    target.llIDNumber = Utils.findRequiredViewAsType(source, R.id.llIDNumber, "field 'llIDNumber'", LinearLayout.class);
    target.ceowner = Utils.findRequiredViewAsType(source, R.id.ceowner, "field 'ceowner'", TextView.class);
    target.go1 = Utils.findRequiredViewAsType(source, R.id.go1, "field 'go1'", ImageView.class);
    target.llarea = Utils.findRequiredViewAsType(source, R.id.llarea, "field 'llarea'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // Typed lookups also accept subclasses, so this id must resolve to a ClearEditText or
    // something derived from it.
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
    target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", ClearEditText.class);
    target.tvcompany = Utils.findRequiredViewAsType(source, R.id.tvcompany, "field 'tvcompany'", TextView.class);
    target.llmycompany = Utils.findRequiredViewAsType(source, R.id.llmycompany, "field 'llmycompany'", LinearLayout.class);
    target.companyID = Utils.findRequiredViewAsType(source, R.id.companyID, "field 'companyID'", TextView.class);
    target.go2 = Utils.findRequiredViewAsType(source, R.id.go2, "field 'go2'", ImageView.class);
    target.rlcompany = Utils.findRequiredViewAsType(source, R.id.rlcompany, "field 'rlcompany'", RelativeLayout.class);
    target.tvvin = Utils.findRequiredViewAsType(source, R.id.tvvin, "field 'tvvin'", TextView.class);
    target.llmyvin = Utils.findRequiredViewAsType(source, R.id.llmyvin, "field 'llmyvin'", LinearLayout.class);
    target.vinID = Utils.findRequiredViewAsType(source, R.id.vinID, "field 'vinID'", TextView.class);
    // Second clickable view; it follows the same find, cast, keep and listen steps as
    // toolbar_right.
    view = Utils.findRequiredView(source, R.id.vindetail, "field 'vindetail' and method 'onViewClicked'");
    target.vindetail = Utils.castView(view, R.id.vindetail, "field 'vindetail'", TextView.class);
    vindetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imagego = Utils.findRequiredViewAsType(source, R.id.imagego, "field 'imagego'", ImageView.class);
    target.lldetail = Utils.findRequiredViewAsType(source, R.id.lldetail, "field 'lldetail'", LinearLayout.class);
    // The field gets whatever class is passed here, so the layout must declare this id as a
    // LinearLayout.
    target.rlvin = Utils.findRequiredViewAsType(source, R.id.rlvin, "field 'rlvin'", LinearLayout.class);
    target.tvband = Utils.findRequiredViewAsType(source, R.id.tvband, "field 'tvband'", TextView.class);
    target.llmyband = Utils.findRequiredViewAsType(source, R.id.llmyband, "field 'llmyband'", LinearLayout.class);
    target.bandID = Utils.findRequiredViewAsType(source, R.id.bandID, "field 'bandID'", TextView.class);
    target.rlband = Utils.findRequiredViewAsType(source, R.id.rlband, "field 'rlband'", RelativeLayout.class);
    target.tvarea = Utils.findRequiredViewAsType(source, R.id.tvarea, "field 'tvarea'", TextView.class);
    target.cearea = Utils.findRequiredViewAsType(source, R.id.cearea, "field 'cearea'", ClearEditText.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.cemoney = Utils.findRequiredViewAsType(source, R.id.cemoney, "field 'cemoney'", ClearEditText.class);
    target.tvIssuing = Utils.findRequiredViewAsType(source, R.id.tvIssuing, "field 'tvIssuing'", TextView.class);
    target.ceIssuing = Utils.findRequiredViewAsType(source, R.id.ceIssuing, "field 'ceIssuing'", ClearEditText.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);
    target.tvloan = Utils.findRequiredViewAsType(source, R.id.tvloan, "field 'tvloan'", TextView.class);
    target.celoan = Utils.findRequiredViewAsType(source, R.id.celoan, "field 'celoan'", ClearEditText.class);
    // The field name and the resource id differ here (tvYuan and tv_yuan); the lookup uses only
    // the id.
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    target.rlloan = Utils.findRequiredViewAsType(source, R.id.rlloan, "field 'rlloan'", RelativeLayout.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.cetime = Utils.findRequiredViewAsType(source, R.id.cetime, "field 'cetime'", ClearEditText.class);
    target.tvloanamount = Utils.findRequiredViewAsType(source, R.id.tvloanamount, "field 'tvloanamount'", TextView.class);
    target.celoanamount = Utils.findRequiredViewAsType(source, R.id.celoanamount, "field 'celoanamount'", ClearEditText.class);
    target.tvLoanperiods = Utils.findRequiredViewAsType(source, R.id.tvLoanperiods, "field 'tvLoanperiods'", TextView.class);
    target.ivfico2 = Utils.findRequiredViewAsType(source, R.id.ivfico2, "field 'ivfico2'", ImageView.class);
    target.llLoanperiods = Utils.findRequiredViewAsType(source, R.id.llLoanperiods, "field 'llLoanperiods'", LinearLayout.class);
    target.tvbusinesstype = Utils.findRequiredViewAsType(source, R.id.tvbusinesstype, "field 'tvbusinesstype'", TextView.class);
    target.ivfico4 = Utils.findRequiredViewAsType(source, R.id.ivfico4, "field 'ivfico4'", ImageView.class);
    target.llbusinesstype = Utils.findRequiredViewAsType(source, R.id.llbusinesstype, "field 'llbusinesstype'", LinearLayout.class);
    target.tvBankSelect = Utils.findRequiredViewAsType(source, R.id.tvBankSelect, "field 'tvBankSelect'", TextView.class);
    target.ivfico = Utils.findRequiredViewAsType(source, R.id.ivfico, "field 'ivfico'", ImageView.class);
    target.llBankSelect = Utils.findRequiredViewAsType(source, R.id.llBankSelect, "field 'llBankSelect'", LinearLayout.class);
    target.tvGPS = Utils.findRequiredViewAsType(source, R.id.tvGPS, "field 'tvGPS'", TextView.class);
    target.llmyGPS = Utils.findRequiredViewAsType(source, R.id.llmyGPS, "field 'llmyGPS'", LinearLayout.class);
    target.GPSID = Utils.findRequiredViewAsType(source, R.id.GPSID, "field 'GPSID'", TextView.class);
    // Third clickable view; the cast requires a RelativeLayout, so changing its layout type breaks
    // binding.
    view = Utils.findRequiredView(source, R.id.rlGPS, "field 'rlGPS' and method 'onViewClicked'");
    target.rlGPS = Utils.castView(view, R.id.rlGPS, "field 'rlGPS'", RelativeLayout.class);
    rlGPSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    // Fourth clickable view, which shares the onViewClicked dispatch with the others.
    view = Utils.findRequiredView(source, R.id.tvprovince, "field 'tvprovince' and method 'onViewClicked'");
    target.tvprovince = Utils.castView(view, R.id.tvprovince, "field 'tvprovince'", TextView.class);
    tvprovinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.tvPhonePrice = Utils.findRequiredViewAsType(source, R.id.tvPhonePrice, "field 'tvPhonePrice'", TextView.class);
    target.cePhonePrice = Utils.findRequiredViewAsType(source, R.id.cePhonePrice, "field 'cePhonePrice'", ClearEditText.class);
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
    target.tvmoreimage = Utils.findRequiredViewAsType(source, R.id.tvmoreimage, "field 'tvmoreimage'", TextView.class);
    // Fifth clickable view; the whole LinearLayout row receives the tap, not just the text inside
    // it.
    view = Utils.findRequiredView(source, R.id.llmoreimage, "field 'llmoreimage' and method 'onViewClicked'");
    target.llmoreimage = Utils.castView(view, R.id.llmoreimage, "field 'llmoreimage'", LinearLayout.class);
    llmoreimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFormerName = Utils.findRequiredViewAsType(source, R.id.llFormerName, "field 'llFormerName'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.claimback = Utils.findRequiredViewAsType(source, R.id.claimback, "field 'claimback'", LinearLayout.class);
    target.claimrepove = Utils.findRequiredViewAsType(source, R.id.claimrepove, "field 'claimrepove'", LinearLayout.class);
    target.tvStatu1 = Utils.findRequiredViewAsType(source, R.id.tvStatu1, "field 'tvStatu1'", TextView.class);
    target.llbtn1 = Utils.findRequiredViewAsType(source, R.id.llbtn1, "field 'llbtn1'", LinearLayout.class);
    target.llsuccess = Utils.findRequiredViewAsType(source, R.id.llsuccess, "field 'llsuccess'", LinearLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    // The cast requires a ConstraintLayout, so the layout must use that class for this id.
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    // If any lookup throws, the fields assigned before it stay set on the activity, and no binding
    // object is returned to unbind them.
    target.go3 = Utils.findRequiredViewAsType(source, R.id.go3, "field 'go3'", ImageView.class);
  }

  /**
   * Releases all the view references that the constructor handed to the activity, plus the five
   * listeners.
   */
  @Override
  public void unbind() {
    ReplaymentdDetailActivity target = this.target;
    // A repeated call throws at this point, before it can touch the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so the guard above trips on any later call.
    this.target = null;

    // Every field the constructor assigned is nulled here, in the same order as the lookups.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbarRight1 = null;
    target.toolbar = null;
    target.reasonText = null;
    target.tvowner = null;
    target.llIDNumber = null;
    target.ceowner = null;
    target.go1 = null;
    target.llarea = null;
    target.tvName = null;
    target.ceName = null;
    target.tvIDNumber = null;
    target.ceID = null;
    target.tvcompany = null;
    target.llmycompany = null;
    target.companyID = null;
    target.go2 = null;
    target.rlcompany = null;
    target.tvvin = null;
    target.llmyvin = null;
    target.vinID = null;
    target.vindetail = null;
    target.imagego = null;
    target.lldetail = null;
    target.rlvin = null;
    target.tvband = null;
    target.llmyband = null;
    target.bandID = null;
    target.rlband = null;
    target.tvarea = null;
    target.cearea = null;
    target.tvmoney = null;
    target.cemoney = null;
    target.tvIssuing = null;
    target.ceIssuing = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvloan = null;
    target.celoan = null;
    target.tvYuan = null;
    target.rlloan = null;
    target.tvtime = null;
    target.cetime = null;
    target.tvloanamount = null;
    target.celoanamount = null;
    target.tvLoanperiods = null;
    target.ivfico2 = null;
    target.llLoanperiods = null;
    target.tvbusinesstype = null;
    target.ivfico4 = null;
    target.llbusinesstype = null;
    target.tvBankSelect = null;
    target.ivfico = null;
    target.llBankSelect = null;
    target.tvGPS = null;
    target.llmyGPS = null;
    target.GPSID = null;
    target.rlGPS = null;
    target.tvArea = null;
    target.tvprovince = null;
    target.ceArea = null;
    target.tvPhonePrice = null;
    target.cePhonePrice = null;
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
    target.tvmoreimage = null;
    target.llmoreimage = null;
    target.llFormerName = null;
    target.scrollView = null;
    target.claimback = null;
    target.claimrepove = null;
    target.tvStatu1 = null;
    target.llbtn1 = null;
    target.llsuccess = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.go3 = null;

    // Removing the listener drops the view's link to the anonymous listener, which holds the
    // activity through target.
    toolbarRightView.setOnClickListener(null);
    // Nulling the kept reference lets this binding object stop holding the view.
    toolbarRightView = null;
    vindetailView.setOnClickListener(null);
    vindetailView = null;
    rlGPSView.setOnClickListener(null);
    rlGPSView = null;
    tvprovinceView.setOnClickListener(null);
    tvprovinceView = null;
    // Last of the five listeners; adding a clickable view in the constructor also needs a matching
    // removal here.
    llmoreimageView.setOnClickListener(null);
    llmoreimageView = null;
  }
}
