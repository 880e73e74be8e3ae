package app.favourite.addedit;

import contacts.ContactsParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import contacts.ContactPickerListener;

public interface AddOrEditFavouriteNavigator {
    /**
     * Both methods take a non-null completion last and may return null. contactsParams and
     * listener are non-null as well.
     */
    @Nullable
    Object attachContactsPicker(@NotNull ContactsParams contactsParams, @NotNull ContactPickerListener listener, @NotNull kotlin.coroutines.Continuation<? super Unit> $completion);

    @Nullable
    Object goBack(@NotNull kotlin.coroutines.Continuation<? super Unit> $completion);
}
