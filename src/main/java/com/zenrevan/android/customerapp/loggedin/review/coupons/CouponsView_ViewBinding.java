/*
 * Binds a CouponsView to seven views of its coupon layout by id, including a plain empty-state
 * View fetched without a type cast, and releases them on unbind. Binding happens once in the
 * constructor; unbind reverses it field by field and refuses a repeat call.
 */
package com.zenrevan.android.customerapp.loggedin.review.coupons;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CouponsView_ViewBinding implements Unbinder {
  private CouponsView target;

  public CouponsView_ViewBinding(CouponsView target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.coupons_backBtn, "field 'backBtn'", AppCompatImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.coupons_titleTxt, "field 'titleTxt'", PorterSemiBoldTextView.class);
    target.couponCodeET = Utils.findRequiredViewAsType(source, R.id.coupons_codeET, "field 'couponCodeET'", PorterRegularEditText.class);
    // applyBtn is looked up as a PorterSemiBoldTextView, not a button class, so the matching field
    // in CouponsView must accept that class.
    target.applyBtn = Utils.findRequiredViewAsType(source, R.id.coupons_applyBtn, "field 'applyBtn'", PorterSemiBoldTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.coupons_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptySubText = Utils.findRequiredViewAsType(source, R.id.coupons_emptySubText, "field 'emptySubText'", PorterSemiBoldTextView.class);
    // findRequiredView returns a plain View, so emptyView gets no class check and any view type
    // under that id is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.coupons_emptyView, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    CouponsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means only the first unbind succeeds; a later call sees
    // null and throws.
    this.target = null;

    target.backBtn = null;
    target.titleTxt = null;
    target.couponCodeET = null;
    target.applyBtn = null;
    target.recyclerView = null;
    target.emptySubText = null;
    target.emptyView = null;
  }
}
