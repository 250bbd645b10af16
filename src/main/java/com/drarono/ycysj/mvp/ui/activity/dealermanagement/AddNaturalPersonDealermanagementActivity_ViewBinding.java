/*
 * Looks up every view the add-natural-person screen uses in a root view and stores each one in the
 * matching field of the activity. Each lookup throws if the id is missing or the view has a
 * different type. Five views (llCensusStart, toolbarRight, llStart, llmyimage, btnSave) also get a
 * debounced click listener. Each of those listeners forwards to the activity's single
 * onViewClicked method. This object keeps its own references to those five views so that unbind
 * can remove their listeners after it has nulled the activity's fields. Unbind may run only once
 * per binding.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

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

public class AddNaturalPersonDealermanagementActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. Unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  private AddNaturalPersonDealermanagementActivity target;

  /**
   * Unbind nulls target.llCensusStart before it removes listeners, so it clears this view's
   * listener through this separate reference.
   */
  private View llCensusStartView;

  /**
   * Kept for the same reason, for the toolbar's right-hand view.
   */
  private View toolbarRightView;

  /**
   * Kept for the same reason, for llStart.
   */
  private View llStartView;

  /**
   * Kept for the same reason, for llmyimage.
   */
  private View llmyimageView;

  /**
   * Kept for the same reason, for the save button.
   */
  private View btnSaveView;

  /**
   * Searches from the window's decor view. It works only after the activity's content view has
   * been set; before that, the first required lookup throws.
   */
  public AddNaturalPersonDealermanagementActivity_ViewBinding(
      AddNaturalPersonDealermanagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNaturalPersonDealermanagementActivity_ViewBinding(
      final AddNaturalPersonDealermanagementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id and casts to the given class in one step. The quoted
    // text is used only in the exception message when the view is absent or has the wrong type.
    target.tvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'tvMaritalStatus'", TextView.class);
    target.rlMaritalStatus = Utils.findRequiredViewAsType(source, R.id.rl_marital_status, "field 'rlMaritalStatus'", RelativeLayout.class);
    target.tvCensusStart = Utils.findRequiredViewAsType(source, R.id.tvCensusStart, "field 'tvCensusStart'", TextView.class);
    // Reused as a scratch variable for each clickable view. Those views need the raw View for the
    // listener and the saved reference, and the cast view for the activity's field.
    View view;
    view = Utils.findRequiredView(source, R.id.llCensusStart, "field 'llCensusStart' and method 'onViewClicked'");
    target.llCensusStart = Utils.castView(view, R.id.llCensusStart, "field 'llCensusStart'", LinearLayout.class);
    llCensusStartView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same onViewClicked with the clicked view, so the activity
        // has to tell them apart by the view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.ceCensusPhone = Utils.findRequiredViewAsType(source, R.id.ceCensusPhone, "field 'ceCensusPhone'", ClearEditText.class);
    target.ceContactID = Utils.findRequiredViewAsType(source, R.id.ceContactID, "field 'ceContactID'", ClearEditText.class);
    target.ceContactArea = Utils.findRequiredViewAsType(source, R.id.ceContactArea, "field 'ceContactArea'", ClearEditText.class);
    target.tvRelationStart = Utils.findRequiredViewAsType(source, R.id.tvRelationStart, "field 'tvRelationStart'", TextView.class);
    target.llRelationStart = Utils.findRequiredViewAsType(source, R.id.llRelationStart, "field 'llRelationStart'", LinearLayout.class);
    target.tvLinkedStart = Utils.findRequiredViewAsType(source, R.id.tvLinkedStart, "field 'tvLinkedStart'", TextView.class);
    target.llLinkedStart = Utils.findRequiredViewAsType(source, R.id.llLinkedStart, "field 'llLinkedStart'", LinearLayout.class);
    target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_company_name, "field 'rlCompanyName'", RelativeLayout.class);
    target.myback = Utils.findRequiredViewAsType(source, R.id.myback, "field 'myback'", ImageView.class);
    target.toolbarMyback = Utils.findRequiredViewAsType(source, R.id.toolbar_myback, "field 'toolbarMyback'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    // Bound here as a TextView. DealermanagementActivity_ViewBinding binds the same id as an
    // ImageView, and each cast is checked only against the view tree passed in as source.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reasonMytext = Utils.findRequiredViewAsType(source, R.id.reason_mytext, "field 'reasonMytext'", TextView.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
    target.llIDNumber = Utils.findRequiredViewAsType(source, R.id.llIDNumber, "field 'llIDNumber'", LinearLayout.class);
    target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", ClearEditText.class);
    target.llarea = Utils.findRequiredViewAsType(source, R.id.llarea, "field 'llarea'", RelativeLayout.class);
    target.tvIDNumber1 = Utils.findRequiredViewAsType(source, R.id.tvIDNumber1, "field 'tvIDNumber1'", TextView.class);
    target.llIDNumber11 = Utils.findRequiredViewAsType(source, R.id.llIDNumber11, "field 'llIDNumber11'", LinearLayout.class);
    target.ceID1 = Utils.findRequiredViewAsType(source, R.id.ceID1, "field 'ceID1'", ClearEditText.class);
    target.llarea1 = Utils.findRequiredViewAsType(source, R.id.llarea1, "field 'llarea1'", RelativeLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.llIDNumber1 = Utils.findRequiredViewAsType(source, R.id.llIDNumber1, "field 'llIDNumber1'", LinearLayout.class);
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.llIDNumber4 = Utils.findRequiredViewAsType(source, R.id.llIDNumber4, "field 'llIDNumber4'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    // Same pattern as llCensusStart: the cast field, the saved raw reference and a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.llStart, "field 'llStart' and method 'onViewClicked'");
    target.llStart = Utils.castView(view, R.id.llStart, "field 'llStart'", LinearLayout.class);
    llStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.llIDNumber5 = Utils.findRequiredViewAsType(source, R.id.llIDNumber5, "field 'llIDNumber5'", LinearLayout.class);
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.llCensusIDNumber4 = Utils.findRequiredViewAsType(source, R.id.llCensusIDNumber4, "field 'llCensusIDNumber4'", LinearLayout.class);
    target.tvCensusphone = Utils.findRequiredViewAsType(source, R.id.tvCensusphone, "field 'tvCensusphone'", TextView.class);
    target.llCensusIDNumber5 = Utils.findRequiredViewAsType(source, R.id.llCensusIDNumber5, "field 'llCensusIDNumber5'", LinearLayout.class);
    target.tvmyimage = Utils.findRequiredViewAsType(source, R.id.tvmyimage, "field 'tvmyimage'", TextView.class);
    // Same pattern again, for llmyimage.
    view = Utils.findRequiredView(source, R.id.llmyimage, "field 'llmyimage' and method 'onViewClicked'");
    target.llmyimage = Utils.castView(view, R.id.llmyimage, "field 'llmyimage'", LinearLayout.class);
    llmyimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvContactIDNumber = Utils.findRequiredViewAsType(source, R.id.tvContactIDNumber, "field 'tvContactIDNumber'", TextView.class);
    target.llContactIDNumber = Utils.findRequiredViewAsType(source, R.id.llContactIDNumber, "field 'llContactIDNumber'", LinearLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.llContact, "field 'llContact'", RelativeLayout.class);
    target.tvContactArea = Utils.findRequiredViewAsType(source, R.id.tvContactArea, "field 'tvContactArea'", TextView.class);
    target.llContactIDNumber1 = Utils.findRequiredViewAsType(source, R.id.llContactIDNumber1, "field 'llContactIDNumber1'", LinearLayout.class);
    target.llRelationIDNumber4 = Utils.findRequiredViewAsType(source, R.id.llRelationIDNumber4, "field 'llRelationIDNumber4'", LinearLayout.class);
    target.llLinkedIDNumber4 = Utils.findRequiredViewAsType(source, R.id.llLinkedIDNumber4, "field 'llLinkedIDNumber4'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llname = Utils.findRequiredViewAsType(source, R.id.llname, "field 'llname'", LinearLayout.class);
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
    target.jzgSerch = Utils.findRequiredViewAsType(source, R.id.jzg_serch, "field 'jzgSerch'", ImageView.class);
    // The save button is bound the same way. A tap reaches onViewClicked only through this
    // listener.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSave = Utils.findRequiredViewAsType(source, R.id.llSave, "field 'llSave'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so a second call sees null and
    // throws instead of running again.
    AddNaturalPersonDealermanagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity no longer holds the views
    // after unbinding.
    target.tvMaritalStatus = null;
    target.rlMaritalStatus = null;
    target.tvCensusStart = null;
    target.llCensusStart = null;
    target.ceCensusPhone = null;
    target.ceContactID = null;
    target.ceContactArea = null;
    target.tvRelationStart = null;
    target.llRelationStart = null;
    target.tvLinkedStart = null;
    target.llLinkedStart = null;
    target.rlCompanyName = null;
    target.myback = null;
    target.toolbarMyback = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.reasonMytext = null;
    target.reasonText = null;
    target.tvIDNumber = null;
    target.llIDNumber = null;
    target.ceID = null;
    target.llarea = null;
    target.tvIDNumber1 = null;
    target.llIDNumber11 = null;
    target.ceID1 = null;
    target.llarea1 = null;
    target.tvArea = null;
    target.llIDNumber1 = null;
    target.ceArea = null;
    target.tv1 = null;
    target.iv = null;
    target.llIDNumber4 = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvphone = null;
    target.llIDNumber5 = null;
    target.cePhone = null;
    target.llCensusIDNumber4 = null;
    target.tvCensusphone = null;
    target.llCensusIDNumber5 = null;
    target.tvmyimage = null;
    target.llmyimage = null;
    target.tvContactIDNumber = null;
    target.llContactIDNumber = null;
    target.llContact = null;
    target.tvContactArea = null;
    target.llContactIDNumber1 = null;
    target.llRelationIDNumber4 = null;
    target.llLinkedIDNumber4 = null;
    target.tvName = null;
    target.llname = null;
    target.ceName = null;
    target.jzgSerch = null;
    target.btnSave = null;
    target.llSave = null;

    // Removing the listeners also drops the views' links back to the activity, because each
    // anonymous listener captures the final target.
    llCensusStartView.setOnClickListener(null);
    llCensusStartView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    llStartView.setOnClickListener(null);
    llStartView = null;
    llmyimageView.setOnClickListener(null);
    llmyimageView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
