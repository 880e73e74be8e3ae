/*
 * Draws a Material-style button on a Surface, with caller-chosen shape, colors, border and
 * padding. The content is laid out in a centered Row. Clicks, ripple and the button role are
 * attached through the modifier passed to Surface. When disabled, the button takes the disabled
 * colors from ButtonColors and ignores clicks.
 */
package app.referandearn.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

@Composable
fun CustomButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit
) {
    // A caller can pass its own source to watch presses. Otherwise a remembered one keeps
    // interaction state across recompositions.
    val resolvedInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
    // Both colors are chosen from one enabled flag, so the look and the clickable state always
    // agree.
    val containerColor = if (enabled) colors.containerColor else colors.disabledContainerColor
    val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
    val ripple = ripple()
    // The role is set through semantics and again through clickable. The ripple follows the
    // interaction source resolved above.
    Surface(
        modifier = modifier
            .semantics { role = Role.Button }
            .clickable(
                interactionSource = resolvedInteractionSource,
                indication = ripple,
                enabled = enabled,
                onClick = onClick,
            ),
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        border = border,
    ) {
        // Content padding sits inside the Surface, so the touch target and background cover the
        // padding too.
        Row(
            Modifier
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}
