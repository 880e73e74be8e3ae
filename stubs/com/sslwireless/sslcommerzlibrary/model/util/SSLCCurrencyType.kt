// Stand-in for the SSLCommerz SDK's currency type (the SDK is not served by any registry).
package com.sslwireless.sslcommerzlibrary.model.util

enum class SSLCCurrencyType { BDT, USD, EUR, SGD, INR, MYR }
