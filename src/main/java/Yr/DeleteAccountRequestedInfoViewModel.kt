/*
 * Supplies a default DeleteAccountRequestedInfoState as the starting state of a StateViewModel
 * built on the injected dispatcher.
 */
package Yr

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class DeleteAccountRequestedInfoViewModel(
  dispatcher: CoroutineDispatcher
): StateViewModel< DeleteAccountRequestedInfoState,>(
  dispatcher = dispatcher
){

  override val initState: DeleteAccountRequestedInfoState = DeleteAccountRequestedInfoState()

}
