/*
 * Exposes the payment section of each app config value as a stream, adapting the app config
 * repository to the payment config source interface.
 */
package app.customer

import app.config.repo.AppConfigRepository
import app.payments2.PaymentConfigSource
import `in`.porter.kmputils.payments.config.PaymentConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PaymentConfigProviderImpl(val appConfigRepo: AppConfigRepository): PaymentConfigSource {
    override suspend fun getPaymentConfig(): Flow<PaymentConfig> {
        return appConfigRepo.values.map {
            it.muneemjiPaymentConfig
        }
    }
}
