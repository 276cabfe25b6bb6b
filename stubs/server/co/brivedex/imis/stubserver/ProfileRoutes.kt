// Stand-in for the shop API (tests and the start command): invite friends (the signed-in user's invitees, paged).
package co.brivedex.imis.stubserver

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.LocalDate

/**
 * Endpoints of the invite-friends job. Profile reads and writes (users/profile, users/update,
 * users/photo/update, locations) are in [CoreRoutes]; this adds users/reagents.
 */
class ProfileRoutes(private val state: StubState) {

    fun install(r: Router) {
        r.post("users/reagents", auth = true, handler = ::reagents)
    }

    /**
     * One page of the users the caller invited, newest first. The body's `page` (1-based) and
     * `per_page` default to 1 and 10 when left out; `reagents_count` is the count over all pages.
     */
    private fun reagents(req: Request): Reply {
        val me = req.user!!
        val perPage = (req.json.int("per_page") ?: 10).coerceIn(1, 100)
        val invitees = state.inviteesOf(me)
        val lastPage = maxOf(1, (invitees.size + perPage - 1) / perPage)
        val page = (req.json.int("page") ?: 1).coerceAtLeast(1)
        val slice = invitees.drop((page - 1) * perPage).take(perPage)
        return Envelope.ok(buildJsonObject {
            put("reagents", buildJsonArray { slice.forEach { add(reagentJson(it)) } })
            put("reagents_count", invitees.size)
            put("paginate_for_reagents", buildJsonObject {
                put("current_page", page)
                put("last_page", lastPage)
                put("per_page", perPage)
                put("total_count", invitees.size)
            })
        })
    }

    private fun reagentJson(u: StubUser): JsonObject = buildJsonObject {
        val first = u.fields["first_name"]?.takeIf { it.isNotBlank() }
        val last = u.fields["last_name"]?.takeIf { it.isNotBlank() }
        put("id", u.id)
        put("first_name", first)
        put("last_name", last)
        put("name", listOfNotNull(first, last).joinToString(" ").ifBlank { maskMobile(u.mobile) })
        put("mobile", maskMobile(u.mobile))
        put("created_at", u.verifiedAt)
        put("shamsi_created_at", toShamsi(LocalDate.parse(u.verifiedAt.substringBefore(' '))))
    }

    private companion object {
        /** Hides the middle digits of an invitee's number: 09121234567 -> 0912***4567. */
        fun maskMobile(mobile: String): String =
            if (mobile.length < 8) mobile else mobile.take(4) + "***" + mobile.takeLast(4)

        /** Gregorian date to the Solar Hijri (Shamsi) calendar, as yyyy/MM/dd. */
        fun toShamsi(date: LocalDate): String {
            val gDaysInMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
            val gy = date.year
            val gy2 = if (date.monthValue > 2) gy + 1 else gy
            var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 +
                date.dayOfMonth + gDaysInMonth[date.monthValue - 1]
            var jy = -1595 + 33 * (days / 12053)
            days %= 12053
            jy += 4 * (days / 1461)
            days %= 1461
            if (days > 365) {
                jy += (days - 1) / 365
                days = (days - 1) % 365
            }
            val jm = if (days < 186) 1 + days / 31 else 7 + (days - 186) / 30
            val jd = 1 + if (days < 186) days % 31 else (days - 186) % 30
            return "%04d/%02d/%02d".format(jy, jm, jd)
        }
    }
}

/** Users whose referrer is [user], newest first. */
fun StubState.inviteesOf(user: StubUser): List<StubUser> =
    users.values.filter { it.referrerId == user.id }.sortedByDescending { it.id }

/**
 * Records that [invitee] joined with the invite [code] (another user's `my_reagent_code`). A code
 * of nobody, the invitee's own code, or an invitee who already has a referrer is refused (false).
 */
fun StubState.acceptInvite(invitee: StubUser, code: String): Boolean {
    val referrer = users.values.firstOrNull { it.reagentCode.equals(code.trim(), ignoreCase = true) } ?: return false
    if (referrer.id == invitee.id || invitee.referrerId != null) return false
    invitee.referrerId = referrer.id
    return true
}
