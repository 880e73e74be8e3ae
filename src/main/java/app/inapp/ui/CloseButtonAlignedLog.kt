/*
 * When invoked, returns the component's tag with an alignCloseButton completion message.
 */
package app.inapp.ui

internal class CloseButtonAlignedLog(
    private val component: AddOrEditFavouriteComponent
) : Function0<String> {
    override fun invoke(): String {
        return "${component.tag} alignCloseButton() : alignment completed.";
    }
}
