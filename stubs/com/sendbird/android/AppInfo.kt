// Stand-in for the Sendbird SDK's AppInfo (the SDK is not served by any registry): what the login
// answer says about the application: the attributes it uses and whether the SDK may upload its stats.
package com.sendbird.android

import com.sendbird.android.internal.utils.getAsStringList
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getJsonObjectOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

class AppInfo internal constructor(json: JsonObject) {
    private val appInfo: JsonObject = json.getJsonObjectOrNull("app_info") ?: JsonObject()

    val attributesInUse: List<String> = appInfo.getAsStringList("application_attributes", emptyList())

    val allowSdkStatsUpload: Boolean = appInfo.getBooleanOrDefault("allow_sdk_log_ingestion", false)

    override fun toString(): String = "AppInfo(attributesInUse=$attributesInUse, allowSdkStatsUpload=$allowSdkStatsUpload)"
}
