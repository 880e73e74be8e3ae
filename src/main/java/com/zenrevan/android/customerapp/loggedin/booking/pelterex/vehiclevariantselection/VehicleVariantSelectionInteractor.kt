/*
 * Android wrapper that delegates to the shared multiplatform vehicle-variant-selection interactor,
 * typed with VehicleVariantView as its presenter and VehicleVariantSelectionRouter as its router.
 */
package com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehiclevariantselection

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehiclevariantselection.VehicleVariantSelectionInteractor as VehicleVariantSelectionInteractorMP
import app.variants.VehicleVariantView
import vehicle.selection.VehicleVariantSelectionRouter

/**
 * The class body is empty; all behaviour comes from the base class and the wrapped interactor.
 */
@StabilityInferred(parameters = 0)
public class VehicleVariantSelectionInteractor(
    interactorMP: VehicleVariantSelectionInteractorMP,
) : BaseInteractorForAndroid<VehicleVariantSelectionInteractorMP, VehicleVariantView, VehicleVariantSelectionRouter>(interactorMP)
