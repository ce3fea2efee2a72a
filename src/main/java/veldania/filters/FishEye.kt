/*
 * Holds one mutable scale Float, defaulting to 0.5; as a data class it compares by value.
 */
package veldania.filters

data class FishEye(var scale: Float = 0.5f) : Filter()
