/*
 * Filter subtype without parameters; instances compare by identity, since equals is not
 * overridden.
 */
package veldania.filters

class Sepia : Filter()
