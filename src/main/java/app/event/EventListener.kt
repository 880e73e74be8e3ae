/*
 * Declares a public interface with no members, so any class can implement it.
 */
package app.event

interface EventListener
