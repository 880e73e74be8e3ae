/*
 * Declares an empty public class with no properties or functions.
 */
package app.store

class Store
