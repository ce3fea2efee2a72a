/*
 * Keeps two mutable packed colour Ints, defaulting to Color.YELLOW and Color.BLACK; the data class
 * compares both.
 */
package veldania.filters

data class DuoTone(
    var firstColor: Int = android.graphics.Color.YELLOW,
    var secondColor: Int = android.graphics.Color.BLACK
) : Filter()
