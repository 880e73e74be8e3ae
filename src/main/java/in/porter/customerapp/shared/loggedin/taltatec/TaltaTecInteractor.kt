/*
 * Keeps the store in step with a data stream and turns taps into analytics, click tracking and
 * listener calls. One coroutine writes every item from the params stream into the store, then logs
 * a shown event and an impression once per new id. A second coroutine handles taps from the
 * presenter, reading id, crn and action details from the current store state, so taps rely on the
 * stream having stored data first. Both coroutines start in didBecomeActive, after the base setup.
 */
package `in`.porter.customerapp.shared.loggedin.taltatec

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.res.CrashExceptionHandler
import app.flux.InteractorCoroutineExceptionHandler
import taltatec.TaltaTecAnalytics
import taltatec.TaltaTecClickListener
import taltatec.TaltaTecParams
import app.cytetro.TaltaTecState
import app.cytetro.TaltaTecStore
import cytetro.TaltaTecMapper
import cytetro.TaltaTecPresenter
import cytetro.TaltaTecVM
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import landania.ViewModelDispatchers
import offer.tracking.OfferTracker

@StabilityInferred(parameters = 0)
class TaltaTecInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: TaltaTecParams,
    private val reducer: TaltaTecStore,
    vmMapper: TaltaTecMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: TaltaTecPresenter,
    private val listener: TaltaTecClickListener,
    private val analytics: TaltaTecAnalytics,
    private val taltaTecService : OfferTracker
) : BaseStateVMInteractor<TaltaTecParams, TaltaTecState, TaltaTecVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {
    /**
     * The getters read currState on each access, so a tap uses whatever data the stream stored
     * last.
     */
    private val crn get() = currState.taltaTecData.crn

    private val taltaTec get() = currState.taltaTecData.taltaTec

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler runs in its own coroutine, so a long tap handling does not hold up data
        // updates.
        launch { TaltaTecDataStreamHandler().invoke() }
        launch { TaltaTecTapHandler().invoke() }
    }

    inner class TaltaTecDataStreamHandler {
        suspend operator fun invoke() {
            // onEach sits before the dedupe, so every emission updates the store even when the id
            // repeats.
            params.taltaTecDataStream
                .onEach { taltaTecData ->
                    reducer.updateTaltaTecData(taltaTecData)
                }.distinctUntilChangedBy {
                    // Example: ids A, A, B give impressions for A and B only, and a changed crn
                    // with the same id logs nothing.
                    it.taltaTec.id
                }.collectSafeBackground {
                    analytics.logTaltaTecShown(
                        id = it.taltaTec.id,
                        crn = it.crn,
                    )
                    taltaTecService.trackImpression(it.taltaTec.id, it.crn)
                }
        }
    }

    inner class TaltaTecTapHandler {
        suspend operator fun invoke() =
            presenter.didTapTaltaTec()
                .map { taltaTec.actionDetails }
                .collect {
                    analytics.logTaltaTecClicked(
                        id = taltaTec.id,
                        crn = crn
                    )
                    recordTaltaTecClick()
                    // Null action details still log and record the click but skip the listener.
                    it?.let { listener.onTaltaTecClick(it) }
                }

        suspend fun recordTaltaTecClick() {
            try {
                taltaTecService.trackClick(taltaTec.id, crn)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed click report is handed to the exception handler instead of interrupting the tap flow
                CrashExceptionHandler(e)
            }
        }

    }

}
