package app.ui3

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.theme2.AppLanguage2
import app.ui.theme2.BorderTokens
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui.theme2.ThemeLocals

/**
 * Custom reusable TextField component supporting Hindi, English, and Urdu texts.
 * 7 states: ACTIVE, FOCUS, FILLED, DISABLED, FILLED_DISABLED, ERROR, ERROR_FILLED
 */
object TextField {
    
    /**
     * Field State enum for the 7 different field states - Default variant only
     */
    enum class FieldState {
        ACTIVE,        // Initial state
        FOCUS,         // On focus
        FILLED,        // On Filled (text entered)
        DISABLED,      // On Disabled
        ERROR,         // On Error
        FILLED_DISABLED, // On Disabled filled
        ERROR_FILLED   // On Error filled
    }
    
    /**
     * Default text field variant
     */
    object Default {

        
        /**
         * Compact size field
         * 
         * @param leadingIcon Optional leading icon painter
         * @param trailingIcon Optional trailing icon painter
         * @param onTrailingIconClick Optional callback when trailing icon is clicked
         * @param text Current text value
         * @param label Field label text
         * @param helperText Optional helper text displayed below the field
         * @param maxLength Optional maximum length for counter display
         * @param isOptional Whether this is an optional field (shows a localized "Optional" suffix)
         * @param enabled Whether the field is enabled
         * @param onValueChange Callback when text changes
         * @param modifier Modifier for the field
         */
        @Composable
        fun Compact(
            modifier: Modifier,
            leadingIcon: Painter? = null,
            trailingIcon: Painter? = null,
            onTrailingIconClick: (() -> Unit)? = null,
            text: String,
            label: String,
            helperText: String? = null,
            maxLength: Int? = null,
            isOptional: Boolean = false,
            enabled: Boolean = true,
            onValueChange: (String) -> Unit
            
        ) {
        // Convert String to TextFieldValue internally - use text as key to reset when text changes
        val textFieldValue = remember {
            // A different text from the caller replaces this state with the caret after the last
            // character, unless it already matches the local text. Between such changes, edits
            // live only in this local state.
            mutableStateOf(
                TextFieldValue(
                    text = text,
                    selection = TextRange(text.length)
                )
            )
        }
        remember(text) {
            if (textFieldValue.value.text != text) {
                textFieldValue.value = TextFieldValue(text = text, selection = TextRange(text.length))
            }
        }

        // The suffix is joined with a single space. For example, "Name" becomes "Name Optional"
        // when English is used.
        val labelWithOptional = if (isOptional) {
            "$label ${getOptionalText()}"
        } else {
            label
        }
        // Remember interaction source for tracking focus state
        val interactionSource = remember { MutableInteractionSource() }
        // Focus is read from the same interactionSource handed to BasicTextField below, so this
        // value follows the real input's focus.
        val isFocused = interactionSource.collectIsFocusedAsState().value
        // When the field is focused or holds text, the label moves to the top and the input to the
        // bottom of the inner Box. Otherwise both sit centred on the start edge.
        val isAbove = isFocused || textFieldValue.value.text.isNotEmpty()

        /**
         * Touch state tracking - set to true when the user changes the input.
         */
        val isTouched = remember { mutableStateOf(false) }

        /**
         * Safe text length computation.
         * Derived from TextFieldValue.text, which represents the raw user input.
         * Used for character counting without mutating or wrapping input.
         */
        val internalCharacterCount = derivedStateOf {
            // textFieldValue.value.text represents the raw visible input typed by the user
            textFieldValue.value.text.length
        }
        /**
         * Determine field state from the enabled flag, the input value and the focus.
         */
        val state by derivedStateOf {
            // Filled is based on the local text, not the text parameter, so it follows typing
            // immediately.
            val isFilled = textFieldValue.value.text.isNotEmpty()

            // Order matters here. Disabled is checked before filled, and filled before focus, so a
            // focused field with text reports FILLED and gets the light border, not the focus
            // border. ERROR and ERROR_FILLED are never produced by this block.
            when {
                isFilled && !enabled -> FieldState.FILLED_DISABLED
                !enabled -> FieldState.DISABLED
                isFilled -> FieldState.FILLED
                isFocused -> FieldState.FOCUS
                else -> FieldState.ACTIVE
            }
        }

        // Get dimensions and spacing
        val paddingHorizontal = PotionDimensions.paddingInputs200

        val paddingVertical = PotionDimensions.paddingInputs300

        val borderRadius = PotionDimensions.inputsRadius200

        // The Row below is fixed to minHeight and the inner Box to height.
        val height = PotionDimensions.heightMaxCompact

        val minHeight = PotionDimensions.heightMinCompact

        val contentSpacing = PotionDimensions.spacingInputs200
        val labelToValueSpacing = PotionDimensions.spacingInputs100

        val iconSize = PotionDimensions.sizeInputs500

        // Border Width
        val borderWidth = BorderTokens.borderWidth1sdp


        // The background changes only between enabled and disabled, and the other states share one
        // surface colour.
        val bgColor = when (state) {
            FieldState.ACTIVE -> ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultSecondary
            FieldState.FOCUS -> ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultSecondary
            FieldState.FILLED -> ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultSecondary
            FieldState.DISABLED -> ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultDisabled
            FieldState.FILLED_DISABLED -> ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultDisabled
            FieldState.ERROR -> ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultSecondary
            FieldState.ERROR_FILLED -> ThemeLocals.localColors.current.colorInputsBgSurfaceDefaultSecondary
        }

        // Each state colour is animated, so a state change fades instead of jumping. All of them
        // read the theme colours from ThemeLocals.localColors at composition time.
        val bgColorAnimated = animateColorAsState(targetValue = bgColor)

        val leadingIconColor = when (state) {
            FieldState.ACTIVE -> ThemeLocals.localColors.current.colorInputsIconSecondary
            FieldState.FOCUS -> ThemeLocals.localColors.current.colorInputsIconPrimary
            FieldState.FILLED -> ThemeLocals.localColors.current.colorInputsIconPrimary
            FieldState.DISABLED -> ThemeLocals.localColors.current.colorInputsIconDisabled
            FieldState.FILLED_DISABLED -> ThemeLocals.localColors.current.colorInputsIconDisabled
            FieldState.ERROR -> ThemeLocals.localColors.current.colorInputsIconSecondary
            FieldState.ERROR_FILLED -> ThemeLocals.localColors.current.colorInputsIconSecondary
        }

        val leadingIconColorAnimated = animateColorAsState(targetValue = leadingIconColor)

        val trailingIconColor = when (state) {
            FieldState.ACTIVE -> ThemeLocals.localColors.current.colorInputsIconFocus
            FieldState.FOCUS -> ThemeLocals.localColors.current.colorInputsIconFocus
            FieldState.FILLED -> ThemeLocals.localColors.current.colorInputsIconFocus
            FieldState.DISABLED -> ThemeLocals.localColors.current.colorInputsIconDisabled
            FieldState.FILLED_DISABLED -> ThemeLocals.localColors.current.colorInputsIconDisabled
            FieldState.ERROR -> ThemeLocals.localColors.current.colorInputsIconFocus
            FieldState.ERROR_FILLED -> ThemeLocals.localColors.current.colorInputsIconFocus
        }

        val trailingIconColorAnimated = animateColorAsState(targetValue = trailingIconColor)

        val labelColor = when (state) {
            FieldState.ACTIVE -> ThemeLocals.localColors.current.colorInputsTypeSecondary
            FieldState.FOCUS -> ThemeLocals.localColors.current.colorInputsEmpty
            FieldState.FILLED -> ThemeLocals.localColors.current.colorInputsEmpty
            FieldState.DISABLED -> ThemeLocals.localColors.current.colorInputsTypeDisabled
            FieldState.FILLED_DISABLED -> ThemeLocals.localColors.current.colorInputsEmpty
            FieldState.ERROR -> ThemeLocals.localColors.current.colorInputsTypeSecondary
            FieldState.ERROR_FILLED -> ThemeLocals.localColors.current.colorInputsEmpty
        }

        val labelColorAnimated = animateColorAsState(targetValue = labelColor)

        val textColor = when (state) {
            FieldState.ACTIVE -> ThemeLocals.localColors.current.colorInputsEmpty
            FieldState.FOCUS -> ThemeLocals.localColors.current.colorInputsTypePrimary
            FieldState.FILLED -> ThemeLocals.localColors.current.colorInputsTypePrimary
            FieldState.DISABLED -> ThemeLocals.localColors.current.colorInputsEmpty
            FieldState.FILLED_DISABLED -> ThemeLocals.localColors.current.colorInputsTypeDisabled
            FieldState.ERROR -> ThemeLocals.localColors.current.colorInputsEmpty
            FieldState.ERROR_FILLED -> ThemeLocals.localColors.current.colorInputsTypePrimary
        }

        val textColorAnimated = animateColorAsState(targetValue = textColor)


        // Both error states use the critical border, and focus uses the focus border only while
        // the field is empty.
        val borderColor = when (state) {
            FieldState.ACTIVE -> ThemeLocals.localColors.current.colorInputsStrokeBorderLight
            FieldState.FOCUS -> ThemeLocals.localColors.current.colorInputsStrokeBorderFocus
            FieldState.FILLED -> ThemeLocals.localColors.current.colorInputsStrokeBorderLight
            FieldState.DISABLED -> ThemeLocals.localColors.current.colorInputsStrokeBorderDisabled
            FieldState.FILLED_DISABLED -> ThemeLocals.localColors.current.colorInputsStrokeBorderDisabled
            FieldState.ERROR -> ThemeLocals.localColors.current.colorInputsStrokeBorderCritical
            FieldState.ERROR_FILLED -> ThemeLocals.localColors.current.colorInputsStrokeBorderCritical

        }

        val borderColorAnimated = animateColorAsState(targetValue = borderColor)

        val helperTextColor = when (state) {
            FieldState.ACTIVE -> ThemeLocals.localColors.current.colorInputsTypeTertiary
            FieldState.FOCUS -> ThemeLocals.localColors.current.colorInputsTypeTertiary
            FieldState.FILLED -> ThemeLocals.localColors.current.colorInputsTypeTertiary
            FieldState.DISABLED -> ThemeLocals.localColors.current.colorInputsTypeDisabled
            FieldState.FILLED_DISABLED -> ThemeLocals.localColors.current.colorInputsTypeDisabled
            FieldState.ERROR -> ThemeLocals.localColors.current.colorInputsTypeCritical
            FieldState.ERROR_FILLED -> ThemeLocals.localColors.current.colorInputsTypeCritical
        }

        val helperHintTextStyle = when (state) {
            FieldState.ACTIVE -> PotionTextStyles.textStyleInputsRegularSmall
            FieldState.FOCUS -> PotionTextStyles.textStyleInputsRegularSmall
            FieldState.FILLED -> PotionTextStyles.textStyleInputsRegularSmall
            FieldState.DISABLED -> PotionTextStyles.textStyleInputsRegularSmall
            FieldState.FILLED_DISABLED -> PotionTextStyles.textStyleInputsRegularSmall
            FieldState.ERROR -> PotionTextStyles.textStyleInputsRegularSmall
            FieldState.ERROR_FILLED -> PotionTextStyles.textStyleInputsRegularSmall
        }

        val textStyle = when (state) {
            FieldState.ACTIVE -> PotionTextStyles.textStyleInputsEmpty
            FieldState.FOCUS -> PotionTextStyles.textStyleInputsRegularMedium
            FieldState.FILLED -> PotionTextStyles.textStyleInputsRegularMedium
            FieldState.DISABLED -> PotionTextStyles.textStyleInputsEmpty
            FieldState.FILLED_DISABLED -> PotionTextStyles.textStyleInputsRegularMedium
            FieldState.ERROR -> PotionTextStyles.textStyleInputsEmpty
            FieldState.ERROR_FILLED -> PotionTextStyles.textStyleInputsRegularMedium
        }

        // The label and the value swap the two styles. While ACTIVE, DISABLED or ERROR, the label
        // uses the medium style and the value the empty style. In every other state this is
        // reversed.
        val labelTextStyle = when (state) {
            FieldState.ACTIVE -> PotionTextStyles.textStyleInputsRegularMedium
            FieldState.FOCUS -> PotionTextStyles.textStyleInputsEmpty
            FieldState.FILLED -> PotionTextStyles.textStyleInputsEmpty
            FieldState.DISABLED -> PotionTextStyles.textStyleInputsRegularMedium
            FieldState.FILLED_DISABLED -> PotionTextStyles.textStyleInputsEmpty
            FieldState.ERROR -> PotionTextStyles.textStyleInputsRegularMedium
            FieldState.ERROR_FILLED -> PotionTextStyles.textStyleInputsEmpty
        }
            
            // Field container
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(labelToValueSpacing),
                horizontalAlignment = Alignment.Start
            ) {

                // Field container
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(minHeight)
                        .border(
                            width = borderWidth,
                            color = borderColorAnimated.value,
                            shape = RoundedCornerShape(borderRadius)
                        )
                        .clip(RoundedCornerShape(borderRadius))
                        .background(bgColorAnimated.value)
                        .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Leading Icon - Optional
                    leadingIcon?.let { icon ->
                        Icon(
                            painter = icon,
                            contentDescription = null,
                            modifier = Modifier.size(iconSize) ,
                            tint = leadingIconColorAnimated.value
                        )
                    }

                    // The weight gives this Box all the width left between the optional icons. Its
                    // own height and horizontal padding are separate from the Row's padding.
                    Box(
                        modifier = Modifier.weight(1f)
                            .height(height)
                            .padding(horizontal = contentSpacing),
                        contentAlignment = Alignment.TopStart
                    ) {


                        // The label is always drawn and overlaps the input in the same Box. There
                        // is no separate placeholder, and its position depends on isAbove.
                        Text(
                            text = labelWithOptional, // shown always
                            style = labelTextStyle.copy(color = labelColorAnimated.value),
                            modifier = Modifier
                                .align(
                                    if (isAbove)
                                        Alignment.TopStart
                                    else
                                        Alignment.CenterStart
                                )
                                .background(color = Color.Transparent)
                        )

                        // A null maxLength, or a value of zero or below, means no limit, and every
                        // edit is stored as given.
                        BasicTextField(
                            value = textFieldValue.value,
                            onValueChange = { newValue ->
                                isTouched.value = true
                                // Using try-finally to ensure callback is always called
                                try {
                                    // If maxLength is provided, use textFieldValue for input tracking
                                    maxLength?.takeIf { it > 0 }?.let { max ->
                                        // Get current text from textFieldValue.value.text
                                        val currentText = textFieldValue.value.text
                                        val newText = newValue.text
                                        when {
                                            // New text exceeds maxLength - append only the allowed number of characters
                                            newText.length > max -> {
                                                // Room left is counted against the text before this
                                                // edit. For example, with max 10 and 8 characters
                                                // already held, 2 characters are allowed.
                                                val charactersAllowed = max - currentText.length
                                                val prefix = currentText.commonPrefixWith(newText).length
                                                val suffix = currentText.drop(prefix)
                                                    .commonSuffixWith(newText.drop(prefix)).length

                                                // With no room left, the state is not touched, so
                                                // the edit is dropped and the field keeps its
                                                // previous value; onValueChange still fires with
                                                // that unchanged text.
                                                if (charactersAllowed > 0) {
                                                    // Take only the characters that fit within the limit
                                                    val inserted = newText
                                                        .substring(prefix, newText.length - suffix)
                                                        .take(charactersAllowed)
                                                    val updatedText =
                                                        newText.take(prefix) + inserted + newText.takeLast(suffix)

                                                    // The rebuilt value puts the caret after the inserted
                                                    // characters and drops any selection from newValue.
                                                    textFieldValue.value = TextFieldValue(
                                                        text = updatedText,
                                                        selection = TextRange(prefix + inserted.length)
                                                    )
                                                }
                                            }

                                            // Text within limits - store the edit as given
                                            else -> {
                                                // Edits that change only the selection or
                                                // composition are stored here as well.
                                                textFieldValue.value = newValue
                                            }
                                        }
                                        // This return only leaves the lambda, so the plain
                                        // assignment below is skipped, but the finally block still
                                        // runs and reports the current text to the caller.
                                        return@BasicTextField
                                    }
                                    
                                    // Update textFieldValue with the new input
                                    textFieldValue.value = newValue
                                } catch (e: Exception) {
                                    // Keep the raw input if processing fails
                                    textFieldValue.value = newValue
                                } finally {
                                    // Always notify the caller with the current text
                                    onValueChange(textFieldValue.value.text)
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .then(
                                    Modifier
                                )
                                .align(
                                    if (isAbove)
                                        Alignment.BottomCenter
                                    else
                                        Alignment.CenterStart
                                ),
                            enabled = enabled,
                            textStyle = textStyle.copy(color = textColorAnimated.value),
                            keyboardOptions = KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Text
                            ),
                            singleLine = true,
                            interactionSource = interactionSource
                        )


                    }


                    // Trailing Icon - Optional, only displayed if icon is provided
                    trailingIcon?.let { icon ->
                        val isTrailingIconClickable = onTrailingIconClick != null
                        // The click is enabled only when a callback is given. The field's enabled
                        // flag does not affect it; only the tint follows the disabled states.
                        Icon(
                            painter = icon,
                            contentDescription = null,
                            modifier = Modifier
                                .size(iconSize)
                                .clickable(
                                    enabled = isTrailingIconClickable,
                                    onClick = { onTrailingIconClick?.invoke() }
                                ),
                            tint = trailingIconColorAnimated.value
                        )
                    }

                }

                // The whole helper row, counter included, is shown only when helperText is
                // non-null. A maxLength without helper text shows no counter.
                helperText?.let {

                    // The count comes from the local text length. The helper colour is passed
                    // without animation, so it switches at once on a state change.
                    HelperTextView(
                        helpText = it,
                        textCount = internalCharacterCount.value.toString(),
                        maxTextLength = maxLength,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = paddingHorizontal),
                        style = helperHintTextStyle.copy(color = helperTextColor)
                    )
                }

        }
    }

}



