// Stand-in for the Sendbird Chat SDK's UserMessageUpdateParams (the SDK is not served by any registry).
package com.sendbird.android.params

class UserMessageUpdateParams @JvmOverloads constructor(var message: String? = null) {
    var customType: String? = null
}
