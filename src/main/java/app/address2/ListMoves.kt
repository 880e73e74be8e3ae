/*
 * Moves one element to a new index in a new list; equal indices return the receiver unchanged.
 */
package app.address2

fun <T> List<T>.moveElement(from: Int, to: Int): List<T> {
    return when {
        from == to -> this
        from < to -> moveElementBackward(from, to, this)
        else -> moveElementForward(from, to, this)
    }
}

fun <T> moveElementForward(from: Int, to: Int, list: List<T>) = buildList {
    addAll(list.subList(0, to))
    add(list[from])
    addAll(list.subList(to, from))
    addAll(list.subList(from + 1, list.size))
}

/**
 * Handles from < to: moving index 1 to 3 in [a,b,c,d,e] gives [a,c,d,b,e].
 */
fun <T> moveElementBackward(from: Int, to: Int, list: List<T>) = buildList {
    addAll(list.subList(0, from))
    addAll(list.subList(from + 1, to + 1))
    add(list[from])
    addAll(list.subList(to + 1, list.size))
}
