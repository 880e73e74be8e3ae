/*
 * Binds a location search screen whose root holds its own views plus four included sub-layouts.
 * bind finds each required child id in order. For each included sub-layout it finds the container
 * view and then hands it to that sub-layout's own bind, so the result holds those nested bindings
 * as fields. The first id that is absent stops the process, and bind throws with that id's
 * resource name. There is no inflate method here, so the caller must supply an existing root view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class LocationSearchBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds a nested binding rather than a view; its own fields reach the views inside the included
   * error message layout.
   */
  @NonNull
  public final AddressDetailsBinding errorMessageLayout;

  @NonNull
  public final PorterRegularTextView errorText;

  @NonNull
  public final LocationOptionsBinding locationCtasLayout;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final PorterRegularTextView recentPlacesText;

  @NonNull
  public final SavedPlaceBinding savedPlacesEntryPointLayout;

  @NonNull
  public final LocationSearchBinding2 searchLocationHeaderLayout;

  @NonNull
  public final ProgressBar searchProgress;

  public LocationSearchBinding4(@NonNull ConstraintLayout root,
      @NonNull AddressDetailsBinding errorMessageLayout, @NonNull PorterRegularTextView errorText,
      @NonNull LocationOptionsBinding locationCtasLayout,
      @NonNull RecyclerView locationRecyclerView, @NonNull PorterRegularTextView recentPlacesText,
      @NonNull SavedPlaceBinding savedPlacesEntryPointLayout,
      @NonNull LocationSearchBinding2 searchLocationHeaderLayout,
      @NonNull ProgressBar searchProgress) {
    this.root = root;
    this.errorMessageLayout = errorMessageLayout;
    this.errorText = errorText;
    this.locationCtasLayout = locationCtasLayout;
    this.locationRecyclerView = locationRecyclerView;
    this.recentPlacesText = recentPlacesText;
    this.savedPlacesEntryPointLayout = savedPlacesEntryPointLayout;
    this.searchLocationHeaderLayout = searchLocationHeaderLayout;
    this.searchProgress = searchProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocationSearchBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.errorMessageLytV2;
      // Found as a plain View because only its id is checked here; its children are resolved by
      // the nested bind call below.
      View errorMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageLayout == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so any exception it raises leaves this
      // method before the remaining ids are checked, without passing through the missing-view
      // message below.
      AddressDetailsBinding bindingErrorMessageLayout = AddressDetailsBinding.bind(errorMessageLayout);

      id = AppResources.ViewIds.errorTextView;
      PorterRegularTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationCardView;
      // The card view must be present for bind to succeed but is not stored in the binding.
      ConstraintLayout locationCardView = ViewBindings.findChildViewById(rootView, id);
      if (locationCardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationCtasLyt;
      View locationCtasLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationCtasLayout == null) {
        break missingId;
      }
      LocationOptionsBinding bindingLocationCtasLayout = LocationOptionsBinding.bind(locationCtasLayout);

      id = AppResources.ViewIds.locationRecyclerView;
      RecyclerView locationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recentPlacesText;
      PorterRegularTextView recentPlacesText = ViewBindings.findChildViewById(rootView, id);
      if (recentPlacesText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.savedPlacesEntryPointLyt;
      View savedPlacesEntryPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedPlacesEntryPointLayout == null) {
        break missingId;
      }
      SavedPlaceBinding bindingSavedPlacesEntryPointLayout = SavedPlaceBinding.bind(savedPlacesEntryPointLayout);

      id = AppResources.ViewIds.searchLocationHeaderLyt;
      View searchLocationHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationHeaderLayout == null) {
        break missingId;
      }
      LocationSearchBinding2 bindingSearchLocationHeaderLayout = LocationSearchBinding2.bind(searchLocationHeaderLayout);

      // Casting here, before the progress bar lookup, means a root that is not a ConstraintLayout
      // fails with ClassCastException even when the progress bar id would also have been missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.searchProgress;
      ProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      return new LocationSearchBinding4(root, bindingErrorMessageLayout,
          errorText, bindingLocationCtasLayout, locationRecyclerView, recentPlacesText,
          bindingSavedPlacesEntryPointLayout, bindingSearchLocationHeaderLayout, searchProgress);
    }
    // As in the other bindings, id still holds the last lookup attempted, so the message names
    // exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
