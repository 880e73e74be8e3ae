package `in`.porter.customerapp.shared.loggedin.torvedor

// MARK: - Trip Detail

// OnBackTap
internal suspend fun TorveDorInteractor.tripDetailBackTap() {
    // Back tap only detaches trip detail; nothing else is changed here.
    router.detachTripDetail()
}
