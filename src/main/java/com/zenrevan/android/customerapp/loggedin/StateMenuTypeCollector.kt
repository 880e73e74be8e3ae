package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await
import app.tracking5.NavTab
import bottomnavigation.MenuAction

class StateMenuTypeCollector(private val interactor: LoggedInInteractor) : FlowCollector<NavTab> {

    override suspend fun emit(value: NavTab) {
        interactor.run {
            // A tab other than the selected one is attached first; only the HOME tab logs its attach.
            if (stateSupplier().selectedMenuType != value) {
                if (value == NavTab.HOME) instrumentationAnalytics.logAttachingHomeScreen()
                attachNavTab(value, MenuAction.Default).ignoreElement().await()
            }
            // Awaited, so a repeated emit of the same tab (the menu and the shell both post a tap) finds it selected.
            stateStream.update(reducer.updateSelectedMenuType(value)).await()
        }
    }
}
