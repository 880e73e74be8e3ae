/*
 * Supplies objects to a Sendbird channel fragment through a function-typed factory whose integer
 * index selects what to build. The companion helpers fix the index to 0 or 1 and cast the untyped
 * result to the expected type.
 */
package app.chat.channel

import app.localization2.LocaleProvider
import app.sharing.ContactShareController
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity

// Index 0 yields the hosting activity's locale provider, any other index a controller bound to that activity.
class SendbirdProviderFactory(
    val fragment: SendbirdChannelFragment,
    val index: Int
) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> {
            (fragment.activity as? SendbirdChannelActivity)?.baseRIBComponent?.localeProvider
        }
        else -> {
            // This hard cast throws if the activity is null or of another type, whereas index 0
            // uses a safe cast and yields null.
            ContactShareController(fragment.activity as SendbirdChannelActivity)
        }
    }

    companion object {
        fun sendbirdInputDependency(context: SendbirdChannelFragment): LocaleProvider? =
            SendbirdProviderFactory(context, 0).invoke() as LocaleProvider?

        fun sendbirdContactShareController(fragment: SendbirdChannelFragment): ContactShareController =
            SendbirdProviderFactory(fragment, 1).invoke() as ContactShareController
    }
}
