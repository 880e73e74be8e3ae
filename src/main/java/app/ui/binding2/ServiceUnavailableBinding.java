/*
 * Gathers the views of a RalvoFenView screen: one included cross-sell layout wrapped in its own
 * binding, plus six direct children. bind resolves the include first by finding its root view and
 * calling CourierPromoBinding2.bind on it. It then looks up the illustration, both buttons, the
 * bottom sheet and the two texts. The first id not found ends the block and throws with that id's
 * resource name.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.ralvofen.RalvoFenView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * Binding for the service-unavailable screen, rooted at RalvoFenView. It holds a
 * nested cross-sell binding, an illustration, primary and secondary buttons, and header and
 * message texts.
 */
public final class ServiceUnavailableBinding implements ViewBinding {
  @NonNull
  public final RalvoFenView rootView;

  @NonNull
  public final CourierPromoBinding2 crossSell;

  @NonNull
  public final AppCompatImageView illustrationIcon;

  @NonNull
  public final PorterSemiBoldButton primaryButton;

  @NonNull
  public final PorterSemiBoldButton secondaryButton;

  @NonNull
  public final PorterBoldTextView headerText;

  @NonNull
  public final PorterRegularTextView messageText;

  public ServiceUnavailableBinding(@NonNull RalvoFenView rootView,
      @NonNull CourierPromoBinding2 crossSell, @NonNull AppCompatImageView illustrationIcon,
      @NonNull PorterSemiBoldButton primaryButton, @NonNull PorterSemiBoldButton secondaryButton,
      @NonNull PorterBoldTextView headerText, @NonNull PorterRegularTextView messageText) {
    this.rootView = rootView;
    this.crossSell = crossSell;
    this.illustrationIcon = illustrationIcon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.headerText = headerText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RalvoFenView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceUnavailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.incCourierCrossSell;
      // The include is fetched as a plain View; only its presence is checked here, and its
      // contents are left to the nested bind.
      View incCourierCrossSell = ViewBindings.findChildViewById(rootView, id);
      if (incCourierCrossSell == null) {
        break missingId;
      }
      // If CourierPromoBinding2.bind throws, that exception propagates straight out of this
      // method. Problems inside the include are therefore reported before any later direct child
      // is checked, and without the outer missing-id message.
      CourierPromoBinding2 crossSell = CourierPromoBinding2.bind(incCourierCrossSell);

      id = AppResources.ViewIds.ivIllustration;
      AppCompatImageView illustrationIcon = ViewBindings.findChildViewById(rootView, id);
      if (illustrationIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.primaryBtn;
      // Both buttons share one type and are told apart only by id, so swapping primaryBtn and
      // secondaryBtn in the layout would swap the two fields without any error.
      PorterSemiBoldButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.secondaryBtn;
      PorterSemiBoldButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The bottom sheet must be present or bind throws, but it is not passed to the constructor,
      // so no field refers to it.
      id = AppResources.ViewIds.unAvailServiceBottomSheet;
      ConstraintLayout unAvailServiceBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (unAvailServiceBottomSheet == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unAvailServiceHeaderTV;
      PorterBoldTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unAvailServiceMsgTV;
      PorterRegularTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RalvoFenView. It
      // is reached only after all seven lookups succeed.
      return new ServiceUnavailableBinding((RalvoFenView) rootView, crossSell,
          illustrationIcon, primaryButton, secondaryButton, headerText, messageText);
    }
    // Example: a missing unAvailServiceMsgTV leaves id at
    // AppResources.ViewIds.unAvailServiceMsgTV, since it is the last lookup and every earlier one
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
