/*
 * Declares an empty class; instances carry no state and expose no behaviour.
 */
package app.filter

class Filter
