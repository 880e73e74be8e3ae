/*
 * Tests the receiver only by its runtime type, ArrayTypeName.
 */
package processing

public fun TypeMirror2.isArray(): Boolean = this is ArrayTypeName
