/*
 * Hosts the profile details Compose screen inside a frame layout and turns its button clicks into
 * separate event streams. render pushes each view model into the base class's stream, and
 * asComposable collects that stream and draws Content once a non-null view model arrives.
 * Content's callbacks emit ProfileEvent values onto uiEvents, which the didTap methods filter by
 * type.
 */
package profiledetails2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.trips.flow.BaseComposeFrameLayout
import app.profile.ProfileDetailsVM
import app.profile.ProfileEvents
import app.profile.actions.ProfileDetailsComposeView
import app.profile.actions.ProfileEvent
import app.ui.theme2.PotionTheme
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import nudge.display.ScreenTagged

class ProfileDetailsViewCompose(
    context: Context
) : BaseComposeFrameLayout<ProfileDetailsVM, ProfileEvent>(context), ProfileEvents, ScreenTagged {

    @Composable
    override fun Content(vm: ProfileDetailsVM, modifier: Modifier) {
        PotionTheme {
            // The callbacks are passed by position, so their order decides which event each click
            // emits: edit profile, then verify email, then GST.
            ProfileDetailsComposeView(
                modifier,
                vm,
                { emitUiEvent(ProfileEvent.EditProfileClick) },
                { emitUiEvent(ProfileEvent.VerifyEmailClick) },
                { emitUiEvent(ProfileEvent.AddGstDetailsClick) }
            )
        }
    }

    override fun render(vm: ProfileDetailsVM) {
        updateVMStream(vm)
    }


    /**
     * collectAsState starts from null, so nothing is drawn until render has supplied a view model.
     */
    fun asComposable(): @Composable () -> Unit = {
        vmStream.collectAsState(null).value?.let { vm ->
            Content(vm = vm, modifier = Modifier.fillMaxSize())
        }
    }

    /**
     * Keeps only edit-profile clicks from the shared uiEvents, drops their payload and throttles
     * rapid repeated taps.
     */
    override fun didTapEditProfile() = uiEvents
        .filterIsInstance<ProfileEvent.EditProfileClick>().map { Unit }
        .viewClicksThrottle()

    override fun didTapVerifyEmail() = uiEvents
        .filterIsInstance<ProfileEvent.VerifyEmailClick>().map { Unit }
        .viewClicksThrottle()

    override fun didTapAddGstDetails() = uiEvents.filterIsInstance<ProfileEvent.AddGstDetailsClick>().map { Unit }.viewClicksThrottle()

    /**
     * Unlike the other three streams, this one is not throttled.
     */
    override fun didTapAddEmailDetails() = uiEvents.filterIsInstance<ProfileEvent.AddEmailDetailsClick>().map { Unit }
}
