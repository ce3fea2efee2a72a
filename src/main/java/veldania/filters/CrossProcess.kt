/*
 * Filter subtype without parameters; not a data class, so two instances compare by identity.
 */
package veldania.filters

class CrossProcess : Filter()
