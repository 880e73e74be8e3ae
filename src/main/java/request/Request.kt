/*
 * Declares a member-less interface sharing the Linkable supertype with Link, adding nothing.
 */
package request

import link.Linkable

interface Request : Linkable
