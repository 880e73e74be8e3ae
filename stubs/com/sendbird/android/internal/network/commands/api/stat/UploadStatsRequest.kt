// Stand-in for the Sendbird SDK's UploadStatsRequest (the SDK is not served by any registry): the
// request that uploads a batch of stats with the device id.
package com.sendbird.android.internal.network.commands.api.stat

import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class UploadStatsRequest(val deviceId: String, val stats: List<JsonObject>)
