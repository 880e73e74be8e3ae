// Stand-in for the Sendbird UIKit's ChannelActivity (the UIKit is not served by any registry): hosts
// the channel screen of the channel url it is started with.
package com.sendbird.uikit.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.providers.FragmentProviders

open class ChannelActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.R.id.list_container }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, createFragment()).commit()
        }
    }

    protected open fun createFragment(): Fragment {
        val channelUrl = intent.getStringExtra(ChannelFragment.KEY_CHANNEL_URL).orEmpty()
        return FragmentProviders.getChannel().provide(channelUrl, intent.extras ?: Bundle())
    }

    class IntentBuilder(
        private val context: Context,
        private val activityClass: Class<out ChannelActivity>,
        private val channelUrl: String,
    ) {
        constructor(context: Context, channelUrl: String) : this(context, ChannelActivity::class.java, channelUrl)

        fun build(): Intent = Intent(context, activityClass).putExtra(ChannelFragment.KEY_CHANNEL_URL, channelUrl)
    }
}
