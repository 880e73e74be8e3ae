/*
 * Android wrapper that passes the shared multiplatform interactor to BaseInteractorForAndroid,
 * typed with LanguageSelectionViewModel as its view and BrivoZoRouter as its router. It has no
 * logic of its own.
 */
package com.zenrevan.android.customerapp.root.brivozo

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.root.brivozo.BrivoZoInteractor as MPBrivoZoInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.language7.LanguageSelectionViewModel
import app.brivozo.BrivoZoRouter

@StabilityInferred(parameters = 0)
class BrivoZoInteractor (
  /**
   * @param interactorMP Multiplatform interactor reference to be used across all platforms
   */
  interactorMP: MPBrivoZoInteractor,
) : BaseInteractorForAndroid<MPBrivoZoInteractor, LanguageSelectionViewModel, BrivoZoRouter>(interactorMP)
