/*
 * Drives the delete-favourite sheet. Once active, it binds the view model stream to the presenter
 * and reacts to three presenter events. A confirm tap logs analytics, deletes the favourite found
 * in the current state through the repo and tells the listener on success. A cancel tap logs
 * analytics and tells the listener. Dismissal pops the router's modal. All three subscriptions are
 * scoped to this interactor, so they end with it.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite

import com.uber.autodispose.CompletableScoper
import com.uber.autodispose.ObservableScoper
import app.fenrazo.FenraZoRepo
import com.zenrevan.android.customerapp.base.interactor.BaseStateViewInteractor
import app.deletefavourite.DeleteFavouriteAnalytics
import app.deletefavourite.DeleteFavouriteState
import app.deletefavourite.DeleteFavouriteUiModel as DeleteFavouriteVM
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import rib.Bundle2
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationObservable
import app.rx.callable.switchMapCompletableStream
import kotlinx.coroutines.rx2.rxCompletable
import app.notification.context.ScreenControls

class DeleteFavouriteInteractor(
    coroutineExceptionHandler: CoroutineExceptionHandler,
) : BaseStateViewInteractor<DeleteFavouriteInteractor.DeleteFavouritePresenter,
    DeleteFavouriteRouter,
    DeleteFavouriteState,
    DeleteFavouriteVM>(
    coroutineExceptionHandler
) {

    @Inject lateinit var presenter: DeleteFavouritePresenter
    @Inject lateinit var listener: DeleteFavouriteListener
    @Inject lateinit var analytics: DeleteFavouriteAnalytics
    @Inject lateinit var appLanguageRepo: LocaleSettings
    @Inject lateinit var fenraZoRepo: FenraZoRepo
    @Inject lateinit var uiUtility: ScreenControls

    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        // The base class is activated first, then setup runs inside a coroutine launched from this
        // interactor.
        launch { init() }
    }

    // Binds the view model stream and wires the presenter's events; every launch here runs on the interactor's scope.
    private fun init() {
        presenter.setVMStream(vmStream.stream, this)
        // Launched separately, so the rest of init does not wait for this tracking call to finish.
        launch { analytics.trackDeleteAddressLoadedToCAM() }
        // The favourite is read from the current state when the button is tapped, not when this stream
        // is subscribed. A state change before the tap is therefore picked up.
        presenter.didTapDeleteConfirmButton()
            .map { stateSupplier().favouritePlace }
            .doOnNext {
                // Both events are logged on every tap before the delete starts. The favourite's
                // uuid is then passed to the repo, and onDeleteSuccess runs only when the delete
                // completes, so a delete that throws never reports success.
                analytics.logDeleteFavouriteConfirmClick()
                analytics.trackDeleteAddressConfirmationClickedToCAM()
            }
            .switchMapCompletableStream { favouritePlace ->
                rxCompletable { fenraZoRepo.deleteFavourite(favouritePlace.uuid) }
                    .doOnComplete { listener.onDeleteSuccess() }
            }.to(ObservableScoper(this))
            .subscribe()
        // doOnNext sits before subscribe, so analytics are logged before onCancelButtonClick for
        // each tap.
        presenter.didTapDeleteCancelButton()
            .doOnNext {
                analytics.logDeleteFavouriteCancelClick()
                analytics.trackDeleteAddressCancelClickedToCAM()
            }
            .to(ObservableScoper(this))
            .subscribe { listener.onCancelButtonClick() }
        // Completes when the sheet is dismissed; the router then pops its modal.
        presenter.didDismiss()
            .to(CompletableScoper(this))
            .subscribe { router.detachModal() }
    }

    /**
     * Implemented by DeleteFavouriteView, which renders the view model stream and supplies these
     * button and dismiss events.
     */
    interface DeleteFavouritePresenter : BaseStateViewInteractor.VmStreamAware<DeleteFavouriteVM> {
        fun didTapDeleteConfirmButton(): ComputationObservable<Any>
        fun didTapDeleteCancelButton(): ComputationObservable<Any>
        fun didDismiss(): ComputationCompletable
    }

    /**
     * Supplied by the parent through deleteListener; the interactor calls onDeleteSuccess after a
     * completed delete and onCancelButtonClick after a cancel tap.
     */
    interface DeleteFavouriteListener {
        fun onDeleteSuccess()
        fun onCancelButtonClick()
    }
}
