/*
 * Binds the shared staging picker interactor to Android, with FlashInfoStream as view type and
 * StagingPickerRouter as router, adding no behavior of its own.
 */
package com.zenrevan.android.customerapp.root.stagingpicker

import app.flashinfo.FlashInfoStream
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import root.stagingpicker.StagingPickerRouter
import `in`.porter.customerapp.shared.root.stagingpicker.StagingPickerInteractor as SharedStagingPickerInteractor

class StagingPickerInteractor(
    interactorMP: SharedStagingPickerInteractor
) : BaseInteractorForAndroid<SharedStagingPickerInteractor, FlashInfoStream, StagingPickerRouter>(interactorMP)
