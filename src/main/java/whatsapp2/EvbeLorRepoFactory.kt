package whatsapp2

import app.util3.HttpClientProvider
import app.communications2.CommunicationsStore
import app.evbelor.HttpEvbeLorService
import kotlin.coroutines.CoroutineContext
import repo.dependency.Outcome
import repo.dependency.RepoDependencyFactory

class EvbeLorRepoFactory {

  fun build(
    coroutineContext: CoroutineContext,
    httpClient: HttpClientProvider,
    communicationsInfoRepo: CommunicationsStore
  ): EvbeLorRepo {
    // The communications store is the only dependency, and each of its values gives this repo its
    // WhatsApp consent.
    return EvbeLorRepoImpl(
      coroutineContext = coroutineContext,
      repoDependencies = listOf(
        RepoDependencyFactory.createRepoDependency(
          communicationsInfoRepo,
          { Outcome.Accept(it.whatsApp) }
        )
      ),
      evbeLorService = HttpEvbeLorService(httpClient)
    )
  }
}
