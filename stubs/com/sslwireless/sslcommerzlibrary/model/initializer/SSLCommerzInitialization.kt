// Stand-in for the SSLCommerz SDK's payment initialisation (the SDK is not served by any registry).
package com.sslwireless.sslcommerzlibrary.model.initializer

import com.sslwireless.sslcommerzlibrary.model.util.SSLCCurrencyType
import com.sslwireless.sslcommerzlibrary.model.util.SSLCSdkType

class SSLCommerzInitialization(
    val storeId: String,
    val storePassword: String,
    val totalAmount: Double,
    val currency: SSLCCurrencyType,
    val transactionId: String,
    val productCategory: String,
    val sdkType: SSLCSdkType,
)
