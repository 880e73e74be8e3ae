/*
 * Binds a FrameLayout root that holds three included sections, each wrapped in its own binding
 * class rather than exposed as a raw view. bind finds each section's root by id and passes it to
 * that section's bind. It returns the three nested bindings together, and the first missing
 * section is reported by resource name.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewSectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ReviewBookingBinding bookingSection;

  @NonNull
  public final ReviewNoOptionsBinding reviewItemMissingSection;

  @NonNull
  public final ReviewRestrictionBinding reviewRestrictedBtn;

  public ReviewSectionBinding(@NonNull FrameLayout rootView,
      @NonNull ReviewBookingBinding bookingSection,
      @NonNull ReviewNoOptionsBinding reviewItemMissingSection,
      @NonNull ReviewRestrictionBinding reviewRestrictedBtn) {
    this.rootView = rootView;
    this.bookingSection = bookingSection;
    this.reviewItemMissingSection = reviewItemMissingSection;
    this.reviewRestrictedBtn = reviewRestrictedBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSectionBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Field names and lookup ids differ here: bookingSection is found under bookingSectionLyt,
      // and reviewItemMissingSection under reviewItemMissingLyt.
      id = AppResources.ViewIds.bookingSectionLyt;
      View bookingSectionLyt = ViewBindings.findChildViewById(view, id);
      if (bookingSectionLyt != null) {
        ReviewBookingBinding binding1 = ReviewBookingBinding.bind(bookingSectionLyt);
        // The cast sits between lookups, so a root that is not a FrameLayout fails with
        // ClassCastException only when the booking section exists, and before the other two are
        // checked.
        FrameLayout rootLayout = (FrameLayout) view;
        id = AppResources.ViewIds.reviewItemMissingLyt;
        View reviewItemMissingLyt = ViewBindings.findChildViewById(view, id);
        if (reviewItemMissingLyt != null) {
          ReviewNoOptionsBinding binding2 = ReviewNoOptionsBinding.bind(reviewItemMissingLyt);
          id = AppResources.ViewIds.reviewRestrictedBtn;
          View reviewRestrictedBtn = ViewBindings.findChildViewById(view, id);
          if (reviewRestrictedBtn != null) {
            ReviewRestrictionBinding binding3 = ReviewRestrictionBinding.bind(reviewRestrictedBtn);
            return new ReviewSectionBinding(rootLayout, binding1, binding2, binding3);
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
