/*
 * Closed set of order-edit events, whose only case is a successful edit.
 */
package orderedit

sealed class OrderEditEvent{
    data object OrderEditSucceeded : OrderEditEvent()
}
