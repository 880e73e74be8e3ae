/*
 * Holds the views of a favourite-address item rooted in a RelativeLayout: the favourite's name,
 * its address and a contact name. inflate builds the layout and passes it to bind. bind requires
 * six descendants by id in a fixed order and throws on the first one absent. addressLayout,
 * favIcon and ic_user are only checked for presence; the three text views are the ones stored.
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
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class FavouriteAddressBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView contactName;

  /**
   * From id favouriteAddressText, while favouriteName below comes from favouriteNameText and
   * contactName from contactNameTv.
   */
  @NonNull
  public final PorterRegularTextView favouriteAddress;

  @NonNull
  public final PorterSemiBoldTextView favouriteName;

  public FavouriteAddressBinding2(@NonNull RelativeLayout rootView,
      @NonNull PorterSemiBoldTextView contactName,
      @NonNull PorterRegularTextView favouriteAddress,
      @NonNull PorterSemiBoldTextView favouriteName) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.favouriteAddress = favouriteAddress;
    this.favouriteName = favouriteName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteAddressBinding2 bind(@NonNull View rootView) {
    // Holds the id under lookup, so the message after the block names the first view that was
    // missing.
    int id;
    missingId: {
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

      id = AppResources.ViewIds.favIcon;
      AppCompatImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.favouriteAddressText;
      PorterRegularTextView favouriteAddress = ViewBindings.findChildViewById(rootView, id);
      if (favouriteAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.favouriteNameText;
      PorterSemiBoldTextView favouriteName = ViewBindings.findChildViewById(rootView, id);
      if (favouriteName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ic_user;
      AppCompatImageView icUser = ViewBindings.findChildViewById(rootView, id);
      if (icUser == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; otherwise it throws ClassCastException after every
      // lookup has succeeded.
      return new FavouriteAddressBinding2((RelativeLayout) rootView, contactName, favouriteAddress,
          favouriteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FavouriteAddressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params without
    // attaching. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. The result always comes from bind, so a layout missing a required id
    // fails here.
    View root = inflater.inflate(AppResources.LayoutIds.favourite_address_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
