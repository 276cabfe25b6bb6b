/*
 * Shamsi calendar helpers: month names, a year list ending at the current Shamsi year, month
 * lengths, and conversion between date numbers and slash-separated strings.
 */
package co.brivedex.imis.feature.profile.util

import java.util.Calendar

internal object ShamsiUtils {

    private val monthNames = listOf(
        "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
        "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    )

    fun getMonthNames(): List<String> = monthNames

    fun currentYear(): Int {
        val cal = Calendar.getInstance()
        val gYear = cal.get(Calendar.YEAR)
        val gMonth = cal.get(Calendar.MONTH) + 1
        val gDay = cal.get(Calendar.DAY_OF_MONTH)
        // Dates from 21 March on count towards the new Shamsi year
        return if (gMonth > 3 || (gMonth == 3 && gDay >= 21)) gYear - 621 else gYear - 622
    }

    fun years(): List<Int> {
        val cur = currentYear()
        // With currentYear 1403 this gives 76 years, 1328 to 1403, ascending.
        return (cur - 75..cur).toList()
    }

    /**
     * Months 1 to 6 give 31 and 7 to 11 give 30; 12 and above give 29, while zero or negatives
     * give 31.
     */
    fun daysInMonth(month: Int): Int = when {
        month <= 6 -> 31
        month <= 11 -> 30
        else -> 29
    }

    fun format(year: Int, month: Int, day: Int): String {
        val mm = month.toString()
        // No zero padding: format(1402, 3, 5) gives "1402/3/5", which parse reads back.
        val dd = day.toString()
        return "$year/$mm/$dd"
    }

    /**
     * Parses "YYYY/M/D" or "YYYY-M-D"
     * Returns triple (year, month, day)
     */
    fun parse(dateStr: String): Triple<Int, Int, Int>? {
        if (dateStr.isBlank()) return null
        val parts = dateStr.split("/", "-")
        if (parts.size < 3) return null
        // A non-numeric part throws and yields null; parts beyond the third are ignored.
        return try {
            Triple(
                parts[0].toInt(),
                parts[1].toInt(),
                parts[2].toInt()
            )
        } catch (e: Throwable) {
            null
        }
    }
}
