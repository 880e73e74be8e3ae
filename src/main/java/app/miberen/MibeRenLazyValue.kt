package app.miberen

import app.duration2.DateTimeUtils
import app.reallocation.VelvaNixUseCase
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor

/**
 * Builds its value only when invoked. caseIndex 0 gives a VelvaNixUseCase, 1 and 2 give
 * lifecycle log lines, and any other index gives the tracking-launch log line.
 */
class MibeRenLazyValue(private val interactor: MibeRenInteractor, private val caseIndex: Int) :
    () -> Any {
    override operator fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val factory = interactor.tripsUseCaseFactory
                // The use case is initialised with the same factory that created it.
                return factory.onCreateUseCase(VelvaNixUseCase::class)
                    .apply { initWithEnvironement(factory) } as VelvaNixUseCase
            }
            1 -> {
                return "Live Trip Interactor willResignActive, instance: $interactor"
            }
            2 -> {
                return "Live Trip Interactor didBecomeActive, instance: $interactor"
            }
        }
        // The clock and currState.crn are read at invoke time, not at construction.
        return "Tracking screen launched at ${DateTimeUtils.now().toString()} with orderId ${interactor.currState.crn},instance: $interactor"
    }
}
