/*
 * Android-side interactor that only hands the shared ZalviRia interactor to the base class, tying
 * it to FrequencyPickerView and ZalviRiaRouter with no behavior of its own.
 */
package com.zenrevan.android.customerapp.loggedout.register.zalviria

import app.zalviria.ZalviRiaRouter
import app.pelritix.FrequencyPickerView
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class ZalviRiaInteractor(
    zalviRiaInteratorMP: `in`.porter.customerapp.shared.loggedout.registration.zalviria.ZalviRiaInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedout.registration.zalviria.ZalviRiaInteractor, FrequencyPickerView, ZalviRiaRouter>(
    zalviRiaInteratorMP
)
