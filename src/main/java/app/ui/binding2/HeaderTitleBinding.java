/*
 * Binds a header bar: a ConstraintLayout root holding a close button and a title view. bind looks
 * up both by id and throws with the resource name of the first missing id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class HeaderTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * Filled from the headerTitleTxt id.
   */
  @NonNull
  public final PorterSemiBoldTextView headerTitle;

  public HeaderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull PorterSemiBoldTextView headerTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Here the root is cast before any lookup, so a root of another class throws
      // ClassCastException even when both children exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The same id constant that ContactUsBottomSheetBinding looks up for its close button.
      id = AppResources.ViewIds.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerTitleTxt;
      PorterSemiBoldTextView headerTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTxt == null) {
        break missingId;
      }

      return new HeaderTitleBinding(root, closeBtn, headerTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
