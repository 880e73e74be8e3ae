/*
 * Declares a member-less interface extending ListenerBase, like Listener, with nothing added.
 */
package observer

interface Notifier : ListenerBase
