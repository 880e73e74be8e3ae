package app.action2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * Interaction types that can be supported by components
 */
public enum InteractionType {
    /** Component can be clicked/tapped */
    CLICKABLE,

    /** Component supports scrolling */
    SCROLLABLE,

    /** Component supports swiping gestures */
    SWIPEABLE,

    /** Component supports drag and drop */
    DRAG_AND_DROP,

    /** Component can be expanded/collapsed */
    EXPANDABLE,

    /** Component can be selected */
    SELECTABLE,

    /** Component is checkable */
    CHECKABLE;

    /**
     * Built once from values() in declaration order, so getEntries returns the same shared list
     * each call; reordering constants changes entry order and ordinals.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<InteractionType> getEntries() {
        return $ENTRIES;
    }
}
