/*
 * Pairs an enabled flag with optional Porter Assist info.
 */
package app.booking.options

import `in`.porter.customerapp.shared.root.entities.Vehicle

data class PorterAssistState(val isEnabled: Boolean, val porterAssistInfo: Vehicle.PorterAssistInfo?)
