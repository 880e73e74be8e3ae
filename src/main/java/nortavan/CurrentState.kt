/*
 * Holds a screen name and a set of context strings as one value.
 */
package nortavan

data class CurrentState constructor(val screenName : String,val context :Set<String>)
