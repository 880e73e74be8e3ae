package app.filedownload

interface SuspendBooleanProvider {
    /**
     * Suspend call: returns a Boolean, or the suspension marker and resumes cont later.
     */
    suspend operator fun invoke(): Boolean
}
