/*
 * Binds the completed-trip item layout, a ConstraintLayout root holding fare, status and
 * payment-error texts, two buttons, a business-account icon and two nested sections for the order
 * header and the trip addresses. inflate creates the view detached, adds it to parent if asked,
 * and then hands it to bind. bind resolves the descendants in a fixed order and fails on the first
 * one it cannot find, with a NullPointerException naming its resource. It wraps the header and
 * address subtrees in their own bindings as soon as each is found.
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
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CompletedTripItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularButton bookAgainButton;

  @NonNull
  public final AppCompatImageView businessAccIndicator;

  @NonNull
  public final PorterSemiBoldTextView fareText;

  @NonNull
  public final PorterSemiBoldButton payOnlineButton;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PorterSemiBoldTextView orderCompletedText;

  @NonNull
  public final OrderVehicleBinding orderHeader;

  @NonNull
  public final PorterSemiBoldTextView paymentErrorText;

  @NonNull
  public final MultipleStopsBinding2 tripsAddress;

  public CompletedTripItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularButton bookAgainButton,
      @NonNull AppCompatImageView businessAccIndicator,
      @NonNull PorterSemiBoldTextView fareText, @NonNull PorterSemiBoldButton payOnlineButton,
      @NonNull ConstraintLayout contentLayout,
      @NonNull PorterSemiBoldTextView orderCompletedText, @NonNull OrderVehicleBinding orderHeader,
      @NonNull PorterSemiBoldTextView paymentErrorText,
      @NonNull MultipleStopsBinding2 tripsAddress) {
    this.rootView = rootView;
    this.bookAgainButton = bookAgainButton;
    this.businessAccIndicator = businessAccIndicator;
    this.fareText = fareText;
    this.payOnlineButton = payOnlineButton;
    this.contentLayout = contentLayout;
    this.orderCompletedText = orderCompletedText;
    this.orderHeader = orderHeader;
    this.paymentErrorText = paymentErrorText;
    this.tripsAddress = tripsAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent supplies only layout params, and the inflater returns the
    // layout's own root. The view is added to parent by hand below, so bind always receives the
    // inflated ConstraintLayout and never the parent.
    View root = inflater.inflate(AppResources.LayoutIds.completed_trip_item_lyt, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedTripItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the error names. For example, if arrowPointer is present but
      // bookAgainBtn and completedOrderFareTxt are both absent, the message names bookAgainBtn.
      // arrowPointer itself must be present for binding to continue.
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

      id = AppResources.ViewIds.completedOrderBusinessAccIndicator;
      AppCompatImageView businessAccIndicator = ViewBindings.findChildViewById(rootView, id);
      if (businessAccIndicator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completedOrderFareTxt;
      PorterSemiBoldTextView fareText = ViewBindings.findChildViewById(rootView, id);
      if (fareText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completedOrderPayOnlineBtn;
      PorterSemiBoldButton payOnlineButton = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineButton == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a ConstraintLayout fails with
      // ClassCastException before orderCompleted and the later ids are checked, even if those ids
      // are absent.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.orderCompleted;
      PorterSemiBoldTextView orderCompletedText = ViewBindings.findChildViewById(rootView, id);
      if (orderCompletedText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderHeaderLyt;
      View orderHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderHeader == null) {
        break missingId;
      }
      // The header binding runs right after its child is found. Anything OrderVehicleBinding.bind
      // throws propagates out before paymentErrorTxt or tripsAddressLyt are looked up, and it is
      // not turned into the missing-id message.
      OrderVehicleBinding binding_orderHeader = OrderVehicleBinding.bind(orderHeader);

      id = AppResources.ViewIds.paymentErrorTxt;
      PorterSemiBoldTextView paymentErrorText = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripsAddressLyt;
      View tripsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tripsAddress == null) {
        break missingId;
      }
      // The address binding is the last step before construction, so it runs only once every other
      // required view has been confirmed.
      MultipleStopsBinding2 binding_tripsAddress = MultipleStopsBinding2.bind(tripsAddress);

      // This cast repeats the one already done for contentLayout, so it cannot fail at this point.
      return new CompletedTripItemBinding((ConstraintLayout) rootView, bookAgainButton,
          businessAccIndicator, fareText, payOnlineButton, contentLayout, orderCompletedText,
          binding_orderHeader, paymentErrorText, binding_tripsAddress);
    }
    // Reached only through a break. id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
