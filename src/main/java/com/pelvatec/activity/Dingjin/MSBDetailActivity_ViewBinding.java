/*
 * Binds the eleven detail-form views of an MSBDetailActivity to its fields and clears them again
 * on unbind. None of these views gets a listener, so unbind only nulls fields; it must be called
 * once, because a second call throws.
 */
package com.pelvatec.activity.Dingjin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class MSBDetailActivity_ViewBinding implements Unbinder {
  private MSBDetailActivity target;

  public MSBDetailActivity_ViewBinding(MSBDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MSBDetailActivity_ViewBinding(MSBDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type. The layout must therefore contain all eleven ids with matching classes.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.sfzzmIv = Utils.findRequiredViewAsType(source, R.id.sfzzmIv, "field 'sfzzmIv'", ImageView.class);
    target.sfzfmIv = Utils.findRequiredViewAsType(source, R.id.sfzfmIv, "field 'sfzfmIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", ClearEditText.class);
    target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.idcardEdit, "field 'idcardEdit'", ClearEditText.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", ClearEditText.class);
    target.idcardAddressEdit = Utils.findRequiredViewAsType(source, R.id.idcard_addressEdit, "field 'idcardAddressEdit'", ClearEditText.class);
    target.idcardValidBeginTv = Utils.findRequiredViewAsType(source, R.id.idcard_valid_beginTv, "field 'idcardValidBeginTv'", TextView.class);
    target.idcardValidEndTv = Utils.findRequiredViewAsType(source, R.id.idcard_valid_endTv, "field 'idcardValidEndTv'", TextView.class);
    target.bankCardEdit = Utils.findRequiredViewAsType(source, R.id.bank_cardEdit, "field 'bankCardEdit'", ClearEditText.class);
    target.carTypeEdit = Utils.findRequiredViewAsType(source, R.id.car_typeEdit, "field 'carTypeEdit'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first turns a repeated unbind into an IllegalStateException.
    MSBDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.sfzzmIv = null;
    target.sfzfmIv = null;
    target.nameTv = null;
    target.idcardEdit = null;
    target.mobileEdit = null;
    target.idcardAddressEdit = null;
    target.idcardValidBeginTv = null;
    target.idcardValidEndTv = null;
    target.bankCardEdit = null;
    target.carTypeEdit = null;
  }
}
