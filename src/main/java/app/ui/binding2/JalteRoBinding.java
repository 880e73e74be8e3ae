/*
 * Holds typed references into an inflated JalteRoView sheet with a close icon, two confirm
 * buttons, title and description texts and an illustration. bind looks up a fixed list of ids
 * beneath the root in order and breaks out on the first miss, raising a NullPointerException that
 * names that id. When all are present, it passes the cast root and the views it keeps to the
 * constructor. Fields are final and set once, so a binding keeps pointing at the views found at
 * bind time.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.jaltero.JalteRoView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class JalteRoBinding implements ViewBinding {

  /**
   * The view given to bind; getRoot returns it as a JalteRoView.
   */
  @NonNull
  public final JalteRoView rootView;

  /**
   * Filled from the view with id closeIv.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Filled from id gotItCta, and gotItButtonV2 below from gotItCtaV2; both are the same button
   * type.
   */
  @NonNull
  public final PorterSemiBoldButton gotItButton;

  @NonNull
  public final PorterSemiBoldButton gotItButtonV2;

  /**
   * Filled from id vehicleBottomSheetLyt, so the field name does not match the id.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Filled from id jalteRoDescTv; titleText below comes from jalteRoTitleTv.
   */
  @NonNull
  public final PorterRegularTextView descriptionText;

  @NonNull
  public final PorterBoldTextView titleText;

  /**
   * Filled from id vehicleIllustrationIv, and rootLayout below from vehicleRootLyt.
   */
  @NonNull
  public final AppCompatImageView illustration;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Parameters follow the field order, and bind relies on that order when it calls this.
   */
  public JalteRoBinding(@NonNull JalteRoView rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull PorterSemiBoldButton gotItButton,
      @NonNull PorterSemiBoldButton gotItButtonV2, @NonNull ConstraintLayout bottomSheet,
      @NonNull PorterRegularTextView descriptionText, @NonNull PorterBoldTextView titleText,
      @NonNull AppCompatImageView illustration, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.gotItButton = gotItButton;
    this.gotItButtonV2 = gotItButtonV2;
    this.bottomSheet = bottomSheet;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.illustration = illustration;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public JalteRoView getRoot() {
    return rootView;
  }

  @NonNull
  public static JalteRoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id tracks the lookup in progress, so after a break it names the first view that was missing.
    missingId: {
      // This is the first check, so if several views are missing, this one is reported ahead of
      // the rest.
      id = AppResources.ViewIds.IllustrationLL;
      LinearLayoutCompat illustrationLL = ViewBindings.findChildViewById(rootView, id);
      if (illustrationLL == null) {
        break missingId;
      }

      id = AppResources.ViewIds.closeIv;
      // Lookups are typed by assignment, so a view found under this id but of another class throws
      // ClassCastException rather than breaking out.
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gotItCta;
      PorterSemiBoldButton gotItCta = ViewBindings.findChildViewById(rootView, id);
      if (gotItCta == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gotItCtaV2;
      PorterSemiBoldButton gotItCtaV2 = ViewBindings.findChildViewById(rootView, id);
      if (gotItCtaV2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleBottomSheetLyt;
      ConstraintLayout vehicleBottomSheetLyt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBottomSheetLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.jalteRoDescTv;
      PorterRegularTextView jalteRoDescTv = ViewBindings.findChildViewById(rootView, id);
      if (jalteRoDescTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.jalteRoTitleTv;
      PorterBoldTextView jalteRoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (jalteRoTitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleIllustrationIv;
      AppCompatImageView vehicleIllustrationIv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIllustrationIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleRootLyt;
      CoordinatorLayout vehicleRootLyt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRootLyt == null) {
        break missingId;
      }

      // The root must be a JalteRoView, or this cast throws ClassCastException. Argument
      // order must match the constructor because of the same-typed pairs.
      return new JalteRoBinding((JalteRoView) rootView, closeIv, gotItCta, gotItCtaV2,
          vehicleBottomSheetLyt, jalteRoDescTv, jalteRoTitleTv, vehicleIllustrationIv,
          vehicleRootLyt);
    }
    // getResourceName expands the stored id into its full resource name; an id unknown to the
    // resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
