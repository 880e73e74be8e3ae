// Stand-in for the Sendbird Chat SDK's PushTokenType (the SDK is not served by any registry): the
// push service a device token belongs to, its value the key its tokens are kept under. The project
// registers its tokens with Firebase Cloud Messaging only.
package com.sendbird.android.push

enum class PushTokenType(val value: String) {
    FCM("fcm"),
}
