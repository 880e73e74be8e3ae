// Stand-in for the Sendbird SDK's shaded copy of Gson's JsonArray (the SDK is not served by any registry):
// Gson itself is on the class path, so the shaded name points at it.
package com.sendbird.android.shadow.com.google.gson

typealias JsonArray = com.google.gson.JsonArray
