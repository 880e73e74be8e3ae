/*
 * Binds a layout whose root is a custom IxbeVelView and exposes a close icon, a bottom button, a
 * locations text view and a recycler view. bind checks the ids in a fixed order and breaks out of
 * the labelled block at the first one with no view, so that this id's resource name goes into the
 * thrown exception.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.ixbevel.IxbeVelView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Holds the views of a IxbeVelView root. bind needs six ids present but keeps only four of
 * them.
 */
public final class IxbeVelBinding implements ViewBinding {
  @NonNull
  public final IxbeVelView rootView;

  @NonNull
  public final AppCompatImageView closeDetailsIcon;

  @NonNull
  public final PorterSemiBoldButton okDetailsBottomBtn;

  @NonNull
  public final PorterSemiBoldTextView tvLocations;

  @NonNull
  public final RecyclerView ixbeVelRecyclerView;

  public IxbeVelBinding(@NonNull final IxbeVelView rootView,
      @NonNull final AppCompatImageView closeDetailsIcon,
      @NonNull final PorterSemiBoldButton okDetailsBottomBtn,
      @NonNull final PorterSemiBoldTextView tvLocations,
      @NonNull final RecyclerView ixbeVelRecyclerView) {
    this.rootView = rootView;
    this.closeDetailsIcon = closeDetailsIcon;
    this.okDetailsBottomBtn = okDetailsBottomBtn;
    this.tvLocations = tvLocations;
    this.ixbeVelRecyclerView = ixbeVelRecyclerView;
  }

  @Override
  @NonNull
  public IxbeVelView getRoot() {
    return rootView;
  }

  @NonNull
  public static IxbeVelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.closeDetailsIcon;
      AppCompatImageView closeDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeDetailsIcon == null) {
        break missingId;
      }

      // locationsBottomSheet and view_details_lyt_container are both looked up as LinearLayouts; a
      // view of another type under either id throws ClassCastException at the assignment, even
      // though neither is stored.
      id = AppResources.ViewIds.locationsBottomSheet;
      LinearLayout locationsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (locationsBottomSheet == null) {
        break missingId;
      }

      id = AppResources.ViewIds.okDetailsBottomBtn;
      PorterSemiBoldButton okDetailsBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (okDetailsBottomBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvLocations;
      PorterSemiBoldTextView tvLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvLocations == null) {
        break missingId;
      }

      // The container lookup uses a snake_case id while its local variable is camelCase; the
      // constant in AppResources.ViewIds is what has to match the layout.
      id = AppResources.ViewIds.view_details_lyt_container;
      LinearLayout viewDetailsLytContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsLytContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ixbeVelRecyclerView;
      RecyclerView ixbeVelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a IxbeVelView.
      return new IxbeVelBinding((IxbeVelView) rootView, closeDetailsIcon,
          okDetailsBottomBtn, tvLocations, ixbeVelRecyclerView);
    }
    // Example: with closeDetailsIcon, locationsBottomSheet and okDetailsBottomBtn found but
    // tvLocations absent, id equals AppResources.ViewIds.tvLocations and the message ends with
    // that id's resource name; the two later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
