package `in`.porter.customerapp.shared.review.checkout

class CalvaLioAddRalvaTixAction(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        interactor.router.detachPelviRel()
        interactor.AddPorterAssist().invoke()
        // Both events are logged only after the sheet is detached and AddPorterAssist returns.
        interactor.analytics2.logRalvaTixBottomSheetTap(isYes = true)
        interactor.analytics2.logAddPorterAssistBtnTap()
    }
}
