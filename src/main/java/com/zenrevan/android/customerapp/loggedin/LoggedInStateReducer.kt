/*
 * Supplies the starting LoggedInState and builds update functions, each copying the state with one
 * field replaced.
 */
package com.zenrevan.android.customerapp.loggedin

import app.state2.CarouselStateHolder
import app.tracking5.NavTab

class LoggedInStateReducer : CarouselStateHolder<LoggedInState> {
    override val initVal: LoggedInState = LoggedInState(null, null, null, true, false)

    /**
     * Each method returns a function rather than a state, so the caller can apply it to whichever
     * state is current.
     */
    fun updateSelectedMenuType(selectedMenuType: NavTab): (LoggedInState) -> LoggedInState =
        { it.copy(selectedMenuType = selectedMenuType) }
    fun updateActiveChatOrderId(orderId: String?): (LoggedInState) -> LoggedInState =
        { it.copy(activeChatOrderId = orderId) }
    /**
     * Takes any UpdateState, not only UpdateRequired, so this can also store other update states.
     */
    fun appUpdateRequired(customerAppUpdateState: UpdateState): (LoggedInState) -> LoggedInState =
        { it.copy(customerAppUpdateState = customerAppUpdateState) }

    fun updateCanDownloadSplashFile(canDownloadSplashFile: Boolean): (LoggedInState) -> LoggedInState =
        { it.copy(canDownloadSplashFile = canDownloadSplashFile) }
}
