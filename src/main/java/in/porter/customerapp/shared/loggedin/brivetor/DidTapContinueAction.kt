/*
 * A continue tap goes straight to onValidLocationSwap, the same step a valid pickup reaches.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

suspend fun BriveTorInteractor.didTapContinueAction() {
    onValidLocationSwap()
}
