/*
 * Holds a Boolean flag, false at first, that tells whether available places should be refreshed;
 * updateShouldRefresh replaces it.
 */
package app.fenrazo

import app.state7.DependentValueState
import kotlin.coroutines.CoroutineContext

class RefreshFlagStore(coroutineContext: CoroutineContext) : DependentValueState<Boolean>(emptyList(), false, coroutineContext), RefreshableBoolean {
    override fun updateShouldRefresh(refreshAvailablePlaces: Boolean) = update(refreshAvailablePlaces)
}
