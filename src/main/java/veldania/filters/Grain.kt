/*
 * Carries a mutable strength Float, defaulting to 1.0; a data class, so equals and hashCode use
 * it.
 */
package veldania.filters

data class Grain(var strength: Float = 1.0f) : Filter()