/**
 * Localized "Optional" suffix appended to the label of optional fields.
 * Falls back to English for languages without a translation.
 */
@Composable
private fun getOptionalText(): String {
    val appLanguage = ThemeLocals.localAppLanguage.current
    // Only Hindi and Urdu have their own string, and every other language gets the English word.
    return when(appLanguage) {
        AppLanguage2.HINDI -> "\u0910\u091a\u094d\u091b\u093f\u0915" // Hindi - "Optional"
        AppLanguage2.URDU -> "\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc" // Urdu - "Optional"
        else -> "Optional"
    }
}

/**
 * HelperTextView displays the helper text on the left and, when [maxTextLength] is provided,
 * a character counter on the right in a Row with SpaceBetween.
 *
 * Character counter format: "10/30"
 *
 * @param helpText The helper text content displayed on the left side
 * @param textCount The current character count as a string
 * @param maxTextLength Optional maximum character limit for counter display
 * @param modifier Modifier for layout customization
 * @param style TextStyle for the helper text
 */
@Composable
fun HelperTextView(
    helpText: String,
    textCount : String,
    maxTextLength : Int?,
    modifier: Modifier,
    style: TextStyle
) {
    // SpaceBetween puts the helper text at the start and the counter at the end edge. The helper
    // text wraps to at most two lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Left side: Helper text
        Text(
            text = helpText,
            maxLines = 2,
            style = style
        )

        // Right side: Character counter (only if maxTextLength is provided)
        maxTextLength?.let {

            // The counter reads as count slash limit. For example, a count of "10" and a limit of
            // 30 show "10/30".
            val countText = {
                textCount + "/" + it
            }
            // If we have a counter to show
            Text(
                text = countText.invoke(),
                maxLines = 1,
                style = style
            )
        }
    }
}




}
