/*
 * Clears the local rendering-mode override when a non-power user's effective mode, local or
 * server-provided, is wireframe, blueprint or icon_blueprint; a server-set mode stays.
 */
package app.util4

object RenderingModeValidator {

    fun applyRenderingModeRestriction(isPowerUser: Boolean) {
        val internalRenderingMode = SdkPreferences.renderingMode

        if (!isPowerUser && (internalRenderingMode == "wireframe"
                    || internalRenderingMode == "blueprint" || internalRenderingMode == "icon_blueprint")
        ) {
            Logger2.log(0, "RenderingMode", "Only POWER users can change rendering mode!")
            SdkPreferences.setInternalRenderingMode(null)
        }
    }
}
