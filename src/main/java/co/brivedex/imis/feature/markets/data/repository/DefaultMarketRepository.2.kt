package co.brivedex.imis.feature.markets.data.repository

import java.util.Locale
import zb.l_2
import zb.m_2

fun l_2?.asBoolean(): Boolean {
    // A null receiver or a failing conversion yields false instead of throwing.
    val prim = this?.runCatching { m_2.g(this) }?.getOrNull() ?: return false
    m_2.b(prim)?.let { return it }
    m_2.d(prim)?.let { return it.toInt() != 0 }
    return when (prim.a().lowercase(Locale.ROOT)) {
        "true", "1", "yes" -> true
        else -> false
    }
}
