/*
 * Callback type that takes a BookBtnData snapshot and returns nothing.
 */
package review.detail

typealias BookBtnStateUpdateReference = (BookBtnData) -> Unit
