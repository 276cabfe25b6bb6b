/*
 * Converts between ASCII and Persian digits by finding each character's position in two parallel
 * ten-character arrays. Characters that are not digits pass through unchanged.
 */
package co.brivedex.imis.core.ui.util

private val englishDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
private val persianDigits = charArrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')

fun String.toEnglishDigits(): String {
    val result = StringBuilder(length)
    // For example, "۱۲a" becomes "12a".
    forEach { char ->
        val index = persianDigits.indexOf(char)
        result.append(
            if (index >= 0) englishDigits[index] else char,
        )
    }
    return result.toString()
}

fun String.toPersianDigits(): String {
    val result = StringBuilder(length)
    forEach { char ->
        val index = englishDigits.indexOf(char)
        result.append(
            if (index >= 0) persianDigits[index] else char,
        )
    }
    return result.toString()
}

/**
 * A negative number keeps its ASCII minus sign, because only the digits are converted.
 */
fun Int.toPersianString(): String = toString().toPersianDigits()

fun Long.toPersianString(): String = toString().toPersianDigits()
