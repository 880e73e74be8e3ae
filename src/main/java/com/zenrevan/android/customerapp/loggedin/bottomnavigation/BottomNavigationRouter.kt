package com.zenrevan.android.customerapp.loggedin.bottomnavigation

import Ok.q_2
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationBuilder.BottomNavigationComponent

/**
 * Adds nothing to its base and hands view, interactor and component straight through.
 */
class BottomNavigationRouter constructor(
    view: BottomNavigationView,
    interactor: BottomNavigationInteractor,
    component: BottomNavigationComponent
) : q_2<BottomNavigationView, BottomNavigationInteractor, BottomNavigationComponent>(
    view, interactor, component
)
