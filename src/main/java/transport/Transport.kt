/*
 * Declares a member-less interface that only inherits Component, adding nothing itself.
 */
package transport

import core.Component

interface Transport : Component
