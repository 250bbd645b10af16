/*
 * Wires the views of a CollectionDetailActivity to its fields and routes their clicks to it, then
 * undoes that wiring on request. The two-argument constructor looks up each view by resource id
 * under a root view, checks its type and stores it on the activity. It registers one click
 * listener per clickable view, and every listener forwards to the activity's single onViewClicked
 * method. The clickable views are also kept in fields here, so that unbind can later null the
 * activity's fields and detach each listener. The binding has one life: construct once, then
 * unbind exactly once.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

/**
 * Works as the Unbinder for a CollectionDetailActivity; the object built here is what a caller
 * keeps so it can call unbind when the activity's views are torn down.
 */
public class CollectionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Serves both as the activity whose fields get filled and as the "still bound" flag: unbind
   * checks it for null and clears it, which is how a second unbind call is detected.
   */
  private CollectionDetailActivity target;

  /**
   * Keeps the raw View whose listener was set, not the cast field on the activity, so unbind can
   * detach the listener after the activity's fields have been nulled. The other twelve fields
   * ending in ClickView below follow the same rule.
   */
  private View llrecordClickView;

  private View llmoreimageClickView;

  private View btnSaveClickView;

  private View claimbackClickView;

  private View claimrepoveClickView;

  private View tvStatuClickView;

  private View tvStatu1ClickView;

  private View btnback1ClickView;

  private View backSave1ClickView;

  private View llExtendcirculationClickView;

  private View lltimelimitrecordClickView;

  private View llcompensatoryrecordClickView;

  private View llrecyclingrecordClickView;

  /**
   * Convenience constructor for binding a whole activity: it searches from the window's decor
   * view, so the activity's layout must already be set. If it is not, the first required lookup
   * finds nothing and construction throws.
   */
  public CollectionDetailActivity_ViewBinding(CollectionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Lookups run top to bottom in field order, so a missing or wrongly
   * typed view aborts the constructor at that point with the fields before it already assigned.
   * The target parameter is final because the anonymous click listeners capture it.
   */
  public CollectionDetailActivity_ViewBinding(final CollectionDetailActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast, its storage in a
    // ClickView field and its listener registration; plain fields skip it and use the combined
    // lookup-and-cast call.
    View view;
    // findRequiredViewAsType both finds the id under source and checks the class. It throws
    // IllegalStateException when either fails, and the quoted description names the field in that
    // message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvrecord = Utils.findRequiredViewAsType(source, R.id.tvrecord, "field 'tvrecord'", TextView.class);
    // Clickable views are found untyped first, because the same View object is needed twice: cast
    // for the activity's field and uncast for the listener. The description mentions the method
    // too, so a failure message points at both bindings.
    view = Utils.findRequiredView(source, R.id.llrecord, "field 'llrecord' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before assigning it. A layout
    // change to another widget type would make this throw rather than leave a wrong type in the
    // field.
    target.llrecord = Utils.castView(view, R.id.llrecord, "field 'llrecord'", LinearLayout.class);
    // Stored before the listener is attached so that unbind has a reference to clear even though
    // the activity's own llrecord field will be nulled first.
    llrecordClickView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still being handled, and that guard is shared across all such listeners. So two quick taps
    // on different views here fire only the first one's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through unchanged, so onViewClicked must branch on v's id to
        // tell these thirteen sources apart. Every listener in this constructor makes this same
        // call.
        target.onViewClicked(v);
      }
    });
    // From here on, most fields are plain lookups with no listener. They pair a TextView label (tv
    // prefix) with a ClearEditText or container as the layout defines them, and each is required
    // to exist in the layout.
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
    target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", ClearEditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.tvIssuing = Utils.findRequiredViewAsType(source, R.id.tvIssuing, "field 'tvIssuing'", TextView.class);
    target.ceIssuing = Utils.findRequiredViewAsType(source, R.id.ceIssuing, "field 'ceIssuing'", ClearEditText.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);
    target.tvend = Utils.findRequiredViewAsType(source, R.id.tvend, "field 'tvend'", TextView.class);
    target.llend = Utils.findRequiredViewAsType(source, R.id.llend, "field 'llend'", LinearLayout.class);
    target.tvBankSelect = Utils.findRequiredViewAsType(source, R.id.tvBankSelect, "field 'tvBankSelect'", TextView.class);
    // The only ImageView bound; the layout must declare ivfico as an ImageView or a subclass, or
    // the type check throws.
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
    target.tvmoreimage = Utils.findRequiredViewAsType(source, R.id.tvmoreimage, "field 'tvmoreimage'", TextView.class);
    // Same pattern as llrecord: found untyped, cast, remembered for unbind, then given a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.llmoreimage, "field 'llmoreimage' and method 'onViewClicked'");
    target.llmoreimage = Utils.castView(view, R.id.llmoreimage, "field 'llmoreimage'", LinearLayout.class);
    llmoreimageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnSave is cast to Button, so the layout element with this id must be a Button or a subclass
    // of it.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // noclaimdata and claimdata (further down) are bound only as LinearLayout fields without click
    // handling; whatever toggles between them happens in the activity.
    target.noclaimdata = Utils.findRequiredViewAsType(source, R.id.noclaimdata, "field 'noclaimdata'", LinearLayout.class);
    // claimback and claimrepove are containers, not buttons, yet they still feed the same
    // onViewClicked handler as the buttons.
    view = Utils.findRequiredView(source, R.id.claimback, "field 'claimback' and method 'onViewClicked'");
    target.claimback = Utils.castView(view, R.id.claimback, "field 'claimback'", LinearLayout.class);
    claimbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.claimrepove, "field 'claimrepove' and method 'onViewClicked'");
    target.claimrepove = Utils.castView(view, R.id.claimrepove, "field 'claimrepove'", LinearLayout.class);
    claimrepoveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvStatu and tvStatu1 are TextViews that also act as click targets, so each gets both a typed
    // field and a ClickView reference.
    view = Utils.findRequiredView(source, R.id.tvStatu, "field 'tvStatu' and method 'onViewClicked'");
    target.tvStatu = Utils.castView(view, R.id.tvStatu, "field 'tvStatu'", TextView.class);
    tvStatuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStatu1, "field 'tvStatu1' and method 'onViewClicked'");
    target.tvStatu1 = Utils.castView(view, R.id.tvStatu1, "field 'tvStatu1'", TextView.class);
    tvStatu1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The plain lookups resume here after the clickable group, and the order matches the order in
    // which unbind nulls the fields.
    target.claimdata = Utils.findRequiredViewAsType(source, R.id.claimdata, "field 'claimdata'", LinearLayout.class);
    target.tvhomephone = Utils.findRequiredViewAsType(source, R.id.tvhomephone, "field 'tvhomephone'", TextView.class);
    target.llhomephone = Utils.findRequiredViewAsType(source, R.id.llhomephone, "field 'llhomephone'", LinearLayout.class);
    target.tvfirstband = Utils.findRequiredViewAsType(source, R.id.tvfirstband, "field 'tvfirstband'", TextView.class);
    target.cefirstband = Utils.findRequiredViewAsType(source, R.id.cefirstband, "field 'cefirstband'", ClearEditText.class);
    target.tveveryband = Utils.findRequiredViewAsType(source, R.id.tveveryband, "field 'tveveryband'", TextView.class);
    target.ceeveryband = Utils.findRequiredViewAsType(source, R.id.ceeveryband, "field 'ceeveryband'", ClearEditText.class);
    target.tvcarno = Utils.findRequiredViewAsType(source, R.id.tvcarno, "field 'tvcarno'", TextView.class);
    target.tvcarvin = Utils.findRequiredViewAsType(source, R.id.tvcarvin, "field 'tvcarvin'", TextView.class);
    target.llbtn1 = Utils.findRequiredViewAsType(source, R.id.llbtn1, "field 'llbtn1'", LinearLayout.class);
    // btnback1 and backSave1 sit after llbtn1 and before llbtn2 in the lookup order; both are
    // Buttons and both forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnback1, "field 'btnback1' and method 'onViewClicked'");
    target.btnback1 = Utils.castView(view, R.id.btnback1, "field 'btnback1'", Button.class);
    btnback1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backSave1, "field 'backSave1' and method 'onViewClicked'");
    target.backSave1 = Utils.castView(view, R.id.backSave1, "field 'backSave1'", Button.class);
    backSave1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llbtn2 is bound as a plain container. Of the two button rows only the buttons themselves are
    // clickable here.
    target.llbtn2 = Utils.findRequiredViewAsType(source, R.id.llbtn2, "field 'llbtn2'", LinearLayout.class);
    target.tvProcessstarted = Utils.findRequiredViewAsType(source, R.id.tvProcessstarted, "field 'tvProcessstarted'", TextView.class);
    target.ceProcessstarted = Utils.findRequiredViewAsType(source, R.id.ceProcessstarted, "field 'ceProcessstarted'", ClearEditText.class);
    target.tvResidualcirculation = Utils.findRequiredViewAsType(source, R.id.tvResidualcirculation, "field 'tvResidualcirculation'", TextView.class);
    target.ceResidualcirculation = Utils.findRequiredViewAsType(source, R.id.ceResidualcirculation, "field 'ceResidualcirculation'", ClearEditText.class);
    target.tvExtendcirculation = Utils.findRequiredViewAsType(source, R.id.tvExtendcirculation, "field 'tvExtendcirculation'", TextView.class);
    // The last four clickable views are record containers; each has a TextView bound just before
    // it and a ClickView field kept for unbind.
    view = Utils.findRequiredView(source, R.id.llExtendcirculation, "field 'llExtendcirculation' and method 'onViewClicked'");
    target.llExtendcirculation = Utils.castView(view, R.id.llExtendcirculation, "field 'llExtendcirculation'", LinearLayout.class);
    llExtendcirculationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lltime = Utils.findRequiredViewAsType(source, R.id.lltime, "field 'lltime'", LinearLayout.class);
    target.tvtimelimitrecord = Utils.findRequiredViewAsType(source, R.id.tvtimelimitrecord, "field 'tvtimelimitrecord'", TextView.class);
    // lltime is bound just before this as a plain container; only lltimelimitrecord here receives
    // a listener.
    view = Utils.findRequiredView(source, R.id.lltimelimitrecord, "field 'lltimelimitrecord' and method 'onViewClicked'");
    target.lltimelimitrecord = Utils.castView(view, R.id.lltimelimitrecord, "field 'lltimelimitrecord'", LinearLayout.class);
    lltimelimitrecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvcompensatoryrecord = Utils.findRequiredViewAsType(source, R.id.tvcompensatoryrecord, "field 'tvcompensatoryrecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llcompensatoryrecord, "field 'llcompensatoryrecord' and method 'onViewClicked'");
    target.llcompensatoryrecord = Utils.castView(view, R.id.llcompensatoryrecord, "field 'llcompensatoryrecord'", LinearLayout.class);
    llcompensatoryrecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvrecyclingrecord = Utils.findRequiredViewAsType(source, R.id.tvrecyclingrecord, "field 'tvrecyclingrecord'", TextView.class);
    // Final clickable binding. After this, all thirteen ClickView fields are non-null, which
    // unbind relies on when it calls setOnClickListener on each without a null check.
    view = Utils.findRequiredView(source, R.id.llrecyclingrecord, "field 'llrecyclingrecord' and method 'onViewClicked'");
    target.llrecyclingrecord = Utils.castView(view, R.id.llrecyclingrecord, "field 'llrecyclingrecord'", LinearLayout.class);
    llrecyclingrecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up; it must be called at most once per binding.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is cleared immediately below, while the local is still
    // needed to null the activity's view fields.
    CollectionDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, so
    // callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that even if a later step throws, the binding is already marked as
    // released.
    this.target = null;

    // Nulls every view field the constructor assigned on the activity, in the same order, so the
    // activity stops holding the view tree after unbinding.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvrecord = null;
    target.llrecord = null;
    target.tvIDNumber = null;
    target.ceID = null;
    target.tvName = null;
    target.ceName = null;
    target.tvArea = null;
    target.ceArea = null;
    target.tvIssuing = null;
    target.ceIssuing = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvend = null;
    target.llend = null;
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
    target.tvmoreimage = null;
    target.llmoreimage = null;
    target.btnSave = null;
    target.noclaimdata = null;
    target.claimback = null;
    target.claimrepove = null;
    target.tvStatu = null;
    target.tvStatu1 = null;
    target.claimdata = null;
    target.tvhomephone = null;
    target.llhomephone = null;
    target.tvfirstband = null;
    target.cefirstband = null;
    target.tveveryband = null;
    target.ceeveryband = null;
    target.tvcarno = null;
    target.tvcarvin = null;
    target.llbtn1 = null;
    target.btnback1 = null;
    target.backSave1 = null;
    target.llbtn2 = null;
    target.tvProcessstarted = null;
    target.ceProcessstarted = null;
    target.tvResidualcirculation = null;
    target.ceResidualcirculation = null;
    target.tvExtendcirculation = null;
    target.llExtendcirculation = null;
    target.lltime = null;
    target.tvtimelimitrecord = null;
    target.lltimelimitrecord = null;
    target.tvcompensatoryrecord = null;
    target.llcompensatoryrecord = null;
    target.tvrecyclingrecord = null;
    target.llrecyclingrecord = null;

    // Detaching each listener breaks the link from the view back to the anonymous listener, which
    // captured target. Without this, a surviving view would keep the activity reachable and could
    // still call onViewClicked after unbind.
    llrecordClickView.setOnClickListener(null);
    llrecordClickView = null;
    llmoreimageClickView.setOnClickListener(null);
    llmoreimageClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
    claimbackClickView.setOnClickListener(null);
    claimbackClickView = null;
    claimrepoveClickView.setOnClickListener(null);
    claimrepoveClickView = null;
    tvStatuClickView.setOnClickListener(null);
    tvStatuClickView = null;
    tvStatu1ClickView.setOnClickListener(null);
    tvStatu1ClickView = null;
    btnback1ClickView.setOnClickListener(null);
    btnback1ClickView = null;
    backSave1ClickView.setOnClickListener(null);
    backSave1ClickView = null;
    llExtendcirculationClickView.setOnClickListener(null);
    llExtendcirculationClickView = null;
    lltimelimitrecordClickView.setOnClickListener(null);
    lltimelimitrecordClickView = null;
    llcompensatoryrecordClickView.setOnClickListener(null);
    llcompensatoryrecordClickView = null;
    // Last of the thirteen detach-and-clear pairs; each pair needs the matching ClickView field to
    // have been set by a constructor that completed.
    llrecyclingrecordClickView.setOnClickListener(null);
    llrecyclingrecordClickView = null;
  }
}
