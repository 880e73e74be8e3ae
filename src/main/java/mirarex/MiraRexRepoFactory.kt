package mirarex

import app.coins.MiraRexRepository
import app.util3.HttpClientProvider
import kotlin.coroutines.CoroutineContext

object MiraRexRepoFactory {
    /**
     * Each call creates its own MiraRexRepository, so repos built separately share no
     * client-side service object.
     */
    fun build(
        context: CoroutineContext,
        clientProvider: HttpClientProvider
    ): MiraRexRepo {
        val apiSource = MiraRexRepository(clientProvider)
        return MiraRexRepoImp(
            coroutineContext = context, service = apiSource
        )
    }
}
