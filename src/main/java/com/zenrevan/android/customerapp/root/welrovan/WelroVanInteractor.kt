/*
 * Ties the shared WelroVanInteractor to the ItemListState view and ScheduledMaintenanceRouter
 * through the base Android interactor, adding no behaviour.
 */
package com.zenrevan.android.customerapp.root.welrovan

import app.state.lists.ItemListState
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import welrovan.ScheduledMaintenanceRouter

class WelroVanInteractor(interactorMP: `in`.porter.customerapp.shared.root.welrovan.WelroVanInteractor) :
    BaseInteractorForAndroid<`in`.porter.customerapp.shared.root.welrovan.WelroVanInteractor, ItemListState, ScheduledMaintenanceRouter>(
        interactorMP
    )
