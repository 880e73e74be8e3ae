/*
 * Binds the pickup-location block of a booking details layout: a ConstraintLayout root with
 * address, contact mobile and contact name texts and a dashed line view. inflate creates the
 * layout and passes its root to bind. bind requires six children by id, including an info
 * container and an icon that it checks but does not expose. It throws a NullPointerException
 * naming the first one that is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PickUpLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView pickUpAddressText;

  @NonNull
  public final PorterRegularTextView pickUpContactMobileText;

  @NonNull
  public final PorterSemiBoldTextView pickUpContactNameText;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View pickUpDashedLine;

  public PickUpLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView pickUpAddressText,
      @NonNull PorterRegularTextView pickUpContactMobileText,
      @NonNull PorterSemiBoldTextView pickUpContactNameText, @NonNull View pickUpDashedLine) {
    this.rootView = rootView;
    this.pickUpAddressText = pickUpAddressText;
    this.pickUpContactMobileText = pickUpContactMobileText;
    this.pickUpContactNameText = pickUpContactNameText;
    this.pickUpDashedLine = pickUpDashedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true. That case
   * needs a non-null parent, since addView is called on it directly; passing parent to inflate
   * still supplies the root's layout params.
   */
  @NonNull
  public static PickUpLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_details_pickup_location_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickUpLocationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The address container is checked first, so when it and the contact name text are both
    // missing, the error reports addressInfoLyt.
    missingId:
    {
      id = R.id.addressInfoLyt;
      LinearLayout addressInfoLyt = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLyt == null) {
        break missingId;
      }

      id = R.id.pickUpAddressTV;
      PorterRegularTextView pickUpAddressText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddressText == null) {
        break missingId;
      }

      id = R.id.pickUpContactMobileTV;
      PorterRegularTextView pickUpContactMobileText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpContactMobileText == null) {
        break missingId;
      }

      id = R.id.pickUpContactNameTV;
      PorterSemiBoldTextView pickUpContactNameText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpContactNameText == null) {
        break missingId;
      }

      id = R.id.pickUpDashedLineView;
      View pickUpDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDashedLine == null) {
        break missingId;
      }

      // The icon is required to be an ImageView. A view with this id of another class fails the
      // assignment with ClassCastException instead of producing the missing-view message.
      id = R.id.pickUpIconIV;
      ImageView pickUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickUpIcon == null) {
        break missingId;
      }

      return new PickUpLocationBinding((ConstraintLayout) rootView, pickUpAddressText,
          pickUpContactMobileText, pickUpContactNameText, pickUpDashedLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
