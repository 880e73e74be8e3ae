/*
 * Binds a saved-address row layout to typed fields for its address, title and user-details text,
 * and can inflate that layout itself. inflate creates the view tree from
 * error_saved_address_item_lyt, optionally adds it to the parent, then calls bind. bind requires
 * two images as well as the three text views before it builds the binding; the images are checked
 * but not kept.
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

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SavedAddressItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PorterRegularTextView tvAddress;

  @NonNull
  public final PorterBoldTextView savedAddressesTitle;

  @NonNull
  public final PorterSemiBoldTextView userDetailsTv;

  public SavedAddressItemBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull PorterRegularTextView tvAddress, @NonNull PorterBoldTextView savedAddressesTitle,
      @NonNull PorterSemiBoldTextView userDetailsTv) {
    this.rootLayout = rootLayout;
    this.tvAddress = tvAddress;
    this.savedAddressesTitle = savedAddressesTitle;
    this.userDetailsTv = userDetailsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SavedAddressItemBinding2 bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.ivRightArrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = AppResources.id.ivSavedAddresses;
      AppCompatImageView ivSavedAddresses = ViewBindings.findChildViewById(rootView, id);
      if (ivSavedAddresses == null) {
        break missingId;
      }

      id = AppResources.id.tvAddress;
      PorterRegularTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = AppResources.id.tvSavedAddressesTitle;
      PorterBoldTextView savedAddressesTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressesTitle == null) {
        break missingId;
      }

      id = AppResources.id.tvUserDetails;
      PorterSemiBoldTextView userDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsTv == null) {
        break missingId;
      }

      // Only the root and the three text views go into the binding. ivRightArrow and
      // ivSavedAddresses were found solely to confirm that they exist.
      return new SavedAddressItemBinding2((ConstraintLayout) rootView, tvAddress, savedAddressesTitle, userDetailsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SavedAddressItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from it
    // without attaching, so attachment is done explicitly below. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(AppResources.layout.error_saved_address_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a lookup failure throws while the root already sits in the
    // parent.
    return bind(root);
  }
}
