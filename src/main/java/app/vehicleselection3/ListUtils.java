/*
 * Removes the head element with Kotlin's removeFirst, which throws NoSuchElementException on an
 * empty list.
 */
package app.vehicleselection3;

import java.util.List;

public final class ListUtils {
    public static void removeFirstItem(List<?> list) {
        kotlin.collections.CollectionsKt.removeFirst(list);
    }
}
