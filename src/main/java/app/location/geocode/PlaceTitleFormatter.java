/*
 * Turns a ReverseGeoCodedPlace into a non-null title string; implementations decide the format.
 */
package app.location.geocode;

import app.customer.Place2.ReverseGeoCodedPlace;

import org.jetbrains.annotations.NotNull;

public interface PlaceTitleFormatter {

    @NotNull
    String invoke(@NotNull ReverseGeoCodedPlace reverseGeoCodedPlace);
}
