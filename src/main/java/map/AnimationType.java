/*
 * Lists four kinds of animation; getEntries returns one list of all four, built once from values()
 * in declaration order.
 */
package map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AnimationType {
    GESTURE,
    API_ANIMATION,
    DEVELOPER_ANIMATION,
    OTHER;

    private static final EnumEntries<AnimationType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AnimationType> getEntries() {
        return $ENTRIES;
    }
}
