/*
 * Keeps the phone field's country selector in step with a flow of countries. Each emitted country
 * is turned into text by the view model and written into the country input of the Phone entry, if
 * the view model's field map has one.
 */
package address.ui;

import com.garvatro.address.model.AddressFieldItem;
import com.garvatro.components.interfaces.model.AddressField;
import com.garvatro.components.interfaces.model.contact.Country;

import viewmodel.AddressEditViewModel;
import kotlinx.coroutines.flow.FlowCollector;

public final class PhoneCountryCollector implements FlowCollector {
    public final AddressEditViewModel owner;

    public PhoneCountryCollector(AddressEditViewModel addressEditViewModel) {
        this.owner = addressEditViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Country country = (Country) obj;
        AddressEditViewModel addressEditViewModel = this.owner;
        Object field = addressEditViewModel.getAddressFieldMap$address_release().get(AddressField.Companion.Name.Phone);
        AddressFieldItem.Phone phone;
        // An entry that is missing or of another type leaves phone null, and the emission is
        // dropped without error.
        if (field instanceof AddressFieldItem.Phone) {
            phone = (AddressFieldItem.Phone) field;
        } else {
            phone = null;
        }
        if (phone != null) {
            // Only the text state changes; the field map itself is not replaced, so it is
            // observers of the text that see the update.
            phone.getCountryState().getInputFieldState().getText()
                    .setValue(AddressEditViewModel._access$buildPhoneCountryText(addressEditViewModel, country));
        }
        return kotlin.Unit.INSTANCE;
    }
}
