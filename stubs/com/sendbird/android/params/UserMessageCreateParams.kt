// Stand-in for the Sendbird Chat SDK's UserMessageCreateParams (the SDK is not served by any registry).
package com.sendbird.android.params

class UserMessageCreateParams @JvmOverloads constructor(var message: String = "") {
    var customType: String? = null
}
