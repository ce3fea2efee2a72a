// Stand-in for the hornet dateconverter library, which no registry serves: converts between the
// Nepali Bikram Sambat calendar and the Gregorian one, for BS 2070 to 2090.
package com.hornet.dateconverter

import java.time.LocalDate
import java.time.temporal.ChronoUnit

class DateConverter {

    /**
     * Takes a BS date with month 1 to 12 and gives the English date with month 0 to 11.
     */
    fun getEnglishDate(year: Int, month: Int, day: Int): Model {
        require(year in FIRST_YEAR until FIRST_YEAR + MONTH_DAYS.size) { "BS year $year is out of range" }
        val days = MONTH_DAYS[year - FIRST_YEAR]
        require(month in 1..12 && day in 1..days[month - 1]) { "No BS date $year/$month/$day" }
        var offset = day - 1L
        for (y in FIRST_YEAR until year) offset += MONTH_DAYS[y - FIRST_YEAR].sum()
        for (m in 0 until month - 1) offset += days[m]
        val date = FIRST_DAY.plusDays(offset)
        return Model(date.year, date.monthValue - 1, date.dayOfMonth)
    }

    /**
     * Takes an English date with month 1 to 12 and gives the BS date with month 0 to 11.
     */
    fun getNepaliDate(year: Int, month: Int, day: Int): Model {
        var offset = ChronoUnit.DAYS.between(FIRST_DAY, LocalDate.of(year, month, day))
        require(offset >= 0) { "$year-$month-$day is before BS $FIRST_YEAR" }
        for ((index, days) in MONTH_DAYS.withIndex()) {
            for ((m, length) in days.withIndex()) {
                if (offset < length) return Model(FIRST_YEAR + index, m, offset.toInt() + 1)
                offset -= length
            }
        }
        throw IllegalArgumentException("$year-$month-$day is after BS ${FIRST_YEAR + MONTH_DAYS.size - 1}")
    }

    val todayNepaliDate: Model
        get() = LocalDate.now().let { getNepaliDate(it.year, it.monthValue, it.dayOfMonth) }

    private companion object {
        const val FIRST_YEAR = 2070

        /** BS 2070 Baisakh 1. */
        val FIRST_DAY: LocalDate = LocalDate.of(2013, 4, 14)

        /** Days in each month of BS 2070 to 2090. */
        val MONTH_DAYS = arrayOf(
            intArrayOf(31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30),
            intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
            intArrayOf(31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30),
            intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
            intArrayOf(31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30),
            intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
            intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30),
            intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31),
            intArrayOf(31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30),
            intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
            intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30),
            intArrayOf(31, 31, 32, 32, 31, 30, 30, 30, 29, 30, 30, 30),
            intArrayOf(30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30),
            intArrayOf(31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30),
            intArrayOf(31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30),
            intArrayOf(31, 32, 31, 32, 30, 31, 30, 30, 29, 30, 30, 30),
            intArrayOf(30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30),
            intArrayOf(31, 31, 32, 31, 31, 31, 30, 30, 29, 30, 30, 30),
            intArrayOf(30, 31, 32, 32, 30, 31, 30, 30, 29, 30, 30, 30),
            intArrayOf(30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30),
            intArrayOf(30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30)
        )
    }
}
