package speechlifecycle

/**
 * Lifecycle of one speech recognizer launch: OPENED when it is shown, CLOSED when it returns.
 */
enum class SpeechToTextEvent {
    OPENED,
    CLOSED
}
