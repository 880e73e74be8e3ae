package app.home.analytics

import app.navigation.ServiceItem
import kotlin.reflect.KClass

/**
 * Orders items by the priority value mapped to their class.
 *
 * Lower values come first; items whose class has no mapped value come last.
 */
internal class BannerPriorityComparator(
    private val priorityByType: Map<KClass<out ServiceItem>, Int>,
) : Comparator<ServiceItem> {

    /**
     * The lookup uses the exact runtime class, so a subclass of a mapped class counts as unmapped.
     * An item mapped to Int.MAX_VALUE ties with unmapped items. For example, with priorities 1 and
     * 5, the order is 1, 5, then unmapped.
     */
    override fun compare(o1: ServiceItem, o2: ServiceItem): Int =
        compareValues(
            priorityByType[o1::class] ?: Int.MAX_VALUE,
            priorityByType[o2::class] ?: Int.MAX_VALUE,
        )
}
