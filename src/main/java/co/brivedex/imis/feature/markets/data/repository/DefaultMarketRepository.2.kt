package co.brivedex.imis.feature.markets.data.repository

import java.util.Locale
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

fun JsonElement?.asBoolean(): Boolean {
    // A null receiver or a failing conversion yields false instead of throwing.
    val prim = this?.runCatching { jsonPrimitive }?.getOrNull() ?: return false
    prim.booleanOrNull?.let { return it }
    prim.intOrNull?.let { return it.toInt() != 0 }
    return when (prim.content.lowercase(Locale.ROOT)) {
        "true", "1", "yes" -> true
        else -> false
    }
}
