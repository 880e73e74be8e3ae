/*
 * Hosts a Sendbird chat channel, opened with an intent from newIntent that carries the channel
 * URL, order id, display name and a converted chat state. onCreate builds the activity dependency
 * component from the application before calling super.onCreate. createFragment asks Sendbird's
 * channel fragment provider for a fragment built from the channel URL and the intent extras. A
 * back press hands the order id back to the caller with RESULT_OK and closes the screen.
 */
package `in`.porter.kmputils.flux.components.sendbird

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.chat3.ChatState
import app.support.toAP
import com.sendbird.uikit.activities.ChannelActivity
import com.sendbird.uikit.providers.FragmentProviders
import app.di.activity.ActivityComponentFactory
import app.di.activity.ActivityDependencies
import app.di.factories2.AppModule
import app.di.factories2.RibComponentModule
import app.config2.AppConfig2 as BaseAppDependencies
import app.di5.EventfulChatActivity
import app.di5.AppDependencies as SendbirdDependencies

class SendbirdChannelActivity : EventfulChatActivity() {

    lateinit var baseRIBComponent: ActivityDependencies

    lateinit var rootViewGroup: ViewGroup

    override fun createFragment(): Fragment {
        // If the channel URL extra is missing this throws, so the screen cannot open without one.
        val channelUrl = intent.getStringExtra("KEY_CHANNEL_URL")
            ?: throw Exception("Could not find channelUrl with key: KEY_CHANNEL_URL")
        // All intent extras become the fragment's arguments, and an empty Bundle is used when
        // there are none.
        val bundle = if (intent != null && intent.extras != null)
            intent.extras!!
        else Bundle()
        return FragmentProviders.getChannel().provide(channelUrl, bundle)
    }

    @Suppress("Deprecation")
    override fun onBackPressed() {
        // If the extra is absent, orderId is null and the result carries a null order_id.
        val orderId = intent.getStringExtra("order_id")
        val resultIntent: Intent = Intent().putExtra("order_id", orderId)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both casts need the application to implement both dependency interfaces, or they throw
        // ClassCastException.
        val sendbirdDependencies = application as SendbirdDependencies
        val baseAppDependencies = application as BaseAppDependencies
        baseRIBComponent = ActivityComponentFactory.builder()
            .sendbirdChannelActivityModule(
                AppModule(
                    this,
                    baseAppDependencies
                )
            )
            .sendbirdRIBComponentModule(
                RibComponentModule(
                    baseAppDependencies,
                    sendbirdDependencies
                )
            ).build()
        // baseRIBComponent is assigned before super.onCreate, so it is already set while the base
        // activity initialises.
        super.onCreate(savedInstanceState)
        rootViewGroup = this.findViewById<View>(android.R.id.content) as ViewGroup
    }

    companion object {
        fun newIntent(
            context: Context,
            channelUrl: String,
            windowDisplayName: String,
            orderId: String,
            customMessageType: ChatState
        ): Intent {
            val intent = ChannelActivity.IntentBuilder(
                context,
                SendbirdChannelActivity::class.java,
                channelUrl
            ).build()
            return intent.apply {
                putExtra("order_id", orderId)
                putExtra("window_display_name", windowDisplayName)
                // The chat state is stored in its toAP form, not as the ChatState itself.
                putExtra("custom_message_type", customMessageType.toAP())
            }
        }
    }
}
