/*
 * Returns the payload's primary container style cast to ContainerStyle, throwing
 * IllegalStateException when the payload has no primary container.
 */
package inapp.layout

import app.inapp.style.ContainerStyle
import app.style2.InAppPayload

/*returns primary container's style
 */
@Throws(IllegalStateException::class)
fun getPrimaryContainerStyle(payload: InAppPayload): ContainerStyle {
    val container = payload.primaryContainer
        ?: throw IllegalStateException("no primary container found")
    return container.style as ContainerStyle
}
