/*
 * Keeps contacts screen state, starting with an empty query and no contacts. Both updaters copy
 * the current state, replacing one field and keeping the other.
 */
package app.contacts2

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ContactsViewModel(
    stateDispatcher: CoroutineDispatcher,
) : StateViewModel<ContactsState>(stateDispatcher) {
    override val initState: ContactsState = ContactsState(
        queryInput = "",
        contact = emptyList()
    )

    /**
     * Replaces the whole contact list and leaves the query input unchanged.
     */
    suspend fun updateContacts(contacts: List<ContactsState.Contact>) = updateState {
        it.copy(contact = contacts)
    }

    suspend fun updateQueryInput(input: String) = updateState {
        it.copy(queryInput = input)
    }
}
