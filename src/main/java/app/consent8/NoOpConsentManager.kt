package app.consent8

import app.consent.model.ConsentCallback
import com.datadog.android.privacy.TrackingConsent as ConsentState

/**
 * No-op implementation of the [ConsentManager] that always reports [ConsentState.GRANTED].
 */
internal class NoOpConsentManager() : ConsentManager {
  override fun getConsent(): ConsentState {
    return ConsentState.GRANTED
  }

  /**
   * The value is ignored, so getConsent always stays GRANTED and callbacks never fire.
   */
  override fun setConsent(consent: ConsentState) {
    // Do nothing
  }

  override fun registerCallback(callback: ConsentCallback) {}

  override fun unregisterAllCallbacks() {}
}
