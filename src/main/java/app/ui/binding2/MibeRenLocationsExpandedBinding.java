/*
 * Binds the expanded locations view rooted in a MibeRenLocationsExpandedView: a bottom sheet
 * LinearLayout, a RecyclerView, a CoordinatorLayout, a swipe indicator and a title text view. bind
 * performs one lookup per child inside the labeled block. The first absent child ends the search,
 * and control falls through to a single error path that reports it. The binding is constructed
 * only when all five lookups succeed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locationsexpanded.MibeRenLocationsExpandedView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

/**
 * A view binding for UI elements of the {@link MibeRenLocationsExpandedView}.
 */
public final class MibeRenLocationsExpandedBinding implements ViewBinding {
  @NonNull
  public final MibeRenLocationsExpandedView rootView;

  @NonNull
  public final LinearLayout locationsBottomSheet;

  @NonNull
  public final RecyclerView locationsRecyclerView;

  @NonNull
  public final CoordinatorLayout locationsRootLyt;

  /**
   * Kept as a plain View, so any view class may serve under the swipeUpIndicator id.
   */
  @NonNull
  public final View swipeUpIndicator;

  @NonNull
  public final PorterBoldTextView tvLocations;

  public MibeRenLocationsExpandedBinding(@NonNull MibeRenLocationsExpandedView rootView,
      @NonNull LinearLayout locationsBottomSheet, @NonNull RecyclerView locationsRecyclerView,
      @NonNull CoordinatorLayout locationsRootLyt, @NonNull View swipeUpIndicator,
      @NonNull PorterBoldTextView tvLocations) {
    this.rootView = rootView;
    this.locationsBottomSheet = locationsBottomSheet;
    this.locationsRecyclerView = locationsRecyclerView;
    this.locationsRootLyt = locationsRootLyt;
    this.swipeUpIndicator = swipeUpIndicator;
    this.tvLocations = tvLocations;
  }

  @Override
  @NonNull
  public MibeRenLocationsExpandedView getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child in the order below and stops at the first one absent. The final
   * cast requires rootView to be a MibeRenLocationsExpandedView, or it throws ClassCastException.
   */
  @NonNull
  public static MibeRenLocationsExpandedBinding bind(@NonNull View rootView) {
    // Read after the block exits by break: if locationsBottomSheet is found but
    // locationsRecyclerView is not, id is left at ViewIds.locationsRecyclerView and that resource
    // name is reported.
    int id;
    missingId: {
      id = ViewIds.locationsBottomSheet;
      LinearLayout locationsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (locationsBottomSheet == null) {
        break missingId;
      }

      id = ViewIds.locationsRecyclerView;
      RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      // locationsRootLyt is found as a descendant of rootView like the other children, so it is a
      // separate view from the root returned by getRoot.
      id = ViewIds.locationsRootLyt;
      CoordinatorLayout locationsRootLyt = ViewBindings.findChildViewById(rootView, id);
      if (locationsRootLyt == null) {
        break missingId;
      }

      id = ViewIds.swipeUpIndicator;
      View swipeUpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpIndicator == null) {
        break missingId;
      }

      id = ViewIds.tvLocations;
      PorterBoldTextView tvLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvLocations == null) {
        break missingId;
      }

      return new MibeRenLocationsExpandedBinding((MibeRenLocationsExpandedView) rootView, locationsBottomSheet, locationsRecyclerView, locationsRootLyt, swipeUpIndicator, tvLocations);
    }
    // getResourceName converts the int id into its package:type/entry name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
