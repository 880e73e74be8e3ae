/*
 * Declares SpruceMarker, a memberless class that adds nothing to Any.
 */
package spruce

class SpruceMarker
