/*
 * Gives typed access to a coupon-applied alert: a bold headline plus title and subtitle texts
 * under a RelativeLayout root. inflate creates the alert without attaching it, attaches it only
 * when asked, and passes it to bind. bind looks up four children by id in order and throws on the
 * first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * A view binding class for the coupon_applied_alert_lyt layout file.<br>
 */
public final class CouponAppliedAlertBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PorterBoldTextView awesomeText;

  @NonNull
  public final PorterRegularTextView couponAppliedSubtitle;

  @NonNull
  public final PorterSemiBoldTextView couponAppliedTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public CouponAppliedAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull PorterBoldTextView awesomeText,
      @NonNull PorterRegularTextView couponAppliedSubtitle,
      @NonNull PorterSemiBoldTextView couponAppliedTitle) {
    this.rootView = rootView;
    this.awesomeText = awesomeText;
    this.couponAppliedSubtitle = couponAppliedSubtitle;
    this.couponAppliedTitle = couponAppliedTitle;
  }

  @NonNull
  public static CouponAppliedAlertBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw after it can name the id whose lookup failed.
    int id;
    missingId: {
    id = AppResources.ViewIds.awesomeTV;
    PorterBoldTextView awesomeText = ViewBindings.findChildViewById(rootView, id);
    if (awesomeText == null) {
      break missingId;
    }

    id = AppResources.ViewIds.closeIV;
    // The close icon must exist for bind to succeed, but no field keeps it.
    ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
    if (closeIV == null) {
      break missingId;
    }

    id = AppResources.ViewIds.couponAppliedSubtitleTV;
    PorterRegularTextView couponAppliedSubtitle = ViewBindings.findChildViewById(rootView, id);
    if (couponAppliedSubtitle == null) {
      break missingId;
    }

    id = AppResources.ViewIds.couponAppliedTitleTV;
    PorterSemiBoldTextView couponAppliedTitle = ViewBindings.findChildViewById(rootView, id);
    if (couponAppliedTitle == null) {
      break missingId;
    }

    // Casting the root to RelativeLayout throws ClassCastException if the layout's root is another
    // type.
    return new CouponAppliedAlertBinding((RelativeLayout) rootView, awesomeText,
        couponAppliedSubtitle, couponAppliedTitle);
    }
    // Only reached by a break. For example, if the subtitle is absent, the title is never looked
    // up and the message names the subtitle id's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Inflates {@link #getRoot() rootView}.
   */
  @NonNull
  public static CouponAppliedAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the alert's own root, not the parent, which is
    // what bind expects; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(AppResources.LayoutIds.coupon_applied_alert_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
