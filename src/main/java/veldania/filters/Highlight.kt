/*
 * Keeps two mutable Floats, black 0.1 and white 0.7 by default; the data class compares both.
 */
package veldania.filters

data class Highlight(
    var black: Float = 0.1f,
    var white: Float = 0.7f
) : Filter()
