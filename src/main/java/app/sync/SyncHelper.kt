/*
 * Declares an empty class; it holds no shared state and defines no methods.
 */
package app.sync

class SyncHelper
