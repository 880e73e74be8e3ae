/*
 * When invoked, returns the tag, a note that a container whose display type is false is not
 * created, and its config.
 */
package app.inapp.ui

import app.style2.ContainerConfig

internal class CreateContainerSkippedLog(
    private val component: AddOrEditFavouriteComponent,
    private val containerConfig: ContainerConfig
) : Function0<String> {
    override fun invoke(): String {
        return "${component.tag} createContainer() : Display type of container is false. Will not create container. $containerConfig";
    }
}
