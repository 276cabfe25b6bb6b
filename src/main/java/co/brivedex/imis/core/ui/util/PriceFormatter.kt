package co.brivedex.imis.core.ui.util

import java.text.NumberFormat

/**
 * Formats an amount for display with the default locale's grouping separators and Persian digits.
 */
fun Long.formatPrice(): String {
    // Grouping follows the device default locale; afterwards only the digits become Persian.
    val grouped = NumberFormat.getNumberInstance().format(this)
    return grouped.toPersianDigits()
}

fun Long.formatPriceWithUnit(unit: String?): String {
    val price = formatPrice()
    // A null or blank unit yields the bare price with no trailing space.
    return if (unit.isNullOrBlank()) price else "$price $unit"
}

fun Int.formatPrice(): String = toLong().formatPrice()
