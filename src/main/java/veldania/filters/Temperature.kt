/*
 * Holds one mutable scale Float, defaulting to 0.9; the data class compares instances by it.
 */
package veldania.filters

data class Temperature(var scale: Float = 0.9f) : Filter()
