package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await
import app.tracking5.NavTab
import bottomnavigation.MenuAction
import converters.InteractorConverter

class StateMenuTypeCollector(private val interactor: LoggedInInteractor) : FlowCollector<NavTab> {

    override suspend fun emit(value: NavTab) {
        interactor.run {
            // A tab other than the selected one is attached first; only the HOME tab logs its attach.
            if (stateSupplier().selectedMenuType != value) {
                if (value == NavTab.HOME) instrumentationAnalytics.logAttachingHomeScreen()
                attachNavTab(value, MenuAction.Default).ignoreElement().await()
            }
            // emit does not suspend for this update; the subscription is started, not awaited.
            stateStream.update(reducer.updateSelectedMenuType(value))
                .`as`(InteractorConverter<LoggedInState>(this))
                .subscribe()
        }
    }
}
