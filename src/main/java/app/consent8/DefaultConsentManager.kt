/*
 * Stores the current tracking consent and tells each registered callback the old and new value
 * when it changes. Reads use the volatile field without locking, while the other methods
 * synchronize on the instance to guard the callback list.
 */
package app.consent8

import app.consent.model.ConsentCallback
import com.datadog.android.privacy.TrackingConsent as ConsentState
import java.util.LinkedList

internal class DefaultConsentManager constructor(consent: ConsentState) : ConsentManager {
  @Volatile private var consent: ConsentState

  private val callbacks: LinkedList<ConsentCallback> = LinkedList<ConsentCallback>()

  init {
    this.consent = consent
  }
  
  override fun getConsent(): ConsentState {
    return consent
  }

  @Synchronized
  override fun registerCallback(callback: ConsentCallback) {
    callbacks.add(callback)
  }

  @Synchronized
  override fun setConsent(consent: ConsentState) {
    // Setting the current state again returns early, so no callback fires.
    if (consent == this.consent) {
      return
    }
    val previousState = this.consent
    this.consent = consent
    for (callback in callbacks) {
      callback.onConsentUpdated(previousState, consent)
    }
  }

  @Synchronized
  override fun unregisterAllCallbacks() {
    callbacks.clear()
  }

}
