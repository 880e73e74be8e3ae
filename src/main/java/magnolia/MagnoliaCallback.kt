/*
 * Declares MagnoliaCallback, an interface with no members to implement or override.
 */
package magnolia

interface MagnoliaCallback
