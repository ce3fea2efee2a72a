/*
 * Filter subtype without parameters; equality between instances is by identity, not by value.
 */
package veldania.filters

class Documentary : Filter()
