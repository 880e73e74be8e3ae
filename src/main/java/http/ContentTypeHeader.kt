/*
 * Header whose name is fixed to "Content-Type", with the value passed in.
 */
package http

class ContentTypeHeader(value: String) : Header("Content-Type", value)
