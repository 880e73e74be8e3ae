/*
 * Requires implementers to expose a read-only Int property named number, which may be computed or
 * stored.
 */
package va

interface HasNumber {
    val number: Int
}
