/*
 * fetch first asks for the contacts permission and throws if it is denied. It then loads the
 * matching contacts on the main dispatcher and keeps only those whose mobile passes
 * ValidateMobile. The result is published to a shared flow, which getContactsStream exposes as
 * read-only.
 */
package app.contacts

import app.phone.ValidateMobile
import app.ui.res.newMutableSharedFlow
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.kmputils.instrumentation.contacts.exception.ContactPermissionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.permission2.PermissionRequester

internal class ContactsProviderImpl(
  private val getContactsPermissionRequest: ContactsPermissionRequest,
  private val permissionChecker: PermissionRequester,
  private val validateMobile: ValidateMobile,
  private val fetchContactsFromPlatform: ContactsLoader
) : ContactsFetcher {
  /**
   * Holds the load in progress, so the next fetch can cancel it before starting its own.
   */
  private var fetchJob: Job? = null
  private val contactsFlow: MutableSharedFlow<List<PorterContact>> =
    newMutableSharedFlow<List<PorterContact>>()

  override suspend fun fetch(query: String) {
    // When the permission is denied, ContactPermissionException is thrown and nothing is emitted.
    val isPermissionGranted = permissionChecker.requestPermission(getContactsPermissionRequest())
    if (!isPermissionGranted)
      throw ContactPermissionException()
    // a new query replaces the running one; only contacts with a valid mobile are emitted
    fetchJob?.cancel()
    // withContext waits for the job launched inside it, so fetch returns only after that load has
    // emitted or been cancelled.
    withContext(Dispatchers.Main) {
      fetchJob = launch {
        val result = fetchContactsFromPlatform(query)
          .filter { contact -> validateMobile(contact.mobile).isRight() }
        // A job cancelled by a newer fetch emits nothing, so the stream never receives results for
        // an old query.
        if (isActive)
          contactsFlow.tryEmit(result)
      }
    }
  }

  override fun getContactsStream(): Flow<List<PorterContact>> =
    contactsFlow.asSharedFlow()
}
