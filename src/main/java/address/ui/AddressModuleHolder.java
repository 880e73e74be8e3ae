/*
 * Keeps the ValidationModule it is built with in a final field, exposed as an
 * AddressModuleComponent.
 */
package address.ui;

import addfavourite.ValidationModule;

public final class AddressModuleHolder implements AddressModuleComponent {
    public final ValidationModule module;

    public AddressModuleHolder(ValidationModule validationModule) {
        this.module = validationModule;
    }
}
