/*
 * Builds themed, clickable buttons for Jetpack Compose. The base Button draws a Surface that
 * carries click handling, the ripple and the button role. It picks container and content colours
 * from a ButtonColors by the enabled flag and centres the caller's content in a padded Row. The
 * Primary, Secondary and Tertiary variants each remember their own MutableInteractionSource, read
 * its pressed state and hand that same source to Button, so presses on the Surface feed back into
 * their colour choices. Each variant takes colours from ThemeLocals.localColors and sizes from
 * PotionDimensions, then lays out an optional leading icon, a one-line title and an optional
 * trailing icon.
 */
package app.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.sizing.sdp
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui.theme2.ThemeLocals

/**
 * Groups the base Button with its styled variants; the object holds no state of its own, so each
 * call's state comes only from the remember calls inside the composables.
 */
object Button2 {
    /**
     * Draws the button shell that every variant below goes through; the caller's content runs in a
     * RowScope, so it can use Row-only modifiers such as weight.
     */
    @Composable
    fun Button(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape = ButtonDefaults.shape,
        colors: ButtonColors = ButtonDefaults.buttonColors(),
        border: BorderStroke? = null,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        // Fall back to a remembered source when the caller does not supply one
        val interactionSourcer = interactionSource ?: remember { MutableInteractionSource() }
        // When enabled is false, the disabled fields of colors are used instead, so a variant's
        // containerColor value is only seen while the button is enabled.
        val containerColor = if (enabled) colors.containerColor else colors.disabledContainerColor
        // Passed to the Surface as its content colour, this becomes the default for Text and Icon
        // inside content unless they set their own colour, which the variants below do.
        val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
        // Semantics come before clickable in the chain and give the node the Button role, since
        // clickable gets no role argument here. With enabled false, clickable neither calls
        // onClick nor shows the ripple, and it emits no press interactions, so a variant's
        // isPressed stays false. Both elevations are zero, so no tonal tint or shadow is drawn and
        // only colour and border mark the shape.
        Surface(
            modifier = modifier
                .semantics { role = Role.Button }
                .clickable(
                    interactionSource = interactionSourcer,
                    indication = ripple(),
                    enabled = enabled,
                    onClick = onClick
                ),
            shape = shape,
            color = containerColor,
            contentColor = contentColor,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp,
            border = border
        ) {
            // Padding is applied inside the Surface, so the clickable and ripple area includes it;
            // content is centred both ways, so a button wider than its content keeps the content
            // in the middle.
            Row(
                modifier = Modifier
                    .padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) { content() }
        }
    }

    /**
     * Tells the variants which side of the title an icon goes on. They test only for Leading and
     * Trailing, so any other implementation of this interface draws no icon, and a null icon gives
     * a title-only button.
     */
    interface ButtonIcon {
        /**
         * Wraps the painter for an icon drawn before the title.
         */
        data class Leading(
            val iconPainter: Painter,
        ) : ButtonIcon

        /**
         * Wraps the painter for an icon drawn after the title.
         */
        data class Trailing(
            val iconPainter: Painter,
        ) : ButtonIcon
    }

