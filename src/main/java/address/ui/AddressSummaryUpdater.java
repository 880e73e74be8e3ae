/*
 * Runs as a coroutine body that rebuilds the address input field from the current contact data.
 * invoke builds a fresh instance through create and runs invokeSuspend at once, which never
 * suspends. It reads the contact from one MutableState and turns it into a summary string. It then
 * asks the provider for a button style that depends on whether that string is empty, maps the
 * style into a state and a style object, and writes the resulting InputFieldViewItem into the
 * second MutableState for the UI to read.
 */
package address.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;

import com.garvatro.address.model.InputFieldViewItem;
import com.garvatro.components.interfaces.model.AddressComponentConfig;
import com.garvatro.components.interfaces.model.contact.ContactData;

import mapper.StyleMapper;
import card.style.InputFieldStyle;
import card.style2.InputFieldStyleState;
import input.state.InputFieldState;
import contact.ContactDataProvider;
import contact.ContactSummary;
import kotlinx.coroutines.CoroutineScope;

public final class AddressSummaryUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AddressComponentConfig config;
    public final ContactDataProvider contactDataProvider;
    public final LayoutDirection direction;
    public final StyleMapper buttonShapeMapper;
    public final StyleMapper textStyleMapper;
    public final MutableState inputItemState;
    public final MutableState state;

    public AddressSummaryUpdater(MutableState mutableState, AddressComponentConfig addressComponentConfig, ContactDataProvider contactDataProvider, LayoutDirection layoutDirection, StyleMapper styleMapper, StyleMapper styleMapper2, MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
        this.config = addressComponentConfig;
        this.contactDataProvider = contactDataProvider;
        this.direction = layoutDirection;
        this.buttonShapeMapper = styleMapper;
        this.textStyleMapper = styleMapper2;
        this.inputItemState = mutableState2;
    }

    /**
     * The scope argument is not kept. Only the captured values and the new continuation carry
     * over, so every run starts from the same inputs.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StyleMapper styleMapper = this.textStyleMapper;
        MutableState mutableState = this.inputItemState;
        return new AddressSummaryUpdater(this.state, this.config, this.contactDataProvider, this.direction, this.buttonShapeMapper, styleMapper, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddressSummaryUpdater) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        InputFieldStyle addressButtonStyle;
        Object map;
        Object map2;
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any state is read or
        // written.
        kotlin.ResultKt.throwOnFailure(obj);
        ContactData contactData = (ContactData) this.state.getValue();
        // A missing contact and a contact without a summary both end up as an empty string, so
        // later steps never see null.
        if (contactData == null || (str = ContactSummary.summary(contactData)) == null) {
            str = "";
        }
        // For example, with no contact the string is empty, so true is passed and the provider can
        // pick its empty-state look; a summary of length one or more passes false.
        addressButtonStyle = this.contactDataProvider.addressButtonStyle(this.config.isStandalone(), str.length() == 0, this.direction);
        map = this.buttonShapeMapper.map(addressButtonStyle);
        InputFieldStyleState inputFieldStyleState = (InputFieldStyleState) map;
        map2 = this.textStyleMapper.map(addressButtonStyle);
        InputFieldViewItem inputFieldViewItem = new InputFieldViewItem((InputFieldState) map2, inputFieldStyleState);
        // The text is set before the item is published, so anything observing the item state sees
        // it with the summary already filled in.
        inputFieldViewItem.getState().getText().setValue(str);
        this.inputItemState.setValue(inputFieldViewItem);
        return kotlin.Unit.INSTANCE;
    }
}
