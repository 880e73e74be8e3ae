/*
 * Binds the children of a RentalEmptyView: a change-location button, two semibold titles, the
 * empty-state LinearLayout and a loading ProgressBar. bind finds five ids in a fixed order and
 * throws a NullPointerException with the first missing id's resource name. The root is cast to
 * RentalEmptyView only after all five are found, so bind works only on a view of that class, or a
 * subclass of it, whose children already exist.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.rental.empty.RentalEmptyView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RentalEmptyBinding implements ViewBinding {
  @NonNull
  public final RentalEmptyView rootView;

  @NonNull
  public final PorterSemiBoldButton changeLocationButton;

  @NonNull
  public final PorterSemiBoldTextView inLocationTitle;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final PorterSemiBoldTextView emptyTitle;

  @NonNull
  public final ProgressBar loadingProgressBar;

  public RentalEmptyBinding(@NonNull RentalEmptyView rootView,
      @NonNull PorterSemiBoldButton changeLocationButton,
      @NonNull PorterSemiBoldTextView inLocationTitle, @NonNull LinearLayout emptyLayout,
      @NonNull PorterSemiBoldTextView emptyTitle, @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.changeLocationButton = changeLocationButton;
    this.inLocationTitle = inLocationTitle;
    this.emptyLayout = emptyLayout;
    this.emptyTitle = emptyTitle;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public RentalEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalEmptyBinding bind(@NonNull View rootView) {
    // Each step stores its id before searching, so whichever lookup fails first decides which
    // resource name appears in the error.
    int id;
    missingId: {
      id = R.id.rental_changeLocationBtn;
      PorterSemiBoldButton changeLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationButton == null) {
        break missingId;
      }

      id = R.id.rentalEmptyInLocationTitle;
      PorterSemiBoldTextView inLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (inLocationTitle == null) {
        break missingId;
      }

      id = R.id.rental_emptyLyt;
      // The field is named emptyLayout but the id is rental_emptyLyt; renaming either side means
      // updating this lookup.
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rentalEmptyTitle;
      PorterSemiBoldTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.rental_loadingLyt;
      // The id rental_loadingLyt must resolve to a ProgressBar here; any other widget type under
      // it throws ClassCastException at this assignment.
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // Casting to RentalEmptyView ties this binding to that view class; a root of a plain layout
      // type passes every lookup and then fails here.
      return new RentalEmptyBinding((RentalEmptyView) rootView, changeLocationButton,
          inLocationTitle, emptyLayout, emptyTitle, loadingProgressBar);
    }
    // Example: if the button and both titles exist but rental_emptyLyt does not, id still holds
    // rental_emptyLyt and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
