/*
 * Holds one mutable Float, scale, defaulting to 0.5; equality and copy work by value, as it is a
 * data class.
 */
package veldania.filters

data class AutoFix(var scale: Float = 0.5f) : Filter()
