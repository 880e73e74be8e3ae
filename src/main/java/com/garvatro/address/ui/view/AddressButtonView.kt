/*
 * Shows an input field that summarizes the component's contact data and opens an activity when
 * tapped. The activity's result replaces the held contact data. That change restarts the effect
 * that rebuilds the field's view item. Layout direction comes from the locale-configured context
 * and wraps the rendered content.
 */
package com.garvatro.address.ui.view

import addressscreens.AddressButtonContent
import addressscreens.AddressSummary
import addressutils.DeviceCountryResolver
import addressutils.StyleUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.garvatro.address.model.InputFieldViewItem
import com.garvatro.address.utils.Utils
import com.garvatro.components.interfaces.localisation.toConfigContext
import com.garvatro.components.interfaces.model.AddressComponentConfig
import com.garvatro.components.interfaces.model.contact.ContactData
import input.state.InputFieldState
import card.style.InputFieldStyle
import mapper.StyleMapper
import card.style2.InputFieldStyleState

@Keep
@Composable
fun AddressButtonView(
    config: AddressComponentConfig,
    stateMapper: StyleMapper<InputFieldStyle, InputFieldState>,
    styleMapper: StyleMapper<InputFieldStyle, InputFieldStyleState>,
    styleUtils: StyleUtils
) {
        val name = config.name
        // Starts from the contact data configured on the component
        var addressSummaryResult: ContactData? by remember { mutableStateOf(name.configuration.prefilledData) }
        // Stays null until the first LaunchedEffect run finishes, and nothing is drawn before
        // then.
        var inputFieldViewItem: InputFieldViewItem? by remember { mutableStateOf(null) }
        val interactionSource = remember { MutableInteractionSource() }
        // This context carries config.locale, so the right-to-left check follows the configured
        // locale rather than the device locale.
        val context = LocalContext.current.toConfigContext(config.locale)
        val layoutDirection =
            if (Utils.isRtl(context)) LayoutDirection.Rtl else LayoutDirection.Ltr


        // Keyed on the result, the effect runs on first composition and again whenever the result
        // changes. A new run cancels one still in progress.
        LaunchedEffect(key1 = addressSummaryResult) {
            inputFieldViewItem = AddressSummary(
                addressSummaryResult = addressSummaryResult,
                config = config,
                layoutDirection = layoutDirection,
                styleMapper = styleMapper,
                stateMapper = stateMapper,
                styleUtils = styleUtils
            ).invoke()
        }


        // Rebuilt on every recomposition from the current result, so the next launch carries the
        // latest contact data.
        val intent = DeviceCountryResolver.prepareIntent(
            context,
            config,
            addressSummaryResult
        )

        // The launcher keeps its registration across recompositions. Its callback replaces the
        // result with whatever fromActivityResult returns for this name's configuration.
        val onAddressChanged = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { activity: ActivityResult ->
            addressSummaryResult = AddressSummary.fromActivityResult(activity, name)
        }


        // The field appears only once a view item exists, and it is drawn with the computed layout
        // direction.
        inputFieldViewItem?.let {
            CompositionLocalProvider(
                LocalLayoutDirection provides layoutDirection,
                content = AddressButtonContent(
                    interactionSource = interactionSource,
                    launcher = onAddressChanged,
                    intent = intent,
                    inputFieldViewItem = it
                )
            )
        }

}
