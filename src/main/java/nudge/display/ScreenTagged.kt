/*
 * Lets a view name its screen, by default its class's simple name.
 */
package nudge.display

interface ScreenTagged {
    fun screenTag(): String = javaClass.simpleName
}
