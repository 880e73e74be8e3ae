package `in`.porter.kmputils.speechtotext.recordaudiopermission

/**
 * Thrown when the record-audio permission is not granted after asking for it.
 */
object RecordAudioPermissionException : Exception()
