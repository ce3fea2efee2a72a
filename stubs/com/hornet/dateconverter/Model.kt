// Stand-in for the hornet dateconverter library, which no registry serves: a calendar date as
// DateConverter hands it back.
package com.hornet.dateconverter

/**
 * month counts from 0, as the callers read it (they add 1 before showing it).
 */
data class Model(val year: Int, val month: Int, val day: Int)
