/*
 * Filter subtype without parameters; any two distinct instances are unequal.
 */
package veldania.filters

class Sharpen : Filter()
