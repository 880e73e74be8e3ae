package com.zenrevan.android.customerapp.rest.model

import app.booking.options.CashOnDelivery2
import app.booking.options.VasState
import com.zenrevan.android.customerapp.model.toCashOnDeliveryVasDMs
import com.zenrevan.android.customerapp.model.toLabourVasDMs

/**
 * associate keeps the last entry per key, so a repeated vehicleId keeps only the later quotation's
 * services.
 */
fun List<Quotation>.getVehicleIdToCashOnDeliveryMap(): Map<Int, List<CashOnDelivery2>> {
  return associate { it.vehicleId to it.valueAddedServices.toCashOnDeliveryVasDMs() }
}

/**
 * Same rule: duplicate vehicle ids collapse to the last quotation.
 */
fun List<Quotation>.getVehicleIdToServicesMap(): Map<Int, List<VasState>> {
  return associate { it.vehicleId to it.valueAddedServices.toLabourVasDMs() }
}
