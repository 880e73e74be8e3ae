/*
 * Router for the bottom-navigation screen that adds no behaviour of its own and only passes its
 * view, interactor and Dagger component to the base class.
 */
package com.zenrevan.android.customerapp.loggedin.bottomnavigation

import rib.BaseView as ViewRouter
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationBuilder.BottomNavigationComponent

class BottomNavigationRouter constructor(
    view: BottomNavigationView,
    interactor: BottomNavigationInteractor,
    component: BottomNavigationComponent
) : ViewRouter<BottomNavigationView, BottomNavigationInteractor, BottomNavigationComponent>(
    view, interactor, component
)
