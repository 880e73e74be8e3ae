package whatsapp2

import composite.repo.ValueStream
import `in`.porter.customerapp.shared.loggedin.communications.whatsapp.entities.EvbeLor

/**
 * The customer's WhatsApp communication consent, as last known, and the way to change it.
 */
interface EvbeLorRepo : ValueStream<EvbeLor> {
  suspend fun updateConsent(consent: Boolean)
}
