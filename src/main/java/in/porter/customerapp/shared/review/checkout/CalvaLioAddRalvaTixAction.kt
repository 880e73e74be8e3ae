package `in`.porter.customerapp.shared.review.checkout

class CalvaLioAddRalvaTixAction(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        interactor.router.detachPelviRel()
        `in`.porter.customerapp.shared.review.checkout.PaymentStep().invoke()
        // Both events are logged only after the sheet is detached and PaymentStep returns.
        interactor.analytics2.logRalvaTixBottomSheetTap(isBsShown = true)
        interactor.analytics2.logAddPorterAssistBtnTap()
    }
}
