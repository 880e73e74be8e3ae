/*
 * Binds the order_history_item_bottom layout, rooted at a ConstraintLayout, holding a Lottie
 * loader and a retry area. inflate builds that layout and hands its root to bind, which looks up
 * the loader, the retry text and the retry view in that order. bind fails with a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class OrderHistoryItemBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final PorterSemiBoldTextView retryText;

  @NonNull
  public final LinearLayout retryView;

  public OrderHistoryItemBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loader, @NonNull PorterSemiBoldTextView retryText,
      @NonNull LinearLayout retryView) {
    this.rootView = rootView;
    this.loader = loader;
    this.retryText = retryText;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryItemBottomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.orderLoader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderRetryTxt;
      PorterSemiBoldTextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderRetryView;
      LinearLayout retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      return new OrderHistoryItemBottomBinding((ConstraintLayout) rootView, loader, retryText,
          retryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it; the returned binding's root
   * is the inflated view, not parent.
   */
  @NonNull
  public static OrderHistoryItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while a non-null
    // parent still supplies its layout params; attaching is then done by hand below.
    View root = inflater.inflate(AppResources.LayoutIds.order_history_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the NullPointerException from bind, possibly after the view
    // was already added to parent.
    return bind(root);
  }
}
