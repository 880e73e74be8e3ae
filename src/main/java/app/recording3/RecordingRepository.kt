package app.recording3

import app.flow2.RecordingInfo

interface RecordingRepository {
    /**
     * Both calls suspend. Fetch resumes with RecordingInfo, and track resumes with Unit only.
     */
    suspend fun fetchRecordingInfo(): RecordingInfo

    suspend fun trackRecording()
}
