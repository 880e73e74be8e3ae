/*
 * Returns an Rx value picked by caseIndex: index 0 gives a Single of pendingResult, or of the
 * interactor when that is null; other indexes besides 1 give a Single of the interactor.
 */
package loggedin

import app.analytics9.ShareChannel
import app.rx.callable.ComputationCompletable
import app.rx.callable.asComputationCompletable
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import io.reactivex.Single

internal class LoggedInInteractorSupplier(val interactor: LoggedInInteractor, val caseIndex: Int) : () -> Any  {
  override fun invoke(): Any  =  when(caseIndex) {
    0        -> Single.just(interactor.pendingResult ?: interactor)
    // Empty live order ids complete at once; otherwise TRACK_LIVE is emitted and the success value
    // is passed to mutableHomeOrderRepo, then discarded.
    1        ->  interactor.accountHistoryRepo.lastValue
      .liveOrderIds
      .takeIf { it.isNotEmpty() }
      ?.let { liveOrderIds ->
        interactor.menuState.tryEmit(ShareChannel.TRACK_LIVE)
        interactor
          .withPendingResult(TrackLiveOrderResult(liveOrderIds))
          .doOnSuccess(interactor.mutableHomeOrderRepo)
          .ignoreElement()
          .asComputationCompletable()
      }
      ?: ComputationCompletable.complete()

    else -> Single.just(interactor)
  }
}
