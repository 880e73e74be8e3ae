/*
 * Binds a service-charge card layout whose root is a CardView into typed references for its text
 * views and icon. bind checks each required child ID in order, breaks out at the first absent one
 * and throws a NullPointerException with that ID's resource name. On success it hands five child
 * views and the cast root to the constructor. An animation view and two constraint barriers are
 * required by bind but kept in no field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ServiceChargeCardBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final PorterRegularTextView addTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final PorterRegularTextView serviceChargeTv;

  @NonNull
  public final PorterRegularTextView subtitleTv;

  @NonNull
  public final PorterSemiBoldTextView titleTv;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  public ServiceChargeCardBinding(@NonNull CardView rootView, @NonNull PorterRegularTextView addTv,
      @NonNull AppCompatImageView iconIv, @NonNull PorterRegularTextView serviceChargeTv,
      @NonNull PorterRegularTextView subtitleTv, @NonNull PorterSemiBoldTextView titleTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.iconIv = iconIv;
    this.serviceChargeTv = serviceChargeTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ServiceChargeCardBinding bind(@NonNull View rootView) {
    // Assigned only just before a break out of missingId, so it holds the ID that failed when the
    // throw below runs.
    int id;
    missingId: {
      @NonNull PorterRegularTextView addTv;
      @NonNull AppCompatImageView iconIv;
      @NonNull PorterRegularTextView serviceChargeTv;
      @NonNull PorterRegularTextView subtitleTv;
      @NonNull PorterSemiBoldTextView titleTv;
      addTv = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.addTv);
      if (addTv == null) {
        id = AppResources.ViewIds.addTv;
        break missingId;
      }

      iconIv = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.iconIv);
      if (iconIv == null) {
        id = AppResources.ViewIds.iconIv;
        break missingId;
      }

      // Presence check only: newAnim is not passed on, yet its absence still makes bind throw.
      LottieAnimationView newAnim = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.newAnim);
      if (newAnim == null) {
        id = AppResources.ViewIds.newAnim;
        break missingId;
      }

      // The cast comes after three lookups succeed, so a root that is not a CardView throws
      // ClassCastException here instead of the missing-view message, before the barrier lookups.
      CardView rootCardView = (CardView) rootView;

      // Barriers only shape the layout of other views; both are required here, but the binding
      // stores neither.
      Barrier serviceChargeStartBarrier = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.serviceChargeStartBarrier);
      if (serviceChargeStartBarrier == null) {
        id = AppResources.ViewIds.serviceChargeStartBarrier;
        break missingId;
      }

      Barrier serviceChargeTopBarrier = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.serviceChargeTopBarrier);
      if (serviceChargeTopBarrier == null) {
        id = AppResources.ViewIds.serviceChargeTopBarrier;
        break missingId;
      }

      serviceChargeTv = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.serviceChargeTv);
      if (serviceChargeTv == null) {
        id = AppResources.ViewIds.serviceChargeTv;
        break missingId;
      }

      subtitleTv = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.subtitleTv);
      if (subtitleTv == null) {
        id = AppResources.ViewIds.subtitleTv;
        break missingId;
      }

      titleTv = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.titleTv);
      if (titleTv == null) {
        id = AppResources.ViewIds.titleTv;
        break missingId;
      }

      // Reached only after all eight IDs are found: addTv, iconIv, newAnim, the two barriers,
      // serviceChargeTv, subtitleTv and titleTv.
      return new ServiceChargeCardBinding(rootCardView, addTv, iconIv, serviceChargeTv, subtitleTv,
          titleTv);
    }
    // For example, with both iconIv and titleTv absent, the message names iconIv, since it is
    // checked second and titleTv last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
