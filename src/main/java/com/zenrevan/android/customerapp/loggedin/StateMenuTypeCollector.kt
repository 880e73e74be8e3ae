package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.FlowCollector
import app.tracking5.NavTab
import converters.InteractorConverter

class StateMenuTypeCollector(private val interactor: LoggedInInteractor) : FlowCollector<NavTab> {

    override suspend fun emit(value: NavTab) {
        interactor.run {
            // emit does not suspend for this update; the subscription is started, not awaited.
            stateStream.update(reducer.updateSelectedMenuType(value))
                .`as`(InteractorConverter<LoggedInState>(this))
                .subscribe()
        }
    }
}
