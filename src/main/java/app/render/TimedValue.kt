package app.render

import app.annotations.MethodAnnotation

abstract class TimedValue<T> {
    abstract fun value(): T
    abstract fun setTime(timeMillis : Long)

    companion object Helpers {

        // adds the value only if it differs from the value at the end of the list
        @MethodAnnotation
        @JvmStatic
        fun <T,H : TimedValue<T>> addToListIfValueIsNotOnListEnd(list : ArrayList<H>, toAdd : H) {
            // Compares with equals, so an equal value is dropped even when its time differs.
            if (list.isEmpty() || list.last().value() != toAdd.value()) {
                list.add(toAdd)
            }
        }

        /**
         * Replaces a non-empty list with a new list holding only its last value,
         * with that value's time set to time; an empty list is returned as is.
         */
        @MethodAnnotation
        @JvmStatic
        fun <T,H : TimedValue<T>> reinitializeListWithLastValueWithTime(
            list: ArrayList<H>,
            time: Long
        ): ArrayList<H> {
            if (list.isEmpty()) {
                // The same empty instance is returned, not a fresh list.
                return list
            }

            // This instance is reused, so its new time also shows in the original list.
            val lastValue = list.last()
            lastValue.setTime(time)
            val singleValueList = ArrayList<H>()
            singleValueList.add(lastValue)
            return singleValueList
        }

    }

}
