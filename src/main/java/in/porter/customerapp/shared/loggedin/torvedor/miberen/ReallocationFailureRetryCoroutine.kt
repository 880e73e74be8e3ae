package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

internal suspend fun MibeRenInteractor.reallocationFailureRetryCoroutine(handleReallocationForOrder: MibeRenInteractor.HandleReallocationForOrder) {
    // Does nothing without a router; the listener gets orderId as crn.
    router?.attachLordeRex(
        handleReallocationForOrder.lordeRexParams,
        ReallocationRetryListener(crn = handleReallocationForOrder.orderId)
    )
}
