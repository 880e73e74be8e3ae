/*
 * A serializable class with no properties, standing for a success result that carries no data.
 */
package `in`.porter.customerapp.shared.loggedin.nudge.service

import kotlinx.serialization.Serializable

@Serializable
class RecordPopUpEventSuccessAM
