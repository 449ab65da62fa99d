package app.network2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Most backend models name their JSON keys with @field:Json, which Moshi's Kotlin adapter does not
 * read (it reads @Json on properties and constructor parameters). This factory renames those keys
 * to the property names on the way in, and back on the way out, around the next adapter.
 */
object FieldJsonNames : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val raw = Types.getRawType(type)
        if (annotations.isNotEmpty() || !raw.isAnnotationPresent(Metadata::class.java)) return null
        val toProperty = raw.declaredFields
            .mapNotNull { field -> field.getAnnotation(Json::class.java)?.let { it.name to field.name } }
            .toMap()
        if (toProperty.isEmpty()) return null
        val toJson = toProperty.entries.associate { (json, property) -> property to json }
        val next = moshi.nextAdapter<Any>(this, type, annotations)
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? =
                (reader.readJsonValue() as Map<*, *>?)
                    ?.let { next.fromJsonValue(it.mapKeys { (key, _) -> toProperty[key] ?: key }) }

            override fun toJson(writer: JsonWriter, value: Any?) {
                writer.jsonValue((next.toJsonValue(value) as Map<*, *>?)?.mapKeys { (key, _) -> toJson[key] ?: key })
            }
        }
    }
}
