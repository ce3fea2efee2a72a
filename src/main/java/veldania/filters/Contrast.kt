/*
 * Carries a mutable contrast Float, defaulting to 1.4; a data class, so copy() and equals use it.
 */
package veldania.filters

data class Contrast(var contrast: Float = 1.4f) : Filter()
