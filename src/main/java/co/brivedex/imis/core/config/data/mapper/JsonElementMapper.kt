/*
 * Lenient typed readers over kotlinx JSON trees. Each field helper finds a value through field,
 * which tries alias keys in order, then coerces it with asIntOrNull, asBoolean or asStringOrNull.
 * Missing or mismatched values give null, a default or an empty list rather than an exception.
 */
package co.brivedex.imis.core.config.data.mapper

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

internal fun JsonElement?.asIntOrNull(): Int? = when (this) {
    is JsonPrimitive -> this.intOrNull ?: this.contentOrNull?.toIntOrNull()
    else -> null
}

// Accepts JSON booleans, the number 1, and the strings "true", "1" or "yes" as true.
internal fun JsonElement?.asBoolean(default: Boolean = false): Boolean = when (this) {
    null, JsonNull -> default
    is JsonPrimitive -> when {
        this.booleanOrNull != null -> this.booleanOrNull!!
        // Any number other than 1, such as 2, is false rather than the default.
        this.intOrNull != null -> this.intOrNull == 1
        this.contentOrNull != null -> {
            val value = this.contentOrNull!!
            // Other text, such as "no", is false.
            value.equals("true", true) || value == "1" || value.equals("yes", true)
        }

        else -> default
    }

    else -> default
}

internal fun JsonObject.toBooleanMap(): Map<String, Boolean> = this.mapValues { it.value.asBoolean() }

// Returns the value of the first key present in the object.
internal fun JsonObject?.field(vararg keys: String): JsonElement? {
    if (this == null) return null
    // A key holding JSON null stops the search: for {"a":null,"b":1}, field("a","b") returns
    // JsonNull.
    return keys.firstNotNullOfOrNull { key -> this[key] }
}

internal fun JsonObject?.stringField(vararg keys: String): String? = field(*keys).asStringOrNull()
internal fun JsonObject?.intField(vararg keys: String): Int? = field(*keys).asIntOrNull()

/**
 * Keys come as an array, for example booleanField(arrayOf("a","b"), true).
 */
internal fun JsonObject?.booleanField(keys: Array<String>, default: Boolean = false): Boolean =
    field(*keys).asBoolean(default)

internal fun JsonObject?.objectField(vararg keys: String): JsonObject? = field(*keys) as? JsonObject


internal fun JsonObject?.listObjectField(vararg keys: String): List<JsonObject> {
    val element = field(*keys) as? JsonArray ?: return emptyList()
    return element.mapNotNull { it as? JsonObject }
}


internal fun JsonObject?.listOrMapObjectField(vararg keys: String): List<JsonObject> {
    val element = field(*keys)
    return when (element) {
        is JsonArray -> element.mapNotNull { it as? JsonObject }
        is JsonObject -> element.values.mapNotNull { it as? JsonObject }
        else -> emptyList()
    }
}

internal fun JsonObject?.listStringField(vararg keys: String): List<String> {
    val element = field(*keys) as? JsonArray ?: return emptyList()
    // Null entries are skipped, and numbers are kept as their text.
    return element.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
}

internal fun JsonElement?.asStringOrNull(): String? = (this as? JsonPrimitive)?.contentOrNull
