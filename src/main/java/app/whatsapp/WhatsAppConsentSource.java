package app.whatsapp;

import in.porter.customerapp.shared.loggedin.communications.whatsapp.entities.EvbeLor;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WhatsAppConsentSource {
  /**
   * A suspend function as seen from Java; the EvbeLor result comes back through the
   * continuation.
   */
  @Nullable
  Object updateConsent(boolean consent, @NotNull Continuation<? super EvbeLor> continuation);
}
