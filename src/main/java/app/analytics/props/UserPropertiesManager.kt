/*
 * Keeps the user-property map as this repository's value. addProperties merges incoming entries
 * over the last value. resetProperties replaces the whole map with logged-out defaults and drops
 * every other key.
 */
package app.analytics.props

import app.model.customer.UserProperties
import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext

class UserPropertiesManager(coroutineContext: CoroutineContext) :
    DefaultCompositeRepo<UserProperties>(emptyList(), coroutineContext), MutablePropertyListener {

    companion object {
        private const val UID_KEY = "user_id"
        private const val LOGIN_STATUS_KEY = "is_user_logged_in"
        private const val USER_DETAILS_KEY = "user_details"
    }

    override fun addProperties(properties: Map<String, Any?>) {
        // With no prior value the merge starts from an empty map. For a key present in both maps,
        // Map plus keeps the incoming value, so {a=1} + {a=2} gives {a=2}.
        val old = lastValue?.properties.orEmpty()
        val new = old + properties
        update(UserProperties(new))
    }

    override fun resetProperties() {
        val new = mapOf<String, Any?>(
            UID_KEY to null,
            LOGIN_STATUS_KEY to false,
            USER_DETAILS_KEY to emptyMap<String, Any?>()
        )
        update(UserProperties(new))
    }
}
