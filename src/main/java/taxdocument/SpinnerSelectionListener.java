/*
 * Forwards spinner selections in a tax-document row to the adapter's event stream as option-tap
 * events keyed by the row item's uuid.
 */
package taxdocument;

import android.view.View;
import android.widget.AdapterView;

import velnerel.edit.VelneRelChange;
import app.tax.DocumentInfoItem;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final TaxDocumentAdapter viewModel;
    public final DocumentInfoItem.VelneRelInfoSpinner item;

    public SpinnerSelectionListener(TaxDocumentAdapter viewModel, DocumentInfoItem.VelneRelInfoSpinner item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is the zero-based index of the chosen entry. The view and row id are not
        // used.
        viewModel.events.tryEmit(new VelneRelChange.VelneRelOptionTap(item.getUuid(), position));
    }

    /**
     * Clearing the selection emits no event.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
