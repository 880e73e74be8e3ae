/*
 * Binds the cancelled-trip list item: inflate builds the layout and passes its root to bind. bind
 * looks up seven child ids in a fixed order and wraps two of them in nested bindings,
 * OrderVehicleBinding for the header and MultipleStopsBinding2 for the stops. The result exposes
 * the book-again button, the indicator icon and two texts directly, and reaches the header and
 * stop views through the nested bindings. If any id is missing, bind throws a NullPointerException
 * carrying that id's resource name, and no binding is returned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CancelledTripItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularButton bookAgainButton;

  @NonNull
  public final AppCompatImageView cancelledBusinessAccIndicator;

  @NonNull
  public final PorterSemiBoldTextView cancelledFareText;

  @NonNull
  public final PorterSemiBoldTextView cancelledText;

  /**
   * A nested binding, so the header's own views are reached through this object's fields rather
   * than searched from this root.
   */
  @NonNull
  public final OrderVehicleBinding orderHeader;

  @NonNull
  public final MultipleStopsBinding2 tripsAddress;

  public CancelledTripItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularButton bookAgainButton,
      @NonNull AppCompatImageView cancelledBusinessAccIndicator,
      @NonNull PorterSemiBoldTextView cancelledFareText,
      @NonNull PorterSemiBoldTextView cancelledText, @NonNull OrderVehicleBinding orderHeader,
      @NonNull MultipleStopsBinding2 tripsAddress) {
    this.rootView = rootView;
    this.bookAgainButton = bookAgainButton;
    this.cancelledBusinessAccIndicator = cancelledBusinessAccIndicator;
    this.cancelledFareText = cancelledFareText;
    this.cancelledText = cancelledText;
    this.orderHeader = orderHeader;
    this.tripsAddress = tripsAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelledTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets LayoutInflater use parent only to build layout params. The view is added
    // below instead, so bind always receives the item's own root and never the parent, which is
    // what inflate returns when it attaches.
    View root = inflater.inflate(AppResources.LayoutIds.cancelled_trip_item_lyt, parent, false);
    // parent is dereferenced on this path, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelledTripItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the first id checked, so a layout lacking the arrow fails here before any other
      // child is searched.
      id = AppResources.ViewIds.arrowPointer;
      AppCompatImageView arrowPointer = ViewBindings.findChildViewById(rootView, id);
      if (arrowPointer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookAgainBtn;
      PorterRegularButton bookAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (bookAgainButton == null) {
        break missingId;
      }

      // The ids are shortened into field names: bookAgainBtn becomes bookAgainButton,
      // cancelledOrderBusinessAccIndicator becomes cancelledBusinessAccIndicator, and
      // cancelledOrderFareTxt becomes cancelledFareText.
      id = AppResources.ViewIds.cancelledOrderBusinessAccIndicator;
      AppCompatImageView cancelledBusinessAccIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cancelledBusinessAccIndicator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelledOrderFareTxt;
      PorterSemiBoldTextView cancelledFareText = ViewBindings.findChildViewById(rootView, id);
      if (cancelledFareText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelledTxt;
      PorterSemiBoldTextView cancelledText = ViewBindings.findChildViewById(rootView, id);
      if (cancelledText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderHeaderLyt;
      View orderHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderHeader == null) {
        break missingId;
      }
      // The header view is handed to OrderVehicleBinding.bind at once, so its inner lookups run
      // before tripsAddressLyt is even searched.
      OrderVehicleBinding binding_orderHeader = OrderVehicleBinding.bind(orderHeader);

      id = AppResources.ViewIds.tripsAddressLyt;
      View tripsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tripsAddress == null) {
        break missingId;
      }
      // Like the header, the stops view is stored only as its binding; the constructor takes the
      // two bindings, not the raw views.
      MultipleStopsBinding2 binding_tripsAddress = MultipleStopsBinding2.bind(tripsAddress);

      // The cast requires the root to be a ConstraintLayout.
      return new CancelledTripItemBinding((ConstraintLayout) rootView, bookAgainButton,
          cancelledBusinessAccIndicator, cancelledFareText, cancelledText, binding_orderHeader,
          binding_tripsAddress);
    }
    // For example, if every id up to orderHeaderLyt is found but tripsAddressLyt is absent, id
    // holds tripsAddressLyt and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
