package app.valtevia

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.bottomsheet.BaseComposeBottomSheetRibs
import valtevia.ValteViaState

/**
 * The GST details sheet's root view: the GSTIN field and its confirm button, then the business details fetched for it
 * and the save button. Its taps come out as events: the typed GSTIN, the fetching step, the saved page.
 */
class ValteViaView(context: Context) : BaseComposeBottomSheetRibs<ValteViaState, Any>(context) {

  @Composable
  override fun Content(vm: ValteViaState, visable: Boolean, slideOffset: Float, modifier: Modifier) {
    Column(modifier.background(Color.White).padding(16.dp)) {
      Text("Add GSTIN")
      val details = vm.gstDetails
      if (details == null) {
        TextField(vm.gstIN.orEmpty(), { emitUiEvent(it) }, Modifier.testTag("gstin"))
        Button({ emitUiEvent(ValteViaState.UiState.FetchingDetails) }) { Text("Confirm") }
      } else {
        Text(details.legalName.orEmpty())
        Text(details.getGeocodedAddress().orEmpty())
        Button({ emitUiEvent(vm.pageData) }) { Text("Save details") }
      }
    }
  }
}
