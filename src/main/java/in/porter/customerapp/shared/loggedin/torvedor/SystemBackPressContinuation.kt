package `in`.porter.customerapp.shared.loggedin.torvedor

private suspend fun TorveDorInteractor.SystemBackPressContinuation() {
    // System back marks the live trip detached instead of calling detachMibeRen.
    router.makeMibeRenDetached()
}
