/*
 * Stores the paused state of AddOrEditFavouriteInteractor.updateContact so that the call can
 * continue where it stopped. On resumption, invokeSuspend saves the incoming value in result, sets
 * the top bit of label and calls updateContact again with this object as its continuation.
 */
package app.favourite.addedit;

import in.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor;
import in.porter.customerapp.shared.model.PorterContact;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of AddOrEditFavouriteInteractor.updateContact.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "in.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor",
        f = "AddOrEditFavouriteInteractor.kt",
        l = {
            191, 192
        },
        m = "updateContact")
public final class UpdateContactContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PorterContact contact;
    public Object result;
    public int label;
    public final AddOrEditFavouriteInteractor interactor;

    // The caller's continuation goes to ContinuationImpl, which resumes it once updateContact
    // finishes.
    public UpdateContactContinuation(AddOrEditFavouriteInteractor interactor, kotlin.coroutines.Continuation<? super UpdateContactContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Passes null for the contact and this object as the continuation.
        return this.interactor.updateContact(null, this);
    }
}
