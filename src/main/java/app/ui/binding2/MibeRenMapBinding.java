/*
 * Holds typed references to a map screen whose root is a MotionLayout: a map view with an overlay,
 * a recentring icon, a swap button, promo views and three included layouts, each kept as its own
 * binding object. bind walks the required ids in a fixed order, stops at the first one that cannot
 * be found and throws a NullPointerException that names it. Included layouts are found as plain
 * views and then handed to their binding type's bind. The root is never looked up but cast, and
 * that same object fills both rootView and motionLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.instrumentation.map.MapOverlayView;
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView;

public final class MibeRenMapBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  /**
   * Holds the binding built from the included view found under the bookingStatus id, not that view
   * itself.
   */
  @NonNull
  public final EtaBinding bookingStatus;

  @NonNull
  public final ImageView ivSwapMapView;

  @NonNull
  public final EtaStatusBinding mibeRenAllocatedOrderDetailsLyt;

  @NonNull
  public final LinearLayout mibeRenMapLyt;

  @NonNull
  public final ConstraintLayout mibeRenPromoLyt;

  @NonNull
  public final SearchingDriverBinding mibeRenUnallocatedOrderDetailsLyt;

  @NonNull
  public final ImageView locationCenterIV;

  @NonNull
  public final MapOverlayView mapOverlayView;

  @NonNull
  public final PorterMapView mapView;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LottieAnimationView promoAnimation;

  @NonNull
  public final LinearLayout promoContainer;

  @NonNull
  public final ImageView promoImage;

  public MibeRenMapBinding(@NonNull MotionLayout rootView, @NonNull EtaBinding bookingStatus,
      @NonNull ImageView ivSwapMapView,
      @NonNull EtaStatusBinding mibeRenAllocatedOrderDetailsLyt,
      @NonNull LinearLayout mibeRenMapLyt, @NonNull ConstraintLayout mibeRenPromoLyt,
      @NonNull SearchingDriverBinding mibeRenUnallocatedOrderDetailsLyt,
      @NonNull ImageView locationCenterIV, @NonNull MapOverlayView mapOverlayView,
      @NonNull PorterMapView mapView, @NonNull MotionLayout motionLayout,
      @NonNull LottieAnimationView promoAnimation, @NonNull LinearLayout promoContainer,
      @NonNull ImageView promoImage) {
    this.rootView = rootView;
    this.bookingStatus = bookingStatus;
    this.ivSwapMapView = ivSwapMapView;
    this.mibeRenAllocatedOrderDetailsLyt = mibeRenAllocatedOrderDetailsLyt;
    this.mibeRenMapLyt = mibeRenMapLyt;
    this.mibeRenPromoLyt = mibeRenPromoLyt;
    this.mibeRenUnallocatedOrderDetailsLyt = mibeRenUnallocatedOrderDetailsLyt;
    this.locationCenterIV = locationCenterIV;
    this.mapOverlayView = mapOverlayView;
    this.mapView = mapView;
    this.motionLayout = motionLayout;
    this.promoAnimation = promoAnimation;
    this.promoContainer = promoContainer;
    this.promoImage = promoImage;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MibeRenMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each step sets id before its lookup, so a break out of this block skips the return and
    // leaves the failing id for the message below.
    missingId: {
      id = AppResources.ViewIds.bookingStatus;
      View bookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatus == null) {
        break missingId;
      }
      // The included view is bound at once, before the next id is checked; the other two included
      // layouts below follow the same pattern.
      EtaBinding binding_bookingStatus = EtaBinding.bind(bookingStatus);

      id = AppResources.ViewIds.ivSwapMapView;
      ImageView ivSwapMapView = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapMapView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mibeRenAllocatedOrderDetailsLyt;
      View mibeRenAllocatedOrderDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenAllocatedOrderDetailsLyt == null) {
        break missingId;
      }
      EtaStatusBinding binding_mibeRenAllocatedOrderDetailsLyt = EtaStatusBinding.bind(mibeRenAllocatedOrderDetailsLyt);

      id = AppResources.ViewIds.mibeRenMapLyt;
      LinearLayout mibeRenMapLyt = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenMapLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mibeRenPromoLyt;
      ConstraintLayout mibeRenPromoLyt = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenPromoLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mibeRenUnallocatedOrderDetailsLyt;
      View mibeRenUnallocatedOrderDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenUnallocatedOrderDetailsLyt == null) {
        break missingId;
      }
      SearchingDriverBinding binding_mibeRenUnallocatedOrderDetailsLyt = SearchingDriverBinding.bind(mibeRenUnallocatedOrderDetailsLyt);

      id = AppResources.ViewIds.locationCenterIV;
      ImageView locationCenterIV = ViewBindings.findChildViewById(rootView, id);
      if (locationCenterIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mapLayout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mapOverlayView;
      MapOverlayView mapOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlayView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mapView;
      PorterMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly; a root that
      // is not a MotionLayout throws ClassCastException here, after every earlier lookup has
      // succeeded.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = AppResources.ViewIds.promoAnimation;
      LottieAnimationView promoAnimation = ViewBindings.findChildViewById(rootView, id);
      if (promoAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.promoContainer;
      LinearLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.promoImage;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackOrders_mapView;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackOrdersOrderDetailsLyt;
      FrameLayout orderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several share a type,
      // such as the three ImageViews and the two LinearLayouts, so swapping two of them would
      // still compile yet wire the wrong views.
      return new MibeRenMapBinding(motionLayout, binding_bookingStatus, ivSwapMapView,
          binding_mibeRenAllocatedOrderDetailsLyt, mibeRenMapLyt, mibeRenPromoLyt,
          binding_mibeRenUnallocatedOrderDetailsLyt, locationCenterIV, mapOverlayView, mapView,
          motionLayout, promoAnimation, promoContainer, promoImage);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
