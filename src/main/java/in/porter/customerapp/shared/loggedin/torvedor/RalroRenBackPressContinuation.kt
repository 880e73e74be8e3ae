/*
 * A back press in RalroRen only detaches that flow through the router.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

private suspend fun TorveDorInteractor.RalroRenBackPressContinuation() {
    router.detachRalroRenFlow()
}
