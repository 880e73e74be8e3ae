/*
 * Feeds a RecyclerView from a mutable list of ContactVM and picks one of two row layouts for each
 * item by its isSelf flag. getItemViewType, onCreateViewHolder and onBindViewHolder all depend on
 * that flag: the view type decides which holder class is built, and binding later casts the holder
 * using the same test. Both holder kinds report a tap by emitting that row's mobile into one
 * shared flow, which callers collect through clickStream. updateContacts replaces the backing list
 * in place and redraws every row.
 */
package contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contacts3.ContactsVM.ContactVM
import databinding.ItemContactBinding
import databinding.ItemContactSelfBinding
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ui.R

/**
 * Adapter to draw the list of contacts, with a separate layout for the user's own contact
 */
class ContactsAdapter(
    private val contacts: MutableList<ContactVM>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The click listeners write to this with tryEmit, which never suspends, so whether a tap is
     * kept or dropped when no collector is ready depends on how newMutableSharedFlow configures
     * the flow.
     */
    private val clickEvents: MutableSharedFlow<String> = newMutableSharedFlow()

    // emits clicks on contact items
    val clickStream: Flow<String> = clickEvents.asSharedFlow()

    // returns number of rows inside the list
    override fun getItemCount(): Int {
        return contacts.size
    }

    // returns layout type based on a position in contacts list
    override fun getItemViewType(position: Int): Int {
        // For example, an item whose isSelf is true gets VIEW_TYPE_SELF (1), so onCreateViewHolder
        // builds a SelfContactViewHolder for it.
        return if (contacts[position].isSelf) VIEW_TYPE_SELF else VIEW_TYPE_CONTACT
    }

    // populate data in a view holder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contact = contacts[position]
        // This must use the same test as getItemViewType, because that view type chose the
        // holder's class and the cast below fails if the two disagree.
        if (contact.isSelf) {
            (holder as SelfContactViewHolder).bind(contact)
        } else {
            (holder as ContactViewHolder).bind(contact)
        }
    }

    // inflate view holder layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false for attachToRoot takes layout params from the parent but leaves adding the
        // view to the RecyclerView.
        val inflate = { layoutRes: Int ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }
        // Only the two companion constants are accepted, and any other view type throws.
        return when (viewType) {
            VIEW_TYPE_SELF -> SelfContactViewHolder(inflate(R.layout.item_contact_self))
            VIEW_TYPE_CONTACT -> ContactViewHolder(inflate(R.layout.item_contact))
            else -> throw IllegalArgumentException("Unhandled viewType: $viewType")
        }
    }

    /**
     * Clears and refills the adapter's own list instead of keeping the caller's list, then rebinds
     * every row without item animations.
     */
    fun updateContacts(contacts: List<ContactVM>) {
        this.contacts.clear()
        this.contacts.addAll(contacts)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * These two values only need to differ, since they are used solely as view type keys.
         */
        private const val VIEW_TYPE_SELF = 1
        private const val VIEW_TYPE_CONTACT = 2
    }

    // card view item for a contact
    inner class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is created lazily, on the first call to bind.
         */
        private val binding by lazy { ItemContactBinding.bind(itemView) }

        init {
            itemView.setOnClickListener {
                // The position is read when the tap happens, not when the holder is made, because
                // a recycled holder shows different rows; NO_POSITION means the row has no current
                // adapter position, so the tap is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    clickEvents.tryEmit(contacts[position].mobile)
                }
            }
        }

        fun bind(contact: ContactVM) {
            val value = binding
            value.contactName.text = contact.name
            value.contactMobile.text = contact.mobile
            value.contactInitials.text = contact.nameInitials
        }
    }

    // card view item for the user's own contact
    inner class SelfContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Unlike ContactViewHolder, this holder binds its views as soon as it is built.
         */
        private val binding: ItemContactSelfBinding = ItemContactSelfBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // This emits the same mobile value that a tap on an ordinary contact row
                    // emits.
                    clickEvents.tryEmit(contacts[position].mobile)
                }
            }
        }

        fun bind(contact: ContactVM) {
            val binding = this.binding
            // The self row shows no initials, only the name and mobile.
            binding.selfName.text = contact.name
            binding.selfMobile.text = contact.mobile
        }
    }
}
