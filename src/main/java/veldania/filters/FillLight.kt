/*
 * Carries a mutable strength Float, defaulting to 0.8; a data class, so equality compares
 * strength.
 */
package veldania.filters

data class FillLight(var strength: Float = 0.8f) : Filter()
