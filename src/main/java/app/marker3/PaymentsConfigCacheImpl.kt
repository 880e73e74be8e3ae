/*
 * Persists the payment SDK configuration and its version number in a string key-value store, and
 * runs every read and write on the I/O dispatcher. The config object is converted to JSON with the
 * PaymentSdkConfig serializer and kept under one key. The version is an integer kept under a
 * separate key, and the two are written by separate calls.
 */
package app.marker3

import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig
import app.coroutines.DispatcherProvider
import app.prefs.StringKeyValueStore
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

internal class PaymentsConfigCacheImpl(
    private val userPrefs: StringKeyValueStore,
    private val json: Json
) : CheckoutMarkerB {
    private companion object {
        const val PAYMENT_CONFIG_KEY = "payment_config"
        const val PAYMENT_CONFIG_VERSION_KEY = "payment_config_version"
    }

    /**
     * withContext suspends the caller until the store read finishes on the I/O dispatcher, then
     * returns its result.
     */
    override suspend fun getConfig() = withContext(DispatcherProvider.ioDispatcher) {
        userPrefs.readObjectSuspend(
            key = PAYMENT_CONFIG_KEY,
            json = json,
            serializer = PaymentSdkConfig.serializer()
        )
    }

    override suspend fun getConfigVersion() = withContext(DispatcherProvider.ioDispatcher) {
        userPrefs.readIntSuspend(
            key = PAYMENT_CONFIG_VERSION_KEY
        )
    }

    override suspend fun setConfig(config: PaymentSdkConfig) = withContext(DispatcherProvider.ioDispatcher) {
        userPrefs.writeObjectSuspend(
            key = PAYMENT_CONFIG_KEY,
            value = config,
            json = json,
            serializer = PaymentSdkConfig.serializer()
        )
    }

    override suspend fun setConfigVersion(version: Int) = withContext(DispatcherProvider.ioDispatcher) {
        userPrefs.writeIntSuspend(
            key = PAYMENT_CONFIG_VERSION_KEY,
            value = version
        )
    }
}
