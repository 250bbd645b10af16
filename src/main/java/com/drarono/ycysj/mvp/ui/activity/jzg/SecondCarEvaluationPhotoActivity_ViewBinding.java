/*
 * Connects the fields of SecondCarEvaluationPhotoActivity to the views of its layout and wires up
 * its delete icons. The constructor looks up each field by resource id under a root view, which is
 * the window's decor view by default, and throws as soon as an id is missing or has the wrong
 * type. The layout holds 18 numbered slots, each with a photo image, a delete icon, a ring
 * progress bar, a card, a failure icon and a RelativeLayout, plus a text label and the toolbar
 * widgets. Each of the 18 delete icons gets a debounced click listener that passes the tapped view
 * to the activity's single onViewClicked method. The binding keeps the activity and the 18 delete
 * views so unbind can null every field and detach the listeners, and unbind may run only once per
 * binding.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

public class SecondCarEvaluationPhotoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. It is held until unbind so the same object can
   * be cleared later. unbind then sets it to null to mark the binding as spent, which is what
   * makes a second unbind call fail.
   */
  private SecondCarEvaluationPhotoActivity target;

  /**
   * References to the 18 delete icons, kept only so unbind can detach their click listeners.
   * unbind nulls the activity's own icJzgDelete fields before it uses these, so at that point
   * these copies are the only way this class still reaches the views.
   */
  private View icJzgDelete1View;
  private View icJzgDelete2View;
  private View icJzgDelete3View;
  private View icJzgDelete4View;
  private View icJzgDelete5View;
  private View icJzgDelete6View;
  private View icJzgDelete7View;
  private View icJzgDelete8View;
  private View icJzgDelete9View;
  private View icJzgDelete10View;
  private View icJzgDelete11View;
  private View icJzgDelete12View;
  private View icJzgDelete13View;
  private View icJzgDelete14View;
  private View icJzgDelete15View;
  private View icJzgDelete16View;
  private View icJzgDelete17View;
  private View icJzgDelete18View;

  /**
   * Convenience constructor for binding straight from the activity. It uses the window's decor
   * view as the search root, so each id is looked up across the whole window, including the
   * toolbar.
   */
  public SecondCarEvaluationPhotoActivity_ViewBinding(SecondCarEvaluationPhotoActivity target) {
    // The decor view only contains the layout's ids after the activity has set its content view.
    // If the binding is created earlier, the first required lookup, ic_jzg_photo1, throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor, where source is any root that contains the layout's ids. target is final
   * because the anonymous click listeners below capture it and call back into it.
   */
  public SecondCarEvaluationPhotoActivity_ViewBinding(final SecondCarEvaluationPhotoActivity target,
      View source) {
    // Stored before any lookup so unbind can later reach the activity, since every other step here
    // only writes into it.
    this.target = target;

    // Scratch variable reused for each of the 18 delete icons. Unlike the plain fields, each icon
    // needs its view for three things: the activity field, the kept copy and the click listener.
    View view;
    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // absent or the view has another type, it throws, and the quoted text names the field in that
    // error. The activity's fields are assigned directly, so they must be visible from this
    // package.
    target.icJzgPhoto1 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo1, "field 'icJzgPhoto1'", ImageView.class);
    target.icJzgPhoto2 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo2, "field 'icJzgPhoto2'", ImageView.class);
    target.icJzgPhoto3 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo3, "field 'icJzgPhoto3'", ImageView.class);
    target.icJzgPhoto4 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo4, "field 'icJzgPhoto4'", ImageView.class);
    target.icJzgPhoto5 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo5, "field 'icJzgPhoto5'", ImageView.class);
    target.icJzgPhoto6 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo6, "field 'icJzgPhoto6'", ImageView.class);
    target.icJzgPhoto7 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo7, "field 'icJzgPhoto7'", ImageView.class);
    target.icJzgPhoto8 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo8, "field 'icJzgPhoto8'", ImageView.class);
    target.icJzgPhoto9 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo9, "field 'icJzgPhoto9'", ImageView.class);
    target.icJzgPhoto10 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo10, "field 'icJzgPhoto10'", ImageView.class);
    target.icJzgPhoto11 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo11, "field 'icJzgPhoto11'", ImageView.class);
    target.icJzgPhoto12 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo12, "field 'icJzgPhoto12'", ImageView.class);
    target.icJzgPhoto13 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo13, "field 'icJzgPhoto13'", ImageView.class);
    target.icJzgPhoto14 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo14, "field 'icJzgPhoto14'", ImageView.class);
    target.icJzgPhoto15 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo15, "field 'icJzgPhoto15'", ImageView.class);
    target.icJzgPhoto16 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo16, "field 'icJzgPhoto16'", ImageView.class);
    target.icJzgPhoto17 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo17, "field 'icJzgPhoto17'", ImageView.class);
    target.icJzgPhoto18 = Utils.findRequiredViewAsType(source, R.id.ic_jzg_photo18, "field 'icJzgPhoto18'", ImageView.class);
    // A single label outside the numbered slots. If any lookup throws, the fields after it stay
    // unset and no binding object is returned.
    target.imageno = Utils.findRequiredViewAsType(source, R.id.imageno, "field 'imageno'", TextView.class);
    // The first slot's RelativeLayout is bound here, ahead of the rest of slot 1. Each lookup is
    // independent, so this position changes nothing except which missing id is reported first.
    target.rlPhoneIDPositive1 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive1, "field 'rlPhoneIDPositive1'", RelativeLayout.class);
    // The toolbar area: a back RelativeLayout, a title TextView, a right-hand ImageView and the
    // Toolbar itself. They are found across the window because the default source is the decor
    // view.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // From here on the slots repeat in groups, one per index from 1 to 18: ring progress bar,
    // card, failure icon and then RelativeLayout. Slot 1's RelativeLayout was already bound above.
    target.numberRingProgressBar1 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar1, "field 'numberRingProgressBar1'", NumberRingProgressBar.class);
    target.cardView1 = Utils.findRequiredViewAsType(source, R.id.cardView1, "field 'cardView1'", CardView.class);
    target.ivFail1 = Utils.findRequiredViewAsType(source, R.id.ivFail1, "field 'ivFail1'", ImageView.class);
    target.numberRingProgressBar2 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar2, "field 'numberRingProgressBar2'", NumberRingProgressBar.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", CardView.class);
    target.ivFail2 = Utils.findRequiredViewAsType(source, R.id.ivFail2, "field 'ivFail2'", ImageView.class);
    target.rlPhoneIDPositive2 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive2, "field 'rlPhoneIDPositive2'", RelativeLayout.class);
    target.numberRingProgressBar3 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar3, "field 'numberRingProgressBar3'", NumberRingProgressBar.class);
    target.cardView3 = Utils.findRequiredViewAsType(source, R.id.cardView3, "field 'cardView3'", CardView.class);
    target.ivFail3 = Utils.findRequiredViewAsType(source, R.id.ivFail3, "field 'ivFail3'", ImageView.class);
    target.rlPhoneIDPositive3 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive3, "field 'rlPhoneIDPositive3'", RelativeLayout.class);
    target.numberRingProgressBar4 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar4, "field 'numberRingProgressBar4'", NumberRingProgressBar.class);
    target.cardView4 = Utils.findRequiredViewAsType(source, R.id.cardView4, "field 'cardView4'", CardView.class);
    target.ivFail4 = Utils.findRequiredViewAsType(source, R.id.ivFail4, "field 'ivFail4'", ImageView.class);
    target.rlPhoneIDPositive4 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive4, "field 'rlPhoneIDPositive4'", RelativeLayout.class);
    target.numberRingProgressBar5 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar5, "field 'numberRingProgressBar5'", NumberRingProgressBar.class);
    target.cardView5 = Utils.findRequiredViewAsType(source, R.id.cardView5, "field 'cardView5'", CardView.class);
    target.ivFail5 = Utils.findRequiredViewAsType(source, R.id.ivFail5, "field 'ivFail5'", ImageView.class);
    target.rlPhoneIDPositive5 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive5, "field 'rlPhoneIDPositive5'", RelativeLayout.class);
    target.numberRingProgressBar6 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar6, "field 'numberRingProgressBar6'", NumberRingProgressBar.class);
    target.cardView6 = Utils.findRequiredViewAsType(source, R.id.cardView6, "field 'cardView6'", CardView.class);
    target.ivFail6 = Utils.findRequiredViewAsType(source, R.id.ivFail6, "field 'ivFail6'", ImageView.class);
    target.rlPhoneIDPositive6 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive6, "field 'rlPhoneIDPositive6'", RelativeLayout.class);
    target.numberRingProgressBar7 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar7, "field 'numberRingProgressBar7'", NumberRingProgressBar.class);
    target.cardView7 = Utils.findRequiredViewAsType(source, R.id.cardView7, "field 'cardView7'", CardView.class);
    target.ivFail7 = Utils.findRequiredViewAsType(source, R.id.ivFail7, "field 'ivFail7'", ImageView.class);
    target.rlPhoneIDPositive7 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive7, "field 'rlPhoneIDPositive7'", RelativeLayout.class);
    // Index 8 follows the same four-view pattern. An index typed wrongly in an id would bind the
    // field to a neighbouring slot's view without any error, because both ids exist in the layout.
    target.numberRingProgressBar8 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar8, "field 'numberRingProgressBar8'", NumberRingProgressBar.class);
    target.cardView8 = Utils.findRequiredViewAsType(source, R.id.cardView8, "field 'cardView8'", CardView.class);
    target.ivFail8 = Utils.findRequiredViewAsType(source, R.id.ivFail8, "field 'ivFail8'", ImageView.class);
    target.rlPhoneIDPositive8 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive8, "field 'rlPhoneIDPositive8'", RelativeLayout.class);
    target.numberRingProgressBar9 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar9, "field 'numberRingProgressBar9'", NumberRingProgressBar.class);
    target.cardView9 = Utils.findRequiredViewAsType(source, R.id.cardView9, "field 'cardView9'", CardView.class);
    target.ivFail9 = Utils.findRequiredViewAsType(source, R.id.ivFail9, "field 'ivFail9'", ImageView.class);
    target.rlPhoneIDPositive9 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive9, "field 'rlPhoneIDPositive9'", RelativeLayout.class);
    target.numberRingProgressBar10 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar10, "field 'numberRingProgressBar10'", NumberRingProgressBar.class);
    target.cardView10 = Utils.findRequiredViewAsType(source, R.id.cardView10, "field 'cardView10'", CardView.class);
    target.ivFail10 = Utils.findRequiredViewAsType(source, R.id.ivFail10, "field 'ivFail10'", ImageView.class);
    target.rlPhoneIDPositive10 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive10, "field 'rlPhoneIDPositive10'", RelativeLayout.class);
    target.numberRingProgressBar11 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar11, "field 'numberRingProgressBar11'", NumberRingProgressBar.class);
    target.cardView11 = Utils.findRequiredViewAsType(source, R.id.cardView11, "field 'cardView11'", CardView.class);
    target.ivFail11 = Utils.findRequiredViewAsType(source, R.id.ivFail11, "field 'ivFail11'", ImageView.class);
    target.rlPhoneIDPositive11 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive11, "field 'rlPhoneIDPositive11'", RelativeLayout.class);
    target.numberRingProgressBar12 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar12, "field 'numberRingProgressBar12'", NumberRingProgressBar.class);
    target.cardView12 = Utils.findRequiredViewAsType(source, R.id.cardView12, "field 'cardView12'", CardView.class);
    target.ivFail12 = Utils.findRequiredViewAsType(source, R.id.ivFail12, "field 'ivFail12'", ImageView.class);
    target.rlPhoneIDPositive12 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive12, "field 'rlPhoneIDPositive12'", RelativeLayout.class);
    target.numberRingProgressBar13 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar13, "field 'numberRingProgressBar13'", NumberRingProgressBar.class);
    target.cardView13 = Utils.findRequiredViewAsType(source, R.id.cardView13, "field 'cardView13'", CardView.class);
    target.ivFail13 = Utils.findRequiredViewAsType(source, R.id.ivFail13, "field 'ivFail13'", ImageView.class);
    target.rlPhoneIDPositive13 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive13, "field 'rlPhoneIDPositive13'", RelativeLayout.class);
    target.numberRingProgressBar14 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar14, "field 'numberRingProgressBar14'", NumberRingProgressBar.class);
    target.cardView14 = Utils.findRequiredViewAsType(source, R.id.cardView14, "field 'cardView14'", CardView.class);
    target.ivFail14 = Utils.findRequiredViewAsType(source, R.id.ivFail14, "field 'ivFail14'", ImageView.class);
    target.rlPhoneIDPositive14 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive14, "field 'rlPhoneIDPositive14'", RelativeLayout.class);
    target.numberRingProgressBar15 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar15, "field 'numberRingProgressBar15'", NumberRingProgressBar.class);
    target.cardView15 = Utils.findRequiredViewAsType(source, R.id.cardView15, "field 'cardView15'", CardView.class);
    target.ivFail15 = Utils.findRequiredViewAsType(source, R.id.ivFail15, "field 'ivFail15'", ImageView.class);
    target.rlPhoneIDPositive15 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive15, "field 'rlPhoneIDPositive15'", RelativeLayout.class);
    target.numberRingProgressBar16 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar16, "field 'numberRingProgressBar16'", NumberRingProgressBar.class);
    target.cardView16 = Utils.findRequiredViewAsType(source, R.id.cardView16, "field 'cardView16'", CardView.class);
    target.ivFail16 = Utils.findRequiredViewAsType(source, R.id.ivFail16, "field 'ivFail16'", ImageView.class);
    target.rlPhoneIDPositive16 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive16, "field 'rlPhoneIDPositive16'", RelativeLayout.class);
    target.numberRingProgressBar17 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar17, "field 'numberRingProgressBar17'", NumberRingProgressBar.class);
    target.cardView17 = Utils.findRequiredViewAsType(source, R.id.cardView17, "field 'cardView17'", CardView.class);
    target.ivFail17 = Utils.findRequiredViewAsType(source, R.id.ivFail17, "field 'ivFail17'", ImageView.class);
    target.rlPhoneIDPositive17 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive17, "field 'rlPhoneIDPositive17'", RelativeLayout.class);
    // Last group, index 18. After its four lookups, every photo, progress bar, card, failure icon
    // and RelativeLayout field of the activity is set.
    target.numberRingProgressBar18 = Utils.findRequiredViewAsType(source, R.id.numberRingProgressBar18, "field 'numberRingProgressBar18'", NumberRingProgressBar.class);
    target.cardView18 = Utils.findRequiredViewAsType(source, R.id.cardView18, "field 'cardView18'", CardView.class);
    target.ivFail18 = Utils.findRequiredViewAsType(source, R.id.ivFail18, "field 'ivFail18'", ImageView.class);
    target.rlPhoneIDPositive18 = Utils.findRequiredViewAsType(source, R.id.rlPhoneIDPositive18, "field 'rlPhoneIDPositive18'", RelativeLayout.class);
    // The delete icon is first looked up as a plain View so the same object can be used for the
    // field, the kept copy and the listener. The message names both the field and the handler, so
    // a missing id reports everything that depended on it.
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete1, "field 'icJzgDelete1' and method 'onViewClicked'");
    // castView checks the type as a separate step and throws if the view with ic_jzg_delete1 is
    // not an ImageView.
    target.icJzgDelete1 = Utils.castView(view, R.id.ic_jzg_delete1, "field 'icJzgDelete1'", ImageView.class);
    // Copy kept for unbind, which clears the activity's field before it removes listeners. It must
    // be taken before view is reassigned to the next icon.
    icJzgDelete1View = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier debounced click is
    // still being handled. The library keeps that state shared across its listeners and re-enables
    // clicks from a task it posts to the main thread. So two delete icons tapped almost at once
    // produce only the first call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed through unchanged, so for this icon clicked is the
        // ic_jzg_delete1 view. All 18 listeners call the same handler, and only this argument
        // tells them apart.
        target.onViewClicked(clicked);
      }
    });
    // Icon 2 uses the same find, cast, keep and listen sequence. The scratch variable is
    // overwritten here, which is why icon 1's view was copied into its own field just before.
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete2, "field 'icJzgDelete2' and method 'onViewClicked'");
    target.icJzgDelete2 = Utils.castView(view, R.id.ic_jzg_delete2, "field 'icJzgDelete2'", ImageView.class);
    icJzgDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete3, "field 'icJzgDelete3' and method 'onViewClicked'");
    target.icJzgDelete3 = Utils.castView(view, R.id.ic_jzg_delete3, "field 'icJzgDelete3'", ImageView.class);
    icJzgDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete4, "field 'icJzgDelete4' and method 'onViewClicked'");
    target.icJzgDelete4 = Utils.castView(view, R.id.ic_jzg_delete4, "field 'icJzgDelete4'", ImageView.class);
    icJzgDelete4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete5, "field 'icJzgDelete5' and method 'onViewClicked'");
    target.icJzgDelete5 = Utils.castView(view, R.id.ic_jzg_delete5, "field 'icJzgDelete5'", ImageView.class);
    icJzgDelete5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete6, "field 'icJzgDelete6' and method 'onViewClicked'");
    target.icJzgDelete6 = Utils.castView(view, R.id.ic_jzg_delete6, "field 'icJzgDelete6'", ImageView.class);
    icJzgDelete6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete7, "field 'icJzgDelete7' and method 'onViewClicked'");
    target.icJzgDelete7 = Utils.castView(view, R.id.ic_jzg_delete7, "field 'icJzgDelete7'", ImageView.class);
    // Icon 7 is kept in its own field. Swapping two of these kept copies would still compile, but
    // unbind would then detach a listener from the wrong icon variable.
    icJzgDelete7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete8, "field 'icJzgDelete8' and method 'onViewClicked'");
    target.icJzgDelete8 = Utils.castView(view, R.id.ic_jzg_delete8, "field 'icJzgDelete8'", ImageView.class);
    icJzgDelete8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete9, "field 'icJzgDelete9' and method 'onViewClicked'");
    target.icJzgDelete9 = Utils.castView(view, R.id.ic_jzg_delete9, "field 'icJzgDelete9'", ImageView.class);
    icJzgDelete9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From icon 10 on, the ids differ from earlier ones only by a two-digit suffix. An id and
    // field pairing that does not match would silently link one icon's taps to another icon's
    // field.
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete10, "field 'icJzgDelete10' and method 'onViewClicked'");
    target.icJzgDelete10 = Utils.castView(view, R.id.ic_jzg_delete10, "field 'icJzgDelete10'", ImageView.class);
    icJzgDelete10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete11, "field 'icJzgDelete11' and method 'onViewClicked'");
    target.icJzgDelete11 = Utils.castView(view, R.id.ic_jzg_delete11, "field 'icJzgDelete11'", ImageView.class);
    icJzgDelete11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete12, "field 'icJzgDelete12' and method 'onViewClicked'");
    target.icJzgDelete12 = Utils.castView(view, R.id.ic_jzg_delete12, "field 'icJzgDelete12'", ImageView.class);
    icJzgDelete12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Icon 13's listener, like the others, keeps a reference to this binding and to the activity
    // for as long as the view holds it.
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete13, "field 'icJzgDelete13' and method 'onViewClicked'");
    target.icJzgDelete13 = Utils.castView(view, R.id.ic_jzg_delete13, "field 'icJzgDelete13'", ImageView.class);
    icJzgDelete13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete14, "field 'icJzgDelete14' and method 'onViewClicked'");
    target.icJzgDelete14 = Utils.castView(view, R.id.ic_jzg_delete14, "field 'icJzgDelete14'", ImageView.class);
    icJzgDelete14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete15, "field 'icJzgDelete15' and method 'onViewClicked'");
    target.icJzgDelete15 = Utils.castView(view, R.id.ic_jzg_delete15, "field 'icJzgDelete15'", ImageView.class);
    icJzgDelete15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete16, "field 'icJzgDelete16' and method 'onViewClicked'");
    target.icJzgDelete16 = Utils.castView(view, R.id.ic_jzg_delete16, "field 'icJzgDelete16'", ImageView.class);
    icJzgDelete16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete17, "field 'icJzgDelete17' and method 'onViewClicked'");
    target.icJzgDelete17 = Utils.castView(view, R.id.ic_jzg_delete17, "field 'icJzgDelete17'", ImageView.class);
    icJzgDelete17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Final icon, 18. Once its listener is set, the constructor returns and every field of the
    // activity and all 18 kept copies are non-null.
    view = Utils.findRequiredView(source, R.id.ic_jzg_delete18, "field 'icJzgDelete18' and method 'onViewClicked'");
    target.icJzgDelete18 = Utils.castView(view, R.id.ic_jzg_delete18, "field 'icJzgDelete18'", ImageView.class);
    icJzgDelete18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Runs on the main thread when icon 18 is tapped, until unbind removes this listener.
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the activity by clearing each field this binding set and removing the 18 click
   * listeners. It must be called at most once, and the activity must not use the cleared fields
   * afterwards, because they stay null.
   */
  @Override
  public void unbind() {
    // Read into a local so this.target can be cleared while the local copy is still used to null
    // the activity's fields.
    SecondCarEvaluationPhotoActivity target = this.target;
    // Guard against a second call. For example, if unbind runs from two teardown paths, the first
    // call has left this.target null, so the second throws here. Without this check it would reach
    // the listener removal, where the kept views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding no longer holds the activity even if a later
    // step throws.
    this.target = null;

    // Fields are nulled in the same grouping as the constructor. A field added to the constructor
    // also needs a line here, or the activity keeps that view reachable after unbind.
    target.icJzgPhoto1 = null;
    target.icJzgPhoto2 = null;
    target.icJzgPhoto3 = null;
    target.icJzgPhoto4 = null;
    target.icJzgPhoto5 = null;
    target.icJzgPhoto6 = null;
    target.icJzgPhoto7 = null;
    target.icJzgPhoto8 = null;
    target.icJzgPhoto9 = null;
    target.icJzgPhoto10 = null;
    target.icJzgPhoto11 = null;
    target.icJzgPhoto12 = null;
    target.icJzgPhoto13 = null;
    target.icJzgPhoto14 = null;
    target.icJzgPhoto15 = null;
    target.icJzgPhoto16 = null;
    target.icJzgPhoto17 = null;
    target.icJzgPhoto18 = null;
    target.imageno = null;
    target.rlPhoneIDPositive1 = null;
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    // Slot fields are cleared four per index, from 1 to 18, matching the order in which they were
    // bound.
    target.numberRingProgressBar1 = null;
    target.cardView1 = null;
    target.ivFail1 = null;
    target.numberRingProgressBar2 = null;
    target.cardView2 = null;
    target.ivFail2 = null;
    target.rlPhoneIDPositive2 = null;
    target.numberRingProgressBar3 = null;
    target.cardView3 = null;
    target.ivFail3 = null;
    target.rlPhoneIDPositive3 = null;
    target.numberRingProgressBar4 = null;
    target.cardView4 = null;
    target.ivFail4 = null;
    target.rlPhoneIDPositive4 = null;
    target.numberRingProgressBar5 = null;
    target.cardView5 = null;
    target.ivFail5 = null;
    target.rlPhoneIDPositive5 = null;
    target.numberRingProgressBar6 = null;
    target.cardView6 = null;
    target.ivFail6 = null;
    target.rlPhoneIDPositive6 = null;
    target.numberRingProgressBar7 = null;
    target.cardView7 = null;
    target.ivFail7 = null;
    target.rlPhoneIDPositive7 = null;
    target.numberRingProgressBar8 = null;
    target.cardView8 = null;
    target.ivFail8 = null;
    target.rlPhoneIDPositive8 = null;
    target.numberRingProgressBar9 = null;
    target.cardView9 = null;
    target.ivFail9 = null;
    target.rlPhoneIDPositive9 = null;
    target.numberRingProgressBar10 = null;
    target.cardView10 = null;
    target.ivFail10 = null;
    target.rlPhoneIDPositive10 = null;
    target.numberRingProgressBar11 = null;
    target.cardView11 = null;
    target.ivFail11 = null;
    target.rlPhoneIDPositive11 = null;
    target.numberRingProgressBar12 = null;
    target.cardView12 = null;
    target.ivFail12 = null;
    target.rlPhoneIDPositive12 = null;
    target.numberRingProgressBar13 = null;
    target.cardView13 = null;
    target.ivFail13 = null;
    target.rlPhoneIDPositive13 = null;
    target.numberRingProgressBar14 = null;
    target.cardView14 = null;
    target.ivFail14 = null;
    target.rlPhoneIDPositive14 = null;
    target.numberRingProgressBar15 = null;
    target.cardView15 = null;
    target.ivFail15 = null;
    target.rlPhoneIDPositive15 = null;
    target.numberRingProgressBar16 = null;
    target.cardView16 = null;
    target.ivFail16 = null;
    target.rlPhoneIDPositive16 = null;
    target.numberRingProgressBar17 = null;
    target.cardView17 = null;
    target.ivFail17 = null;
    target.rlPhoneIDPositive17 = null;
    target.numberRingProgressBar18 = null;
    target.cardView18 = null;
    target.ivFail18 = null;
    target.rlPhoneIDPositive18 = null;
    // The delete icon fields are cleared last among the activity's fields. Their views are still
    // reachable through the kept copies below, which the listener removal needs.
    target.icJzgDelete1 = null;
    target.icJzgDelete2 = null;
    target.icJzgDelete3 = null;
    target.icJzgDelete4 = null;
    target.icJzgDelete5 = null;
    target.icJzgDelete6 = null;
    target.icJzgDelete7 = null;
    target.icJzgDelete8 = null;
    target.icJzgDelete9 = null;
    target.icJzgDelete10 = null;
    target.icJzgDelete11 = null;
    target.icJzgDelete12 = null;
    target.icJzgDelete13 = null;
    target.icJzgDelete14 = null;
    target.icJzgDelete15 = null;
    target.icJzgDelete16 = null;
    target.icJzgDelete17 = null;
    target.icJzgDelete18 = null;

    // Setting the listener to null drops the view's reference to the anonymous listener, which
    // captures both this binding and the activity. Without it, a view that outlives the activity
    // would keep the activity reachable.
    icJzgDelete1View.setOnClickListener(null);
    // Then the kept copy is cleared, so after unbind the binding holds no views.
    icJzgDelete1View = null;
    icJzgDelete2View.setOnClickListener(null);
    icJzgDelete2View = null;
    icJzgDelete3View.setOnClickListener(null);
    icJzgDelete3View = null;
    icJzgDelete4View.setOnClickListener(null);
    icJzgDelete4View = null;
    icJzgDelete5View.setOnClickListener(null);
    icJzgDelete5View = null;
    icJzgDelete6View.setOnClickListener(null);
    icJzgDelete6View = null;
    icJzgDelete7View.setOnClickListener(null);
    icJzgDelete7View = null;
    icJzgDelete8View.setOnClickListener(null);
    icJzgDelete8View = null;
    // Icon 9 gets the same detach-then-clear pair. Clearing the copy first would make the detach
    // call throw a NullPointerException.
    icJzgDelete9View.setOnClickListener(null);
    icJzgDelete9View = null;
    icJzgDelete10View.setOnClickListener(null);
    icJzgDelete10View = null;
    icJzgDelete11View.setOnClickListener(null);
    icJzgDelete11View = null;
    icJzgDelete12View.setOnClickListener(null);
    icJzgDelete12View = null;
    icJzgDelete13View.setOnClickListener(null);
    icJzgDelete13View = null;
    icJzgDelete14View.setOnClickListener(null);
    icJzgDelete14View = null;
    icJzgDelete15View.setOnClickListener(null);
    icJzgDelete15View = null;
    icJzgDelete16View.setOnClickListener(null);
    icJzgDelete16View = null;
    icJzgDelete17View.setOnClickListener(null);
    icJzgDelete17View = null;
    // Last icon. Each kept view is dereferenced without a null check, which works only because the
    // constructor either sets all 18 of them or throws before any binding object exists.
    icJzgDelete18View.setOnClickListener(null);
    icJzgDelete18View = null;
  }
}
