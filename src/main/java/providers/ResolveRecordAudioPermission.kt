package providers

import app.permission.PermissionType
import app.permission2.PermissionRequest
import app.permission2.PermissionRequester
import `in`.porter.kmputils.speechtotext.recordaudiopermission.RecordAudioPermissionException

/**
 * Asks for the record-audio permission when it is not held; throws RecordAudioPermissionException
 * when it is still refused.
 */
class ResolveRecordAudioPermission(
    private val permissionChecker: RecordAudioPermissionChecker,
    private val permissionRequester: PermissionRequester
) {
    suspend operator fun invoke() {
        if (permissionChecker.isGranted()) return
        if (!permissionRequester.requestPermission(PermissionRequest(PermissionType.RecordAudio))) {
            throw RecordAudioPermissionException
        }
    }
}
