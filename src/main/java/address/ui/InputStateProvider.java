/*
 * Supplies a TextContentMapper for injection; each call to get builds and returns a new mapper.
 */
package address.ui;

import addfavourite.ValidationModule;
import app.textfield.mapping.TextContentMapper;

public final class InputStateProvider implements inject.Factory {
    public InputStateProvider(ValidationModule validationModule) {
    }

    @Override
    public final Object get() {
        return (TextContentMapper) inject.Preconditions.checkNotNullFromProvides(new TextContentMapper());
    }
}
