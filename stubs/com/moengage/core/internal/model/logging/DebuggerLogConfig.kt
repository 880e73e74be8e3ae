// Stand-in for the MoEngage SDK's DebuggerLogConfig (the SDK is not served by any registry), with the
// fields the tree's debugger code reads and writes.
package com.moengage.core.internal.model.logging

data class DebuggerLogConfig(val logLevel: Int, val isLoggingEnabled: Boolean, val expiryTime: Long)
