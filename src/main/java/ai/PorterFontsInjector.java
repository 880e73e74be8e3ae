/*
 * Member injector that sets the porterFonts field of a VehicleCarouselAdapter to the given
 * LanguageFontProvider, overwriting any earlier value without checking it.
 */
package ai;

import app.context.factory.LanguageFontProvider;
import app.provider2.Marker;

public final class PorterFontsInjector implements Marker<VehicleCarouselAdapter> {
    public static void injectPorterFonts(VehicleCarouselAdapter vehicleCarouselAdapter, LanguageFontProvider languageFontProvider) {
        vehicleCarouselAdapter.porterFonts = languageFontProvider;
    }
}
