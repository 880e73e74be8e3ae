/*
 * Finds four required child views under the given source and stores them in the matching fields of
 * a GoodsView: a back image, a title text, a list and an update button. The constructor does every
 * lookup at once, so the fields are filled as soon as it returns; unbind then nulls those fields
 * and drops the held GoodsView, and may run only once.
 */
package com.zenrevan.android.customerapp.loggedin.review.goods;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class GoodsView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; a null here is what marks the binding as already cleared.
   */
  private GoodsView target;

  public GoodsView_ViewBinding(GoodsView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field text in its message, when
    // the id is absent under source or the found view is not of the given class.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", AppCompatImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", PorterSemiBoldTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.updateBtn = Utils.findRequiredViewAsType(source, R.id.goods_updateBtn, "field 'updateBtn'", PorterSemiBoldButton.class);
  }

  @Override
  public void unbind() {
    GoodsView target = this.target;
    // A second unbind call fails here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTxt = null;
    target.recyclerView = null;
    target.updateBtn = null;
  }
}
