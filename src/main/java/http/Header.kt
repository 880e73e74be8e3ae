/*
 * Plain name and value pair, left open so subclasses can fix the name.
 */
package http

open class Header(val name: String, val value: String)
