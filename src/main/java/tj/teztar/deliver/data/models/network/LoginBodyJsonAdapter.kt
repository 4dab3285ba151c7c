/*
 * Reads and writes LoginBody as a JSON object with two required string keys, phone and password.
 * fromJson collects both keys in any order, skips other keys, and throws on a JSON null for
 * either. It then checks for absence after the object closes. toJson rejects a null body and
 * writes phone before password.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LoginBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LoginBody?>() {
    /**
     * phone is index 0 and password is index 1; the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "password")
    /**
     * One String adapter is shared by both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

    override fun fromJson(reader: JsonReader): LoginBody? {
        var phone: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than phone and password are discarded, value included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit "phone": null fails here with unexpectedNull, while a missing
                    // phone key fails later with missingProperty.
                    phone = this.stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone", reader)
                    }
                }

                1 -> {
                    // A repeated password key replaces the earlier value.
                    password = this.stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                }
            }
        }
        reader.endObject()
        // phone is checked first, so {} is reported as missing phone even though password is
        // absent too.
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader)
        }
        if (password == null) {
            throw Util.missingProperty("password", "password", reader)
        }
        return LoginBody(phone, password)
    }

    override fun toJson(writer: JsonWriter, value: LoginBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order is always phone, then password, whatever order the input JSON had.
        writer.beginObject()
        writer.name("phone")
        this.stringAdapter.toJson(writer, value.phone)
        writer.name("password")
        this.stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LoginBody)"
    }
}
