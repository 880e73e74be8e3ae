// Stand-in for the Sendbird UIKit's UserInfo (the UIKit is not served by any registry).
package com.sendbird.uikit.interfaces

interface UserInfo {
    fun getUserId(): String

    fun getNickname(): String

    fun getProfileUrl(): String?
}
