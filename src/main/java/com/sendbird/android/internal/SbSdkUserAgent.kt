/*
 * Builds an ampersand-joined key=value string describing the chat SDK, the OS, and any registered
 * extension SDKs and custom entries. Callers fill the two public mutable maps before calling
 * toQueryParamFormat, which reads them at call time.
 */
package com.sendbird.android.internal

import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.sb.SendbirdPlatform
import com.sendbird.android.internal.sb.SendbirdProduct
import com.sendbird.android.internal.sb.SendbirdSdkInfo

internal class SbSdkUserAgent {
    val extensionSdks = mutableMapOf<SendbirdProduct, SendbirdSdkInfo>()
    private val mainSdkInfo: SendbirdSdkInfo = SendbirdSdkInfo(
        product = SendbirdProduct.CHAT,
        platform = SendbirdPlatform.ANDROID,
        sdkVersion = SendbirdChat.sdkVersion
    )
    private val deviceOsPlatform: String = "android"
    private val osVersion: String = SendbirdChat.osVersion
    val customData = mutableMapOf<String, String>()

    fun toQueryParamFormat(): String {
        val queries = mutableListOf<Pair<String, String>>()

        // Main sdk info
        queries.add("main_sdk_info" to mainSdkInfo.toString())

        // Device Os Platform
        queries.add("device_os_platform" to deviceOsPlatform)

        // Os Version
        queries.add("os_version" to osVersion)

        // Extension Sdk
        if (extensionSdks.isNotEmpty()) {
            // All extension SDKs share one comma-separated value in the map's insertion order,
            // which mutableMapOf preserves.
            val extensionSdkInfo = extensionSdks.values.joinToString(",") { it.toString() }
            queries.add("extension_sdk_info" to extensionSdkInfo)
        }

        // Custom Data
        queries.addAll(customData.toList())

        // Pairs are joined without encoding and in the order they were added. For example:
        // main_sdk_info=...&device_os_platform=android&os_version=..., then any extension and
        // custom entries.
        return queries.joinToString("&") { it.first + "=" + it.second }
    }
}
