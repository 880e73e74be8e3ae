/*
 * Declares an empty interface with no methods, properties or supertypes beyond Any.
 */
package app.handler

interface Handler
