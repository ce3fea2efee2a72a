/*
 * Carries one mutable packed colour Int, defaulting to Color.MAGENTA; a data class, so equal by
 * value.
 */
package veldania.filters

data class Tint(var tint: Int = android.graphics.Color.MAGENTA) : Filter()
