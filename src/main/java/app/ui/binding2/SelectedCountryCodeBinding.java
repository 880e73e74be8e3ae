/*
 * Gives typed access to a selected-country row: a country-code text and a flag image under a
 * ConstraintLayout root. inflate creates the row without attaching it, attaches it only when
 * asked, and then binds it. bind needs both children and throws, naming whichever one it could not
 * find first.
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

/**
 * A view binding class for the selected_country_code_lyt layout file.<br>
 */
public final class SelectedCountryCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView countryCodeText;

  @NonNull
  public final ShapeableImageView flagImage;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public SelectedCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView countryCodeText, @NonNull ShapeableImageView flagImage) {
    this.rootView = rootView;
    this.countryCodeText = countryCodeText;
    this.flagImage = flagImage;
  }

  @NonNull
  public static SelectedCountryCodeBinding bind(@NonNull View rootView) {
    // Outside the labelled block so the failing id is still in scope for the throw.
    int id;
    missingId: {
    id = AppResources.ViewIds.countryCodeTv;
    PorterRegularTextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
    if (countryCodeText == null) {
      break missingId;
    }

    id = AppResources.ViewIds.flagIv;
    ShapeableImageView flagImage = ViewBindings.findChildViewById(rootView, id);
    if (flagImage == null) {
      break missingId;
    }

    // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new SelectedCountryCodeBinding((ConstraintLayout) rootView, countryCodeText, flagImage);
    }
    // For example, with the code text present but the flag missing, id holds the flag id and the
    // message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Inflates {@link #getRoot() rootView}.
   */
  @NonNull
  public static SelectedCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root rather than the parent, as bind
    // needs; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(AppResources.LayoutIds.selected_country_code_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
