/*
 * Single-method contract mapping a Marker to a non-null map with NavigationTarget keys and
 * LocalizedStrings values.
 */
package app.mapping;

import app.navigation.NavigationTarget;

import app.text.LocalizedStrings;
import localization.Marker;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface EntryMapper {
    @NotNull
    Map<NavigationTarget, LocalizedStrings> invoke(@NotNull Marker marker);
}
