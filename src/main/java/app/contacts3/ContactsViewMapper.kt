/*
 * Turns contact params and state into the contact screen's view model. The title is chosen by the
 * party role in the params, and the title and search hint are resolved to text through the
 * inherited string provider. Each contact is copied into a row along with up to two uppercase
 * initials taken from its name.
 */
package app.contacts3

import app.flow.StringAwareBase
import app.localization2.str
import app.roles.PartyRole
import contacts.ContactsParams
import app.contacts2.ContactsState

class ContactsViewMapper(private val contactsStrings: ContactSelectStrings) : StringAwareBase<ContactsParams, ContactsState, ContactsVM>() {

    override fun map(params: ContactsParams, state: ContactsState): ContactsVM {
        return ContactsVM(
                title = when (params.contactsType) {
                    PartyRole.SENDER -> contactsStrings.titleSender
                    PartyRole.RECEIVER -> contactsStrings.titleReceiver
                    PartyRole.DEFAULT -> contactsStrings.titleDefault
                }.str(stringProvider),

                searchHint = contactsStrings.searchHint.str(stringProvider),

                contacts = state.contact.map { contact ->
                    val name = contact.name
                    // Blank names keep this empty string as their initials.
                    var initials = ""

                    // Initials: first letter of the first word, then the first letter of the
                    // second word or, failing that, the second letter of the first word
                    if (name.isNotBlank()) {
                        // The name is split only on single spaces, and the filter drops the empty
                        // pieces left by repeated spaces. For example, "  ann  lee " gives ["ann",
                        // "lee"], and "ann\tlee" stays a single word.
                        val nameSplit = name.split(" ")
                                .filter { it.isNotBlank() }

                        if (nameSplit.isNotEmpty()) {
                            val firstLetter = nameSplit[0].firstOrNull()

                            if (firstLetter != null) {
                                initials = firstLetter.toString()

                                // Using the two examples above, "ann lee" yields "al", a single
                                // word "bo" yields "bo", and "x" stays "x".
                                if (nameSplit.size > 1 && nameSplit[1].isNotBlank()) {
                                    initials += nameSplit[1][0]
                                } else if (nameSplit[0].length > 1) {
                                    initials += nameSplit[0][1]
                                }

                                // This turns "al" into "AL", so initials hold one or two uppercase
                                // characters.
                                initials = initials.uppercase()
                            }
                        }
                    }
                    ContactsVM.ContactVM(
                            uuid = contact.uuid,
                            name = contact.name,
                            mobile = contact.mobile,
                            nameInitials = initials,
                            isSelf = contact.isSelf
                    )
                }
        )
    }
}
