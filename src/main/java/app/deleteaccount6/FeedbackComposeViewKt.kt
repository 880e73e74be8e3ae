/*
 * Renders a compact text field where the user types a delete-account reason, labelled from the
 * view model, and keeps the typed text itself while forwarding each edit to the caller.
 */
package app.deleteaccount6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.feedback3.DeleteAccountReasonsVM
import app.resources2.Res
import app.resources2.ic_cross_circle_20x20
import app.ui3.TextField
import commons.testing.testResourceId
import org.jetbrains.compose.resources.painterResource

@Composable
fun FeedbackComposeView(
  vm: DeleteAccountReasonsVM,
  didTapFeedBack: (txt: String) -> Unit,
) {
  // remember keeps the typed text across recompositions; every edit passes the current text to
  // didTapFeedBack.
  val txtState = remember { mutableStateOf("") }
  // Tags the field with a fixed id so tests can find this input.
  val modifier = Modifier.testResourceId("delete_reason_input").fillMaxWidth()
  TextField.Default.Compact(
    modifier = modifier,
    text = txtState.value,
    label = vm.feedBackLabel,
    trailingIcon =
      if (txtState.value.isNotEmpty()) {
        // The cross icon shows only once something has been typed; an empty field gets no trailing
        // icon.
        painterResource(Res.drawable.ic_cross_circle_20x20)
      } else {
        null
      },
    onValueChange = {
      txtState.value = it
      didTapFeedBack.invoke(it)
    },
  )
}
