/*
 * True only for STAGING and STAGING_INTERNAL, and false for every other environment.
 */
package app.environment3

val Environment2.isStaging: Boolean
    get() = this == Environment2.STAGING || this == Environment2.STAGING_INTERNAL
