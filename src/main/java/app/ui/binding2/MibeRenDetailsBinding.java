/*
 * Binds the MibeRenDetailsView layout: three container views plus two included sections that are
 * bound by their own binding classes. bind looks up each child by id and hands the two section
 * views to MibeRenPanelBinding.bind and MibeRenBinding.bind. Only then does it cast the root and
 * build the binding. A missing id here ends in the NullPointerException below, and a missing id
 * inside a section throws from that section's bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsView;

public final class MibeRenDetailsBinding implements ViewBinding {
  @NonNull
  public final MibeRenDetailsView rootView;

  @NonNull
  public final FrameLayout containerMibeRenDetailsLyt2;

  @NonNull
  public final ConstraintLayout mibeRenBottomLyt;

  @NonNull
  public final CoordinatorLayout mibeRenDetailsLYT;

  /**
   * Nested binding for the top section; its own views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final MibeRenPanelBinding tripDetailsTop;

  @NonNull
  public final MibeRenBinding tripDetailsBottom;

  public MibeRenDetailsBinding(@NonNull MibeRenDetailsView rootView,
      @NonNull FrameLayout containerMibeRenDetailsLyt2,
      @NonNull ConstraintLayout mibeRenBottomLyt, @NonNull CoordinatorLayout mibeRenDetailsLYT,
      @NonNull MibeRenPanelBinding tripDetailsTop, @NonNull MibeRenBinding tripDetailsBottom) {
    this.rootView = rootView;
    this.containerMibeRenDetailsLyt2 = containerMibeRenDetailsLyt2;
    this.mibeRenBottomLyt = mibeRenBottomLyt;
    this.mibeRenDetailsLYT = mibeRenDetailsLYT;
    this.tripDetailsTop = tripDetailsTop;
    this.tripDetailsBottom = tripDetailsBottom;
  }

  @Override
  @NonNull
  public MibeRenDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static MibeRenDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // A break here skips the return and leaves id at the missing view; ids inside the nested bind
    // calls are reported by those calls, not by this block.
    missingId: {
      id = AppResources.ViewIds.containerMibeRenDetailsLyt2;
      FrameLayout containerMibeRenDetailsLyt2 = ViewBindings.findChildViewById(rootView, id);
      if (containerMibeRenDetailsLyt2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mibeRenBottomLyt;
      ConstraintLayout mibeRenBottomLyt = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenBottomLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mibeRenDetailsLYT;
      CoordinatorLayout mibeRenDetailsLYT = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenDetailsLYT == null) {
        break missingId;
      }

      // The top section uses id mibeRenDetailsLyt1 and is bound as a MibeRenPanelBinding. The
      // bottom uses mibeRenDetailsLyt2 with MibeRenBinding. Each id must stay paired with its
      // binding class.
      id = AppResources.ViewIds.mibeRenDetailsLyt1;
      View tripDetailsTopView = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsTopView == null) {
        break missingId;
      }
      // Runs the nested lookup at once, so a view missing inside the top section throws from
      // MibeRenPanelBinding.bind before the bottom section is tried.
      MibeRenPanelBinding tripDetailsTop = MibeRenPanelBinding.bind(tripDetailsTopView);

      id = AppResources.ViewIds.mibeRenDetailsLyt2;
      View tripDetailsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsBottomView == null) {
        break missingId;
      }
      MibeRenBinding tripDetailsBottom = MibeRenBinding.bind(tripDetailsBottomView);

      // The root cast is last, so a root that is not a MibeRenDetailsView throws
      // ClassCastException only after every child, nested ones included, was found.
      return new MibeRenDetailsBinding((MibeRenDetailsView) rootView, containerMibeRenDetailsLyt2, mibeRenBottomLyt, mibeRenDetailsLYT, tripDetailsTop, tripDetailsBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
