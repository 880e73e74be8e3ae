/*
 * Holds typed references to the views of the country spinner layout. inflate builds the view tree
 * and passes its root to bind, which finds three child views by ID and stores them with the root.
 * bind also works alone on a tree inflated elsewhere. A missing ID or a root that is not a
 * ConstraintLayout fails at once, so a built binding never holds null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class CountrySpinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView country;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ShapeableImageView flagIcon;

  public CountrySpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView country, @NonNull View dividerView,
      @NonNull ShapeableImageView flagIcon) {
    this.rootView = rootView;
    this.country = country;
    this.dividerView = dividerView;
    this.flagIcon = flagIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs, yet it still
    // uses parent to build layout params.
    View root = inflater.inflate(AppResources.Layouts.country_spinner_lyt, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySpinnerBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so the throw reports the first absent ID; if countryName and
      // flagIv were both absent, only countryName would be named.
      id = AppResources.ViewIds.countryName;
      PorterRegularTextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flagIv;
      ShapeableImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      return new CountrySpinnerBinding((ConstraintLayout) rootView, country, dividerView,
          flagIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
