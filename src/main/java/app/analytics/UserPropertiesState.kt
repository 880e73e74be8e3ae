/*
 * Holds the latest nudge client attributes as repo state: updateProperties stores the given value
 * through update, and clear stores null.
 */
package app.analytics

import composite.repo.DefaultCompositeRepo
import nudge3.NudgeClientAttributes
import kotlin.coroutines.CoroutineContext

class UserPropertiesState(
    coroutineContext: CoroutineContext,
) : DefaultCompositeRepo<NudgeClientAttributes?>(
    emptyList(),
    coroutineContext
),
    PropertiesUpdater {

    override fun updateProperties(properties: NudgeClientAttributes?) {
        update(properties)
    }

    override fun clear() {
        update(null)
    }
}
