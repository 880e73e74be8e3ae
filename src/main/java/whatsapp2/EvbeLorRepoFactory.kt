package whatsapp2

import app.util3.HttpClientProvider
import app.communications2.CommunicationsStore
import app.evbelor.HttpEvbeLorService
import kotlin.coroutines.CoroutineContext
import repo.dependency.RepoDependencyFactory

class EvbeLorRepoFactory {

  fun build(
    coroutineContext: CoroutineContext,
    httpClient: HttpClientProvider,
    communicationsInfoRepo: CommunicationsStore
  ): EvbeLorRepo {
    // The communications store is the only dependency, and its values reach this repo converted by
    // toWhatsappModel.
    return EvbeLorRepoImpl(
      coroutineContext = coroutineContext,
      repoDependencies = listOf(
        RepoDependencyFactory.createRepoDependency(
          communicationsInfoRepo,
          { it.toWhatsappModel() }
        )
      ),
      evbeLorService = HttpEvbeLorService(httpClient)
    )
  }
}
