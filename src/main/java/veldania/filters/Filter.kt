/*
 * Open base class with no members; every filter type here extends it, so they share one type.
 */
package veldania.filters

open class Filter
