package app.inappreview

/**
 * Suspend-style trigger without arguments.
 */
interface SuspendTrigger {

    suspend operator fun invoke()
}
