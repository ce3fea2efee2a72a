/*
 * Filter subtype without parameters; two separate instances compare as unequal.
 */
package veldania.filters

class Posterize : Filter()
