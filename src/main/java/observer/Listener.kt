/*
 * Declares a member-less interface extending ListenerBase, like Notifier, with nothing added.
 */
package observer

interface Listener : ListenerBase
