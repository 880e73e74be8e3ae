/*
 * A back tap on MibeRen only detaches it through the router.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

private suspend fun TorveDorInteractor.MibeRenBackTapContinuation() {
    router.detachMibeRen()
}
