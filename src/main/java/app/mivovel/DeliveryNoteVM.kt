/*
 * Sealed base type returned by DeliveryNoteMapper.map; its subclasses must stay in this package
 * and module.
 */
package app.mivovel

sealed class DeliveryNoteVM
