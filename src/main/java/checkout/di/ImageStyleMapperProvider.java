/*
 * Supplies an ImageStyleToComposableImageMapper, creating a new one on every call of the static
 * method or get; the module argument is passed along but never read, and the raw Factory returns
 * it as Object.
 */
package checkout.di;

import inject.Factory;
import inject.Preconditions;

import app.textfield.mapping.ImageStyleToComposableImageMapper;

public final class ImageStyleMapperProvider implements Factory {
    public final ComponentStyleModule module;

    public ImageStyleMapperProvider(ComponentStyleModule module) {
        this.module = module;
    }

    public static ImageStyleToComposableImageMapper provideImageStyleToComposableImageMapper(ComponentStyleModule module) {
        // The module keeps no state, so the mapper is created directly.
        return Preconditions.checkNotNullFromProvides(new ImageStyleToComposableImageMapper());
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return provideImageStyleToComposableImageMapper(this.module);
    }
}
