/*
 * Filter subtype without parameters; equality is by identity, as it is not a data class.
 */
package veldania.filters

class Lomoish : Filter()
