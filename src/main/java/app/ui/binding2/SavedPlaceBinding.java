/*
 * Binds a saved-place row under a ConstraintLayout root to its text view. bind requires both a
 * favIcon image and the text, throwing a NullPointerException naming whichever is missing first,
 * yet keeps only the text and the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * ViewBinding for the saved place view.
 */
public final class SavedPlaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView savedPlacesTV;

  public SavedPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView savedPlacesTV) {
    this.rootView = rootView;
    this.savedPlacesTV = savedPlacesTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedPlaceBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // favIcon is checked first, so a row missing both views reports favIcon; once found, the
      // icon is not kept.
      id = AppResources.id.favIcon;
      AppCompatImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = AppResources.id.savedPlacesTV;
      PorterRegularTextView savedPlacesTV = ViewBindings.findChildViewById(rootView, id);
      if (savedPlacesTV == null) {
        break missingId;
      }

      // The root cast happens only after both lookups; a root of another class throws
      // ClassCastException.
      return new SavedPlaceBinding((ConstraintLayout) rootView, savedPlacesTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
