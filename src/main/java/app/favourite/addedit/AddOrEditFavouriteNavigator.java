package app.favourite.addedit;

import contacts.ContactsParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pQ.H_2;

import contacts.ContactPickerListener;

public interface AddOrEditFavouriteNavigator {
    /**
     * Both methods take a non-null completion last and may return null. contactsParams and
     * listener are non-null as well.
     */
    @Nullable
    Object attachContactsPicker(@NotNull ContactsParams contactsParams, @NotNull ContactPickerListener listener, @NotNull vQ.d_2<? super H_2> $completion);

    @Nullable
    Object goBack(@NotNull vQ.d_2<? super H_2> $completion);
}
