/*
 * When invoked, returns the component's tag and a message saying createPrimaryContainer is about
 * to create the container.
 */
package app.inapp.ui

internal class PrimaryContainerStartLog(
    private val component: AddOrEditFavouriteComponent
) : Function0<String> {
    override fun invoke(): String {
        return "${component.tag} createPrimaryContainer() : will create primary container";
    }
}
