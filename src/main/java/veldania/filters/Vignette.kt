/*
 * Holds one mutable scale Float, defaulting to 0.5; equality and hashCode follow scale.
 */
package veldania.filters

data class Vignette(
    var scale: Float = 0.5f) : Filter()
