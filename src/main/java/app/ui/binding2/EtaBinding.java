/*
 * Collects the eight required children of a ConstraintLayout into final fields of one object: a
 * container layout, an expand icon, two Lottie animations, the status texts, and the ETA value and
 * unit. bind looks each child up by ID in a fixed order and hands them to the constructor only
 * when all are found. The first absent ID aborts with a NullPointerException naming that resource.
 * getRoot returns the ConstraintLayout passed to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class EtaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout etaLayout;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView mapAnimation;

  @NonNull
  public final PorterRegularTextView statusSubtitle;

  @NonNull
  public final PorterBoldTextView statusTitle;

  @NonNull
  public final PorterBoldTextView etaText;

  @NonNull
  public final PorterRegularTextView etaUnitText;

  public EtaBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout etaLayout,
      @NonNull ImageView expandIcon, @NonNull LottieAnimationView loadingAnimation,
      @NonNull LottieAnimationView mapAnimation, @NonNull PorterRegularTextView statusSubtitle,
      @NonNull PorterBoldTextView statusTitle, @NonNull PorterBoldTextView etaText,
      @NonNull PorterRegularTextView etaUnitText) {
    this.rootView = rootView;
    this.etaLayout = etaLayout;
    this.expandIcon = expandIcon;
    this.loadingAnimation = loadingAnimation;
    this.mapAnimation = mapAnimation;
    this.statusSubtitle = statusSubtitle;
    this.statusTitle = statusTitle;
    this.etaText = etaText;
    this.etaUnitText = etaUnitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtaBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path with id still set to the lookup that
    // failed, so the message names exactly that view.
    missingId: {
      // findChildViewById searches rootView's descendants, not rootView itself, and the result is
      // cast to the declared type, so a view of another class under this ID throws
      // ClassCastException.
      id = AppResources.ViewIds.etaLyt;
      LinearLayout etaLayout = ViewBindings.findChildViewById(rootView, id);
      if (etaLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.expandIV;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mapAnimation;
      LottieAnimationView mapAnimation = ViewBindings.findChildViewById(rootView, id);
      if (mapAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.statusSubtitle;
      PorterRegularTextView statusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (statusSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.statusTitle;
      PorterBoldTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // Field names differ from the layout IDs: etaText comes from tvEta and etaUnitText from
      // tvEtaUnit.
      id = AppResources.ViewIds.tvEta;
      PorterBoldTextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvEtaUnit;
      PorterRegularTextView etaUnitText = ViewBindings.findChildViewById(rootView, id);
      if (etaUnitText == null) {
        break missingId;
      }

      return new EtaBinding((ConstraintLayout) rootView, etaLayout, expandIcon, loadingAnimation,
          mapAnimation, statusSubtitle, statusTitle, etaText, etaUnitText);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
