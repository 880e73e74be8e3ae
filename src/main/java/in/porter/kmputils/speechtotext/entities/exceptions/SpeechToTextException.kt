package `in`.porter.kmputils.speechtotext.entities.exceptions

/**
 * The ways a speech-to-text request can fail; each case has one instance.
 */
sealed class SpeechToTextException : Exception() {
    object SpeechToTextNotSupportedException : SpeechToTextException()
    object TaskCancelledException : SpeechToTextException()
    object UnhandledException : SpeechToTextException()
    object NoDataFoundException : SpeechToTextException()
}
