// Stand-in for the Sendbird UIKit's FeedNotificationChannelActivity (the UIKit is not served by any
// registry): lists the notifications kept in the feed channel of the channel url it is started with.
package com.sendbird.uikit.activities

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.ChannelType
import com.sendbird.uikit.fragments.ChannelFragment

open class FeedNotificationChannelActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val channelUrl = intent.getStringExtra(ChannelFragment.KEY_CHANNEL_URL).orEmpty()
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        SendbirdChat.channel(channelUrl, ChannelType.FEED).getMessages().forEach { message ->
            list.addView(TextView(this).apply { text = message.message })
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }
}
