/*
 * Initialises the payment SDK for a vendor in the configuration and reports whether that worked.
 * Vendors are tried in list order, and the first one that is not skipped sets the result, whether
 * its initializer succeeds or fails.
 */
package app.markers

import app.logger2.LoggerOwner
import app.payments.PaymentInitializer
import serializers5.TapSDKInitRequest
import payment5.TapSdkInitializer
import `in`.porter.kmputils.payments.utils.Vendor
import app.environment3.generateUUID
import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixSDKInitRequest

internal class InitPaymentSdkImpl(
    private val initDortaRixSDK: PaymentInitializer,
    private val initTapSDK: TapSdkInitializer,
) : HandlerMarker {
    override suspend operator fun invoke(
        config: PaymentSdkConfig,
        isUATEnv: Boolean,
    ): Boolean {
        // The first vendor that can be initialised decides the result.
        for (vendorInfo in config.vendors) {
            logger.debug { "InitPaymentSdkImpl vendor sdk : ${vendorInfo.vendor}" }
            // Returning from inside the loop means later vendors are never initialised. A vendor
            // without its merchantId, clientId or secretKey is skipped.
            return when (vendorInfo.vendor) {
                Vendor.DortarixDriver, Vendor.Dortarix -> {
                    // Both ids are required, and each init call gets a freshly generated UUID as
                    // its request id.
                    if (vendorInfo.merchantId != null && vendorInfo.clientId != null) {
                        // The DortaRix initializer's result becomes the function's result, so a
                        // failure here returns false without trying later vendors.
                        initDortaRixSDK(
                            request = DortaRixSDKInitRequest(
                                requestId = generateUUID(),
                                merchantId = vendorInfo.merchantId,
                                clientId = vendorInfo.clientId!!,
                            )
                        )
                    } else continue
                }

                Vendor.Tap -> {
                    if (vendorInfo.secretKey != null) {
                        // isUATEnv is passed only to the Tap initializer, not to the DortaRix one.
                        initTapSDK(
                            request = TapSDKInitRequest(secretKey = vendorInfo.secretKey),
                            isUATEnv = isUATEnv,
                        )
                    } else continue
                }

                // Checkout makes no initializer call, so reaching it returns true at once even if
                // later vendors in the list have credentials.
                Vendor.Checkout -> true

                // Sslcommerz and Mirirex likewise succeed immediately without any SDK call.
                Vendor.Sslcommerz, Vendor.Mirirex -> true
            }
        }
        // Reached only for an empty vendor list or when every vendor lacked its required
        // credentials.
        return false
    }

    companion object : LoggerOwner
}
