/*
 * Declares YewMarker, a memberless class whose instances compare by identity.
 */
package yew

class YewMarker
