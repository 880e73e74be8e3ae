/*
 * Shows a contacts screen from a ContactsVM and exposes back taps, search text and contact taps as
 * flows. onFinishInflate sets up the vertical list and creates the adapter. It must run before
 * render or selectedContactStream, because contactsAdapter is lateinit and reading it earlier
 * throws. render always sets the title and search hint, but passes contacts to the adapter only
 * when they differ from the previous render's list.
 */
package `in`.porter.kmputils.flux.components.contacts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ContactsScreenBinding
import contacts.ContactsAdapter
import app.contacts3.ContactSelectionStreams
import app.contacts3.ContactsVM
import kotlinx.coroutines.flow.Flow
import app.ui.textchanges.textChanges
import app.insets.clicks

class ContactsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ContactSelectionStreams {

    private val binding: ContactsScreenBinding by lazy {
        ContactsScreenBinding.bind(this)
    }

    private lateinit var contactsAdapter: ContactsAdapter

    private var lastViewModel: ContactsVM? = null

    override fun render(vm: ContactsVM) {
        with(binding) {
            title.text = vm.title
            searchEditText.hint = vm.searchHint
            // This uses equals, so an equal new list skips updateContacts. On the first render
            // lastViewModel is null, so any non-null contacts list is pushed.
            if (vm.contacts != lastViewModel?.contacts) {
                contactsAdapter.updateContacts(vm.contacts)
            }
        }
        lastViewModel = vm
    }

    override fun backTapStream(): Flow<Unit> = binding.backButton.clicks()

    override fun queryChangeStream(): Flow<String> = binding.searchEditText.textChanges()

    override fun selectedContactStream(): Flow<String> = contactsAdapter.clickStream

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.contactsList.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        // The adapter starts with an empty list and is filled by later renders.
        contactsAdapter = ContactsAdapter(ArrayList())
        binding.contactsList.adapter = contactsAdapter
    }
}
