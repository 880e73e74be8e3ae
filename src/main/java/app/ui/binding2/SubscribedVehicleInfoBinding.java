/*
 * Binds the subscribed-vehicle info card, a ConstraintLayout root with a divider, two- and
 * four-wheeler icons and six plan texts. bind checks twelve ids in alphabetical order of their
 * names and keeps nine of the views in fields. It also requires ivCampaignBackground, ivPorterGold
 * and llVehicles to exist without storing them. The first absent id is reported in a
 * NullPointerException, and later ids are not checked.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldGradientTextView;

public final class SubscribedVehicleInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Image found under ivFourWheelerV2; the field names drop the iv, tv and V2 parts of the ids.
   */
  @NonNull
  public final AppCompatImageView fourWheelerIcon;

  @NonNull
  public final AppCompatImageView twoWheelerIcon;

  @NonNull
  public final PorterRegularTextView applicableVehiclesText;

  @NonNull
  public final PorterRegularTextView descriptionText;

  /**
   * Unlike the other texts, this field is typed as a gradient text view, matching the view under
   * tvOrdersV2.
   */
  @NonNull
  public final PorterSemiBoldGradientTextView ordersText;

  @NonNull
  public final PorterRegularTextView packageTypeText;

  @NonNull
  public final PorterRegularTextView planLabelText;

  @NonNull
  public final PorterRegularTextView validityText;

  /**
   * Parameters follow field order. The six texts are passed positionally and five share one type,
   * so swapping two of them compiles but binds them to the wrong views.
   */
  public SubscribedVehicleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView fourWheelerIcon,
      @NonNull AppCompatImageView twoWheelerIcon,
      @NonNull PorterRegularTextView applicableVehiclesText,
      @NonNull PorterRegularTextView descriptionText,
      @NonNull PorterSemiBoldGradientTextView ordersText,
      @NonNull PorterRegularTextView packageTypeText,
      @NonNull PorterRegularTextView planLabelText, @NonNull PorterRegularTextView validityText) {
    this.rootView = rootView;
    this.divider = divider;
    this.fourWheelerIcon = fourWheelerIcon;
    this.twoWheelerIcon = twoWheelerIcon;
    this.applicableVehiclesText = applicableVehiclesText;
    this.descriptionText = descriptionText;
    this.ordersText = ordersText;
    this.packageTypeText = packageTypeText;
    this.planLabelText = planLabelText;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribedVehicleInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Required but not stored: bind fails if ivCampaignBackground is absent, though no field
      // exposes it.
      id = R.id.ivCampaignBackground;
      AppCompatImageView ivCampaignBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaignBackground == null) {
        break missingId;
      }

      id = R.id.ivFourWheelerV2;
      AppCompatImageView fourWheelerIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourWheelerIcon == null) {
        break missingId;
      }

      id = R.id.ivPorterGold;
      AppCompatImageView ivPorterGold = ViewBindings.findChildViewById(rootView, id);
      if (ivPorterGold == null) {
        break missingId;
      }

      id = R.id.ivTwoWheelerV2;
      AppCompatImageView twoWheelerIcon = ViewBindings.findChildViewById(rootView, id);
      if (twoWheelerIcon == null) {
        break missingId;
      }

      id = R.id.llVehicles;
      LinearLayoutCompat llVehicles = ViewBindings.findChildViewById(rootView, id);
      if (llVehicles == null) {
        break missingId;
      }

      id = R.id.tvApplicableVehicleSubscribedV2;
      PorterRegularTextView applicableVehiclesText = ViewBindings.findChildViewById(rootView, id);
      if (applicableVehiclesText == null) {
        break missingId;
      }

      id = R.id.tvDescriptionV2;
      PorterRegularTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The lookup's generic result is assigned to the gradient type, so a view of another class
      // under tvOrdersV2 throws ClassCastException instead of being reported missing.
      id = R.id.tvOrdersV2;
      PorterSemiBoldGradientTextView ordersText = ViewBindings.findChildViewById(rootView, id);
      if (ordersText == null) {
        break missingId;
      }

      id = R.id.tvPackageTypeSubscribed;
      PorterRegularTextView packageTypeText = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeText == null) {
        break missingId;
      }

      id = R.id.tvPlanLabelV2;
      PorterRegularTextView planLabelText = ViewBindings.findChildViewById(rootView, id);
      if (planLabelText == null) {
        break missingId;
      }

      id = R.id.tvValidityV2;
      PorterRegularTextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      return new SubscribedVehicleInfoBinding((ConstraintLayout) rootView, divider,
          fourWheelerIcon, twoWheelerIcon, applicableVehiclesText, descriptionText, ordersText,
          packageTypeText, planLabelText, validityText);
    }
    // If tvPlanLabelV2 and tvValidityV2 were both absent, the block exits at tvPlanLabelV2 and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
