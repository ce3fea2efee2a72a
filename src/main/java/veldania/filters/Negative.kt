/*
 * Filter subtype without parameters; no equals override, so instances compare by reference.
 */
package veldania.filters

class Negative : Filter()
