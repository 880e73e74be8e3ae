package app.locationdetails3;

import app.customer.Place2;

import app.booking.options.LocationTarget;

import app.tripedit.CustomizedEditConfigData;

import in.porter.customerapp.shared.model.PorterContact;

import address.ContactAddress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Host actions requested by the location details bottom view.
 */
public interface LocationDetailsBottomCallbacks {
    @Nullable
    Object attachDrareDexBottom(@NotNull final Place2 place, @NotNull final CustomizedEditConfigData editConfig, @NotNull final PorterContact contact, @NotNull final Continuation<? super Unit> continuation);

    void onContactPickerRequest();

    void onLocationChangeRequest();

    void onLocationConfirmed();

    void onLocationDetailsConfirmed(@NotNull final ContactAddress contactAddress);

    void onLocationTypeChange(@NotNull final LocationTarget locationTarget);

    void onLocationTypeSet();

}
