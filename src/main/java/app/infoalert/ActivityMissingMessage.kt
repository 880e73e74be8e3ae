/*
 * Supplies the error message logged when no activity is available.
 */
package app.infoalert

internal object ActivityMissingMessage : () -> String {
    override fun invoke(): String = "Activity received null in InfoAlertImpl"
}
