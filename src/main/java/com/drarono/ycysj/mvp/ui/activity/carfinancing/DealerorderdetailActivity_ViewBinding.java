/*
 * Binds the views of a dealer order detail screen to fields of a DealerorderdetailActivity and
 * sends clicks on thirteen of them to that activity's single onViewClicked method, following the
 * butterknife Unbinder contract. The constructor looks up each view by resource id under one root
 * view, casts it to the field's declared type, and stores it on the activity. For each clickable
 * view it also keeps its own reference and installs a debouncing listener. unbind reverses this:
 * it nulls the view fields the constructor set, then detaches each stored listener. The binding is
 * one-shot, so a second unbind throws, and the fields hold views only between construction and
 * unbind.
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

public class DealerorderdetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and later cleared; null after unbind, which is how a repeated
   * unbind is detected.
   */
  private DealerorderdetailActivity target;

  /**
   * Each of these thirteen private fields holds the same View as the matching activity field, but
   * is kept here because unbind nulls the activity fields before it removes the listeners and
   * still needs the views at that point.
   */
  private View toolbarRightClickView;

  private View toolbarRight1ClickView;

  private View llareaClickView;

  private View rlcompanyClickView;

  private View llmyvinClickView;

  private View vinIDClickView;

  private View vindetailClickView;

  private View imagegoClickView;

  private View llmoreimageClickView;

  private View rlGPSClickView;

  private View claimbackClickView;

  private View claimrepoveClickView;

  private View tvStatu1ClickView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; before that, the required ids are not found and the first lookup throws.
   */
  public DealerorderdetailActivity_ViewBinding(DealerorderdetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in layout-id order and stops at the first failure: findRequiredView and castView throw
   * IllegalStateException when an id is absent under source or has the wrong class, and their
   * message uses the quoted field description. Fields and listeners bound before the failing one
   * stay set.
   */
  public DealerorderdetailActivity_ViewBinding(final DealerorderdetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view so its View can be kept for listener removal and also cast
    // for the activity field.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    // The description names both the field and the click method, because this id needs to be
    // present for the field and for the click binding.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightClickView = view;
    // The listener captures the final target parameter directly, not this.target, so it keeps
    // calling the activity until unbind detaches it. DebouncingOnClickListener suppresses a rapid
    // repeat click before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view passes itself as clicked, so onViewClicked has to tell the thirteen
        // sources apart, typically by view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right1, "field 'toolbarRight1' and method 'onViewClicked'");
    target.toolbarRight1 = Utils.castView(view, R.id.toolbar_right1, "field 'toolbarRight1'", TextView.class);
    toolbarRight1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain lookups like this bind a field only. The view must exist and be assignable to the
    // class given, here the androidx Toolbar, not the framework one.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    target.tvowner = Utils.findRequiredViewAsType(source, R.id.tvowner, "field 'tvowner'", TextView.class);
    target.llIDNumber = Utils.findRequiredViewAsType(source, R.id.llIDNumber, "field 'llIDNumber'", LinearLayout.class);
    target.ceowner = Utils.findRequiredViewAsType(source, R.id.ceowner, "field 'ceowner'", TextView.class);
    // A container layout is made clickable here, so taps anywhere inside it that no child handles
    // reach onViewClicked with the layout as clicked.
    view = Utils.findRequiredView(source, R.id.llarea, "field 'llarea' and method 'onViewClicked'");
    target.llarea = Utils.castView(view, R.id.llarea, "field 'llarea'", RelativeLayout.class);
    llareaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // ClearEditText is the project widget, so the layout element with this id must be that class
    // or a subclass, or castView throws.
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
    target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", ClearEditText.class);
    target.tvcompany = Utils.findRequiredViewAsType(source, R.id.tvcompany, "field 'tvcompany'", TextView.class);
    target.llmycompany = Utils.findRequiredViewAsType(source, R.id.llmycompany, "field 'llmycompany'", LinearLayout.class);
    target.companyID = Utils.findRequiredViewAsType(source, R.id.companyID, "field 'companyID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlcompany, "field 'rlcompany' and method 'onViewClicked'");
    target.rlcompany = Utils.castView(view, R.id.rlcompany, "field 'rlcompany'", RelativeLayout.class);
    rlcompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvvin = Utils.findRequiredViewAsType(source, R.id.tvvin, "field 'tvvin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llmyvin, "field 'llmyvin' and method 'onViewClicked'");
    target.llmyvin = Utils.castView(view, R.id.llmyvin, "field 'llmyvin'", LinearLayout.class);
    llmyvinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // vinID and vindetail are separate click sources, each with its own listener and stored
    // reference, even though both call the same handler.
    view = Utils.findRequiredView(source, R.id.vinID, "field 'vinID' and method 'onViewClicked'");
    target.vinID = Utils.castView(view, R.id.vinID, "field 'vinID'", TextView.class);
    vinIDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vindetail, "field 'vindetail' and method 'onViewClicked'");
    target.vindetail = Utils.castView(view, R.id.vindetail, "field 'vindetail'", TextView.class);
    vindetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // An ImageView bound for clicks; it is cast to ImageView, so the layout can't swap it for
    // another view type without changing this line.
    view = Utils.findRequiredView(source, R.id.imagego, "field 'imagego' and method 'onViewClicked'");
    target.imagego = Utils.castView(view, R.id.imagego, "field 'imagego'", ImageView.class);
    imagegoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here to the next clickable view, every lookup is field-only; these views get no
    // listener and nothing to detach in unbind.
    target.lldetail = Utils.findRequiredViewAsType(source, R.id.lldetail, "field 'lldetail'", LinearLayout.class);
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
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.cetime = Utils.findRequiredViewAsType(source, R.id.cetime, "field 'cetime'", ClearEditText.class);
    target.tvloan = Utils.findRequiredViewAsType(source, R.id.tvloan, "field 'tvloan'", TextView.class);
    target.celoan = Utils.findRequiredViewAsType(source, R.id.celoan, "field 'celoan'", ClearEditText.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    target.rlloan = Utils.findRequiredViewAsType(source, R.id.rlloan, "field 'rlloan'", RelativeLayout.class);
    target.tvbusinesstype = Utils.findRequiredViewAsType(source, R.id.tvbusinesstype, "field 'tvbusinesstype'", TextView.class);
    // The numbered image fields ivfico, ivfico2 and ivfico4 are bound separately, each to its own
    // id, and all are cleared in unbind.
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
    target.tvmoreimage = Utils.findRequiredViewAsType(source, R.id.tvmoreimage, "field 'tvmoreimage'", TextView.class);
    // The container is the click source, while the tvmoreimage text above it is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.llmoreimage, "field 'llmoreimage' and method 'onViewClicked'");
    target.llmoreimage = Utils.castView(view, R.id.llmoreimage, "field 'llmoreimage'", LinearLayout.class);
    llmoreimageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGPS = Utils.findRequiredViewAsType(source, R.id.tvGPS, "field 'tvGPS'", TextView.class);
    target.llmyGPS = Utils.findRequiredViewAsType(source, R.id.llmyGPS, "field 'llmyGPS'", LinearLayout.class);
    target.GPSID = Utils.findRequiredViewAsType(source, R.id.GPSID, "field 'GPSID'", TextView.class);
    // Like llarea and rlcompany, this is a layout bound as a RelativeLayout and made clickable as
    // a whole.
    view = Utils.findRequiredView(source, R.id.rlGPS, "field 'rlGPS' and method 'onViewClicked'");
    target.rlGPS = Utils.castView(view, R.id.rlGPS, "field 'rlGPS'", RelativeLayout.class);
    rlGPSClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The scrollView field is bound as android.widget.ScrollView, so a NestedScrollView or similar
    // under this id would fail the type check.
    target.llFormerName = Utils.findRequiredViewAsType(source, R.id.llFormerName, "field 'llFormerName'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // claimback and claimrepove are both clickable LinearLayout containers that share the
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.claimback, "field 'claimback' and method 'onViewClicked'");
    target.claimback = Utils.castView(view, R.id.claimback, "field 'claimback'", LinearLayout.class);
    claimbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.claimrepove, "field 'claimrepove' and method 'onViewClicked'");
    target.claimrepove = Utils.castView(view, R.id.claimrepove, "field 'claimrepove'", LinearLayout.class);
    claimrepoveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last clickable view; its stored reference is also the last one unbind detaches.
    view = Utils.findRequiredView(source, R.id.tvStatu1, "field 'tvStatu1' and method 'onViewClicked'");
    target.tvStatu1 = Utils.castView(view, R.id.tvStatu1, "field 'tvStatu1'", TextView.class);
    tvStatu1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining fields, including the load-error group and the go1 and go2 images, are bound
    // without listeners.
    target.llbtn1 = Utils.findRequiredViewAsType(source, R.id.llbtn1, "field 'llbtn1'", LinearLayout.class);
    target.llsuccess = Utils.findRequiredViewAsType(source, R.id.llsuccess, "field 'llsuccess'", LinearLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    // vLoadError is typed as ConstraintLayout, matching the constraintlayout import; the other
    // load-error fields are plain TextView and ImageView.
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.go1 = Utils.findRequiredViewAsType(source, R.id.go1, "field 'go1'", ImageView.class);
    target.go2 = Utils.findRequiredViewAsType(source, R.id.go2, "field 'go2'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local, then nulls this.target first, so a second call sees null and
    // throws instead of clearing twice.
    DealerorderdetailActivity target = this.target;
    // Repeating unbind is treated as a usage error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so any activity code
    // reading them after unbind gets null.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbarRight1 = null;
    target.toolbar = null;
    target.reasonText = null;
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
    target.tvtime = null;
    target.cetime = null;
    target.tvloan = null;
    target.celoan = null;
    target.tvYuan = null;
    target.rlloan = null;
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
    target.tvmoreimage = null;
    target.llmoreimage = null;
    target.tvGPS = null;
    target.llmyGPS = null;
    target.GPSID = null;
    target.rlGPS = null;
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
    target.go1 = null;
    target.go2 = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity. These calls use the stored references because the matching activity fields
    // were already nulled above.
    toolbarRightClickView.setOnClickListener(null);
    // Nulling the stored reference after removing the listener releases the view from this binding
    // too.
    toolbarRightClickView = null;
    toolbarRight1ClickView.setOnClickListener(null);
    toolbarRight1ClickView = null;
    llareaClickView.setOnClickListener(null);
    llareaClickView = null;
    rlcompanyClickView.setOnClickListener(null);
    rlcompanyClickView = null;
    llmyvinClickView.setOnClickListener(null);
    llmyvinClickView = null;
    vinIDClickView.setOnClickListener(null);
    vinIDClickView = null;
    vindetailClickView.setOnClickListener(null);
    vindetailClickView = null;
    imagegoClickView.setOnClickListener(null);
    imagegoClickView = null;
    llmoreimageClickView.setOnClickListener(null);
    llmoreimageClickView = null;
    rlGPSClickView.setOnClickListener(null);
    rlGPSClickView = null;
    claimbackClickView.setOnClickListener(null);
    claimbackClickView = null;
    claimrepoveClickView.setOnClickListener(null);
    claimrepoveClickView = null;
    // The thirteen detach steps mirror the thirteen setOnClickListener calls in the constructor. A
    // click view added there needs a matching pair of lines here.
    tvStatu1ClickView.setOnClickListener(null);
    tvStatu1ClickView = null;
  }
}
