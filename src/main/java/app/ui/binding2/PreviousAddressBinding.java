/*
 * Binds one entry rooted in a ConstraintLayout and exposes the contact name, the primary and
 * secondary address lines, and the save-place layout and its text. inflate builds the layout from
 * its resource, adds it to the parent when asked, and always passes the result to bind, so both
 * entry points share the same checks. bind requires ten ids to exist but stores only five of them,
 * and throws a NullPointerException for the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PreviousAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView contactName;

  @NonNull
  public final PorterSemiBoldTextView primaryAddress;

  @NonNull
  public final LinearLayout savePlaceLayout;

  @NonNull
  public final PorterRegularTextView savePlaceText;

  @NonNull
  public final PorterRegularTextView secondaryAddress;

  public PreviousAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView contactName, @NonNull PorterSemiBoldTextView primaryAddress,
      @NonNull LinearLayout savePlaceLayout, @NonNull PorterRegularTextView savePlaceText,
      @NonNull PorterRegularTextView secondaryAddress) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.primaryAddress = primaryAddress;
    this.savePlaceLayout = savePlaceLayout;
    this.savePlaceText = savePlaceText;
    this.secondaryAddress = secondaryAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so a given parent only supplies layout parameters. The view
   * is then added by hand when attachToParent is true, and only after that is it bound.
   */
  @NonNull
  public static PreviousAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.previous_address_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the optional addView, so a missing id throws only after the view may
    // already have been placed in the parent.
    return bind(root);
  }

  @NonNull
  public static PreviousAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The address layout, the three icons and the user container are looked up only to require
      // that they exist; none of them reaches the constructor.
      id = AppResources.ViewIds.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNameTv;
      PorterSemiBoldTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ic_user;
      AppCompatImageView icUser = ViewBindings.findChildViewById(rootView, id);
      if (icUser == null) {
        break missingId;
      }

      id = AppResources.ViewIds.primaryAddressTV;
      PorterSemiBoldTextView primaryAddress = ViewBindings.findChildViewById(rootView, id);
      if (primaryAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recentIcon;
      AppCompatImageView recentIcon = ViewBindings.findChildViewById(rootView, id);
      if (recentIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.saveIcon;
      AppCompatImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.savePlaceLyt;
      LinearLayout savePlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePlaceLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.savePlaceTxt;
      PorterRegularTextView savePlaceText = ViewBindings.findChildViewById(rootView, id);
      if (savePlaceText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.secondaryAddressTV;
      PorterRegularTextView secondaryAddress = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.userContainer;
      LinearLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is not cast earlier, so a root that is
      // not a ConstraintLayout passes every lookup and then throws ClassCastException here.
      return new PreviousAddressBinding((ConstraintLayout) rootView, contactName, primaryAddress,
          savePlaceLayout, savePlaceText, secondaryAddress);
    }
    // Example: a layout lacking both secondaryAddressTV and userContainer breaks at
    // secondaryAddressTV, the ninth lookup, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
