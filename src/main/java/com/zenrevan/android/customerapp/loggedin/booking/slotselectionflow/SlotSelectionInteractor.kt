/*
 * Android wrapper that hands the shared slot-selection interactor to the Android base interactor,
 * with SlotSelectionEvents as presenter and SlotSelectionRouter as router, and adds no behaviour
 * of its own.
 */
package com.zenrevan.android.customerapp.loggedin.booking.slotselectionflow

import app.slot.SlotSelectionEvents
import `in`.porter.customerapp.shared.loggedin.booking.slotselectionflow.SlotSelectionInteractor as SlotSelectionInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import slotselection.SlotSelectionRouter

class SlotSelectionInteractor(
  interactorMP: SlotSelectionInteractorMP,
) : BaseInteractorForAndroid<SlotSelectionInteractorMP, SlotSelectionEvents, SlotSelectionRouter>(
  interactorMP
)
