/*
 * Binds a LinearLayout that holds a single text view and throws a NullPointerException with the
 * resource name if that view is missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class RentalPackagesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView rentalPackages;

  public RentalPackagesBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView rentalPackages) {
    this.rootView = rootView;
    this.rentalPackages = rentalPackages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalPackagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, before the text view is searched for.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = AppResources.ViewIds.rentalPackagesTV;
      PorterRegularTextView rentalPackages = ViewBindings.findChildViewById(rootView, id);
      if (rentalPackages == null) {
        break missingId;
      }

      return new RentalPackagesBinding(rootLayout, rentalPackages);
    }
    // Reached only through the single break above, so id always names rentalPackagesTV here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
