/*
 * Acts as the presenter for the delete-favourite interactor. It renders each incoming view model's
 * texts on the main thread. It exposes click streams for the confirm and cancel buttons, and the
 * base sheet's dismiss completable. The interactor's scope provider bounds the view model
 * subscription.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite

import android.content.Context
import android.util.AttributeSet
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.LifecycleScopeProvider
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.DeleteFavouriteBinding
import app.deletefavourite.DeleteFavouriteUiModel as DeleteFavouriteVM
import com.uber.rib.core.lifecycle.InteractorEvent as ScopeEvent
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationObservable
import app.rx.callable.RelayObservable
import app.threading.MainThreadSchedulers
import app.notification.context.ThrottledClicks

/**
 * Bottom sheet asking the user to confirm deleting a favourite place.
 */
class DeleteFavouriteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<DeleteFavouriteBinding>(
    context,
    attrs,
    defStyle,
    DeleteFavouriteBinding::bind
) , DeleteFavouriteInteractor.DeleteFavouritePresenter {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super so the inflated children exist when the sheet and root layouts are
        // passed to the base setup.
        initDefaults(binding.deleteFavouriteBottomsheetLyt, binding.deleteFavouriteRootLyt)
    }

    override fun setVMStream(vmStream: RelayObservable<DeleteFavouriteVM>,
                             scopeProvider: LifecycleScopeProvider<ScopeEvent>) {
        // Rendering touches views, so emissions are moved to the main thread; the scoper ties the
        // subscription to the interactor's lifecycle, not the view's.
        vmStream.observeOn(MainThreadSchedulers.mainThread())
            .to(ObservableScoper(scopeProvider))
            .subscribe(::render)
    }

    private fun render(vm: DeleteFavouriteVM) {
        // Each view model replaces all three texts, so a render never keeps text from an earlier
        // state.
        binding.text.text = vm.deleteFavouriteText
        binding.cancelButton.text = vm.noBtnText
        binding.confirmButton.text = vm.yesBtnText
    }

    /**
     * Every call builds a new click stream on the confirm button; the interactor calls it once, in
     * init.
     */
    override fun didTapDeleteConfirmButton(): ComputationObservable<Any> =
        ThrottledClicks.clicks(binding.confirmButton)
    /**
     * Delegates to the base bottom sheet's dismissal signal, which the interactor turns into
     * router.detachModal.
     */
    override fun didDismiss(): ComputationCompletable = getDismiss()
    override fun didTapDeleteCancelButton(): ComputationObservable<Any> =
        ThrottledClicks.clicks(binding.cancelButton)
}
