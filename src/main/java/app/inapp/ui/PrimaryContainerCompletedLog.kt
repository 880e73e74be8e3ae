/*
 * When invoked, returns the component's tag with a createPrimaryContainer completion message.
 */
package app.inapp.ui

internal class PrimaryContainerCompletedLog(
    private val component: AddOrEditFavouriteComponent
) : Function0<String> {
    override fun invoke(): String {
        return "${component.tag} createPrimaryContainer() : creation completed.";
    }
}
