/*
 * Draws a bottom-anchored action panel: a surface with rounded top corners and a shadow, holding
 * caller-supplied buttons and an optional placeholder. Default builds the decorated container,
 * picks a layout from placeholderPosition, and hands the buttons to generateButtons.
 * generateButtons drops null slots and lays out the rest in a column or a row, depending on
 * buttonStacking. The two sealed interfaces at the end are the choices that drive these layout
 * decisions.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.fastFilterNotNull
import app.sizing.sdp
import app.ui.theme2.PotionDimensions
import app.ui.theme2.localColors
import `in`.porter.potionui.utils.dropShadow

object StickyCta {

    @Composable
    fun Default(
        buttons: List<(@Composable () -> Unit)?>,
        buttonStacking: ButtonStacking,
        placeholder: (@Composable () -> Unit)? = null,
        placeholderPosition: PlaceholderPosition,
        modifier: Modifier = Modifier
    ) {
        val hPadding = PotionDimensions.paddingInputs400

        val vPadding = PotionDimensions.paddingInputs400

        val spacingBetweenButtons = PotionDimensions.spacingInputs200

        val spacingBetweenButtonAndPlaceholder = PotionDimensions.spacingInputs400

        // Only the top two corners get radius600; the bottom two use radius0, so only the upper
        // edge of the panel is rounded.
        val shape = RoundedCornerShape(PotionDimensions.inputsRadius600,PotionDimensions.inputsRadius600,PotionDimensions.inputsRadius0,PotionDimensions.inputsRadius0)

        // The shadow uses the same shape as the background. Its only nonzero offset argument is
        // -8.
        val shadowModifier = Modifier.dropShadow(
            shape,
            Color(0xFF374962).copy(alpha =0.12F),
            0.sdp,
            -8.sdp,
            20.sdp,
            0.sdp,
        )
        val bg = localColors.current.colorInputsBgSurfaceDefaultPrimary
        // Modifier order matters here. The shadow is drawn first and the shaped background on top
        // of it. Padding comes last, so the content is inset while the background still fills the
        // full bounds.
        val finalModifier = modifier.then(shadowModifier).background(bg,shape).padding(horizontal = hPadding,vertical = vPadding)

        Box(
            modifier = finalModifier,
            contentAlignment = Alignment.TopStart
        ){
            when(placeholderPosition) {
                is PlaceholderPosition.HorizontalPlaceholder ->{
                    Row (horizontalArrangement = Arrangement.spacedBy(spacingBetweenButtonAndPlaceholder), verticalAlignment = Alignment.Top){
                        // HorizontalPlaceholder has no variants, so this always throws
                        throw NoWhenBranchMatchedException()
                    }
                }
                is PlaceholderPosition.VerticalPlaceholder ->{

                    Column (verticalArrangement = Arrangement.spacedBy(spacingBetweenButtonAndPlaceholder), horizontalAlignment = Alignment.Start){
                        // The placeholder is drawn above the buttons only for PlaceholderTop with
                        // a non-null placeholder. Otherwise this Column holds just the buttons,
                        // plus the bottom placeholder when that case applies.
                        if(placeholderPosition == PlaceholderPosition.VerticalPlaceholder.PlaceholderTop && placeholder != null) {
                            // weight(1f, false) gives each child a share of the Column's height
                            // without forcing it to fill that share. Children keep their natural
                            // size unless space runs short.
                            Box(
                                modifier = Modifier.weight(1f, false),
                                contentAlignment = Alignment.TopStart
                            ) {
                                placeholder()
                            }
                        }
                        Box(
                            modifier = Modifier.weight(1f, false),
                            contentAlignment = Alignment.TopStart
                        ) {
                            generateButtons(buttons,buttonStacking, spacingBetweenButtons)
                        }
                        // This mirrors the top case, so for any one position the placeholder
                        // appears at most once.
                        if(placeholderPosition == PlaceholderPosition.VerticalPlaceholder.PlaceholderBottom && placeholder != null) {
                            Box(
                                modifier = Modifier.weight(1f, false),
                                contentAlignment = Alignment.TopStart
                            ) {
                                placeholder()
                            }
                        }
                    }

                }

            }

        }
    }

    @Composable
    fun generateButtons(buttons: List<(@Composable () -> Unit)?>,buttonStacking: ButtonStacking,spacingBetweenButtons: Dp) {

        // Null entries let callers leave a slot empty. For example, [A, null, B] renders only A
        // and B, with a single spacing gap between them.
        val nonNullButtons = buttons.fastFilterNotNull()

        // With no buttons, nothing is emitted here. The wrapping Box in Default is still composed,
        // just without content.
        if(nonNullButtons.isEmpty()) return

        when(buttonStacking) {
            ButtonStacking.Vertical -> {
                Column(verticalArrangement = Arrangement.spacedBy(spacingBetweenButtons), horizontalAlignment = Alignment.Start){
                    for (button in nonNullButtons) {
                        // In the Column, each button's height is weighted without fill, the same
                        // rule used for the placeholder boxes.
                        Box(modifier = Modifier.weight(1f,false), contentAlignment = Alignment.TopStart){
                            button()
                        }
                    }
                }

            }
            ButtonStacking.Horizontal -> {
                Row(horizontalArrangement = Arrangement.spacedBy(spacingBetweenButtons), verticalAlignment = Alignment.Top) {
                    for (button in nonNullButtons) {
                        // In the Row, the same non-filling weight applies to width. Buttons keep
                        // their natural width but share it equally when the row is too narrow.
                        Box(modifier = Modifier.weight(1f,false), contentAlignment = Alignment.TopStart){
                            button()
                        }
                    }
                }
            }
        }

    }


    /**
     * Chooses the direction generateButtons uses to stack the buttons.
     */
    sealed interface ButtonStacking {
        data object Horizontal : ButtonStacking
        data object Vertical : ButtonStacking
    }

    /**
     * Matched in Default to decide where the placeholder goes relative to the buttons.
     */
    sealed interface PlaceholderPosition {
        interface VerticalPlaceholder : PlaceholderPosition{
            data object PlaceholderTop : VerticalPlaceholder
            data object  PlaceholderBottom : VerticalPlaceholder
        }
        sealed interface HorizontalPlaceholder : PlaceholderPosition
    }
}
