// Stand-in for the Smartlook SDK's LogListener (the SDK is not served by any registry).
package com.smartlook.sdk.smartlook

interface LogListener {
    fun onLog(logAspect: Long, severity: String, tag: String, message: String)
}
