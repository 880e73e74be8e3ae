/*
 * Turns each edit in a tax-document text field into a field-change event on the adapter's event
 * stream. The event carries the field's parent uuid, its own uuid and the full current text.
 */
package taxdocument;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

import velnerel.edit.VelneRelChange;
import app.editprofile.EditProfileState;
import app.tax.DocumentInfoItem;

public final class TextChangeWatcher implements TextWatcher {
    public final DocumentInfoItem.EditFieldInfo trip;
    public final TaxDocumentAdapter viewModel;

    public TextChangeWatcher(DocumentInfoItem.EditFieldInfo trip, TaxDocumentAdapter viewModel) {
        this.trip = trip;
        this.viewModel = viewModel;
    }

    /**
     * Only onTextChanged acts, so each edit produces one event from this watcher.
     */
    @Override
    public void afterTextChanged(@Nullable Editable s) {
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        // String.valueOf receives a CharSequence and resolves to the Object overload, so a null s
        // becomes the text "null". start, before and count are ignored because the whole text is
        // sent.
        EditProfileState.EditVelneRelInfo editVelneRelInfo = new EditProfileState.EditVelneRelInfo(trip.getParentUuid(), trip.getUuid(), String.valueOf(s));
        viewModel.events.tryEmit(new VelneRelChange.VelneRelFieldChange(editVelneRelInfo));
    }
}
