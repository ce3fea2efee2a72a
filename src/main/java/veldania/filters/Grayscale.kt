/*
 * Filter subtype without parameters; two instances are never equal unless they are the same
 * object.
 */
package veldania.filters

class Grayscale : Filter()
