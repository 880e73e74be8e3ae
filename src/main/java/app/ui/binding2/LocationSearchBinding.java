/*
 * Binds a LinearLayout search screen to its back icon, clear icon, search text field, title and
 * two nested layouts. bind looks each child up by id in a fixed order and throws on the first id
 * that finds nothing. It wraps the pickUpBoxLyt and voiceSearchLyt views in their own binding
 * types, so the instance exposes those bindings rather than the raw views. getRoot returns the
 * root that was passed in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class LocationSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final AppCompatImageView clearSearch;

  @NonNull
  public final PorterRegularEditText locationSearchTV;

  @NonNull
  public final PickUpAddressBinding pickUpBoxLyt;

  @NonNull
  public final PorterRegularTextView screenTitle;

  @NonNull
  public final VoiceSearchBinding voiceSearchLyt;

  public LocationSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull AppCompatImageView clearSearch, @NonNull PorterRegularEditText locationSearchTV,
      @NonNull PickUpAddressBinding pickUpBoxLyt, @NonNull PorterRegularTextView screenTitle,
      @NonNull VoiceSearchBinding voiceSearchLyt) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.clearSearch = clearSearch;
    this.locationSearchTV = locationSearchTV;
    this.pickUpBoxLyt = pickUpBoxLyt;
    this.screenTitle = screenTitle;
    this.voiceSearchLyt = voiceSearchLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, when a break leaves the block, it still holds
    // the id of the view that was not found.
    int id;
    missingId: {
      id = AppResources.ViewIds.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.clearSearch;
      AppCompatImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationSearchTV;
      PorterRegularEditText locationSearchTV = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpBoxLyt;
      View pickUpBoxLyt = ViewBindings.findChildViewById(rootView, id);
      if (pickUpBoxLyt == null) {
        break missingId;
      }
      // The found view is handed to PickUpAddressBinding.bind, so the pickUpBoxLyt field holds
      // that nested binding, not the View itself.
      PickUpAddressBinding binding_pickUpBoxLyt = PickUpAddressBinding.bind(pickUpBoxLyt);

      id = AppResources.ViewIds.screenTitle;
      PorterRegularTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // searchGroup must be present or bind throws, yet no field keeps it. Removing that view from
      // the layout therefore breaks binding even though nothing here reads it.
      id = AppResources.ViewIds.searchGroup;
      ConstraintLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.voiceSearchLyt;
      View voiceSearchLyt = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchLyt == null) {
        break missingId;
      }
      // voiceSearchLyt is wrapped the same way, so callers reach its children through the
      // VoiceSearchBinding stored in the field.
      VoiceSearchBinding binding_voiceSearchLyt = VoiceSearchBinding.bind(voiceSearchLyt);

      return new LocationSearchBinding((LinearLayout) rootView, backIcon, clearSearch,
          locationSearchTV, binding_pickUpBoxLyt, screenTitle, binding_voiceSearchLyt);
    }
    // getResourceName turns the failing id into a name of the form package:type/entry, which the
    // exception message carries after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
