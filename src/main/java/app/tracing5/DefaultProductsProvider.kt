/*
 * Decodes the default product list from the app config JSON once and returns the cached list on
 * every later call. The cache and its mutex live in the companion, so all instances share one
 * list. A parse failure is reported and stored as an empty list, which is never retried.
 */
package app.tracing5

import app.config2.AppConfig2
import app.ui.res.CrashExceptionHandler
import `in`.porter.kmputils.commons.tracing.entities.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import usecases.GetDefaultProducts

class DefaultProductsProvider(
    private val appDependencies: AppConfig2
) : GetDefaultProducts {

    companion object {
        private var cachedProducts: List<Product>? = null

        private val mutex = Mutex()
    }

    private val json by lazy {
        Json {
            // Lets the JSON carry fields that Product does not declare.
            ignoreUnknownKeys = true
            explicitNulls = true
        }
    }

    private suspend fun loadProducts(): List<Product> = try {
        json.decodeFromString<List<Product>>(appDependencies.defaultProductsJson)
    } catch (e: Throwable) {
        CrashExceptionHandler(e)
        emptyList()
    }

    override suspend operator fun invoke(): List<Product> = withContext(Dispatchers.Default) {
        // Makes concurrent first callers decode only once.
        mutex.withLock {
            if (cachedProducts == null) {
                cachedProducts = loadProducts()
            }
            // Only narrows the nullable var, which the branch above has already set.
            checkNotNull(cachedProducts)
        }
    }
}
