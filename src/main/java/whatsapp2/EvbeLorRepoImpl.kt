/*
 * Keeps the EvbeLor value in a composite repository fed by its dependencies, and updates it by
 * sending the new consent through the consent service via callAndUpdate.
 */
package whatsapp2

import app.whatsapp.WhatsAppConsentSource
import composite.repo.DefaultCompositeRepo
import `in`.porter.customerapp.shared.loggedin.communications.whatsapp.entities.EvbeLor
import kotlin.coroutines.CoroutineContext
import repo.dependency.RepoDependency

class EvbeLorRepoImpl(
  coroutineContext: CoroutineContext,
  repoDependencies: List<RepoDependency<EvbeLor>>,
  private val evbeLorService: WhatsAppConsentSource
) : DefaultCompositeRepo<EvbeLor>(repoDependencies, coroutineContext), EvbeLorRepo {

  override suspend fun updateConsent(consent: Boolean) {
    // The !! throws NullPointerException when the service returns null.
    callAndUpdate({ evbeLorService.updateConsent(consent) }) { it!! }
  }
}
