package screenshot2

/**
 * Takes a picture of a screen and stores it where a share intent can read it.
 */
interface ScreenshotCapturer {
    /**
     * Returns the stored picture's uri as text.
     */
    suspend operator fun invoke(): String
}
