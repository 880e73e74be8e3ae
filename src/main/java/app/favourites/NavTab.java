/*
 * Fixed set of three constants, Shop, Home and Others, in that order; getEntries returns a list
 * built once from values().
 */
package app.favourites;

public enum NavTab {
    Shop,
    Home,
    Others;
    @org.jetbrains.annotations.NotNull
    private static final kotlin.enums.EnumEntries<app.favourites.NavTab> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @org.jetbrains.annotations.NotNull
    public static kotlin.enums.EnumEntries<app.favourites.NavTab> getEntries() {
        return $ENTRIES;
    }

    NavTab() {
    }
}
