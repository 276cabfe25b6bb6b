package co.brivedex.imis.core.network.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * The backend sends the same field as a number, a numeric string, a boolean, "true"/"1" or null,
 * depending on the endpoint. These serializers accept all of those forms.
 */

/** The primitive content of the next value, or null for JSON null, arrays and objects. */
private fun Decoder.lenientContent(): String? {
    if (this !is JsonDecoder) return runCatching { decodeString() }.getOrNull()
    return when (val element: JsonElement = decodeJsonElement()) {
        is JsonNull -> null
        is JsonPrimitive -> element.content
        is JsonArray, is JsonObject -> null
    }
}

private fun String.toLenientBoolean(): Boolean? = when (lowercase()) {
    "true", "1", "yes", "on" -> true
    "false", "0", "no", "off", "" -> false
    else -> toDoubleOrNull()?.let { it != 0.0 }
}

/** Booleans from true/false, 1/0, "1"/"0", "true"/"false"; null and anything else give false. */
object LenientBooleanSerializer : KSerializer<Boolean> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientBoolean", PrimitiveKind.BOOLEAN)

    override fun deserialize(decoder: Decoder): Boolean =
        decoder.lenientContent()?.trim()?.toLenientBoolean() ?: false

    override fun serialize(encoder: Encoder, value: Boolean) = encoder.encodeBoolean(value)
}

/** Ints from numbers or numeric strings ("12", "12.0"); null, blank or other text give null. */
object LenientNullableIntSerializer : KSerializer<Int?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientNullableInt", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Int? {
        val content = decoder.lenientContent()?.trim() ?: return null
        return content.toIntOrNull() ?: content.toDoubleOrNull()?.toInt()
            ?: content.toLenientBooleanOrNull()?.let { if (it) 1 else 0 }
    }

    override fun serialize(encoder: Encoder, value: Int?) {
        if (value == null) encoder.encodeNull() else encoder.encodeInt(value)
    }
}

/** Longs from numbers or numeric strings ("1500", "1500.0"); null, blank or other text give null. */
object LenientNullableLongSerializer : KSerializer<Long?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientNullableLong", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Long? {
        val content = decoder.lenientContent()?.trim() ?: return null
        return content.toLongOrNull() ?: content.toDoubleOrNull()?.toLong()
    }

    override fun serialize(encoder: Encoder, value: Long?) {
        if (value == null) encoder.encodeNull() else encoder.encodeLong(value)
    }
}

/** Doubles from numbers or numeric strings; null, blank or other text give null. */
object LenientNullableDoubleSerializer : KSerializer<Double?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientNullableDouble", PrimitiveKind.DOUBLE)

    override fun deserialize(decoder: Decoder): Double? =
        decoder.lenientContent()?.trim()?.toDoubleOrNull()

    override fun serialize(encoder: Encoder, value: Double?) {
        if (value == null) encoder.encodeNull() else encoder.encodeDouble(value)
    }
}

/** Strings from any primitive (numbers and booleans as their text); null, arrays and objects give null. */
object LenientNullableStringSerializer : KSerializer<String?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientNullableString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String? = decoder.lenientContent()

    override fun serialize(encoder: Encoder, value: String?) {
        if (value == null) encoder.encodeNull() else encoder.encodeString(value)
    }
}

private fun String.toLenientBooleanOrNull(): Boolean? = when (lowercase()) {
    "true" -> true
    "false" -> false
    else -> null
}
