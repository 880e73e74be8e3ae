/*
 * Ties a RelativeLayout-rooted address row to its child views. bind looks up ten child ids under a
 * given root in a fixed order and keeps seven of them, plus the root, in final fields. It throws a
 * NullPointerException naming the first id it cannot find. inflate creates the previous_address
 * layout, optionally adds it to parent, and then hands it to bind, so both entry points end in the
 * same checks.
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

public final class AddressBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout contactDetails;

  @NonNull
  public final PorterRegularTextView contactName;

  @NonNull
  public final PorterRegularTextView contactNumber;

  @NonNull
  public final PorterRegularTextView primaryAddress;

  @NonNull
  public final LinearLayout savePlace;

  @NonNull
  public final PorterRegularTextView savePlaceText;

  @NonNull
  public final PorterRegularTextView secondaryAddress;

  /**
   * Stores the given views as they are, with no checks. Only bind has verified that each one is
   * present, so direct callers must supply non-null views from the right layout.
   */
  public AddressBinding2(@NonNull RelativeLayout root, @NonNull LinearLayout contactDetails,
      @NonNull PorterRegularTextView contactName, @NonNull PorterRegularTextView contactNumber,
      @NonNull PorterRegularTextView primaryAddress, @NonNull LinearLayout savePlace,
      @NonNull PorterRegularTextView savePlaceText, @NonNull PorterRegularTextView secondaryAddress) {
    this.root = root;
    this.contactDetails = contactDetails;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.primaryAddress = primaryAddress;
    this.savePlace = savePlace;
    this.savePlaceText = savePlaceText;
    this.secondaryAddress = secondaryAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Each lookup sets id before it searches, so when a check breaks out of the labelled block, id
   * still holds the id that failed. For example, if addressLyt is found but contactDetailsLyt is
   * not, the block exits with id equal to contactDetailsLyt, and that name goes into the message.
   */
  @NonNull
  public static AddressBinding2 bind(@NonNull View rootView) {
    // Every child is required; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = AppResources.ViewIds.addressLyt;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      LinearLayout addressLyt = ViewBindings.findChildViewById(rootView, id);
      if (addressLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactDetailsLyt;
      LinearLayout contactDetails = ViewBindings.findChildViewById(rootView, id);
      if (contactDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNameTv;
      PorterRegularTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNumberTv;
      PorterRegularTextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = AppResources.ViewIds.primaryAddressTV;
      PorterRegularTextView primaryAddress = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout savePlace = ViewBindings.findChildViewById(rootView, id);
      if (savePlace == null) {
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

      // The cast runs only after all ten lookups pass. A root that is not a RelativeLayout
      // therefore throws ClassCastException instead of the missing-view error.
      return new AddressBinding2((RelativeLayout) rootView, contactDetails, contactName, contactNumber, primaryAddress, savePlace, savePlaceText, secondaryAddress);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done explicitly below, before bind runs.
    View root = inflater.inflate(AppResources.LayoutIds.previous_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, so a layout missing any required id fails here with the
    // NullPointerException from bind.
    return bind(root);
  }
}
