/*
 * Binds the views of an AssessmentnoticeActivity to its fields with ButterKnife, and sends clicks
 * on eleven of them to the activity's onViewClicked(View) handler. The constructor finds each
 * required view by id under the root and casts it to the field's type. For each clickable view it
 * also keeps the raw View in a field of this binding and sets a debouncing click listener. unbind
 * reverses both steps: it nulls the activity's fields, then removes each listener and drops the
 * stored view, so later clicks no longer reach the activity. unbind may run only once; a second
 * call throws.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class AssessmentnoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private AssessmentnoticeActivity target;

  /**
   * Views with click listeners are also kept here, not only in the activity's fields, because
   * unbind clears the activity's fields first and still needs these views to remove the listeners.
   */
  private View leftLayoutView;

  private View rightLayoutView;

  private View jzgSerchView;

  private View llareaView;

  private View tvprovinceView;

  private View llStartView;

  private View llmyimageView;

  private View llmoreimageView;

  private View llmorevideoView;

  private View btnSaveView;

  /**
   * toAgreeMentTv has no activity field, so this reference is the only handle unbind has to detach
   * its listener.
   */
  private View toAgreeMentTvView;

  public AssessmentnoticeActivity_ViewBinding(AssessmentnoticeActivity target) {
    // Roots the lookups at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it; each listener keeps the
   * activity reachable until unbind removes it from its view.
   */
  public AssessmentnoticeActivity_ViewBinding(final AssessmentnoticeActivity target,
      View source) {
    this.target = target;

    // A scratch reference reused for every view that needs both a field and a listener.
    View view;
    target.reasonMytext = Utils.findRequiredViewAsType(source, R.id.reason_mytext, "field 'reasonMytext'", TextView.class);
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.vipPriceTv, "field 'vipPriceTv'", TextView.class);
    // Found as a plain View first so the same object serves both the cast field and the listener;
    // the message names both the field and the method for the missing-view error.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    // castView throws if the found view is not a RoundRelativeLayout.
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", RoundRelativeLayout.class);
    leftLayoutView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run the re-enable
    // step it posts, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All bound views share this handler, so onViewClicked has to tell them apart by p0, the
        // clicked view.
        target.onViewClicked(p0);
      }
    });
    // Views without listeners go straight to findRequiredViewAsType, which finds and casts in one
    // step.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.priceDescribeTv = Utils.findRequiredViewAsType(source, R.id.priceDescribeTv, "field 'priceDescribeTv'", TextView.class);
    // Same pattern as leftLayout; this listener and every later one also forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rightLayout, "field 'rightLayout' and method 'onViewClicked'");
    target.rightLayout = Utils.castView(view, R.id.rightLayout, "field 'rightLayout'", RoundRelativeLayout.class);
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llname = Utils.findRequiredViewAsType(source, R.id.llname, "field 'llname'", LinearLayout.class);
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.jzg_serch, "field 'jzgSerch' and method 'onViewClicked'");
    target.jzgSerch = Utils.castView(view, R.id.jzg_serch, "field 'jzgSerch'", ImageView.class);
    jzgSerchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
    target.llIDNumber = Utils.findRequiredViewAsType(source, R.id.llIDNumber, "field 'llIDNumber'", LinearLayout.class);
    // ceID is bound as a TextView, not a ClearEditText like the other ce fields, so code using it
    // sees only TextView members.
    target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llarea, "field 'llarea' and method 'onViewClicked'");
    target.llarea = Utils.castView(view, R.id.llarea, "field 'llarea'", RelativeLayout.class);
    llareaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    // tvprovince is both a bound field and a click target, so it appears in both of unbind's
    // clearing lists.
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
    target.tvIssuing = Utils.findRequiredViewAsType(source, R.id.tvIssuing, "field 'tvIssuing'", TextView.class);
    target.ceIssuing = Utils.findRequiredViewAsType(source, R.id.ceIssuing, "field 'ceIssuing'", ClearEditText.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.ceBankCard = Utils.findRequiredViewAsType(source, R.id.ceBankCard, "field 'ceBankCard'", ClearEditText.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llStart, "field 'llStart' and method 'onViewClicked'");
    target.llStart = Utils.castView(view, R.id.llStart, "field 'llStart'", LinearLayout.class);
    llStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvmyimage = Utils.findRequiredViewAsType(source, R.id.tvmyimage, "field 'tvmyimage'", TextView.class);
    // llmyimage, llmoreimage and llmorevideo each get a listener, while their tv labels are bound
    // without one.
    view = Utils.findRequiredView(source, R.id.llmyimage, "field 'llmyimage' and method 'onViewClicked'");
    target.llmyimage = Utils.castView(view, R.id.llmyimage, "field 'llmyimage'", LinearLayout.class);
    llmyimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvmoreimage = Utils.findRequiredViewAsType(source, R.id.tvmoreimage, "field 'tvmoreimage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llmoreimage, "field 'llmoreimage' and method 'onViewClicked'");
    target.llmoreimage = Utils.castView(view, R.id.llmoreimage, "field 'llmoreimage'", LinearLayout.class);
    llmoreimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvmorevideo = Utils.findRequiredViewAsType(source, R.id.tvmorevideo, "field 'tvmorevideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llmorevideo, "field 'llmorevideo' and method 'onViewClicked'");
    target.llmorevideo = Utils.castView(view, R.id.llmorevideo, "field 'llmorevideo'", LinearLayout.class);
    llmorevideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    target.rlSource = Utils.findRequiredViewAsType(source, R.id.rlSource, "field 'rlSource'", RelativeLayout.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.llProductInfo, "field 'llProductInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myback = Utils.findRequiredViewAsType(source, R.id.myback, "field 'myback'", ImageView.class);
    target.toolbarMyback = Utils.findRequiredViewAsType(source, R.id.toolbar_myback, "field 'toolbarMyback'", RelativeLayout.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    // Only the listener is bound here: no activity field receives this view, so the error text
    // names just the method.
    view = Utils.findRequiredView(source, R.id.toAgreeMentTv, "method 'onViewClicked'");
    toAgreeMentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads into a local so this.target can be nulled before the activity's fields are cleared.
    AssessmentnoticeActivity target = this.target;
    // Guards against a second unbind; the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the activity no longer refers to these views, and any later
    // access through them throws NullPointerException.
    target.reasonMytext = null;
    target.vipPriceTv = null;
    target.leftLayout = null;
    target.priceTv = null;
    target.priceDescribeTv = null;
    target.rightLayout = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvName = null;
    target.llname = null;
    target.ceName = null;
    target.jzgSerch = null;
    target.tvIDNumber = null;
    target.llIDNumber = null;
    target.ceID = null;
    target.llarea = null;
    target.tvArea = null;
    target.tvprovince = null;
    target.ceArea = null;
    target.tvIssuing = null;
    target.ceIssuing = null;
    target.tvphone = null;
    target.cePhone = null;
    target.tvBankCard = null;
    target.ceBankCard = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvmyimage = null;
    target.llmyimage = null;
    target.tvmoreimage = null;
    target.llmoreimage = null;
    target.tvmorevideo = null;
    target.llmorevideo = null;
    target.editNote = null;
    target.rlSource = null;
    target.llProductInfo = null;
    target.btnSave = null;
    target.myback = null;
    target.toolbarMyback = null;
    target.reasonText = null;

    // Removing the listeners stops them, and the activity they capture, from being reached by
    // clicks after unbind. This step works after the fields are cleared only because the views
    // were kept in this binding's own fields.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    jzgSerchView.setOnClickListener(null);
    jzgSerchView = null;
    llareaView.setOnClickListener(null);
    llareaView = null;
    tvprovinceView.setOnClickListener(null);
    tvprovinceView = null;
    llStartView.setOnClickListener(null);
    llStartView = null;
    llmyimageView.setOnClickListener(null);
    llmyimageView = null;
    llmoreimageView.setOnClickListener(null);
    llmoreimageView = null;
    llmorevideoView.setOnClickListener(null);
    llmorevideoView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    // toAgreeMentTv's listener is removed as well, though the activity never had a field for it.
    toAgreeMentTvView.setOnClickListener(null);
    toAgreeMentTvView = null;
  }
}
