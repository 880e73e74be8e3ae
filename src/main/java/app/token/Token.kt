/*
 * Declares an empty class carrying no data and offering no behaviour.
 */
package app.token

class Token
