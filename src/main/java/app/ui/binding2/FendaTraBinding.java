/*
 * Builds typed references to nineteen child views of a vehicle-details layout plus its root. The
 * children include price texts, an info banner, the vehicle image, animation, name, weight and
 * ETA, an okay button, a gold-price row and a USP row. bind searches beneath the given root for
 * every required ID in a fixed order. The first absent one ends the search and is named in a
 * thrown NullPointerException. The class has no inflate method, so the caller must already hold
 * the inflated tree.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Binds the new-vehicle details layout, whose root is a FendaTraView. rootLayout is a
 * separate CoordinatorLayout found beneath it, not the root.
 */
public final class FendaTraBinding implements ViewBinding {

  @NonNull
  public final FendaTraView root;

  /**
   * Bound from actualPriceTv; couponPrice and discountedPrice come from their own IDs. The
   * discounted price uses the bold text view class, while the other two use the regular one.
   */
  @NonNull
  public final PorterRegularTextView actualPrice;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PorterRegularTextView couponPrice;

  @NonNull
  public final PorterBoldTextView discountedPrice;

  @NonNull
  public final AppCompatImageView infoBannerIcon;

  @NonNull
  public final LinearLayoutCompat infoBannerLayout;

  @NonNull
  public final PorterSemiBoldTextView infoBannerText;

  @NonNull
  public final PorterRegularTextView newVehicleEta;

  @NonNull
  public final AppCompatImageView newVehicleImage;

  /**
   * A LottieAnimationView from the Lottie library. It is required alongside newVehicleImage; both
   * must be present for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView newVehicleAnimation;

  @NonNull
  public final PorterBoldTextView newVehicleName;

  @NonNull
  public final PorterRegularTextView newVehicleWeight;

  /**
   * A bold text view rather than a button class, bound from okayUnderstoodBtn. Click handling is
   * set on it as on any View.
   */
  @NonNull
  public final PorterBoldTextView okayButton;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Bound from selectedGoldPriceLL, while selectedGoldPrice below comes from selectedGoldPriceTv.
   * The field names drop those suffixes, so search by ID when tracing the layout.
   */
  @NonNull
  public final LinearLayoutCompat selectedGoldPriceLayout;

  @NonNull
  public final PorterRegularTextView selectedGoldPrice;

  /**
   * Typed as an image view, so the separator ID must resolve to an AppCompatImageView or the
   * lookup's cast fails.
   */
  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final LinearLayoutCompat vehicleUspContainer;

  @NonNull
  public final PorterSemiBoldTextView vehicleUspText;

  @Override
  @NonNull
  public FendaTraView getRoot() {
    return root;
  }

  /**
   * Stores each reference as given, with no lookup or check; bind is what guarantees none is
   * missing. Argument order matches field order. A new view must go into the same slot in this
   * signature, in the assignments and in the call at the end of bind.
   */
  public FendaTraBinding(@NonNull FendaTraView root,
        @NonNull PorterRegularTextView actualPrice, @NonNull ConstraintLayout contentLayout,
        @NonNull PorterRegularTextView couponPrice,
      @NonNull PorterBoldTextView discountedPrice, @NonNull AppCompatImageView infoBannerIcon,
      @NonNull LinearLayoutCompat infoBannerLayout,
      @NonNull PorterSemiBoldTextView infoBannerText,
      @NonNull PorterRegularTextView newVehicleEta, @NonNull AppCompatImageView newVehicleImage,
      @NonNull LottieAnimationView newVehicleAnimation,
      @NonNull PorterBoldTextView newVehicleName,
      @NonNull PorterRegularTextView newVehicleWeight,
      @NonNull PorterBoldTextView okayButton, @NonNull CoordinatorLayout rootLayout,
      @NonNull LinearLayoutCompat selectedGoldPriceLayout,
      @NonNull PorterRegularTextView selectedGoldPrice, @NonNull AppCompatImageView separator,
      @NonNull LinearLayoutCompat vehicleUspContainer,
      @NonNull PorterSemiBoldTextView vehicleUspText) {
    this.root = root;
    this.actualPrice = actualPrice;
    this.contentLayout = contentLayout;
    this.couponPrice = couponPrice;
    this.discountedPrice = discountedPrice;
    this.infoBannerIcon = infoBannerIcon;
    this.infoBannerLayout = infoBannerLayout;
    this.infoBannerText = infoBannerText;
    this.newVehicleEta = newVehicleEta;
    this.newVehicleImage = newVehicleImage;
    this.newVehicleAnimation = newVehicleAnimation;
    this.newVehicleName = newVehicleName;
    this.newVehicleWeight = newVehicleWeight;
    this.okayButton = okayButton;
    this.rootLayout = rootLayout;
    this.selectedGoldPriceLayout = selectedGoldPriceLayout;
    this.selectedGoldPrice = selectedGoldPrice;
    this.separator = separator;
    this.vehicleUspContainer = vehicleUspContainer;
    this.vehicleUspText = vehicleUspText;
  }

