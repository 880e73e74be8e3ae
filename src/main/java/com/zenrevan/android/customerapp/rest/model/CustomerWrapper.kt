/*
 * Holds the logged-in CustomerAuth in memory, in a shared flow and in encrypted storage. On
 * construction it starts an IO coroutine that reads and parses the stored JSON. That result is
 * published only if neither persistCustomerAuth nor resetCustomer has run first, since both set
 * authUpdated under the instance lock. Both writers update memory and the flow at once, and
 * awaitCustomerAuth suspends until a non-null value appears.
 */
package com.zenrevan.android.customerapp.rest.model

import com.zenrevan.android.customerapp.model.CustomerAuth
import app.coroutines.DispatcherProvider
import app.ui.res.newMutableReplaySharedFlow
import app.common2.JsonSerializer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import result.Result
import result.orNull
import app.prefs3.EncryptedStorageMigration
import app.util.supplier.ValueSupplier

/**
 *
 * Stores and Provides the logged in [CustomerAuth] on device.
* */
class CustomerWrapper(
    private val objectMapper: ValueSupplier<JsonSerializer>,
    private val encryptedStorageMigration: EncryptedStorageMigration,
    coroutineContext: CoroutineContext
) : CoroutineScope {

    /**
     * Own scope built from the given context, so the startup read runs in it.
     */
    private val scope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val customerAuthFlow = newMutableReplaySharedFlow<CustomerAuth?>()

    @Volatile
    var customerAuth: CustomerAuth? = null

    /**
     * Guarded by the instance lock; once true, the startup read can no longer overwrite a newer
     * value.
     */
    private var authUpdated = false

    init {
        // This lock covers only the launch; the coroutine body runs later on another thread and
        // takes the lock again.
        synchronized(this) {
            launch(DispatcherProvider.ioDispatcher) {
                val stored = fetchFromCustomerAuth()
                synchronized(this@CustomerWrapper) {
                    if (!authUpdated) {
                        customerAuth = stored
                        customerAuthFlow.tryEmit(customerAuth)
                    }
                }
            }
        }
    }

    private suspend fun fetchFromCustomerAuth(): CustomerAuth? {
        val data = encryptedStorageMigration.readCustomerAuth()
        // A parse failure is logged and becomes null, so an unreadable stored value is treated
        // like being logged out.
        return Result.catching<CustomerAuth> {
            objectMapper.get().fromString(data, CustomerAuth::class.java)
        }.onFailure {
            app.common2.with(TAG, it) { "[Db]Error Parsing CustomerAuth" }
        }.orNull()
    }

    suspend fun awaitCustomerAuth(): CustomerAuth {
        // Null emissions, such as the one after resetCustomer, are skipped, so callers wait for
        // the next persisted value.
        return customerAuthFlow.asSharedFlow().filterNotNull().first()
    }

    @Synchronized
    fun persistCustomerAuth(customer: CustomerAuth) {
        authUpdated = true
        customerAuth = customer
        // Memory and flow change even if serialization then fails, leaving the stored copy older
        // than the in-memory one.
        customerAuthFlow.tryEmit(customer)
        Result.catching { objectMapper.get().serializeToString(customer) }
            .onSuccess {
                encryptedStorageMigration.writeCustomerAuth(it)
                app.common2.with(TAG) { "[DbInfo] Customer Auth saved to db" }
            }
            .onFailure { app.common2.with(TAG, it) { "[Db] Customer auth persist failure" } }
    }

    @Synchronized
    fun resetCustomer() {
        authUpdated = true
        customerAuth = null
        // Storage is cleared before null is emitted to collectors.
        encryptedStorageMigration.removeCustomerAuth()
        customerAuthFlow.tryEmit(customerAuth)
    }

    companion object {
        private const val TAG: String = "ZenreVanLog.CustomerApp.CustomerWrapper"
    }
}
