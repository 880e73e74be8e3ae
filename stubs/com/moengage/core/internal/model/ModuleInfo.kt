// Stand-in for the MoEngage SDK's internal ModuleInfo (the SDK is not served by any registry): which
// SDK module is present; the app reads none of it.
package com.moengage.core.internal.model

class ModuleInfo
