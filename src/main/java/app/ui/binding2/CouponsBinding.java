/*
 * Turns an already-inflated coupons screen into typed fields. bind looks up six child views by
 * resource ID in a fixed order and wraps the empty-state subtree in its own nested binding. It
 * then passes everything to the constructor. The lookups run inside a labeled block; the first one
 * that returns null leaves the block, and an exception naming that ID is thrown. There is no
 * inflate method, so callers must supply the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.coupons.CouponsView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CouponsBinding implements ViewBinding {
  @NonNull
  public final CouponsView rootView;

  @NonNull
  public final PorterSemiBoldTextView applyBtn;

  @NonNull
  public final PorterRegularEditText couponCodeEt;

  @NonNull
  public final AppCompatImageView couponsBackBtn;

  /**
   * Holds a nested binding over the empty-state subtree rather than the raw View, so callers reach
   * its children through that object.
   */
  @NonNull
  public final CouponsEmptyBinding couponsEmptyView;

  @NonNull
  public final RecyclerView couponsRecyclerView;

  @NonNull
  public final PorterSemiBoldTextView couponsTitleTxt;

  public CouponsBinding(@NonNull CouponsView rootView, @NonNull PorterSemiBoldTextView applyBtn,
      @NonNull PorterRegularEditText couponCodeEt,
      @NonNull AppCompatImageView couponsBackBtn, @NonNull CouponsEmptyBinding couponsEmptyView,
      @NonNull RecyclerView couponsRecyclerView, @NonNull PorterSemiBoldTextView couponsTitleTxt) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.couponCodeEt = couponCodeEt;
    this.couponsBackBtn = couponsBackBtn;
    this.couponsEmptyView = couponsEmptyView;
    this.couponsRecyclerView = couponsRecyclerView;
    this.couponsTitleTxt = couponsTitleTxt;
  }

  @Override
  @NonNull
  public CouponsView getRoot() {
    return rootView;
  }

  /**
   * The root is searched for children and later cast to CouponsView. A root of another type throws
   * ClassCastException, but only after every lookup has passed.
   */
  @NonNull
  public static CouponsBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress, so after a break it still names the first missing
    // view. If several are missing, the earliest in this order is the one reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.applyBtn;
      PorterSemiBoldTextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponCodeET;
      PorterRegularEditText couponCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponsBackBtn;
      AppCompatImageView couponsBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponsBackBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponsEmptyView;
      View couponsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (couponsEmptyView == null) {
        break missingId;
      }
      // Anything the nested bind throws propagates straight out of this method instead of reaching
      // the missing-ID message below.
      CouponsEmptyBinding binding_couponsEmptyView = CouponsEmptyBinding.bind(couponsEmptyView);

      id = AppResources.ViewIds.couponsRecyclerView;
      RecyclerView couponsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponsTitleTxt;
      PorterSemiBoldTextView couponsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (couponsTitleTxt == null) {
        break missingId;
      }

      return new CouponsBinding((CouponsView) rootView, applyBtn, couponCodeEt, couponsBackBtn,
          binding_couponsEmptyView, couponsRecyclerView, couponsTitleTxt);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
