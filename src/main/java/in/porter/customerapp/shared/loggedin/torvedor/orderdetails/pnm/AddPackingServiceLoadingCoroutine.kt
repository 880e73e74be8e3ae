package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

// Runs the add-packing-service flow while the loader is shown.
internal suspend fun addPackingServiceLoadingCoroutine(
    interactor: PnmOrderDetailsInteractor,
    handler: PnmOrderDetailsInteractor.AddPackingServiceHandler,
) {
    // Both the tap tracking and the handling run inside withLoader.
    interactor.uiUtility.withLoader {
        addPackingServiceInnerCoroutine(handler)
    }
}
