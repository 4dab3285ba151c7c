/*
 * Maps the JSON object {"courier_status": ...} to CourierStatusInOrder and back. The status value
 * itself goes to the adapter Moshi provides for the courier Status type, and other keys are
 * skipped.
 */
package tj.teztar.deliver.data.models.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import tj.teztar.deliver.data.models.courier.Status as CourierStatus

class CourierStatusInOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourierStatusInOrder>() {

    /**
     * The JSON name is courier_status while the Kotlin property is status, and both appear in
     * error messages.
     */
    val options: Options = Options.of("courier_status")

    val statusAdapter: JsonAdapter<CourierStatus> = moshi.adapter(CourierStatus::class.java,
        emptySet(), "status")

    override fun fromJson(reader: JsonReader): CourierStatusInOrder {
        var status: CourierStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null status fails here, naming the property status and the JSON key
                // courier_status.
                0 -> status = statusAdapter.fromJson(reader)
                        ?: throw unexpectedNull("status", "courier_status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with null when courier_status never appeared, which fails as a missing property.
        return CourierStatusInOrder(
            status = status ?: throw missingProperty("status", "courier_status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CourierStatusInOrder?) {
        // Writing null throws, so nullSafe is needed for nullable values.
        if(value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courier_status")
        statusAdapter.toJson(writer,value.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CourierStatusInOrder)"
    }
}
