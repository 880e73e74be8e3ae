// Stand-in for the SSLCommerz SDK's SSLCTabNetBankingSelectListener (the SDK is not served by any registry).
package com.sslwireless.sslcommerzlibrary.viewmodel.listener

interface SSLCTabNetBankingSelectListener {
    fun onTabSelect()
}
