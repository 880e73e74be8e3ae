/*
 * Feeds each country emitted by a flow into the edit view model as the Country address field. The
 * view model's own helper turns the country into display text.
 */
package address.ui;

import com.garvatro.components.interfaces.model.AddressField;
import com.garvatro.components.interfaces.model.contact.Country;

import viewmodel.AddressEditViewModel;
import kotlinx.coroutines.flow.FlowCollector;

public final class CountryFlowCollector implements FlowCollector {
    public final AddressEditViewModel owner;

    public CountryFlowCollector(AddressEditViewModel addressEditViewModel) {
        this.owner = addressEditViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Country country = (Country) obj;
        AddressEditViewModel addressEditViewModel = this.owner;
        // Returns without suspending, so the upstream flow moves straight on to its next value.
        addressEditViewModel.updateAddressField(AddressField.Companion.Name.Country, AddressEditViewModel._access$buildAddressCountryText(addressEditViewModel, country));
        return kotlin.Unit.INSTANCE;
    }
}
