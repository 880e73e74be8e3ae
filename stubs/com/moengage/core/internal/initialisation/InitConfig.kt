// Stand-in for the MoEngage SDK's InitConfig (the SDK is not served by any registry): the settings an
// instance is started with; only the workspace id and the log settings are read here.
package com.moengage.core.internal.initialisation

import com.moengage.core.config.LogConfig

class InitConfig(val appId: String) {
    var log: LogConfig = LogConfig(3, false)
}
