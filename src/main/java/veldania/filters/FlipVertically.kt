/*
 * Filter subtype without parameters; like other plain classes here, it compares by identity.
 */
package veldania.filters

class FlipVertically : Filter()
