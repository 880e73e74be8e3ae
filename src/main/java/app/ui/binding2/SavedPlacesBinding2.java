/*
 * Binds a layout whose RelativeLayout root also fills the rlSavedPlaces field, so two fields name
 * one view. It also stores a required text view. An image view id, favIcon, must be present as
 * well, but it is not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class SavedPlacesBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSavedPlaces;

  @NonNull
  public final PorterRegularTextView savedPlacesTV;

  public SavedPlacesBinding2(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlSavedPlaces,
      @NonNull PorterRegularTextView savedPlacesTV) {
    this.rootView = rootView;
    this.rlSavedPlaces = rlSavedPlaces;
    this.savedPlacesTV = savedPlacesTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedPlacesBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.favIcon;
      AppCompatImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      // rlSavedPlaces is not looked up, because findChildViewById searches only below the root and
      // this view is the root itself. A root that is not a RelativeLayout throws
      // ClassCastException here, before savedPlacesTV is checked.
      RelativeLayout rlSavedPlaces = (RelativeLayout) rootView;

      id = AppResources.ViewIds.savedPlacesTV;
      PorterRegularTextView savedPlacesTV = ViewBindings.findChildViewById(rootView, id);
      if (savedPlacesTV == null) {
        break missingId;
      }

      // The first two arguments are the same object, so rootView and rlSavedPlaces always refer to
      // the same view.
      return new SavedPlacesBinding2(rlSavedPlaces, rlSavedPlaces, savedPlacesTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