    /**
     * Filled brand button: the background changes while pressed, while the text, icon and border
     * tokens differ only between enabled and disabled.
     */
    object Primary {
        @Composable
        fun DefaultMedium(
            modifier: Modifier = Modifier,
            title: String,
            icon: ButtonIcon? = null,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Remembered so that one source lives across recompositions; a fresh source on every
            // recomposition would drop a press in progress and the pressed colours would not hold.
            val interactionSource = remember { MutableInteractionSource() }
            // collectIsPressedAsState turns press and release interactions into State, so each
            // press and release recomposes this function and re-runs every colour branch below.
            // The same source is passed to Button, whose clickable is what emits those
            // interactions.
            val isPressed by interactionSource.collectIsPressedAsState()

            // Example: enabled and not pressed gives a BrandActive background with PrimaryInv
            // text; while a finger is down the background becomes BrandPressedDark; with enabled
            // false, Button reads disabledContainerColor, DefaultDisabled, and the text turns
            // TypeDisabled.
            Button(
                modifier = modifier,
                shape = RoundedCornerShape(PotionDimensions.inputsRadius300),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (!enabled) {
                        // Matches disabledContainerColor below, so the disabled background is the
                        // same whichever of the two fields is read.
                        ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultDisabled
                    } else {
                        // Only the background varies with pressing in this variant; the text, icon
                        // and border branches below return the same token for pressed and
                        // unpressed.
                        if (isPressed) {
                            ThemeLocals.localColors.current.colorInputsBgSurfaceBrandPressedDark
                        } else {
                            ThemeLocals.localColors.current.colorInputsBgSurfaceBrandActive
                        }
                    },
                    disabledContainerColor = ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultDisabled,
                    contentColor = if (!enabled) {
                        ThemeLocals.localColors.current.colorInputsTypeDisabled
                    } else {
                        if (isPressed) {
                            ThemeLocals.localColors.current.colorInputsTypePrimaryInv
                        } else {
                            ThemeLocals.localColors.current.colorInputsTypePrimaryInv
                        }

                    },
                    disabledContentColor = ThemeLocals.localColors.current.colorInputsTypeDisabled
                ),
                border = BorderStroke(
                    width = 1.sdp,
                    color = if (!enabled) {
                        // All three branches return colorInputsEmpty, so the 1.sdp border looks
                        // the same in every state.
                        ThemeLocals.localColors.current.colorInputsEmpty
                    } else {
                        if (isPressed) {
                            ThemeLocals.localColors.current.colorInputsEmpty
                        } else {
                            ThemeLocals.localColors.current.colorInputsEmpty
                        }
                    }
                ),
                contentPadding = PaddingValues(
                    horizontal = PotionDimensions.paddingInputs300,
                    vertical = PotionDimensions.paddingInputs300
                ),
                interactionSource = interactionSource,
                onClick = onClick,
                enabled = enabled
            ) {
                // Spaces the icon and title by spacingInputs100; spacedBy only puts gaps between
                // children, so a title with no icon gets no extra space. Button's outer Row then
                // centres this whole group.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(PotionDimensions.spacingInputs100),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The smart cast lets iconPainter be read directly; contentDescription is null
                    // so accessibility services skip the icon and read the title instead.
                    if (icon is ButtonIcon.Leading) {
                        Icon(
                            painter = icon.iconPainter,
                            contentDescription = null,
                            modifier = Modifier.size(PotionDimensions.sizeInputs500),
                            tint = if (!enabled) {
                                ThemeLocals.localColors.current.colorInputsIconDisabled
                            } else {
                                if (isPressed) {
                                    ThemeLocals.localColors.current.colorInputsIconPrimaryInv
                                } else {
                                    ThemeLocals.localColors.current.colorInputsIconPrimaryInv
                                }
                            }
                        )
                    }
                    // maxLines 1 keeps the title on one line, so a title too wide for the button
                    // is cut instead of wrapping and making the button taller. The colour is set
                    // here directly and matches the contentColor chosen above for each state.
                    Text(
                        text = title,
                        style = PotionTextStyles.textStyleInputsBoldMedium,
                        maxLines = 1,
                        color = if (!enabled) {
                            ThemeLocals.localColors.current.colorInputsTypeDisabled
                        } else {
                            if (isPressed) {
                                ThemeLocals.localColors.current.colorInputsTypePrimaryInv
                            } else {
                                ThemeLocals.localColors.current.colorInputsTypePrimaryInv
                            }
                        }
                    )
                    // Mirrors the leading icon with the same size and tint rules, placed after the
                    // title.
                    if (icon is ButtonIcon.Trailing) {
                        Icon(
                            painter = icon.iconPainter,
                            contentDescription = null,
                            modifier = Modifier.size(PotionDimensions.sizeInputs500),
                            tint = if (!enabled) {
                                ThemeLocals.localColors.current.colorInputsIconDisabled
                            } else {
                                if (isPressed) {
                                    ThemeLocals.localColors.current.colorInputsIconPrimaryInv
                                } else {
                                    ThemeLocals.localColors.current.colorInputsIconPrimaryInv
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Outlined button: the DefaultPrimary background turns BrandPressedLight while pressed, and
     * the border, text and icons use Focus tokens when enabled and Disabled tokens otherwise.
     */
    object Secondary {
        @Composable
        fun DefaultMedium(
            modifier: Modifier = Modifier,
            title: String,
            icon: ButtonIcon? = null,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // Same remembered-source pattern as Primary, so each call site of this button keeps
            // its own press state.
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()

            // Example: enabled and untouched gives a DefaultPrimary background, StrokeBorderFocus
            // border and TypeFocus text; pressing swaps only the background to BrandPressedLight;
            // disabled keeps the DefaultPrimary background and turns the border, text and icons to
            // their Disabled tokens.
            Button(
                modifier = modifier,
                shape = RoundedCornerShape(PotionDimensions.inputsRadius300),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (!enabled) {
                        ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultPrimary
                    } else {
                        if (isPressed) {
                            ThemeLocals.localColors.current.colorInputsBgSurfaceBrandPressedLight
                        } else {
                            ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultPrimary
                        }
                    },
                    disabledContainerColor = ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultPrimary,
                    contentColor = if (!enabled) {
                        ThemeLocals.localColors.current.colorInputsTypeDisabled
                    } else {
                        if (isPressed) {
                            ThemeLocals.localColors.current.colorInputsTypeFocus
                        } else {
                            ThemeLocals.localColors.current.colorInputsTypeFocus
                        }

                    },
                    disabledContentColor = ThemeLocals.localColors.current.colorInputsTypeDisabled
                ),
                border = BorderStroke(
                    width = 1.sdp,
                    color = if (!enabled) {
                        // The border is built here and not through ButtonColors, so it follows
                        // enabled directly instead of going through Button's enabled check.
                        ThemeLocals.localColors.current.colorInputsStrokeBorderDisabled
                    } else {
                        if (isPressed) {
                            ThemeLocals.localColors.current.colorInputsStrokeBorderFocus
                        } else {
                            ThemeLocals.localColors.current.colorInputsStrokeBorderFocus
                        }
                    }
                ),
                contentPadding = PaddingValues(
                    horizontal = PotionDimensions.paddingInputs300,
                    vertical = PotionDimensions.paddingInputs300
                ),
                interactionSource = interactionSource,
                onClick = onClick,
                enabled = enabled
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(PotionDimensions.spacingInputs100),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // In this medium size the icons are sizeInputs500 with IconFocus tint;
                    // DefaultSmall below uses sizeInputs400 with the same tint rules.
                    if (icon is ButtonIcon.Leading) {
                        Icon(
                            painter = icon.iconPainter,
                            contentDescription = null,
                            modifier = Modifier.size(PotionDimensions.sizeInputs500),
                            tint = if (!enabled) {
                                ThemeLocals.localColors.current.colorInputsIconDisabled
                            } else {
                                if (isPressed) {
                                    ThemeLocals.localColors.current.colorInputsIconFocus
                                } else {
                                    ThemeLocals.localColors.current.colorInputsIconFocus
                                }
                            }
                        )
                    }
                    // The title colour follows the same enabled and disabled split as contentColor
                    // above, so text and icons change together.
                    Text(
                        text = title,
                        style = PotionTextStyles.textStyleInputsBoldMedium,
                        maxLines = 1,
                        color = if (!enabled) {
                            ThemeLocals.localColors.current.colorInputsTypeDisabled
                        } else {
                            if (isPressed) {
                                ThemeLocals.localColors.current.colorInputsTypeFocus
                            } else {
                                ThemeLocals.localColors.current.colorInputsTypeFocus
                            }
                        }
                    )
                    if (icon is ButtonIcon.Trailing) {
                        Icon(
                            painter = icon.iconPainter,
                            contentDescription = null,
                            modifier = Modifier.size(PotionDimensions.sizeInputs500),
                            tint = if (!enabled) {
                                ThemeLocals.localColors.current.colorInputsIconDisabled
                            } else {
                                if (isPressed) {
                                    ThemeLocals.localColors.current.colorInputsIconFocus
                                } else {
                                    ThemeLocals.localColors.current.colorInputsIconFocus
                                }
                            }
                        )
                    }
                }
            }
        }
        /**
         * Smaller form of the Secondary button: the colour logic is the same, with inputsRadius200
         * corners, paddingInputs200 padding, sizeInputs400 icons and the textStyleInputsBoldSmall
         * style.
         */
        @Composable
        fun DefaultSmall(
            modifier: Modifier = Modifier,
            title: String,
            icon: ButtonIcon? = null,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // A separate remember call, so this button's press state is independent of every other
            // button on screen.
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()

            // Radius and padding use the 200 tokens instead of 300. Each variant builds its own
            // ButtonColors and border, so a change to the shared Secondary colours has to be made
            // here and in DefaultMedium alike.
            Button(
                modifier = modifier,
                shape = RoundedCornerShape(PotionDimensions.inputsRadius200),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (!enabled) {
                        ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultPrimary
                    } else {
                        if (isPressed) {
                            ThemeLocals.localColors.current.colorInputsBgSurfaceBrandPressedLight
                        } else {
                            ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultPrimary
                        }
                    },
                    disabledContainerColor = ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultPrimary,
                    contentColor = if (!enabled) {
                        ThemeLocals.localColors.current.colorInputsTypeDisabled
                    } else {
                        if (isPressed) {
                            ThemeLocals.localColors.current.colorInputsTypeFocus
                        } else {
                            ThemeLocals.localColors.current.colorInputsTypeFocus
                        }

                    },
                    disabledContentColor = ThemeLocals.localColors.current.colorInputsTypeDisabled
                ),
                border = BorderStroke(
                    width = 1.sdp,
                    color = if (!enabled) {
                        ThemeLocals.localColors.current.colorInputsStrokeBorderDisabled
                    } else {
                        if (isPressed) {
                            ThemeLocals.localColors.current.colorInputsStrokeBorderFocus
                        } else {
                            ThemeLocals.localColors.current.colorInputsStrokeBorderFocus
                        }
                    }
                ),
                contentPadding = PaddingValues(
                    horizontal = PotionDimensions.paddingInputs200,
                    vertical = PotionDimensions.paddingInputs200
                ),
                interactionSource = interactionSource,
                onClick = onClick,
                enabled = enabled
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(PotionDimensions.spacingInputs100),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The leading icon shrinks to sizeInputs400 to match the small text style, and
                    // the Row's CenterVertically lines it up with the title.
                    if (icon is ButtonIcon.Leading) {
                        Icon(
                            painter = icon.iconPainter,
                            contentDescription = null,
                            modifier = Modifier.size(PotionDimensions.sizeInputs400),
                            tint = if (!enabled) {
                                ThemeLocals.localColors.current.colorInputsIconDisabled
                            } else {
                                if (isPressed) {
                                    ThemeLocals.localColors.current.colorInputsIconFocus
                                } else {
                                    ThemeLocals.localColors.current.colorInputsIconFocus
                                }
                            }
                        )
                    }
                    // Uses the small bold style but keeps the single-line limit and the Focus and
                    // Disabled colour split of the medium size.
                    Text(
                        text = title,
                        style = PotionTextStyles.textStyleInputsBoldSmall,
                        maxLines = 1,
                        color = if (!enabled) {
                            ThemeLocals.localColors.current.colorInputsTypeDisabled
                        } else {
                            if (isPressed) {
                                ThemeLocals.localColors.current.colorInputsTypeFocus
                            } else {
                                ThemeLocals.localColors.current.colorInputsTypeFocus
                            }
                        }
                    )
                    // The trailing icon uses the same 400 size and tint rules as the leading one.
                    if (icon is ButtonIcon.Trailing) {
                        Icon(
                            painter = icon.iconPainter,
                            contentDescription = null,
                            modifier = Modifier.size(PotionDimensions.sizeInputs400),
                            tint = if (!enabled) {
                                ThemeLocals.localColors.current.colorInputsIconDisabled
                            } else {
                                if (isPressed) {
                                    ThemeLocals.localColors.current.colorInputsIconFocus
                                } else {
                                    ThemeLocals.localColors.current.colorInputsIconFocus
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Text-only button: the background and border are colorInputsEmpty in every state and radius
     * and padding use the 0 tokens, so only the title and icon colours show enabled or disabled,
     * and pressing shows through the ripple.
     */
    object Tertiary {
        @Composable
        fun DefaultSmall(
            modifier: Modifier = Modifier,
            title: String,
            icon: ButtonIcon? = null,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // The pressed state is still collected, but every pressed branch in this variant
            // returns the same token as its unpressed one, so pressing changes no colour and is
            // visible only through the ripple drawn by Button.
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()

            // With paddingInputs0 there is no padding around the content, so the clickable area
            // follows the icon and title size unless the caller's modifier adds size or padding.
            Button(
                modifier = modifier,
                shape = RoundedCornerShape(PotionDimensions.inputsRadius0),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (!enabled) {
                        ThemeLocals.localColors.current.colorInputsEmpty
                    } else {
                        if (isPressed) {
                            ThemeLocals.localColors.current.colorInputsEmpty
                        } else {
                            ThemeLocals.localColors.current.colorInputsEmpty
                        }
                    },
                    disabledContainerColor = ThemeLocals.localColors.current.colorInputsEmpty,
                    contentColor = if (!enabled) {
                        ThemeLocals.localColors.current.colorInputsTypeDisabled
                    } else {
                        if (isPressed) {
                            ThemeLocals.localColors.current.colorInputsTypeFocus
                        } else {
                            ThemeLocals.localColors.current.colorInputsTypeFocus
                        }

                    },
                    disabledContentColor = ThemeLocals.localColors.current.colorInputsTypeDisabled
                ),
                border = BorderStroke(
                    width = 1.sdp,
                    color = if (!enabled) {
                        ThemeLocals.localColors.current.colorInputsEmpty
                    } else {
                        if (isPressed) {
                            ThemeLocals.localColors.current.colorInputsEmpty
                        } else {
                            ThemeLocals.localColors.current.colorInputsEmpty
                        }
                    }
                ),
                contentPadding = PaddingValues(
                    horizontal = PotionDimensions.paddingInputs0,
                    vertical = PotionDimensions.paddingInputs0
                ),
                interactionSource = interactionSource,
                onClick = onClick,
                enabled = enabled
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(PotionDimensions.spacingInputs100),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icons follow the same sizeInputs400 and IconFocus or IconDisabled rules
                    // as Secondary.DefaultSmall.
                    if (icon is ButtonIcon.Leading) {
                        Icon(
                            painter = icon.iconPainter,
                            contentDescription = null,
                            modifier = Modifier.size(PotionDimensions.sizeInputs400),
                            tint = if (!enabled) {
                                ThemeLocals.localColors.current.colorInputsIconDisabled
                            } else {
                                if (isPressed) {
                                    ThemeLocals.localColors.current.colorInputsIconFocus
                                } else {
                                    ThemeLocals.localColors.current.colorInputsIconFocus
                                }
                            }
                        )
                    }
                    // The title uses TypeFocus when enabled and TypeDisabled otherwise; with no
                    // background or border, this colour change is the main sign of the disabled
                    // state.
                    Text(
                        text = title,
                        style = PotionTextStyles.textStyleInputsBoldSmall,
                        maxLines = 1,
                        color = if (!enabled) {
                            ThemeLocals.localColors.current.colorInputsTypeDisabled
                        } else {
                            if (isPressed) {
                                ThemeLocals.localColors.current.colorInputsTypeFocus
                            } else {
                                ThemeLocals.localColors.current.colorInputsTypeFocus
                            }
                        }
                    )
                    // Placed after the title with the same size and tint as the leading icon; only
                    // one of the two ever renders for a given icon value.
                    if (icon is ButtonIcon.Trailing) {
                        Icon(
                            painter = icon.iconPainter,
                            contentDescription = null,
                            modifier = Modifier.size(PotionDimensions.sizeInputs400),
                            tint = if (!enabled) {
                                ThemeLocals.localColors.current.colorInputsIconDisabled
                            } else {
                                if (isPressed) {
                                    ThemeLocals.localColors.current.colorInputsIconFocus
                                } else {
                                    ThemeLocals.localColors.current.colorInputsIconFocus
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
