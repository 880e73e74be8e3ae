/*
 * Binds a ConstraintLayout card showing a title, description, validity, plan label, a saved-amount
 * gradient text and an applicable-vehicle text. The card also has two-, three- and four-wheeler
 * icons and left and right dividers. bind looks up fourteen child views by id in order and throws
 * at the first absent one, naming its resource. When all are present, it passes eleven of them
 * with the cast root to the constructor, which only stores them.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldGradientTextView;

public final class VehiclePlanBinding implements ViewBinding {
  /**
   * The root the caller passed to bind, after it is cast to ConstraintLayout; getRoot returns this
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fourWheelerIcon;

  @NonNull
  public final AppCompatImageView threeWheelerIcon;

  @NonNull
  public final AppCompatImageView twoWheelerIcon;

  @NonNull
  public final PorterRegularTextView applicableVehicleText;

  @NonNull
  public final PorterRegularTextView descriptionText;

  @NonNull
  public final PorterRegularTextView planLabel;

  @NonNull
  public final PorterSemiBoldGradientTextView savedAmountText;

  @NonNull
  public final PorterBoldTextView titleText;

  @NonNull
  public final PorterRegularTextView validityText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  /**
   * Stores the references without checks. The arguments are positional, and four share
   * PorterRegularTextView, three share AppCompatImageView and two share View, so swapping two of
   * the same type compiles but binds the wrong view.
   */
  public VehiclePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fourWheelerIcon, @NonNull AppCompatImageView threeWheelerIcon,
      @NonNull AppCompatImageView twoWheelerIcon, @NonNull PorterRegularTextView applicableVehicleText,
      @NonNull PorterRegularTextView descriptionText, @NonNull PorterRegularTextView planLabel,
      @NonNull PorterSemiBoldGradientTextView savedAmountText,
      @NonNull PorterBoldTextView titleText,
      @NonNull PorterRegularTextView validityText, @NonNull View leftDivider,
      @NonNull View rightDivider) {
    this.rootView = rootView;
    this.fourWheelerIcon = fourWheelerIcon;
    this.threeWheelerIcon = threeWheelerIcon;
    this.twoWheelerIcon = twoWheelerIcon;
    this.applicableVehicleText = applicableVehicleText;
    this.descriptionText = descriptionText;
    this.planLabel = planLabel;
    this.savedAmountText = savedAmountText;
    this.titleText = titleText;
    this.validityText = validityText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Walks a fixed sequence of fourteen ids, assigning id before each lookup so the error path can
   * name the failing one. The sequence runs from the images through the vehicle row and texts to
   * the dividers. If only rightDivider is absent, all thirteen earlier lookups succeed, the last
   * break fires, and the message names vRightDivider.
   */
  @NonNull
  public static VehiclePlanBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the error
    int id;
    // Reaching the statements after this labeled block is possible only through a break, because a
    // complete pass returns from inside it.
    missingId: {
      // The background image must exist for bind to succeed but is not kept. The same is true of
      // the image looked up after the four-wheeler icon and of the vehicles row container, so
      // these three are reachable only through the root.
      id = AppResources.ViewIds.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);

      if (ivBackground == null) break missingId;

      id = AppResources.ViewIds.ivFourWheeler;
      AppCompatImageView fourWheelerIcon = ViewBindings.findChildViewById(rootView, id);

      if (fourWheelerIcon == null) break missingId;

      id = AppResources.ViewIds.ivPorterGold;
      AppCompatImageView ivPorterGold = ViewBindings.findChildViewById(rootView, id);

      if (ivPorterGold == null) break missingId;

      id = AppResources.ViewIds.ivThreeWheeler;
      AppCompatImageView threeWheelerIcon = ViewBindings.findChildViewById(rootView, id);

      if (threeWheelerIcon == null) break missingId;

      id = AppResources.ViewIds.ivTwoWheeler;
      AppCompatImageView twoWheelerIcon = ViewBindings.findChildViewById(rootView, id);

      if (twoWheelerIcon == null) break missingId;

      id = AppResources.ViewIds.llVehicles;
      LinearLayoutCompat llVehicles = ViewBindings.findChildViewById(rootView, id);

      if (llVehicles == null) break missingId;

      id = AppResources.ViewIds.tvApplicableVehicle;
      PorterRegularTextView applicableVehicleText = ViewBindings.findChildViewById(rootView, id);

      if (applicableVehicleText == null) break missingId;

      id = AppResources.ViewIds.tvDescription;
      PorterRegularTextView descriptionText = ViewBindings.findChildViewById(rootView, id);

      if (descriptionText == null) break missingId;

      id = AppResources.ViewIds.tvPlanLabel;
      PorterRegularTextView planLabel = ViewBindings.findChildViewById(rootView, id);

      if (planLabel == null) break missingId;

      id = AppResources.ViewIds.tvSavedAmount;
      // This lookup is typed as PorterSemiBoldGradientTextView, unlike the other texts; a view of
      // a different type under this id fails when it is assigned rather than at the null check.
      PorterSemiBoldGradientTextView savedAmountText = ViewBindings.findChildViewById(rootView, id);

      if (savedAmountText == null) break missingId;

      id = AppResources.ViewIds.tvTitle;
      PorterBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);

      if (titleText == null) break missingId;

      id = AppResources.ViewIds.tvValidity;
      PorterRegularTextView validityText = ViewBindings.findChildViewById(rootView, id);

      if (validityText == null) break missingId;

      id = AppResources.ViewIds.vLeftDivider;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);

      if (leftDivider == null) break missingId;

      id = AppResources.ViewIds.vRightDivider;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);

      if (rightDivider == null) break missingId;

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child lookup has already passed.
      return new VehiclePlanBinding((ConstraintLayout) rootView, fourWheelerIcon, threeWheelerIcon,
          twoWheelerIcon, applicableVehicleText, descriptionText, planLabel, savedAmountText,
          titleText, validityText, leftDivider, rightDivider);
    }
    // getResourceName converts the id of the first missing view into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
