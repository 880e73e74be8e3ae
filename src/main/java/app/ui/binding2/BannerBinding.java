/*
 * Checks that a layout rooted at a FrameLayout contains the banner's two image views and two text
 * views, then wraps only the root; a missing view makes bind throw with the resource name of the
 * first absent id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * View binding for a Banner
 */
public final class BannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  // The text views are only checked for presence; they are not kept.
  public BannerBinding(@NonNull final FrameLayout rootView,
      @NonNull final PorterRegularTextView tvDescription,
      @NonNull final PorterBoldTextViewV2 tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when all the children exist.
    FrameLayout root = (FrameLayout) rootView;
    int id;
    missingId: {
      id = AppResources.ViewIds.ivBanner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvDescription;
      PorterRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTitle;
      PorterBoldTextViewV2 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BannerBinding(root, tvDescription, tvTitle);
    }
    // Runs only after a break; id then holds the first id, in the order ivBanner, ivNext,
    // tvDescription, tvTitle, that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
