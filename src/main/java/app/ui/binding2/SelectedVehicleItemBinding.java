/*
 * Binds a row laid out in a ConstraintLayout: it resolves nineteen required children, including a
 * nested price-drop section, and keeps all but the separator as final fields next to the root.
 * inflate creates the layout from its resource and passes the new root to bind, while bind can
 * also be called alone on an existing view. bind checks one ID at a time in a fixed order and
 * constructs the object only when every lookup succeeded. Otherwise it throws NullPointerException
 * naming the first missing resource. The nested section is stored as its own binding, not as a
 * View.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SelectedVehicleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView infoBannerIcon;

  @NonNull
  public final LinearLayoutCompat infoBannerLayout;

  @NonNull
  public final PorterRegularTextView infoBannerText;

  /**
   * Holds the binding built from the included price-drop view, so its children are reached through
   * this object rather than through a View field.
   */
  @NonNull
  public final PriceDropBinding priceDrop;

  @NonNull
  public final PorterRegularTextView selectedActualPriceText;

  @NonNull
  public final PorterRegularTextView selectedCouponPriceText;

  @NonNull
  public final PorterSemiBoldTextView selectedDiscountedPriceText;

  @NonNull
  public final PorterRegularTextView selectedEtaText;

  @NonNull
  public final LinearLayoutCompat selectedGoldPriceLayout;

  @NonNull
  public final PorterRegularTextView selectedGoldPriceText;

  @NonNull
  public final AppCompatImageView selectedInfoIcon;

  @NonNull
  public final AppCompatImageView selectedVehicleIcon;

  @NonNull
  public final PorterSemiBoldTextView selectedVehicleNameText;

  @NonNull
  public final PorterRegularTextView selectedWeightText;

  @NonNull
  public final LinearLayoutCompat vehicleUspContainer;

  @NonNull
  public final AppCompatImageView vehicleUspIcon;

  /**
   * Typed as a plain TextView, unlike the other texts here, matching the type bind expects under
   * vehicleUspTv.
   */
  @NonNull
  public final TextView vehicleUspText;

  /**
   * A plain View: bind requires it to exist but expects no particular subclass.
   */
  @NonNull
  public final View viewVerticalBar;

  /**
   * Does no lookups or checks; it only stores what it gets, so bind is the path that guarantees
   * non-null, correctly typed children.
   */
  public SelectedVehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView infoBannerIcon, @NonNull LinearLayoutCompat infoBannerLayout,
      @NonNull PorterRegularTextView infoBannerText, @NonNull PriceDropBinding priceDrop,
      @NonNull PorterRegularTextView selectedActualPriceText,
      @NonNull PorterRegularTextView selectedCouponPriceText,
      @NonNull PorterSemiBoldTextView selectedDiscountedPriceText,
      @NonNull PorterRegularTextView selectedEtaText,
      @NonNull LinearLayoutCompat selectedGoldPriceLayout,
      @NonNull PorterRegularTextView selectedGoldPriceText,
      @NonNull AppCompatImageView selectedInfoIcon,
      @NonNull AppCompatImageView selectedVehicleIcon,
      @NonNull PorterSemiBoldTextView selectedVehicleNameText,
      @NonNull PorterRegularTextView selectedWeightText,
      @NonNull LinearLayoutCompat vehicleUspContainer, @NonNull AppCompatImageView vehicleUspIcon,
      @NonNull TextView vehicleUspText, @NonNull View viewVerticalBar) {
    this.rootView = rootView;
    this.infoBannerIcon = infoBannerIcon;
    this.infoBannerLayout = infoBannerLayout;
    this.infoBannerText = infoBannerText;
    this.priceDrop = priceDrop;
    this.selectedActualPriceText = selectedActualPriceText;
    this.selectedCouponPriceText = selectedCouponPriceText;
    this.selectedDiscountedPriceText = selectedDiscountedPriceText;
    this.selectedEtaText = selectedEtaText;
    this.selectedGoldPriceLayout = selectedGoldPriceLayout;
    this.selectedGoldPriceText = selectedGoldPriceText;
    this.selectedInfoIcon = selectedInfoIcon;
    this.selectedVehicleIcon = selectedVehicleIcon;
    this.selectedVehicleNameText = selectedVehicleNameText;
    this.selectedWeightText = selectedWeightText;
    this.vehicleUspContainer = vehicleUspContainer;
    this.vehicleUspIcon = vehicleUspIcon;
    this.vehicleUspText = vehicleUspText;
    this.viewVerticalBar = viewVerticalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. Passing false makes inflate
    // return the item root rather than parent, which bind needs, so attaching is then done by
    // hand.
    View root = inflater.inflate(AppResources.LayoutIds.selected_vehicle_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes only after the view
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SelectedVehicleItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id holding the missing ID; only a full run
    // reaches the return inside it.
    missingId: {
      // findChildViewById looks among rootView's descendants and casts to the variable's type, so
      // a view of another class under the ID throws ClassCastException instead of breaking.
      id = AppResources.ViewIds.infoBannerIcon;
      AppCompatImageView infoBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerIcon == null) {
        break missingId;
      }

      // IDs and fields are named differently: infoBannerLL fills infoBannerLayout and infoBannerTv
      // fills infoBannerText. The Tv, Iv and LL IDs below map to Text, Icon and Layout fields in
      // the same way.
      id = AppResources.ViewIds.infoBannerLL;
      LinearLayoutCompat infoBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoBannerTv;
      PorterRegularTextView infoBannerText = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceDropLyt;
      // The included section is found as a plain View and then handed to PriceDropBinding.bind,
      // which resolves its own children; any exception it throws ends this bind too.
      View priceDrop = ViewBindings.findChildViewById(rootView, id);
      if (priceDrop == null) {
        break missingId;
      }
      PriceDropBinding binding_priceDrop = PriceDropBinding.bind(priceDrop);

      id = AppResources.ViewIds.selectedActualPriceTv;
      PorterRegularTextView selectedActualPriceText = ViewBindings.findChildViewById(rootView, id);
      if (selectedActualPriceText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedCouponPriceTv;
      PorterRegularTextView selectedCouponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (selectedCouponPriceText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedDiscountedPriceTv;
      PorterSemiBoldTextView selectedDiscountedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (selectedDiscountedPriceText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedEtaTv;
      PorterRegularTextView selectedEtaText = ViewBindings.findChildViewById(rootView, id);
      if (selectedEtaText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedGoldPriceLL;
      LinearLayoutCompat selectedGoldPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedGoldPriceLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedGoldPriceTv;
      PorterRegularTextView selectedGoldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (selectedGoldPriceText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedInfoIv;
      AppCompatImageView selectedInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedInfoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedVehicleIv;
      AppCompatImageView selectedVehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedVehicleIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedVehicleNameTv;
      PorterSemiBoldTextView selectedVehicleNameText = ViewBindings.findChildViewById(rootView, id);
      if (selectedVehicleNameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedWeightTv;
      PorterRegularTextView selectedWeightText = ViewBindings.findChildViewById(rootView, id);
      if (selectedWeightText == null) {
        break missingId;
      }

      // Only its presence is required; no field keeps the separator.
      id = AppResources.ViewIds.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleUspContainer;
      LinearLayoutCompat vehicleUspContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleUspContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleUspIcon;
      AppCompatImageView vehicleUspIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleUspIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleUspTv;
      TextView vehicleUspText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleUspText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewVerticalBar;
      View viewVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child was found.
      return new SelectedVehicleItemBinding((ConstraintLayout) rootView, infoBannerIcon,
          infoBannerLayout, infoBannerText, binding_priceDrop, selectedActualPriceText,
          selectedCouponPriceText, selectedDiscountedPriceText, selectedEtaText,
          selectedGoldPriceLayout, selectedGoldPriceText, selectedInfoIcon, selectedVehicleIcon,
          selectedVehicleNameText, selectedWeightText, vehicleUspContainer, vehicleUspIcon,
          vehicleUspText, viewVerticalBar);
    }
    // getResourceName yields the ID's package:type/entry name for the message. The exception type
    // is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
