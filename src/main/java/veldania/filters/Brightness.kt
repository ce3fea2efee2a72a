/*
 * Carries a mutable brightness Float, defaulting to 2.0; a data class, so equal instances match by
 * value.
 */
package veldania.filters

data class Brightness(var brightness: Float = 2.0f) : Filter()
