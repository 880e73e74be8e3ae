/*
 * Records a legal tap through the handler, then asks the interactor's listener to open the legal
 * page with the parameters fixed at construction.
 */
package `in`.porter.customerapp.shared.loggedin.profile

import legal.LegalParams

internal class LegalTapLambda(
    private val handler: ProfileInteractor.LegalTapHandler,
    private val interactor: ProfileInteractor,
    private val legalParams: LegalParams
) : suspend (Unit) -> Unit {
    override suspend fun invoke(input: Unit) {
        handler.trackLegalTap()
        interactor.listener.onLegalPageRequest(legalParams)
    }
}
