package app.filedownload

interface SuspendBooleanProvider {
    /**
     * Suspend call: returns a Boolean.
     */
    suspend operator fun invoke(): Boolean
}
