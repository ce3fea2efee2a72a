/*
 * Filter subtype without parameters; instances are equal only when they are the same object.
 */
package veldania.filters

class FlipHorizontally : Filter()
