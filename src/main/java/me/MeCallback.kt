/*
 * Declares MeCallback, an empty interface that implementers satisfy without writing any code.
 */
package me

interface MeCallback
