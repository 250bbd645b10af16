/*
 * Looks up each view of TheDoorCollectionActivity by its id in the source view, casts it to the
 * field's type and stores it in the activity. Six of these views also get a debouncing click
 * listener that calls target.onViewClicked with the clicked view: llcollectionback, llStart,
 * llback, llmoreimage, llmorevideo and btnSave. The one-argument constructor searches the window's
 * decor view, so the activity's layout must already be set. Each clickable view is also kept in a
 * field of this object, so unbind can still detach its listener after it has nulled the activity's
 * fields.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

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

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

/**
 * Binds the views of TheDoorCollectionActivity into its fields and sends their clicks to its click handler.
 * unbind reverses it and may run only once.
 */
public class TheDoorCollectionActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and a later unbind uses that
   * null to detect that it is a repeat call.
   */
  private TheDoorCollectionActivity target;

  /**
   * These are held apart from the activity's own fields so that unbind can still reach the views
   * after those fields are nulled.
   */
  private View llStartClickView;
  private View llbackClickView;
  private View llcollectionbackClickView;
  private View btnSaveClickView;
  private View llmoreimageClickView;
  private View llmorevideoClickView;

  public TheDoorCollectionActivity_ViewBinding(TheDoorCollectionActivity target) {
    // The search covers the whole window, so the required lookups fail unless the activity's
    // content view has already been inflated.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup in this constructor is a required one, so a missing id or a view of the wrong
   * type throws at once, and the quoted field description is the text that error reports.
   */
  public TheDoorCollectionActivity_ViewBinding(final TheDoorCollectionActivity target, View source) {
    this.target = target;

    // The toolbar parts are only stored in fields; no click listener is attached to them here.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the field and the listener refer to the same instance.
    View llcollectionbackView = Utils.findRequiredView(source, R.id.llcollectionback, "field 'llcollectionback' and method 'onViewClicked'");
    target.llcollectionback = Utils.castView(llcollectionbackView, R.id.llcollectionback, "field 'llcollectionback'", LinearLayout.class);
    llcollectionbackClickView = llcollectionbackView;
    // The debouncing listener ignores a click on any debounced view until the main thread has
    // re-enabled clicks, so a quick double tap reaches onViewClicked only once.
    llcollectionbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click targets pass the clicked view to this one handler, which can tell them
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvcollectionback = Utils.findRequiredViewAsType(source, R.id.tvcollectionback, "field 'tvcollectionback'", TextView.class);
    target.llcollectioncomplete = Utils.findRequiredViewAsType(source, R.id.llcollectioncomplete, "field 'llcollectioncomplete'", LinearLayout.class);
    target.tvcollectioncomplete = Utils.findRequiredViewAsType(source, R.id.tvcollectioncomplete, "field 'tvcollectioncomplete'", TextView.class);
    View llStartView = Utils.findRequiredView(source, R.id.llStart, "field 'llStart' and method 'onViewClicked'");
    target.llStart = Utils.castView(llStartView, R.id.llStart, "field 'llStart'", LinearLayout.class);
    llStartClickView = llStartView;
    llStartView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    View llbackView = Utils.findRequiredView(source, R.id.llback, "field 'llback' and method 'onViewClicked'");
    target.llback = Utils.castView(llbackView, R.id.llback, "field 'llback'", LinearLayout.class);
    llbackClickView = llbackView;
    llbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvback = Utils.findRequiredViewAsType(source, R.id.tvback, "field 'tvback'", TextView.class);
    // The phone, area, bank card, issuing and person inputs must be ClearEditText in the layout;
    // any other widget type at these ids makes the cast fail when binding.
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.llend = Utils.findRequiredViewAsType(source, R.id.llend, "field 'llend'", LinearLayout.class);
    target.tvend = Utils.findRequiredViewAsType(source, R.id.tvend, "field 'tvend'", TextView.class);
    target.lltime = Utils.findRequiredViewAsType(source, R.id.lltime, "field 'lltime'", LinearLayout.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.ceBankCard = Utils.findRequiredViewAsType(source, R.id.ceBankCard, "field 'ceBankCard'", ClearEditText.class);
    View llmoreimageView = Utils.findRequiredView(source, R.id.llmoreimage, "field 'llmoreimage' and method 'onViewClicked'");
    target.llmoreimage = Utils.castView(llmoreimageView, R.id.llmoreimage, "field 'llmoreimage'", LinearLayout.class);
    llmoreimageClickView = llmoreimageView;
    llmoreimageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View llmorevideoView = Utils.findRequiredView(source, R.id.llmorevideo, "field 'llmorevideo' and method 'onViewClicked'");
    target.llmorevideo = Utils.castView(llmorevideoView, R.id.llmorevideo, "field 'llmorevideo'", LinearLayout.class);
    llmorevideoClickView = llmorevideoView;
    llmorevideoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editNote only needs to be a plain EditText, unlike the ClearEditText inputs above.
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    target.imageno = Utils.findRequiredViewAsType(source, R.id.imageno, "field 'imageno'", TextView.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.llProductInfo, "field 'llProductInfo'", LinearLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.rlSource = Utils.findRequiredViewAsType(source, R.id.rlSource, "field 'rlSource'", RelativeLayout.class);
    target.rlmoney = Utils.findRequiredViewAsType(source, R.id.rlmoney, "field 'rlmoney'", RelativeLayout.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.tvmoreimage = Utils.findRequiredViewAsType(source, R.id.tvmoreimage, "field 'tvmoreimage'", TextView.class);
    target.tvmorevideo = Utils.findRequiredViewAsType(source, R.id.tvmorevideo, "field 'tvmorevideo'", TextView.class);
    target.ceIssuing = Utils.findRequiredViewAsType(source, R.id.ceIssuing, "field 'ceIssuing'", ClearEditText.class);
    target.tvIssuing = Utils.findRequiredViewAsType(source, R.id.tvIssuing, "field 'tvIssuing'", TextView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.ceperson = Utils.findRequiredViewAsType(source, R.id.ceperson, "field 'ceperson'", ClearEditText.class);
    target.tvperson = Utils.findRequiredViewAsType(source, R.id.tvperson, "field 'tvperson'", TextView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    // line1 and line2 are typed only as View, so any widget placed at these ids will bind.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", View.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", View.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    // btnSave is bound last among the click targets, but it shares the same onViewClicked handler
    // as the rows above.
    View btnSaveView = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(btnSaveView, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveClickView = btnSaveView;
    btnSaveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llbtsave is the last view bound; after this the activity's fields are complete and all six
    // click listeners are in place.
    target.llbtsave = Utils.findRequiredViewAsType(source, R.id.llbtsave, "field 'llbtsave'", LinearLayout.class);
  }

  /**
   * The activity's fields are cleared first and the click listeners detached afterwards. The
   * listener fields are not checked for null, so this relies on the constructor having finished.
   */
  @Override
  public void unbind() {
    TheDoorCollectionActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeat call is still refused even if a
    // later step here throws.
    this.target = null;

    // Dropping these references means the activity no longer holds the old views, so they can be
    // collected while the activity object lives on.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.llcollectionback = null;
    target.tvcollectionback = null;
    target.llcollectioncomplete = null;
    target.tvcollectioncomplete = null;
    target.llStart = null;
    target.tvStart = null;
    target.llback = null;
    target.tvback = null;
    target.cePhone = null;
    target.ceArea = null;
    target.llend = null;
    target.tvend = null;
    target.lltime = null;
    target.tvtime = null;
    target.ceBankCard = null;
    target.llmoreimage = null;
    target.llmorevideo = null;
    target.editNote = null;
    target.imageno = null;
    target.llProductInfo = null;
    target.image1 = null;
    target.rlSource = null;
    target.rlmoney = null;
    target.image2 = null;
    target.tvmoreimage = null;
    target.tvmorevideo = null;
    target.ceIssuing = null;
    target.tvIssuing = null;
    target.image3 = null;
    target.ceperson = null;
    target.tvperson = null;
    target.tvphone = null;
    target.line1 = null;
    target.line2 = null;
    target.tvBankCard = null;
    target.tvArea = null;
    target.btnSave = null;
    target.llbtsave = null;

    // Setting the listener to null releases the anonymous listener, which holds the activity
    // through the captured target.
    llStartClickView.setOnClickListener(null);
    llStartClickView = null;
    llbackClickView.setOnClickListener(null);
    llbackClickView = null;
    llcollectionbackClickView.setOnClickListener(null);
    llcollectionbackClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
    llmoreimageClickView.setOnClickListener(null);
    llmoreimageClickView = null;
    llmorevideoClickView.setOnClickListener(null);
    llmorevideoClickView = null;
  }
}
