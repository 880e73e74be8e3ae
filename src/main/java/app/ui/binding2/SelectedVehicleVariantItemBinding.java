/*
 * Binds the selected vehicle variant row, a ConstraintLayout with price, ETA, weight, name and
 * image views plus a nested price-drop section. inflate creates the layout and hands the root to
 * bind. bind looks up every child by id, delegates the price-drop section to
 * PriceDropBinding.bind, and builds the binding only when all thirteen lookups at this level
 * succeed. Two of those views, the vehicle container and the separator, must exist but are not
 * kept as fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SelectedVehicleVariantItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested price-drop views; it is built from the priceDropLyt child rather than stored
   * as a plain view.
   */
  @NonNull
  public final PriceDropBinding priceDrop;

  @NonNull
  public final PorterRegularTextView selectedActualPriceTv;

  @NonNull
  public final PorterRegularTextView selectedCouponPriceTv;

  @NonNull
  public final PorterSemiBoldTextView selectedDiscountedPriceTv;

  @NonNull
  public final PorterRegularTextView selectedEtaTv;

  @NonNull
  public final LinearLayoutCompat selectedGoldPriceLL;

  @NonNull
  public final PorterRegularTextView selectedGoldPriceTv;

  @NonNull
  public final AppCompatImageView selectedInfoIv;

  @NonNull
  public final AppCompatImageView selectedVehicleIv;

  @NonNull
  public final PorterSemiBoldTextView selectedVehicleNameTv;

  @NonNull
  public final PorterRegularTextView selectedWeightTv;

  public SelectedVehicleVariantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PriceDropBinding priceDrop, @NonNull PorterRegularTextView selectedActualPriceTv,
      @NonNull PorterRegularTextView selectedCouponPriceTv,
      @NonNull PorterSemiBoldTextView selectedDiscountedPriceTv,
      @NonNull PorterRegularTextView selectedEtaTv, @NonNull LinearLayoutCompat selectedGoldPriceLL,
      @NonNull PorterRegularTextView selectedGoldPriceTv,
      @NonNull AppCompatImageView selectedInfoIv, @NonNull AppCompatImageView selectedVehicleIv,
      @NonNull PorterSemiBoldTextView selectedVehicleNameTv,
      @NonNull PorterRegularTextView selectedWeightTv) {
    this.rootView = rootView;
    this.priceDrop = priceDrop;
    this.selectedActualPriceTv = selectedActualPriceTv;
    this.selectedCouponPriceTv = selectedCouponPriceTv;
    this.selectedDiscountedPriceTv = selectedDiscountedPriceTv;
    this.selectedEtaTv = selectedEtaTv;
    this.selectedGoldPriceLL = selectedGoldPriceLL;
    this.selectedGoldPriceTv = selectedGoldPriceTv;
    this.selectedInfoIv = selectedInfoIv;
    this.selectedVehicleIv = selectedVehicleIv;
    this.selectedVehicleNameTv = selectedVehicleNameTv;
    this.selectedWeightTv = selectedWeightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedVehicleVariantItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // A break skips the return and leaves id at the first view not found; with selectedEtaTv
    // absent, for example, the four lookups before it succeed and the message names selectedEtaTv.
    missingId: {
      id = AppResources.ViewIds.priceDropLyt;
      View priceDropLyt = ViewBindings.findChildViewById(rootView, id);
      if (priceDropLyt == null) {
        break missingId;
      }
      // Binds the nested section right away, so a view missing inside it throws from
      // PriceDropBinding.bind and the later lookups in this method never run.
      PriceDropBinding priceDrop = PriceDropBinding.bind(priceDropLyt);

      id = AppResources.ViewIds.selectedActualPriceTv;
      PorterRegularTextView selectedActualPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedActualPriceTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedCouponPriceTv;
      PorterRegularTextView selectedCouponPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCouponPriceTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedDiscountedPriceTv;
      // The declared type differs per view, SemiBold or Regular text view; a child of the wrong
      // class fails the implicit cast with ClassCastException instead of the missing-id message.
      PorterSemiBoldTextView selectedDiscountedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedDiscountedPriceTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedEtaTv;
      PorterRegularTextView selectedEtaTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedEtaTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedGoldPriceLL;
      LinearLayoutCompat selectedGoldPriceLL = ViewBindings.findChildViewById(rootView, id);
      if (selectedGoldPriceLL == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedGoldPriceTv;
      PorterRegularTextView selectedGoldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedGoldPriceTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedInfoIv;
      AppCompatImageView selectedInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedInfoIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedVehicleContainer;
      // Required to exist, but not passed to the constructor.
      ConstraintLayout selectedVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedVehicleContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedVehicleIv;
      AppCompatImageView selectedVehicleIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedVehicleIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedVehicleNameTv;
      PorterSemiBoldTextView selectedVehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedVehicleNameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedWeightTv;
      PorterRegularTextView selectedWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedWeightTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separator;
      // Last required lookup; like the container, it is checked but not stored.
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root cast happens only after every lookup, so a root that is not a ConstraintLayout
      // shows up as ClassCastException only for an otherwise complete layout.
      return new SelectedVehicleVariantItemBinding((ConstraintLayout) rootView, priceDrop,
          selectedActualPriceTv, selectedCouponPriceTv, selectedDiscountedPriceTv, selectedEtaTv,
          selectedGoldPriceLL, selectedGoldPriceTv, selectedInfoIv, selectedVehicleIv,
          selectedVehicleNameTv, selectedWeightTv);
    }
    // getResourceName maps the saved id to its full resource name for the message, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView dereferences
   * parent.
   */
  @NonNull
  public static SelectedVehicleVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without attaching it. The inflated root itself is returned, which bind needs,
    // and attaching is done by hand below.
    View root = inflater.inflate(AppResources.LayoutIds.selected_vehicle_variant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the view has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }
}
