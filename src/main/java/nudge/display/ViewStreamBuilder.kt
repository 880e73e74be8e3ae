/*
 * Assembles a NudgeManager for one root view: an HTTP nudge service with its flow mapper, a stream
 * provider watching the root's hierarchy and a DisplayNudgeImpl on the same view, all sharing one
 * coroutine context.
 */
package nudge.display

import android.view.ViewGroup
import app.appupdate.RemoteConfigRepository
import app.nudge.data.HttpNudgeService
import app.nudge2.NudgeManager
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.nudge.data.models.NudgeAmMapper
import nudge.mapper.NudgeFlowMapper
import kotlin.coroutines.CoroutineContext

object ViewStreamBuilder {
    fun build(
        httpClient: HttpClientProvider,
        rootView: ViewGroup,
        coroutineContext: CoroutineContext,
        remoteConfigRepo: RemoteConfigRepository
    ): NudgeManager {
        val nudgeService = HttpNudgeService(httpClient, NudgeFlowMapper(NudgeAmMapper()))
        // build does not call init() here, so no hierarchy listener is attached yet.
        val viewStreamProvider = ViewStreamProviderImpl(rootView, coroutineContext)
        val displayNudge = DisplayNudgeImpl(rootView.context, rootView, coroutineContext)
        return NudgeManager(nudgeService, viewStreamProvider, displayNudge, remoteConfigRepo, coroutineContext)
    }
}
