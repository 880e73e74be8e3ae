/*
 * Exposes a location list screen: a back icon, a list, a progress bar and three nested bindings
 * for included error, saved-address and search-header layouts. bind walks eight ids under the root
 * in a fixed order. For an include it finds the include's root and binds it at once; for a plain
 * view it keeps the view. The first missing id ends the walk with a NullPointerException naming
 * it. Two views, the container and the scroll view, are required but not kept as fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Built by ErrorViewBinding3.bind from the view under the errorMessageLytV2 id.
   */
  @NonNull
  public final ErrorViewBinding3 errorMessage;

  @NonNull
  public final SavedAddressBinding locationCtasBelowHeader;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final LocationSearchBinding3 searchLocationHeader;

  @NonNull
  public final ProgressBar searchProgress;

  public LocationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull ErrorViewBinding3 errorMessage,
      @NonNull SavedAddressBinding locationCtasBelowHeader,
      @NonNull RecyclerView locationRecyclerView,
      @NonNull LocationSearchBinding3 searchLocationHeader, @NonNull ProgressBar searchProgress) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.errorMessage = errorMessage;
    this.locationCtasBelowHeader = locationCtasBelowHeader;
    this.locationRecyclerView = locationRecyclerView;
    this.searchLocationHeader = searchLocationHeader;
    this.searchProgress = searchProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = AppResources.ViewIds.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // Presence check only, as for scrollView below; neither view is kept in a field.
      id = AppResources.ViewIds.ctasAndListContainer;
      ConstraintLayout ctasAndListContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctasAndListContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorMessageLytV2;
      View errorMessageLytV2 = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageLytV2 == null) {
        break missingId;
      }
      // Nested binds run as soon as their include root is found, so their exceptions surface
      // before later outer lookups such as locationRecyclerView run.
      ErrorViewBinding3 binding_errorMessage = ErrorViewBinding3.bind(errorMessageLytV2);

      id = AppResources.ViewIds.locationCtasBelowHeaderLyt;
      View locationCtasBelowHeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (locationCtasBelowHeaderLyt == null) {
        break missingId;
      }
      SavedAddressBinding binding_locationCtasBelowHeader = SavedAddressBinding.bind(locationCtasBelowHeaderLyt);

      id = AppResources.ViewIds.locationRecyclerView;
      RecyclerView locationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchLocationHeaderLyt;
      View searchLocationHeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationHeaderLyt == null) {
        break missingId;
      }
      LocationSearchBinding3 binding_searchLocationHeader = LocationSearchBinding3.bind(searchLocationHeaderLyt);

      // The cast sits before the last lookup: a root that is not a ConstraintLayout throws
      // ClassCastException here even if searchProgress is missing, so that case never yields the
      // missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = AppResources.ViewIds.searchProgress;
      ProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      return new LocationListBinding(root, backIcon, binding_errorMessage,
          binding_locationCtasBelowHeader, locationRecyclerView, binding_searchLocationHeader,
          searchProgress);
    }
    // For example, if only searchProgress is absent, all three nested bindings have already been
    // built when this message is thrown for its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
