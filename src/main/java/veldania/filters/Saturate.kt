/*
 * Holds one mutable scale Float, defaulting to 0.5; a data class, so copy() can change scale.
 */
package veldania.filters

data class Saturate(var scale: Float = 0.5f) : Filter()
