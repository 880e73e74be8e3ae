/*
 * Accepts every Activity but supplies no view name for it; all instances compare equal and share
 * one hash code, since both depend only on the class.
 */
package app.activitytracking

import android.app.Activity

class ActivityViewNameFilter: ViewNameResolver<Activity> {

    override fun getViewName(component: Activity): String? {
        return null
    }

    override fun accept(component: Activity): Boolean {
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return ActivityViewNameFilter::class.java == other?.javaClass
    }

    override fun hashCode(): Int {
        return ActivityViewNameFilter::class.java.hashCode()
    }

}
