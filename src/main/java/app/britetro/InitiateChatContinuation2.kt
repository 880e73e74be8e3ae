/*
 * Suspending entry point that hands chat initiation to the given interactor.
 */
package app.britetro

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.TalteDexInteractor

suspend fun InitiateChatContinuation2(interactor: TalteDexInteractor) {
    interactor.handleChatInitiation()
}
