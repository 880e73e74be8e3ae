/*
 * Supplies the KSerializer for Screen.CountryPicker by returning its shared $serializer INSTANCE.
 */
package com.garvatro.address.ui.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CountryPickerCompanion {

    @NotNull
    public final KSerializer<Screen.CountryPicker> serializer() {
        return Screen.CountryPicker.$serializer.INSTANCE;
    }
}
