package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

internal suspend fun MibeRenInteractor.reallocationFailureRetryCoroutine(handleReallocationForOrder: MibeRenInteractor.HandleReallocationForOrder) {
    // The listener keeps the order whose reallocation failed.
    router.attachLordeRex(
        handleReallocationForOrder.lordeRexParams,
        LordeRexListener(order = handleReallocationForOrder.order)
    )
}
