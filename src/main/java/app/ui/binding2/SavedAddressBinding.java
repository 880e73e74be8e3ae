/*
 * Binds a CardView root holding a divider, a constraint Group, a saved-places text, a
 * select-on-map text and an inner ConstraintLayout. bind requires all five ids, keeps every
 * lookup, and throws with the resource name of the first one missing.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SavedAddressBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Found under the locate_divider id and typed as plain View.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group has no size of its own; setting its visibility is applied to the
   * views it references.
   */
  @NonNull
  public final Group savedAddressGroup;

  @NonNull
  public final PorterSemiBoldTextView savedPlacesText;

  @NonNull
  public final PorterSemiBoldTextView selectOnMapButton;

  /**
   * Despite the name, this is a ConstraintLayout container, not a Group helper.
   */
  @NonNull
  public final ConstraintLayout selectOnMapSavedAddressGroup;

  public SavedAddressBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull Group savedAddressGroup, @NonNull PorterSemiBoldTextView savedPlacesText,
      @NonNull PorterSemiBoldTextView selectOnMapButton,
      @NonNull ConstraintLayout selectOnMapSavedAddressGroup) {
    this.rootView = rootView;
    this.divider = divider;
    this.savedAddressGroup = savedAddressGroup;
    this.savedPlacesText = savedPlacesText;
    this.selectOnMapButton = selectOnMapButton;
    this.selectOnMapSavedAddressGroup = selectOnMapSavedAddressGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CardView. The final cast throws ClassCastException for any other type, but
   * only after all five lookups have passed.
   */
  @NonNull
  public static SavedAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If both the divider and the saved-places text are missing, the
      // message names locate_divider.
      id = AppResources.ViewIds.locate_divider;
      View locateDivider = ViewBindings.findChildViewById(rootView, id);
      if (locateDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.savedAddressGroup;
      Group savedAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.savedPlacesTV;
      PorterSemiBoldTextView savedPlacesTV = ViewBindings.findChildViewById(rootView, id);
      if (savedPlacesTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectOnMapBtn;
      PorterSemiBoldTextView selectOnMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectOnMapBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectOnMapSavedAddressGroup;
      ConstraintLayout selectOnMapSavedAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectOnMapSavedAddressGroup == null) {
        break missingId;
      }

      return new SavedAddressBinding((CardView) rootView, locateDivider, savedAddressGroup,
          savedPlacesTV, selectOnMapBtn, selectOnMapSavedAddressGroup);
    }
    // id still holds the failed lookup, so the message names that view in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
