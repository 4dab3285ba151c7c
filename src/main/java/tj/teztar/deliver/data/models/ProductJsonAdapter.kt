/*
 * Maps Product to a three-key JSON object and back, using a single String adapter, obtained once
 * from the given Moshi, for id, name and ingredients. fromJson reads the keys in any order into
 * nullable locals and validates them after the object ends. toJson writes them in the fixed order
 * id, name, ingredients.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {
    /**
     * This order fixes the indexes 0, 1 and 2 that the when in fromJson matches to id, name and
     * ingredients.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "ingredients")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Product {
        var id: String? = null
        var name: String? = null
        var ingredients: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // Every field is a non-null String, so even an explicit null for ingredients
                // throws unexpectedNull.
                2 -> ingredients = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the three keys is absent, missingProperty is thrown, naming the first missing
        // one in id, name, ingredients order.
        return Product(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Product?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("ingredients")
        stringAdapter.toJson(writer, value.ingredients)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Product").append(')')
    }
}
