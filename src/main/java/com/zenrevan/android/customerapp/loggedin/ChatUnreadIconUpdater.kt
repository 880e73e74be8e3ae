/*
 * Maps each Boolean an upstream flow emits onto the presenter's floating chat icon: true shows the
 * unread icon, and false shows the read one.
 */
package com.zenrevan.android.customerapp.loggedin

import floatingicon.FloatingViewIcons.FloatingViewIcon
import kotlinx.coroutines.flow.FlowCollector

internal class ChatUnreadIconUpdater(val interactor: LoggedInInteractor) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            interactor.presenter.updateFloatingViewIcon(FloatingViewIcon.ChatUnRead)
        } else {
            interactor.presenter.updateFloatingViewIcon(FloatingViewIcon.ChatRead)
        }
    }
}
