/*
 * Binds the two text views of an address layout, a LinearLayout root holding a primary and a
 * secondary line. inflate builds the view tree from the layout resource and passes it to bind.
 * bind resolves both children by id and throws a NullPointerException naming the first id it
 * cannot find. The returned instance keeps those references, so callers can set the texts without
 * repeating the lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class AddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PorterRegularTextView primaryAddressTV;

  @NonNull
  public final PorterRegularTextView secondaryAddressTV;

  public AddressBinding(@NonNull LinearLayout root,
      @NonNull PorterRegularTextView primaryAddressTV,
      @NonNull PorterRegularTextView secondaryAddressTV) {
    this.root = root;
    this.primaryAddressTV = primaryAddressTV;
    this.secondaryAddressTV = secondaryAddressTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The root is cast inside the block, before either lookup, so a root of another type fails
      // with ClassCastException first.
      LinearLayout root = (LinearLayout) rootView;

      id = AppResources.ViewIds.primaryAddressTV;
      PorterRegularTextView primaryAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (primaryAddressTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.secondaryAddressTV;
      PorterRegularTextView secondaryAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAddressTV == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every field is non-null.
      return new AddressBinding(root, primaryAddressTV, secondaryAddressTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, which bind
    // needs. parent still supplies the layout parameters, and attaching happens separately below.
    View root = inflater.inflate(AppResources.LayoutIds.queried_address_v2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
