/*
 * Returns the same fixed log-message text whenever this function object is invoked.
 */
package campaign.api

object HtmlMetaLogMessage : () -> String {
    override fun invoke(): String {
        return "InApp_8.7.0_ResponseParser htmlMetaFromJson() "
    }
}
