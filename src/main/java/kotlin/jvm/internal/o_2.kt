/*
 * Copies a collection's elements into an array. It takes the starting length from size but trusts
 * the iterator. The buffer grows when the iterator yields more elements and is trimmed when it
 * yields fewer. The two-argument form fills the caller's array when it is large enough, and
 * otherwise makes a new array of the same element type.
 */
package kotlin.jvm.internal

import kotlin.Deprecated

public object o_2 {
    @JvmStatic
    @Deprecated("")
	public fun toArray(collection: Collection<*>): Array<Any?> {
		val size = collection.size
		if (size == 0) {
			// Empty input returns the shared zero-length array a instead of allocating.
			return a
		}
		val it = collection.iterator()
		if (!it.hasNext()) {
			return a
		}
		var result = arrayOfNulls<Any>(size)
		var i = 0
		while (true) {
			result[i] = it.next()
			i++
			if (i >= result.size) {
				if (!it.hasNext()) {
					return result
				}
				// grow the buffer by about half, capped near the maximum array size
				var newSize = (i * 3 + 1) ushr 1
				// Normally i = 10 gives (31 ushr 1) = 15. When the result is not above i, the size
				// is pinned to the cap, or an error is thrown once i has reached it.
				if (newSize <= i) {
					if (i >= 2147483645) {
						throw OutOfMemoryError()
					}
					newSize = 2147483645
				}
				result = result.copyOf(newSize)
			} else if (!it.hasNext()) {
				// The iterator ended early. For example, size 5 with 3 elements yields a 3-element
				// copy.
				return result.copyOf(i)
			}
		}
	}
    @JvmField
    public val a: Array<Any?> = arrayOfNulls<Any?>(0)
    @JvmStatic
    @Deprecated("")
	public fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
		// A null array throws NullPointerException here.
		var array = array!!
		val size = collection.size
		if (size == 0) {
			if (array.isNotEmpty()) {
				// Nulling slot 0 tells the caller that the reused array holds no elements.
				array[0] = null
			}
			return array
		}
		val it = collection.iterator()
		if (!it.hasNext()) {
			if (array.isNotEmpty()) {
				array[0] = null
			}
			return array
		}
		// Reflection keeps the runtime component type of the caller's array.
		var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
		var i = 0
		while (true) {
			result[i] = it.next()
			i++
			if (i >= result.size) {
				if (!it.hasNext()) {
					return result
				}
				// grow the buffer by about half, capped near the maximum array size
				var newSize = (i * 3 + 1) ushr 1
				if (newSize <= i) {
					if (i >= 2147483645) {
						throw OutOfMemoryError()
					}
					newSize = 2147483645
				}
				result = result.copyOf(newSize)
			} else if (!it.hasNext()) {
				if (result === array) {
					// null marks the end of the elements in the caller's larger array
					array[i] = null
					return array
				}
				// A new or grown buffer is trimmed to the count actually read.
				return result.copyOf(i)
			}
		}
	}
}
