/*
 * Holds a mutable Int angle, defaulting to 90; not a data class, so equal angles don't make
 * instances equal.
 */
package veldania.filters

class Rotate(var angle: Int = 90) : Filter()
