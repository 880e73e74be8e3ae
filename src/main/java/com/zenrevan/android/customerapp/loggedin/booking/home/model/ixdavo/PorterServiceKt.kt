/*
 * Maps domain PorterServiceEntity values onto the PorterService variants by copying title,
 * subtitle and any deep-link URI field for field. The top-level toPlatform dispatches on the
 * entity's subtype to the matching overload. Trucks in turn maps each nested service the same way.
 * Nested services stay domain types, and each is rebuilt as a new instance of its own class that
 * carries only its title.
 */
@file:JvmName("PorterServiceKt")

package com.zenrevan.android.customerapp.loggedin.booking.home.model.ixdavo

import domain.PorterServiceEntity

internal fun PorterServiceEntity.toPlatform(): PorterService {
  // This when has no else branch, so a new entity subtype stops it from compiling until a branch
  // is added here.
  return when (this) {
    is PorterServiceEntity.Trucks -> this.toPlatform()
    is PorterServiceEntity.TwoWheeler -> this.toPlatform()
    is PorterServiceEntity.HouseShifting -> this.toPlatform()
    is PorterServiceEntity.PartTruckLoad -> this.toPlatform()
  }
}

internal fun PorterServiceEntity.Trucks.toPlatform(): PorterService.Trucks {
  return PorterService.Trucks(
    title = this.title,
    subtitle = this.subtitle,
    services = this.services?.map { it.toPlatform() } ?: emptyList()
  )
}

internal fun PorterServiceEntity.Trucks.Service.toPlatform(): PorterServiceEntity.Trucks.Service {
  return when (this) {
    is PorterServiceEntity.Trucks.Service.Instation -> this.toPlatform()
    is PorterServiceEntity.Trucks.Service.Outstation -> this.toPlatform()
    is PorterServiceEntity.Trucks.Service.Rental -> this.toPlatform()
  }
}

internal fun PorterServiceEntity.Trucks.Service.Instation.toPlatform(): PorterServiceEntity.Trucks.Service.Instation {
  return PorterServiceEntity.Trucks.Service.Instation(title)
}

internal fun PorterServiceEntity.Trucks.Service.Outstation.toPlatform(): PorterServiceEntity.Trucks.Service.Outstation {
  return PorterServiceEntity.Trucks.Service.Outstation(title)
}

internal fun PorterServiceEntity.Trucks.Service.Rental.toPlatform(): PorterServiceEntity.Trucks.Service.Rental {
  return PorterServiceEntity.Trucks.Service.Rental(title)
}

internal fun PorterServiceEntity.TwoWheeler.toPlatform(): PorterService.TwoWheeler {
  return PorterService.TwoWheeler(
    title = this.title,
    subtitle = this.subtitle
  )
}

internal fun PorterServiceEntity.HouseShifting.toPlatform(): PorterService.HouseShifting {
  return PorterService.HouseShifting(
    title = this.title,
    subtitle = this.subtitle,
    deepLinkUri = this.deepLinkUri
  )
}

internal fun PorterServiceEntity.PartTruckLoad.toPlatform(): PorterService.PartTruckLoad {
  return PorterService.PartTruckLoad(
    title = this.title,
    subtitle = this.subtitle,
    deepLinkUri = this.deepLinkUri
  )
}
