// Stand-in for the MoEngage SDK's internal ModuleInfo (the SDK is not served by any registry): which
// SDK module is present, at what version.
package com.moengage.core.internal.model

data class ModuleInfo(val moduleName: String, val version: String, val isEnabled: Boolean)
