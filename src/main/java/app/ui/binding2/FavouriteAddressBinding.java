/*
 * Maps an address row whose root is a RelativeLayout. bind looks up seven ids under the root in a
 * fixed order and throws with the resource name of the first one missing. Of the views it finds,
 * only the four named ones become fields, while the two layouts and the icon are checked for
 * presence only. inflate creates the row layout, attaches it if asked, then binds it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class FavouriteAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Comes from the contactNameTv id; each field name drops its id's Tv or Text suffix.
   */
  @NonNull
  public final PorterRegularTextView contactName;

  @NonNull
  public final PorterRegularTextView contactNumber;

  @NonNull
  public final PorterRegularTextView favouriteAddress;

  @NonNull
  public final PorterRegularTextView favouriteName;

  public FavouriteAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull PorterRegularTextView contactName,
      @NonNull PorterRegularTextView contactNumber,
      @NonNull PorterRegularTextView favouriteAddress,
      @NonNull PorterRegularTextView favouriteName) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.favouriteAddress = favouriteAddress;
    this.favouriteName = favouriteName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Presence check only: like contactDetailsLyt and favIcon, this view is required by bind but
      // kept in no field.
      id = AppResources.ViewIds.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactDetailsLyt;
      LinearLayout contactDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNameTv;
      // A view of another class under this id throws ClassCastException at the assignment rather
      // than reaching the null check.
      PorterRegularTextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNumberTv;
      PorterRegularTextView contactNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.favIcon;
      AppCompatImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.favouriteAddressText;
      PorterRegularTextView favouriteAddressText = ViewBindings.findChildViewById(rootView, id);
      if (favouriteAddressText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.favouriteNameText;
      PorterRegularTextView favouriteNameText = ViewBindings.findChildViewById(rootView, id);
      if (favouriteNameText == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout passes every lookup and
      // only then throws ClassCastException.
      return new FavouriteAddressBinding((RelativeLayout) rootView, contactNameTv, contactNumberTv,
          favouriteAddressText, favouriteNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passing parent with attach set to false lets the inflater size the row from parent's layout
   * parameters; when attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static FavouriteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.favourite_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
