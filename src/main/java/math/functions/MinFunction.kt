package math.functions

/**
 * Returns a list's smallest element and throws NoSuchElementException when empty.
 */
object MinFunction : (List<Double>) -> Double by List<Double>::min
