/*
 * Looks up the phone collection screen's views under one root view and stores each in a field of
 * the activity. It also routes clicks on five of those views to the activity's single
 * onViewClicked handler. Each lookup throws if the id is absent or the view has another class, and
 * the quoted description names the field in that error. The five clickable views are also kept
 * here so that unbind can detach their listeners. unbind clears every field and listener and works
 * only once: a second call throws.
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

public class PhoneCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private PhoneCollectionActivity target;

  /**
   * These hold the views that got a click listener, so unbind can still reach them after the
   * activity's fields have been nulled.
   */
  private View llStartClickView;
  private View llbackClickView;
  private View lltimeClickView;
  private View btnSaveClickView;
  private View llcollectionbackClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window; the
   * activity's content view must already be set or the required lookups throw.
   */
  public PhoneCollectionActivity_ViewBinding(PhoneCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id below must be found; target receives each found view.
   */
  public PhoneCollectionActivity_ViewBinding(final PhoneCollectionActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    // The lookup and the cast are separate steps because this one view both fills a field and gets
    // a listener; the description names both uses for the error message.
    View llStartView = Utils.findRequiredView(source, R.id.llStart, "field 'llStart' and method 'onViewClicked'");
    target.llStart = Utils.castView(llStartView, R.id.llStart, "field 'llStart'", LinearLayout.class);
    llStartClickView = llStartView;
    // Quick repeated clicks are suppressed, and the clicked view is forwarded; this handler is
    // shared with four other views, so the activity can only tell them apart by the view passed
    // in.
    llStartView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvback = Utils.findRequiredViewAsType(source, R.id.tvback, "field 'tvback'", TextView.class);
    // Same pattern as llStart: store the row, keep it for unbind, forward its clicks to the shared
    // handler.
    View llbackView = Utils.findRequiredView(source, R.id.llback, "field 'llback' and method 'onViewClicked'");
    target.llback = Utils.castView(llbackView, R.id.llback, "field 'llback'", LinearLayout.class);
    llbackClickView = llbackView;
    llbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    // Same pattern again for the time row.
    View lltimeView = Utils.findRequiredView(source, R.id.lltime, "field 'lltime' and method 'onViewClicked'");
    target.lltime = Utils.castView(lltimeView, R.id.lltime, "field 'lltime'", LinearLayout.class);
    lltimeClickView = lltimeView;
    lltimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    // The three input fields use ClearEditText, so the cast fails if the layout declares a plain
    // EditText for these ids.
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.ceBankCard = Utils.findRequiredViewAsType(source, R.id.ceBankCard, "field 'ceBankCard'", ClearEditText.class);
    target.tvperson = Utils.findRequiredViewAsType(source, R.id.tvperson, "field 'tvperson'", TextView.class);
    target.ceperson = Utils.findRequiredViewAsType(source, R.id.ceperson, "field 'ceperson'", ClearEditText.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    target.rlSource = Utils.findRequiredViewAsType(source, R.id.rlSource, "field 'rlSource'", RelativeLayout.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.llProductInfo, "field 'llProductInfo'", LinearLayout.class);
    // The save button is stored as a Button and also forwards its clicks to onViewClicked.
    View btnSaveView = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(btnSaveView, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveClickView = btnSaveView;
    btnSaveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvcollectionback = Utils.findRequiredViewAsType(source, R.id.tvcollectionback, "field 'tvcollectionback'", TextView.class);
    // Fifth and last clickable view; the five click views are exactly the ones unbind later
    // detaches.
    View llcollectionbackView = Utils.findRequiredView(source, R.id.llcollectionback, "field 'llcollectionback' and method 'onViewClicked'");
    target.llcollectionback = Utils.castView(llcollectionbackView, R.id.llcollectionback, "field 'llcollectionback'", LinearLayout.class);
    llcollectionbackClickView = llcollectionbackView;
    llcollectionbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvcollectioncomplete = Utils.findRequiredViewAsType(source, R.id.tvcollectioncomplete, "field 'tvcollectioncomplete'", TextView.class);
    target.llcollectioncomplete = Utils.findRequiredViewAsType(source, R.id.llcollectioncomplete, "field 'llcollectioncomplete'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    // line2 and line1 are taken as plain View with no cast, so any view class in the layout is
    // accepted.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.rlmoney = Utils.findRequiredViewAsType(source, R.id.rlmoney, "field 'rlmoney'", RelativeLayout.class);
    target.llbtsave = Utils.findRequiredViewAsType(source, R.id.llbtsave, "field 'llbtsave'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other work, so a second
    // unbind hits the check and throws IllegalStateException.
    PhoneCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvback = null;
    target.llback = null;
    target.tvtime = null;
    target.lltime = null;
    target.tvphone = null;
    target.cePhone = null;
    target.tvBankCard = null;
    target.ceBankCard = null;
    target.tvperson = null;
    target.ceperson = null;
    target.editNote = null;
    target.rlSource = null;
    target.llProductInfo = null;
    target.btnSave = null;
    target.tvcollectionback = null;
    target.llcollectionback = null;
    target.tvcollectioncomplete = null;
    target.llcollectioncomplete = null;
    target.image = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.line2 = null;
    target.line1 = null;
    target.rlmoney = null;
    target.llbtsave = null;

    // Listeners are removed through the kept click views rather than through the activity's
    // fields, which were nulled just above.
    llStartClickView.setOnClickListener(null);
    llStartClickView = null;
    llbackClickView.setOnClickListener(null);
    llbackClickView = null;
    lltimeClickView.setOnClickListener(null);
    lltimeClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
    llcollectionbackClickView.setOnClickListener(null);
    llcollectionbackClickView = null;
  }
}
