/*
 * Binds a consent row with a ConstraintLayout root and exposes two text views and a checkbox. bind
 * checks four ids in order, including an icon that it requires but does not keep. It returns the
 * binding only when all four ids are found, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class WhatsAppConsentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView allowNotificationText;

  @NonNull
  public final AppCompatCheckBox whatsAppConsentCheckBox;

  @NonNull
  public final PorterRegularTextView whatsAppText;

  public WhatsAppConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView allowNotificationText,
      @NonNull AppCompatCheckBox whatsAppConsentCheckBox,
      @NonNull PorterRegularTextView whatsAppText) {
    this.rootView = rootView;
    this.allowNotificationText = allowNotificationText;
    this.whatsAppConsentCheckBox = whatsAppConsentCheckBox;
    this.whatsAppText = whatsAppText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsAppConsentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.allowNotificationText;
      // allowNotificationText is searched first, so a layout lacking it reports that id even if
      // the later ids are also absent.
      PorterRegularTextView allowNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (allowNotificationText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.whatsAppConsentCB;
      // The id whatsAppConsentCB is stored in the field whatsAppConsentCheckBox.
      AppCompatCheckBox whatsAppConsentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppConsentCheckBox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.whatsappIcon;
      // The icon must be present for bind to succeed, although the binding has no field for it.
      AppCompatImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.whatsappText;
      PorterRegularTextView whatsappText = ViewBindings.findChildViewById(rootView, id);
      if (whatsappText == null) {
        break missingId;
      }

      // The text found under id whatsappText fills the field whatsAppText. The cast requires a
      // ConstraintLayout root.
      return new WhatsAppConsentBinding((ConstraintLayout) rootView, allowNotificationText,
          whatsAppConsentCheckBox, whatsappText);
    }
    // For example, if the checkbox is found but whatsappIcon is absent, id holds whatsappIcon and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
