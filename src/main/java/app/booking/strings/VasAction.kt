/*
 * Names the user actions on add-on service cards, with each action tagged by the service it
 * targets.
 */
package app.booking.strings

sealed class VasAction {
    enum class VasService {
        COD, POD
    }

    /**
     * Every variant overrides this, so a handler can read the service without matching the action
     * type.
     */
    abstract val service: VasService

    data class VasCardClick(
        override val service: VasService
    ): VasAction()

    data class AddVas(
        override val service: VasService
    ): VasAction()

    data class RemoveVas(
        override val service: VasService
    ): VasAction()
}
