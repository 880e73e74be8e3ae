// Stand-in for the SSLCommerz SDK's environment type (the SDK is not served by any registry).
package com.sslwireless.sslcommerzlibrary.model.util

enum class SSLCSdkType { TESTBOX, LIVE }
