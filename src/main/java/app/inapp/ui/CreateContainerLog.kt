/*
 * When invoked, returns only the component's tag and a createContainer label.
 */
package app.inapp.ui

internal class CreateContainerLog(
    private val component: AddOrEditFavouriteComponent
) : Function0<String> {
    override fun invoke(): String {
        return "${component.tag} createContainer() : ";
    }
}
