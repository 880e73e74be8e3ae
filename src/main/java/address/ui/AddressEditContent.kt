/*
 * Shows the address edit screen for an activity. It takes the DI component from the activity and
 * builds a form title from any prefilled address. It then passes the state, the component, the
 * title and the activity's setResultAndFinish callback to AddressEditScreen.
 */
package address.ui

import androidx.compose.runtime.Composable
import com.garvatro.address.di.AddressDIComponent
import com.garvatro.address.model.AddressEditState
import com.garvatro.address.ui.edit.AddressEditActivity
import com.garvatro.address.ui.navigation.AddressEditScreen
import com.garvatro.address.utils.Utils

@Composable
fun AddressEditContent(
    activity: AddressEditActivity,
    state: AddressEditState
) {
    val component: AddressDIComponent = activity.diComponent

    // The title depends on whether an existing address is present; with no prefilledData,
    // existingAddress is null.
    val title = Utils.getFormTitle(
        resourceProvider = activity.diComponent.resourceProvider(),
        existingAddress = state.prefilledData?.address
    )

    AddressEditScreen(
        uiState = state,
        component = component,
        setNavigationResultAndFinish = activity::setResultAndFinish,
        title = title
    )
}
