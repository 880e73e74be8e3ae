/*
 * Binds a card of location choices: a use-current-location row with button, icon and group, and a
 * locate-on-map button and icon separated by a divider. bind checks eight ids under the given root
 * in a fixed order and stops at the first one not found, putting its resource name in a
 * NullPointerException. When all are present it casts the root to CardView and builds the binding
 * from it and six child views. getRoot returns that card.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class LocationOptionsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available on the
   * divider without a cast.
   */
  @NonNull
  public final View locateDivider;

  @NonNull
  public final PorterRegularTextView locateOnMapBtn;

  @NonNull
  public final AppCompatImageView locateOnMapIcon;

  @NonNull
  public final PorterRegularTextView useCurrLocationBtn;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so one call shows or hides all of them together.
   */
  @NonNull
  public final Group useCurrLocationGroup;

  @NonNull
  public final AppCompatImageView useCurrLocationIcon;

  public LocationOptionsBinding(@NonNull CardView rootView, @NonNull View locateDivider,
      @NonNull PorterRegularTextView locateOnMapBtn, @NonNull AppCompatImageView locateOnMapIcon,
      @NonNull PorterRegularTextView useCurrLocationBtn, @NonNull Group useCurrLocationGroup,
      @NonNull AppCompatImageView useCurrLocationIcon) {
    this.rootView = rootView;
    this.locateDivider = locateDivider;
    this.locateOnMapBtn = locateOnMapBtn;
    this.locateOnMapIcon = locateOnMapIcon;
    this.useCurrLocationBtn = useCurrLocationBtn;
    this.useCurrLocationGroup = useCurrLocationGroup;
    this.useCurrLocationIcon = useCurrLocationIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Looks up every required id before building anything, so a partly matching layout never yields
   * a binding.
   */
  @NonNull
  public static LocationOptionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource id uses the underscore name locate_divider while the field is locateDivider,
      // so renaming the XML id means editing this lookup, not the field.
      id = AppResources.ViewIds.locate_divider;
      View locateDivider = ViewBindings.findChildViewById(rootView, id);
      if (locateDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locateOnMapBtn;
      PorterRegularTextView locateOnMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (locateOnMapBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locateOnMapGroup;
      Group locateOnMapGroup = ViewBindings.findChildViewById(rootView, id);
      if (locateOnMapGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locateOnMapIcon;
      AppCompatImageView locateOnMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (locateOnMapIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.useCurrLocationBtn;
      PorterRegularTextView useCurrLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (useCurrLocationBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.useCurrLocationGroup;
      Group useCurrLocationGroup = ViewBindings.findChildViewById(rootView, id);
      if (useCurrLocationGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.useCurrLocationIcon;
      AppCompatImageView useCurrLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (useCurrLocationIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.useLocationLayout;
      ConstraintLayout useLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (useLocationLayout == null) {
        break missingId;
      }

      // The CardView cast runs only after all eight lookups pass; a root of another type throws
      // ClassCastException instead of the missing-view error.
      CardView rootView1 = (CardView) rootView;

      return new LocationOptionsBinding(rootView1, locateDivider, locateOnMapBtn,
          locateOnMapIcon, useCurrLocationBtn, useCurrLocationGroup, useCurrLocationIcon);
    }
    // Reached only through a break, so id always names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
