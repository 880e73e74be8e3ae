/*
 * Callable wrapper that hands chat initiation to the interactor's handleChatInitiation.
 */
package app.miberen.details

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor

class InitiateChatCoroutine(
    private val interactor: MibeRenDetailsInteractor,
) {
    suspend operator fun invoke() = interactor.handleChatInitiation()
}
