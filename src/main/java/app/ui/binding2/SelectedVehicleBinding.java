/*
 * Binds the selected-vehicle item layout to typed references covering the vehicle name and icon,
 * prices, ETA, weight, two amount views each paired with a Group, and variant-change controls. A
 * nested price-drop section is wrapped in its own PriceDropBinding. bind walks a fixed list of ids
 * under the root and stops at the first missing view with a NullPointerException naming it;
 * several containers and nudge images are required but not stored. inflate creates the layout from
 * item_view_selected_vehicle, attaches it if asked, and delegates to bind, so both entry points
 * share one validation path.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SelectedVehicleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Comes from the view with id changeVariantLyt. Other fields are also renamed from their ids
   * (estimatedDeliveryTV, separator, uspTV, vehicleIV, vehicleNameTV), so search by id when
   * matching a field to the layout.
   */
  @NonNull
  public final LinearLayout changeVariantLayout;

  @NonNull
  public final PorterBoldTextView changeVariantTv;

  @NonNull
  public final PorterBoldTextView discountAmt;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references, and the layout defines that list, not this class.
   */
  @NonNull
  public final Group discountGroup;

  @NonNull
  public final PorterBoldTextView estimatedDeliveryTv;

  @NonNull
  public final PorterRegularTextView fareSupportingTv;

  @NonNull
  public final PorterBoldTextView porterGoldAmt;

  @NonNull
  public final Group porterGoldGroup;

  /**
   * Holds a child binding rather than a view. Callers reach the price-drop views through it, and
   * its root is the view with id priceDropLyt.
   */
  @NonNull
  public final PriceDropBinding priceDropBinding;

  @NonNull
  public final PorterRegularTextView selectedActualPriceTv;

  @NonNull
  public final PorterBoldTextView selectedDiscountedPriceTv;

  @NonNull
  public final PorterSemiBoldTextView selectedEtaTv;

  @NonNull
  public final PorterSemiBoldTextView selectedWeightTv;

  @NonNull
  public final AppCompatImageView separatorIcon;

  @NonNull
  public final PorterBoldTextView uspTv;

  @NonNull
  public final AppCompatImageView vehicleIcon;

  @NonNull
  public final PorterBoldTextView vehicleNameTv;

  @NonNull
  public final ConstraintLayout vehicleVariantChangeContainer;

  @NonNull
  public final PorterSemiBoldTextView vehicleVariantSubTitleTv;

  /**
   * Twenty parameters map one for one, in order, to the fields. Many share a type, so swapping two
   * text views of the same class would still compile but wire the wrong views.
   */
  public SelectedVehicleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout changeVariantLayout, @NonNull PorterBoldTextView changeVariantTv,
      @NonNull PorterBoldTextView discountAmt, @NonNull Group discountGroup,
      @NonNull PorterBoldTextView estimatedDeliveryTv,
      @NonNull PorterRegularTextView fareSupportingTv, @NonNull PorterBoldTextView porterGoldAmt,
      @NonNull Group porterGoldGroup, @NonNull PriceDropBinding priceDropBinding,
      @NonNull PorterRegularTextView selectedActualPriceTv,
      @NonNull PorterBoldTextView selectedDiscountedPriceTv,
      @NonNull PorterSemiBoldTextView selectedEtaTv,
      @NonNull PorterSemiBoldTextView selectedWeightTv,
      @NonNull AppCompatImageView separatorIcon, @NonNull PorterBoldTextView uspTv,
      @NonNull AppCompatImageView vehicleIcon, @NonNull PorterBoldTextView vehicleNameTv,
      @NonNull ConstraintLayout vehicleVariantChangeContainer,
      @NonNull PorterSemiBoldTextView vehicleVariantSubTitleTv) {
    this.rootLayout = rootLayout;
    this.changeVariantLayout = changeVariantLayout;
    this.changeVariantTv = changeVariantTv;
    this.discountAmt = discountAmt;
    this.discountGroup = discountGroup;
    this.estimatedDeliveryTv = estimatedDeliveryTv;
    this.fareSupportingTv = fareSupportingTv;
    this.porterGoldAmt = porterGoldAmt;
    this.porterGoldGroup = porterGoldGroup;
    this.priceDropBinding = priceDropBinding;
    this.selectedActualPriceTv = selectedActualPriceTv;
    this.selectedDiscountedPriceTv = selectedDiscountedPriceTv;
    this.selectedEtaTv = selectedEtaTv;
    this.selectedWeightTv = selectedWeightTv;
    this.separatorIcon = separatorIcon;
    this.uspTv = uspTv;
    this.vehicleIcon = vehicleIcon;
    this.vehicleNameTv = vehicleNameTv;
    this.vehicleVariantChangeContainer = vehicleVariantChangeContainer;
    this.vehicleVariantSubTitleTv = vehicleVariantSubTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SelectedVehicleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order. That order decides which id is reported when several are
    // missing, not whether bind succeeds.
    missingId: {
      id = AppResources.id.changeVariantLyt;
      LinearLayout changeVariantLyt = ViewBindings.findChildViewById(rootView, id);
      if (changeVariantLyt == null) {
        break missingId;
      }

      id = AppResources.id.changeVariantTv;
      PorterBoldTextView changeVariantTv = ViewBindings.findChildViewById(rootView, id);
      if (changeVariantTv == null) {
        break missingId;
      }

      id = AppResources.id.discountAmt;
      PorterBoldTextView discountAmt = ViewBindings.findChildViewById(rootView, id);
      if (discountAmt == null) {
        break missingId;
      }

      id = AppResources.id.discountGroup;
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      // discountNudge is only checked for presence: bind fails if it is absent, yet nothing keeps
      // it. The later nudge image and the selectedVehicleContainer, vehicleContainer and
      // vehiclePriceContainer lookups behave the same way.
      id = AppResources.id.discountNudge;
      AppCompatImageView discountNudge = ViewBindings.findChildViewById(rootView, id);
      if (discountNudge == null) {
        break missingId;
      }

      id = AppResources.id.estimatedDeliveryTV;
      PorterBoldTextView estimatedDeliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryTv == null) {
        break missingId;
      }

      id = AppResources.id.fareSupportingTv;
      PorterRegularTextView fareSupportingTv = ViewBindings.findChildViewById(rootView, id);
      if (fareSupportingTv == null) {
        break missingId;
      }

      id = AppResources.id.porterGoldAmt;
      PorterBoldTextView porterGoldAmt = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldAmt == null) {
        break missingId;
      }

      id = AppResources.id.porterGoldGroup;
      Group porterGoldGroup = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldGroup == null) {
        break missingId;
      }

      id = AppResources.id.porterGoldNudge;
      AppCompatImageView porterGoldNudge = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldNudge == null) {
        break missingId;
      }

      id = AppResources.id.priceDropLyt;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View priceDropLyt = ViewBindings.findChildViewById(rootView, id);
      if (priceDropLyt == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the outer lookups, and nothing here catches what it
      // throws. Such an exception escapes before the remaining ids are checked, and the id
      // variable plays no part in its message.
      PriceDropBinding priceDropBinding = PriceDropBinding.bind(priceDropLyt);

      id = AppResources.id.selectedActualPriceTv;
      PorterRegularTextView selectedActualPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedActualPriceTv == null) {
        break missingId;
      }

      id = AppResources.id.selectedDiscountedPriceTv;
      PorterBoldTextView selectedDiscountedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedDiscountedPriceTv == null) {
        break missingId;
      }

      id = AppResources.id.selectedEtaTv;
      PorterSemiBoldTextView selectedEtaTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedEtaTv == null) {
        break missingId;
      }

      id = AppResources.id.selectedVehicleContainer;
      ConstraintLayout selectedVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedVehicleContainer == null) {
        break missingId;
      }

      id = AppResources.id.selectedWeightTv;
      PorterSemiBoldTextView selectedWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedWeightTv == null) {
        break missingId;
      }

      id = AppResources.id.separator;
      AppCompatImageView separatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (separatorIcon == null) {
        break missingId;
      }

      id = AppResources.id.uspTV;
      PorterBoldTextView uspTv = ViewBindings.findChildViewById(rootView, id);
      if (uspTv == null) {
        break missingId;
      }

      id = AppResources.id.vehicleContainer;
      ConstraintLayout vehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleContainer == null) {
        break missingId;
      }

      id = AppResources.id.vehicleIV;
      AppCompatImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = AppResources.id.vehicleNameTV;
      PorterBoldTextView vehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTv == null) {
        break missingId;
      }

      id = AppResources.id.vehiclePriceContainer;
      LinearLayout vehiclePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePriceContainer == null) {
        break missingId;
      }

      id = AppResources.id.vehicleVariantChangeContainer;
      ConstraintLayout vehicleVariantChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleVariantChangeContainer == null) {
        break missingId;
      }

      id = AppResources.id.vehicleVariantSubTitleTv;
      PorterSemiBoldTextView vehicleVariantSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleVariantSubTitleTv == null) {
        break missingId;
      }

      // All twenty-four lookups have returned views by now. Eighteen become fields directly,
      // priceDropLyt is kept only through its binding, and five are dropped. The root is cast, so
      // a root that is not a ConstraintLayout throws ClassCastException.
      return new SelectedVehicleBinding((ConstraintLayout) rootView, changeVariantLyt,
          changeVariantTv, discountAmt, discountGroup, estimatedDeliveryTv, fareSupportingTv,
          porterGoldAmt, porterGoldGroup, priceDropBinding, selectedActualPriceTv,
          selectedDiscountedPriceTv, selectedEtaTv, selectedWeightTv, separatorIcon, uspTv,
          vehicleIcon, vehicleNameTv, vehicleVariantChangeContainer, vehicleVariantSubTitleTv);
    }
    // Example: a layout lacking selectedEtaTv leaves id at that value. The message names it even
    // if later ids are also missing, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelectedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attachment happens below
    // only when asked, and a true flag with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(AppResources.layout.item_view_selected_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree, so a layout file that drops any required id fails
    // at inflate time rather than on first use of a field.
    return bind(root);
  }
}
