/*
 * Formats numbers for display through one shared NumberFormat for the fa-IR locale, so the output
 * uses that locale's digits and grouping separators.
 */
package co.brivedex.imis.core.ui.util

import java.text.NumberFormat
import java.util.Locale

private val persianNumberFormat: NumberFormat =
    NumberFormat.getNumberInstance(Locale("fa", "IR"))

fun Long.toPersianNumberString(): String = persianNumberFormat.format(this)

fun Int.toPersianNumberString(): String = toLong().toPersianNumberString()

fun Number.toPersianNumberString(): String = persianNumberFormat.format(this)
