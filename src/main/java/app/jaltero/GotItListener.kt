package app.jaltero

/**
 * Told when the vehicle error sheet is closed, by its got-it button or by dismissal.
 */
interface GotItListener {
    fun gotIt()
}
