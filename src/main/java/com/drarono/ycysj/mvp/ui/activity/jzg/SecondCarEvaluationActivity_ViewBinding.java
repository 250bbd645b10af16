/*
 * Connects SecondCarEvaluationActivity's layout views to its @BindView fields and wires the save
 * button to onViewClicked. The one-argument constructor searches from the window's decor view, and
 * the two-argument one looks up each id under the given root. unbind reverses all of this. The
 * save button view is kept in btnSaveView so unbind can detach its listener after the fields are
 * cleared.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.youth.banner.Banner;

public class SecondCarEvaluationActivity_ViewBinding implements Unbinder {
  private SecondCarEvaluationActivity target;

  /**
   * Kept apart from target.btnSave so the listener can still be removed after the target's fields
   * are nulled.
   */
  private View btnSaveView;

  @UiThread
  public SecondCarEvaluationActivity_ViewBinding(SecondCarEvaluationActivity target) {
    // Using the decor view as root lets lookups find views anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondCarEvaluationActivity_ViewBinding(final SecondCarEvaluationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of the wrong type; the
    // quoted text names the field in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
    target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
    target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", ClearEditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.tvIssuing = Utils.findRequiredViewAsType(source, R.id.tvIssuing, "field 'tvIssuing'", TextView.class);
    target.ceIssuing = Utils.findRequiredViewAsType(source, R.id.ceIssuing, "field 'ceIssuing'", ClearEditText.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);
    target.tvend = Utils.findRequiredViewAsType(source, R.id.tvend, "field 'tvend'", TextView.class);
    target.llend = Utils.findRequiredViewAsType(source, R.id.llend, "field 'llend'", LinearLayout.class);
    target.tvBankSelect = Utils.findRequiredViewAsType(source, R.id.tvBankSelect, "field 'tvBankSelect'", TextView.class);
    target.llBankSelect = Utils.findRequiredViewAsType(source, R.id.llBankSelect, "field 'llBankSelect'", LinearLayout.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.rlsalephone = Utils.findRequiredViewAsType(source, R.id.rlsalephone, "field 'rlsalephone'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.cePrice = Utils.findRequiredViewAsType(source, R.id.cePrice, "field 'cePrice'", ClearEditText.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.ceBankCard = Utils.findRequiredViewAsType(source, R.id.ceBankCard, "field 'ceBankCard'", ClearEditText.class);
    target.tvcredit = Utils.findRequiredViewAsType(source, R.id.tvcredit, "field 'tvcredit'", TextView.class);
    target.cecredit = Utils.findRequiredViewAsType(source, R.id.cecredit, "field 'cecredit'", ClearEditText.class);
    target.imageno = Utils.findRequiredViewAsType(source, R.id.imageno, "field 'imageno'", TextView.class);
    // The field recyclerView is bound to the layout id recyclerView1, so renaming either side must
    // keep this pairing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView'", RecyclerView.class);
    // The save button is fetched once as a plain View because it serves both the btnSave field and
    // the click method, and it is then cast for the field.
    View view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The debouncing listener ignores further clicks that arrive before the first one is handled,
    // so one tap does not route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llbtn = Utils.findRequiredViewAsType(source, R.id.llbtn, "field 'llbtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondCarEvaluationActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.banner = null;
    target.tvName = null;
    target.ceName = null;
    target.tvIDNumber = null;
    target.ceID = null;
    target.tvArea = null;
    target.ceArea = null;
    target.tvIssuing = null;
    target.ceIssuing = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvend = null;
    target.llend = null;
    target.tvBankSelect = null;
    target.llBankSelect = null;
    target.tvphone = null;
    target.cePhone = null;
    target.rlsalephone = null;
    target.tvPrice = null;
    target.cePrice = null;
    target.tvBankCard = null;
    target.ceBankCard = null;
    target.tvcredit = null;
    target.cecredit = null;
    target.imageno = null;
    target.recyclerView = null;
    target.btnSave = null;
    target.llbtn = null;

    // Removing the listener drops the button's reference to the target activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
