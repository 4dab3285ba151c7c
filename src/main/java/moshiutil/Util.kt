package moshiutil

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

/** The adapters' name for Moshi's internal Util: the two errors a generated adapter throws. */
object Util {
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader)

    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader)
}