  @NonNull
  public static FendaTraBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported with its ID below.
    int id;
    missingId: {
      id = AppResources.ViewIds.actualPriceTv;
      // Each lookup's generic result is cast to the variable's type. A view that exists under the
      // ID but has another class throws ClassCastException instead of being reported as missing.
      PorterRegularTextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      // Example of the order rule: if actualPriceTv is found but contentLyt is not, the block is
      // left here with id set to contentLyt. The remaining seventeen stored lookups and both
      // presence checks never run.
      id = AppResources.ViewIds.contentLyt;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponPriceTv;
      PorterRegularTextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.discountedPriceTv;
      PorterBoldTextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoBannerIcon;
      AppCompatImageView infoBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerIcon == null) {
        break missingId;
      }

      // The banner's container, icon and text are three separate required IDs. Dropping any one
      // from the layout fails the whole bind, not just the banner.
      id = AppResources.ViewIds.infoBannerLL;
      LinearLayoutCompat infoBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoBannerTv;
      PorterSemiBoldTextView infoBannerText = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerText == null) {
        break missingId;
      }

      // Required but not stored. The lookups after it still search from rootView rather than from
      // this layout, so it only has to sit somewhere beneath the root.
      id = AppResources.ViewIds.fendaTraLyt;
      ConstraintLayout fendaTraLyt = ViewBindings.findChildViewById(rootView, id);
      if (fendaTraLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.newVehicleEtaTv;
      PorterRegularTextView newVehicleEta = ViewBindings.findChildViewById(rootView, id);
      if (newVehicleEta == null) {
        break missingId;
      }

      id = AppResources.ViewIds.newVehicleIv;
      AppCompatImageView newVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (newVehicleImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.newVehicleLottie;
      LottieAnimationView newVehicleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (newVehicleAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.newVehicleNameTv;
      PorterBoldTextView newVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (newVehicleName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.newVehicleWeightTv;
      PorterRegularTextView newVehicleWeight = ViewBindings.findChildViewById(rootView, id);
      if (newVehicleWeight == null) {
        break missingId;
      }

      id = AppResources.ViewIds.okayUnderstoodBtn;
      // Found as a PorterBoldTextView, so the view under okayUnderstoodBtn must be that class or a
      // subclass.
      PorterBoldTextView okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceContainer;
      // Like fendaTraLyt, this is checked for presence only. It is a plain LinearLayout
      // while the other rows use LinearLayoutCompat.
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rootLyt;
      // rootLyt is looked up beneath rootView, so it must be a descendant. The outer
      // FendaTraView is the root field.
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedGoldPriceLL;
      // The gold-price row and its text are looked up independently. Each must be present beneath
      // the root; nothing here checks that one contains the other.
      LinearLayoutCompat selectedGoldPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedGoldPriceLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedGoldPriceTv;
      PorterRegularTextView selectedGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectedGoldPrice == null) {
        break missingId;
      }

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

      id = AppResources.ViewIds.vehicleUspTv;
      PorterSemiBoldTextView vehicleUspText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleUspText == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A missing child is therefore
      // reported before a root of the wrong type raises ClassCastException.
      return new FendaTraBinding((FendaTraView) rootView, actualPrice,
          contentLayout, couponPrice, discountedPrice, infoBannerIcon, infoBannerLayout,
          infoBannerText, newVehicleEta, newVehicleImage, newVehicleAnimation, newVehicleName,
          newVehicleWeight, okayButton, rootLayout, selectedGoldPriceLayout, selectedGoldPrice,
          separator, vehicleUspContainer, vehicleUspText);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name. For
    // example, a missing vehicleUspTv yields a message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
