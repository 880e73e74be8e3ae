// Stand-in for the Sendbird UIKit's SendbirdUIKit entry point (the UIKit is not served by any
// registry): it starts the stand-in chat with the app's adapter and connects the adapter's user.
package com.sendbird.uikit

import android.content.Context
import androidx.annotation.ColorRes
import com.sendbird.android.SendbirdChat
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.params.InitParams
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter

object SendbirdUIKit {
    @Volatile
    private var adapter: SendbirdUIKitAdapter? = null

    /** The colour scheme of the chat screens; the stand-in has the light one only. */
    enum class ThemeMode(@ColorRes val secondaryTintResId: Int, @ColorRes val monoTintResId: Int) {
        Light(R.color.secondary_300, R.color.onlight_text_low_emphasis),
    }

    @JvmStatic
    fun getDefaultThemeMode(): ThemeMode = ThemeMode.Light

    @JvmStatic
    fun init(adapter: SendbirdUIKitAdapter, context: Context) {
        this.adapter = adapter
        val handler = adapter.getInitResultHandler()
        SendbirdChat.init(InitParams(adapter.getAppId(), context.applicationContext ?: context), handler)
    }

    @JvmStatic
    fun connect(handler: ConnectHandler?) {
        val current = adapter
        if (current == null) {
            handler?.onConnected(null, com.sendbird.android.exception.SendbirdException("SendbirdUIKit.init() was not called.", 800100))
            return
        }
        val info = current.getUserInfo()
        SendbirdChat.connect(info.getUserId(), current.getAccessToken(), ConnectHandler { user, e ->
            if (user != null) SendbirdChat.updateCurrentUserInfo(info.getNickname(), info.getProfileUrl())
            handler?.onConnected(SendbirdChat.getCurrentUser() ?: user, e)
        })
    }
}
