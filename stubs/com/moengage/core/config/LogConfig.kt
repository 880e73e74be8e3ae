// Stand-in for the MoEngage SDK's LogConfig (the SDK is not served by any registry).
package com.moengage.core.config

data class LogConfig(val level: Int)
