/*
 * Binds the single title text view of a coupon list item whose root is a FrameLayout. inflate
 * builds the item from its layout and calls bind, which looks up the text view by id. bind throws
 * a NullPointerException naming that id when the view is absent. With only one child there is no
 * labeled block, so the check throws directly.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class CouponTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PorterRegularTextView couponTitleTxt;

  public CouponTitleBinding(@NonNull FrameLayout root,
      @NonNull PorterRegularTextView couponTitleTxt) {
    this.root = root;
    this.couponTitleTxt = couponTitleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CouponTitleBinding bind(@NonNull View rootView) {
    int id = AppResources.ViewIds.couponTitleTxt;
    PorterRegularTextView couponTitleTxt = ViewBindings.findChildViewById(rootView, id);
    // A null result means no descendant of rootView carries the id.
    if (couponTitleTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast comes after the lookup, so a wrong root type fails only once the title
    // view was found.
    return new CouponTitleBinding((FrameLayout) rootView, couponTitleTxt);
  }

  @NonNull
  public static CouponTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.rib_coupons_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
