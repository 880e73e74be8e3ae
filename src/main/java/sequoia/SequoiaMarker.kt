/*
 * Declares SequoiaMarker, an empty class constructed through its implicit default constructor.
 */
package sequoia

class SequoiaMarker
