/*
 * Member injector for RentalVehicleCarouselAdapter: its one static method assigns the given
 * LanguageFontProvider straight into the adapter's porterFonts field.
 */
package app.rental.packages;

import app.provider2.Marker;

import app.context.factory.LanguageFontProvider;

import com.zenrevan.android.customerapp.loggedin.review.rental.RentalVehicleCarouselAdapter;

public final class RentalViewMembersInjector implements Marker<RentalVehicleCarouselAdapter> {
    public static void injectPorterFonts(RentalVehicleCarouselAdapter rentalVehicleCarouselAdapter, LanguageFontProvider languageFontProvider) {
        rentalVehicleCarouselAdapter.porterFonts = languageFontProvider;
    }
}
