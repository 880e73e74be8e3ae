/*
 * Wraps a LinearLayout root whose one required child, found under whatsAppConsentLyt, is bound
 * through WhatsAppConsentBinding and kept as a nested binding. When that child is absent, bind
 * throws a NullPointerException naming the id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WhatsAppConsentBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WhatsAppConsentBinding whatsAppConsent;

  public WhatsAppConsentBinding2(@NonNull LinearLayout rootView,
      @NonNull WhatsAppConsentBinding whatsAppConsent) {
    this.rootView = rootView;
    this.whatsAppConsent = whatsAppConsent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsAppConsentBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.whatsAppConsentLyt;
      View whatsAppConsent = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppConsent == null) {
        break missingId;
      }
      // Any exception from WhatsAppConsentBinding.bind passes straight out, since only a break
      // from the block reaches the missing-id message.
      WhatsAppConsentBinding binding_whatsAppConsent = WhatsAppConsentBinding.bind(whatsAppConsent);

      // The LinearLayout cast runs after the nested bind, so a wrong root type fails only once the
      // consent layout has been found and bound.
      return new WhatsAppConsentBinding2((LinearLayout) rootView, binding_whatsAppConsent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
