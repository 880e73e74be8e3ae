/*
 * Declares an empty class holding no fields, so every instance is stateless.
 */
package app.option

class OptionSet
