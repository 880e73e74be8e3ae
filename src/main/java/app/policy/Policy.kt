/*
 * Declares a member-less interface that implementers satisfy without writing any methods.
 */
package app.policy

interface Policy
