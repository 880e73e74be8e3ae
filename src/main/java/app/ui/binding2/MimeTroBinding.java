/*
 * Binds a sheet whose root is a custom view holding a coordinator layout, a bottom-sheet layout, a
 * title, a close icon, a radio group with two buttons and a confirm text. bind checks nine ids in
 * a fixed order. It keeps eight of the views it finds plus the root. It throws on the first absent
 * id, giving that id's resource name, and casts the root only after all nine lookups succeed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.rateorder.mimetro.MimeTroView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * Binding for the cash payment confirmation sheet. The layout's top view must be a
 * MimeTroView, or bind throws ClassCastException.
 */
public final class MimeTroBinding implements ViewBinding {
  @NonNull
  public final MimeTroView rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLyt;

  /**
   * A child found by id, distinct from rootView, which is the view passed into bind.
   */
  @NonNull
  public final CoordinatorLayout rootLyt;

  /**
   * The confirm action is a text view rather than a button; its FrameLayout container, confirmLyt,
   * must exist but is not kept.
   */
  @NonNull
  public final PorterRegularTextView confirmCTA;

  @NonNull
  public final AppCompatImageView crossIcon;

  /**
   * The two radio buttons are looked up on their own, and bind does not check that they sit inside
   * paymentModeRadioGroup.
   */
  @NonNull
  public final RadioButton paymentModeCash;

  @NonNull
  public final RadioButton paymentModeOnline;

  /**
   * Filled from the id and local spelled paymentModelRadioGroup; the field name lacks that l.
   */
  @NonNull
  public final RadioGroup paymentModeRadioGroup;

  @NonNull
  public final PorterBoldTextView titleTxt;

  public MimeTroBinding(@NonNull MimeTroView rootView,
      @NonNull ConstraintLayout bottomSheetLyt, @NonNull CoordinatorLayout rootLyt,
      @NonNull PorterRegularTextView confirmCTA, @NonNull AppCompatImageView crossIcon,
      @NonNull RadioButton paymentModeCash, @NonNull RadioButton paymentModeOnline,
      @NonNull RadioGroup paymentModeRadioGroup, @NonNull PorterBoldTextView titleTxt) {
    this.rootView = rootView;
    this.bottomSheetLyt = bottomSheetLyt;
    this.rootLyt = rootLyt;
    this.confirmCTA = confirmCTA;
    this.crossIcon = crossIcon;
    this.paymentModeCash = paymentModeCash;
    this.paymentModeOnline = paymentModeOnline;
    this.paymentModeRadioGroup = paymentModeRadioGroup;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public MimeTroView getRoot() {
    return rootView;
  }

  /**
   * Every lookup searches beneath the given root, and the first null ends the labeled block with
   * id still set to the id that failed.
   */
  @NonNull
  public static MimeTroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id and the next carry a mimeTro prefix that the matching fields drop.
      id = AppResources.ViewIds.mimeTroBottomSheetLyt;
      ConstraintLayout bottomSheetLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mimeTroRootLyt;
      CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.confirmCTA;
      PorterRegularTextView confirmCTA = ViewBindings.findChildViewById(rootView, id);
      if (confirmCTA == null) {
        break missingId;
      }

      // Required for bind to succeed though no field stores it; callers reach it only through the
      // root.
      id = AppResources.ViewIds.confirmLyt;
      FrameLayout confirmLyt = ViewBindings.findChildViewById(rootView, id);
      if (confirmLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.crossIcon;
      AppCompatImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentModeCash;
      RadioButton paymentModeCash = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeCash == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentModeOnline;
      RadioButton paymentModeOnline = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeOnline == null) {
        break missingId;
      }

      // The lookup uses the paymentModel spelling, so a layout whose group id lacks the l would
      // make bind throw here.
      id = AppResources.ViewIds.paymentModelRadioGroup;
      RadioGroup paymentModelRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentModelRadioGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTxt;
      PorterBoldTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the locals are passed in the
      // constructor's parameter order.
      return new MimeTroBinding((MimeTroView) rootView,
          bottomSheetLyt, rootLyt, confirmCTA, crossIcon, paymentModeCash, paymentModeOnline,
          paymentModelRadioGroup, titleTxt);
    }
    // The message names the resource of the id that broke the block, for example the
    // mimeTroRootLyt id if the coordinator layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
