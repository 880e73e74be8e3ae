/*
 * Declares SycamoreCallback, an empty interface that places no obligations on implementers.
 */
package sycamore

interface SycamoreCallback
