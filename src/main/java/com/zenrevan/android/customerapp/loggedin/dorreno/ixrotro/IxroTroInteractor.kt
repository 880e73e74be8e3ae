/*
 * Only hands the shared IxroTro interactor to the base class, typed to ConnectActions and
 * IxroTroRouter, and adds no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.dorreno.ixrotro

import app.connect.ConnectActions
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import ixrotro.IxroTroRouter

class IxroTroInteractor(
    interactorMP:
        `in`.porter.customerapp.shared.loggedin.dorreno.ixrotro
                .IxroTroInteractor
) :
        BaseInteractorForAndroid<
                `in`.porter.customerapp.shared.loggedin.dorreno.ixrotro
                        .IxroTroInteractor,
                ConnectActions,
                IxroTroRouter>(interactorMP)
