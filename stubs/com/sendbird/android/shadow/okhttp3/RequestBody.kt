// Stand-in for the Sendbird SDK's shaded copy of OkHttp's RequestBody (the SDK is not served by any
// registry): OkHttp itself is on the class path, so the shaded name points at it.
package com.sendbird.android.shadow.okhttp3

typealias RequestBody = okhttp3.RequestBody
