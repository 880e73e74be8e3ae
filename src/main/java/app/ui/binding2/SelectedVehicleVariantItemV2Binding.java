/*
 * Gives typed access to the views of a selected vehicle variant item: name, image, ETA, actual and
 * discounted prices, a gold price row, discount and gold amount groups, and a nested price drop
 * binding. inflate builds the layout and passes its root to bind, which looks up fifteen children
 * by id in a fixed order. bind builds the binding only when every one of them exists. Some
 * required views are checked but not kept as fields, so removing them from the layout still makes
 * bind throw.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class SelectedVehicleVariantItemV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PorterBoldTextView discountAmtTv;

  @NonNull
  public final Group discountGroup;

  @NonNull
  public final PorterBoldTextView porterGoldAmtTv;

  @NonNull
  public final Group porterGoldGroup;

  /**
   * Holds the binding made for the included price drop layout, not the included view itself, so
   * that layout's children are reached through this object.
   */
  @NonNull
  public final PriceDropBinding priceDropLyt;

  @NonNull
  public final PorterRegularTextView selectedActualPriceTv;

  @NonNull
  public final PorterBoldTextView selectedDiscountedPriceTv;

  @NonNull
  public final PorterRegularTextView selectedEtaTv;

  @NonNull
  public final LinearLayoutCompat selectedGoldPriceLl;

  @NonNull
  public final PorterRegularTextView selectedGoldPriceTv;

  @NonNull
  public final AppCompatImageView selectedVehicleIv;

  @NonNull
  public final PorterBoldTextView selectedVehicleNameTv;

  public SelectedVehicleVariantItemV2Binding(@NonNull ConstraintLayout root,
      @NonNull PorterBoldTextView discountAmtTv, @NonNull Group discountGroup,
      @NonNull PorterBoldTextView porterGoldAmtTv, @NonNull Group porterGoldGroup,
      @NonNull PriceDropBinding priceDropLyt, @NonNull PorterRegularTextView selectedActualPriceTv,
      @NonNull PorterBoldTextView selectedDiscountedPriceTv,
      @NonNull PorterRegularTextView selectedEtaTv,
      @NonNull LinearLayoutCompat selectedGoldPriceLl,
      @NonNull PorterRegularTextView selectedGoldPriceTv,
      @NonNull AppCompatImageView selectedVehicleIv,
      @NonNull PorterBoldTextView selectedVehicleNameTv) {
    this.root = root;
    this.discountAmtTv = discountAmtTv;
    this.discountGroup = discountGroup;
    this.porterGoldAmtTv = porterGoldAmtTv;
    this.porterGoldGroup = porterGoldGroup;
    this.priceDropLyt = priceDropLyt;
    this.selectedActualPriceTv = selectedActualPriceTv;
    this.selectedDiscountedPriceTv = selectedDiscountedPriceTv;
    this.selectedEtaTv = selectedEtaTv;
    this.selectedGoldPriceLl = selectedGoldPriceLl;
    this.selectedGoldPriceTv = selectedGoldPriceTv;
    this.selectedVehicleIv = selectedVehicleIv;
    this.selectedVehicleNameTv = selectedVehicleNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectedVehicleVariantItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only when asked, so bind sees the
    // item's own root. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.selected_vehicle_variant_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedVehicleVariantItemV2Binding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // The id variable tracks the lookup in progress. A break leaves it at the failed id, which the
    // code after the block turns into a resource name for the error message.
    missingId: {
      id = ViewIds.discountAmt;
      PorterBoldTextView discountAmtTv = ViewBindings.findChildViewById(rootView, id);
      if (discountAmtTv == null) {
        break missingId;
      }

      id = ViewIds.discountGroup;
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      // This view must exist for bind to succeed but is not passed to the constructor. The same
      // holds for porterGoldNudge, selectedVehicleContainer and vehicleContainer below.
      id = ViewIds.discountNudge;
      AppCompatImageView discountNudge = ViewBindings.findChildViewById(rootView, id);
      if (discountNudge == null) {
        break missingId;
      }

      id = ViewIds.porterGoldAmt;
      PorterBoldTextView porterGoldAmtTv = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldAmtTv == null) {
        break missingId;
      }

      id = ViewIds.porterGoldGroup;
      Group porterGoldGroup = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldGroup == null) {
        break missingId;
      }

      id = ViewIds.porterGoldNudge;
      AppCompatImageView porterGoldNudge = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldNudge == null) {
        break missingId;
      }

      id = ViewIds.priceDropLyt;
      View priceDropLyt = ViewBindings.findChildViewById(rootView, id);
      if (priceDropLyt == null) {
        break missingId;
      }
      // The found view is bound as a nested binding at once. Anything PriceDropBinding.bind throws
      // leaves this method before the remaining ids are checked.
      PriceDropBinding binding_priceDropLyt = PriceDropBinding.bind(priceDropLyt);

      id = ViewIds.selectedActualPriceTv;
      PorterRegularTextView selectedActualPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedActualPriceTv == null) {
        break missingId;
      }

      id = ViewIds.selectedDiscountedPriceTv;
      PorterBoldTextView selectedDiscountedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedDiscountedPriceTv == null) {
        break missingId;
      }

      id = ViewIds.selectedEtaTv;
      PorterRegularTextView selectedEtaTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedEtaTv == null) {
        break missingId;
      }

      id = ViewIds.selectedGoldPriceLL;
      LinearLayoutCompat selectedGoldPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (selectedGoldPriceLl == null) {
        break missingId;
      }

      id = ViewIds.selectedGoldPriceTv;
      PorterRegularTextView selectedGoldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedGoldPriceTv == null) {
        break missingId;
      }

      id = ViewIds.selectedVehicleContainer;
      ConstraintLayout selectedVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedVehicleContainer == null) {
        break missingId;
      }

      id = ViewIds.selectedVehicleIv;
      AppCompatImageView selectedVehicleIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedVehicleIv == null) {
        break missingId;
      }

      id = ViewIds.selectedVehicleNameTv;
      PorterBoldTextView selectedVehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedVehicleNameTv == null) {
        break missingId;
      }

      id = ViewIds.vehicleContainer;
      ConstraintLayout vehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleContainer == null) {
        break missingId;
      }

      // The thirteen constructor arguments are positional, and several share a type, such as the
      // four PorterBoldTextView values. A swapped pair would still compile and expose the wrong
      // views.
      return new SelectedVehicleVariantItemV2Binding((ConstraintLayout) rootView, discountAmtTv,
          discountGroup, porterGoldAmtTv, porterGoldGroup, binding_priceDropLyt,
          selectedActualPriceTv, selectedDiscountedPriceTv, selectedEtaTv, selectedGoldPriceLl,
          selectedGoldPriceTv, selectedVehicleIv, selectedVehicleNameTv);
    }
    // Reached only through a break. Turning the failed id into its resource name makes the message
    // point at the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
