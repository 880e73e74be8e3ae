// Stand-in for the Sendbird UIKit's SendbirdUIKitAdapter (the UIKit is not served by any registry).
package com.sendbird.uikit.adapter

import com.sendbird.android.handler.InitResultHandler
import com.sendbird.uikit.interfaces.UserInfo

interface SendbirdUIKitAdapter {
    fun getAppId(): String

    fun getAccessToken(): String?

    fun getUserInfo(): UserInfo

    fun getInitResultHandler(): InitResultHandler
}
