/*
 * Converts each app-flow value to its domain flow type, and the unknown flow yields null.
 */
package app.recording.mapper

import `in`.porter.customerapp.shared.loggedin.recording.data.models.AppFlowAM
import app.flow2.FlowType

fun AppFlowAM.toDomain() = when (this) {
  AppFlowAM.WaypointFlow -> FlowType.WaypointFlow
  AppFlowAM.BookingFlow -> FlowType.BookingFlow
  AppFlowAM.UnknownFlow -> null
}
