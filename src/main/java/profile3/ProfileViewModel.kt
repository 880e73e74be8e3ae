/*
 * Holds profile screen state on top of StateViewModel, running on the given dispatcher and
 * starting from a default ProfileState.
 */
package profile3

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.CoroutineDispatcher
import org.jetbrains.annotations.NotNull
import app.flow.StateViewModel

@StabilityInferred(parameters = 0)
class ProfileViewModel(
    @NotNull coroutineDispatcher: CoroutineDispatcher,
) : StateViewModel<ProfileState>(coroutineDispatcher) {

    override val initState = ProfileState()
}
