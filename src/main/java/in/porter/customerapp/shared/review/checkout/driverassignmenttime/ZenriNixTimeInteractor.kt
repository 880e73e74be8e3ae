/*
 * Runs a screen where the user picks between a standard and a custom assignment time option, both
 * taken from the params' demand elasticity config. When it becomes active, it sends screen-loaded
 * analytics and starts three collectors on presenter streams. The two select handlers send
 * analytics and write a selection flag to the reducer (true for standard, false for custom). The
 * continue handler reads that flag from the current state to choose which option to record and
 * pass to the listener. The reducer state is the only link between selection and continue.
 */
package `in`.porter.customerapp.shared.review.checkout.driverassignmenttime

import app.assignment.AssignmentTimeListener
import app.assignment.ZenriNixTimeAnalytics
import app.assignment.ZenriNixTimeParams
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import driver.ZenriNixStore
import driver.ZenriNixTimeState
import zenrinix.AssignmentPresenter
import zenrinix.ZenriNixTimeMapper
import zenrinix.ZenriNixTimeVM
import app.zenrinix.ZenriNixStore as AppZenriNixStore
import `in`.porter.customerapp.shared.model.AssignmentTimeOption
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class ZenriNixTimeInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    vmMapper: ZenriNixTimeMapper,
    appLanguageRepo: LocaleSettings,
    params: ZenriNixTimeParams,
    useCases: AppZenriNixStore,
    private val reducer: ZenriNixStore,
    private val presenter: AssignmentPresenter,
    private val listener: AssignmentTimeListener,
    @JvmField internal val analytics: ZenriNixTimeAnalytics
) : BaseStateVMInteractor<
    ZenriNixTimeParams,
    ZenriNixTimeState,
    ZenriNixTimeVM
    >(
    dispatchers = dispatchers,
    coroutineExceptionHandler = exceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {
    // Both options are read once, when the object is built. The same two instances are used for
    // every analytics call and for the listener, so onContinue always receives one of them.
    private val standardOption = params.demandElasticityConfig.standardAssignmentOption
    private val customOption = params.demandElasticityConfig.customAssignmentOption
    // Each analytics call and each collector runs in its own launched coroutine, so the three
    // handlers collect at the same time and a slow analytics call does not hold up collecting
    // taps.
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { analytics.recordScreenLoaded(standardOption.timeEstimate, customOption.timeEstimate, customOption.toCustomType()) }
        launch { analytics.recordScreenLoadedV2() }
        launch { StandardOptionSelectHandler().invoke() }
        launch { CustomOptionSelectHandler().invoke() }
        launch { ContinueTapHandler().invoke() }
    }

    private inner class ContinueTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapContinue()) {
                // The flag is set by the select handlers: true after a standard selection, false
                // after a custom one. Before any selection, it is whatever value the reducer's
                // initial state holds.
                val option = if (currState.standardZenriNixSelected) {
                    standardOption
                } else {
                    customOption
                }
                // recordContinueClick only launches coroutines and returns at once, so onContinue
                // is called without waiting for the analytics to finish.
                recordContinueClick(option)
                listener.onContinue(option)
            }
        }

        // Records the continue tap in both analytics versions, each in its own coroutine.
        private fun recordContinueClick(assignmentTimeOption: AssignmentTimeOption) {
            launch {
                // The option's runtime subtype decides the conversion: standard options send
                // toType(), custom options send toCustomType().
                when (assignmentTimeOption) {
                    is AssignmentTimeOption.StandardAssignmentOption -> {
                        analytics.recordContinueClicked(assignmentTimeOption.toType())
                    }
                    is AssignmentTimeOption.CustomAssignmentOption -> {
                        analytics.recordContinueClicked(assignmentTimeOption.toCustomType())
                    }
                }
            }
            launch {
                when (assignmentTimeOption) {
                    is AssignmentTimeOption.StandardAssignmentOption -> {
                        // The V2 event sends the option's type alongside its time
                        // estimate.
                        analytics.recordContinueClickedV2(assignmentTimeOption.toType(), assignmentTimeOption.timeEstimate)
                    }
                    is AssignmentTimeOption.CustomAssignmentOption -> {
                        analytics.recordContinueClickedV2(assignmentTimeOption.toCustomType(), assignmentTimeOption.timeEstimate)
                    }
                }
            }
        }
    }

    private inner class CustomOptionSelectHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didSelectCustomOption()) {
                // Custom-selection events send both the time estimate and the custom type. The
                // standard V1 event sends only the estimate.
                launch { analytics.recordCustomAssignmentTimeSelected(customOption.timeEstimate, customOption.toCustomType()) }
                launch { analytics.recordCustomAssignmentTimeSelectedV2(customOption.timeEstimate, customOption.toCustomType()) }
                // False marks the custom option as chosen. ContinueTapHandler reads this value on
                // the next continue tap, so the last selection made decides which option is passed
                // on.
                reducer.updateZenriNixSelection(false)
            }
        }
    }

    private inner class StandardOptionSelectHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didSelectStandardOption()) {
                launch { analytics.recordStandardAssignmentTimeSelected(standardOption.timeEstimate) }
                launch { analytics.recordStandardAssignmentTimeSelectedV2(standardOption.timeEstimate, standardOption.toType()) }
                // True marks the standard option as chosen. It is the value that makes
                // ContinueTapHandler pass standardOption.
                reducer.updateZenriNixSelection(true)
            }
        }
    }
}
