// Stand-in for the SSLCommerz SDK's SSLCTabMobileBankingSelectListener (the SDK is not served by any registry).
package com.sslwireless.sslcommerzlibrary.viewmodel.listener

interface SSLCTabMobileBankingSelectListener {
    fun onTabSelect()
}
