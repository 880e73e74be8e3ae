package card.style

import androidx.annotation.RestrictTo
import androidx.compose.ui.graphics.Color
import card.layout.Padding

/**
 * Holds container style attributes
 *
 * @param color The Color of container
 * @param width The width of container
 * @param height The height of container
 * @param padding The padding around the container
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class ContainerStyle(
    val color: Long = Color.Transparent.value.toLong(),
    val width: Int? = null,
    val height: Int? = null,
    val padding: Padding? = null,
)
