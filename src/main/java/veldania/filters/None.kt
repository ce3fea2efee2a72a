package veldania.filters

/**
 * No operation. Image does not change.
 */
class None : Filter()
