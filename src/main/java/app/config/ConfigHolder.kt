/*
 * Declares an empty public class with no constructor parameters, fields or methods.
 */
package app.config

class ConfigHolder
