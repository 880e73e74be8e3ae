// Stand-in for the Sendbird SDK's URL helper that the tree's Sendbird code calls but does not hold
// (the SDK is not served by any registry).
package com.sendbird.android.internal.utils

import java.net.URLEncoder

fun String.urlEncodeUtf8(): String = URLEncoder.encode(this, "UTF-8")
