// Stand-in for the MoEngage SDK's InitConfig (the SDK is not served by any registry): the settings an
// instance is started with; only the workspace id, the log settings and the network authorization
// setting are read here.
package com.moengage.core.internal.initialisation

import com.moengage.core.config.LogConfig
import com.moengage.core.config.NetworkAuthorizationConfig
import com.moengage.core.config.NetworkRequestConfig

class InitConfig(val appId: String) {
    var log: LogConfig = LogConfig(3)
    var networkRequestConfig: NetworkRequestConfig = NetworkRequestConfig(NetworkAuthorizationConfig(false))
}
