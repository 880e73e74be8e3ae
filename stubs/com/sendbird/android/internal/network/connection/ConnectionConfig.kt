// Stand-in for the Sendbird SDK's ConnectionConfig (the SDK is not served by any registry): the
// connection settings that the login answer carries; nothing here reads them.
package com.sendbird.android.internal.network.connection

import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class ConnectionConfig(json: JsonObject)
