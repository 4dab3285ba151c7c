/*
 * Converts ProductVolume to and from JSON. The Kotlin property volume appears under the key
 * volume_name, next to a nested product object. The nested value is handled by a Product adapter
 * from the given Moshi, so product parsing rules apply inside it. fromJson collects both values
 * and builds the result after the object closes.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductVolumeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductVolume>() {
    /**
     * Holds JSON names, not property names: a key spelled volume is not matched and gets skipped,
     * which leaves the field missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("volume_name", "product")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "volume")

    private val productAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java, emptySet(), "product")

    override fun fromJson(reader: JsonReader): ProductVolume {
        var volume: String? = null
        var product: Product? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors report both the property name volume and the JSON name volume_name.
                0 -> volume = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "volume_name", reader)
                1 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductVolume(
            volume = volume ?: throw Util.missingProperty("volume", "volume_name", reader),
            product = product ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductVolume?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written under volume_name so that the output parses back through fromJson.
        writer.name("volume_name")
        stringAdapter.toJson(writer, value.volume)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProductVolume").append(')')
    }
}
