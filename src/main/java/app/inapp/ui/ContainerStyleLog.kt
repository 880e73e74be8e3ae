/*
 * When invoked, returns the component's tag and the container config's style in string form, under
 * createContainer.
 */
package app.inapp.ui

import app.style2.ContainerConfig

internal class ContainerStyleLog(
    private val component: AddOrEditFavouriteComponent,
    private val containerConfig: ContainerConfig
) : Function0<String> {
    override fun invoke(): String {
        return "${component.tag} createContainer() : ${containerConfig.style}";
    }
}
