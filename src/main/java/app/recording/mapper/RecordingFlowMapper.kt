/*
 * Builds recording info from its API model, keeping the key and dropping every flow whose domain
 * mapping is null.
 */
package app.recording.mapper

import `in`.porter.customerapp.shared.loggedin.recording.data.models.RecordingFlowAM
import app.flow2.RecordingInfo

class RecordingFlowMapper {
  fun map(
    recordingFlowAM: RecordingFlowAM
  ) = RecordingInfo(
    recordingFlowAM.apiKey,
    recordingFlowAM.appFlows.mapNotNull { it.toDomain() }
  )
}
