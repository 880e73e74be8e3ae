// Stand-in for the Smartlook SDK's IntegrationListener (the SDK is not served by any registry).
package com.smartlook.sdk.smartlook

interface IntegrationListener {
    fun onSessionReady(dashboardSessionUrl: String)

    fun onVisitorReady(dashboardVisitorUrl: String)
}
