/*
 * Suspending contract for attaching and detaching contact handling: attachContacts takes
 * ContactsParams and a ContactPickerListener, and both calls return Unit or the coroutine
 * suspension marker.
 */
package requestcontact;

import contacts.ContactPickerListener;
import contacts.ContactsParams;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContactSyncHandler {
    @Nullable
    Object attachContacts(@NotNull ContactsParams contactsParams, @NotNull ContactPickerListener contactPickerListener, @NotNull Continuation<? super Unit> cont);

    @Nullable
    Object detachContacts(@NotNull Continuation<? super Unit> cont);

}
