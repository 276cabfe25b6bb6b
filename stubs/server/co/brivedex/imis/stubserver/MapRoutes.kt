// Stand-in for the map API (tests and the start command): reverse geocoding and place search from the seed's cities, provinces and markets.
package co.brivedex.imis.stubserver

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * `GET reverse?lat&lng` names the nearest seed city and its province; `GET search?term&lat&lng`
 * lists cities, provinces and markets whose title contains the term, nearest first. Both answer
 * plain JSON (no shop envelope), as a map service does.
 */
class MapRoutes(private val state: StubState) {

    fun install(r: Router) {
        r.get("reverse") { req ->
            val lat = req.query["lat"]?.toDoubleOrNull()
            val lng = req.query["lng"]?.toDoubleOrNull()
            if (lat == null || lng == null) return@get Reply(400, buildJsonObject { put("status", "INVALID_ARGUMENT") })
            val city = nearestCity(lat, lng)
            val province = state.byId("provinces", city?.int("province_id"))
            val country = state.byId("countries", province?.int("country_id"))
            val market = state.list("markets").filter { it.int("city_id") == city?.int("id") }
                .minByOrNull { dist(lat, lng, it) }?.takeIf { dist(lat, lng, it) < 2.0 }
            val street = market?.str("address")?.substringBefore(',')
            Reply(200, buildJsonObject {
                put("status", "OK")
                put("formatted_address", listOfNotNull(province?.str("title"), city?.str("title"), street).joinToString(", "))
                put("route_name", street)
                put("neighbourhood", street)
                put("city", city?.str("title"))
                put("state", province?.str("title"))
                put("country", country?.str("title"))
            })
        }
        r.get("search") { req ->
            val term = req.query["term"].orEmpty().trim()
            val lat = req.query["lat"]?.toDoubleOrNull() ?: 0.0
            val lng = req.query["lng"]?.toDoubleOrNull() ?: 0.0
            if (term.isEmpty()) return@get Reply(400, buildJsonObject { put("status", "INVALID_ARGUMENT") })
            val cities = state.list("cities")
            // Each hit is (title, type, address, place with lat/lng, its city); a province stands at its first city.
            val hits = cities.map { Hit(it.str("title"), "city", null, it, it) } +
                state.list("markets").mapNotNull { m -> state.byId("cities", m.int("city_id"))?.let { Hit(m.str("title"), "market", m.str("address"), m, it) } } +
                state.list("provinces").mapNotNull { p -> cities.firstOrNull { it.int("province_id") == p.int("id") }?.let { Hit(p.str("title"), "province", null, it, it) } }
            val items = hits.filter { it.title.orEmpty().contains(term, ignoreCase = true) }.sortedBy { dist(lat, lng, it.place) }
            Reply(200, buildJsonObject {
                put("count", items.size)
                put("items", buildJsonArray {
                    items.forEach { h ->
                        val region = listOfNotNull(state.byId("provinces", h.city.int("province_id"))?.str("title"), h.city.str("title")).joinToString(", ")
                        add(buildJsonObject {
                            put("title", h.title)
                            put("address", h.address ?: region)
                            put("neighbourhood", null as String?)
                            put("region", region)
                            put("type", h.type)
                            put("category", if (h.type == "market") "place" else "region")
                            put("location", buildJsonObject { put("x", h.place.dbl("lng")); put("y", h.place.dbl("lat")) })
                        })
                    }
                })
            })
        }
    }

    private class Hit(val title: String?, val type: String, val address: String?, val place: JsonObject, val city: JsonObject)

    private fun dist(lat: Double, lng: Double, o: JsonObject): Double =
        Catalog.distanceKm(lat, lng, o.dbl("lat") ?: 0.0, o.dbl("lng") ?: 0.0)

    private fun nearestCity(lat: Double, lng: Double): JsonObject? = state.list("cities").minByOrNull { dist(lat, lng, it) }
}
