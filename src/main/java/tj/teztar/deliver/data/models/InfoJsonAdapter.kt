/*
 * Converts Info to and from a JSON object with eleven snake_case keys. One String adapter is
 * shared across the required text fields, and one Address adapter across address and
 * current_address. fromJson holds each field in a nullable local, fills them in any key order and
 * skips unknown keys. It builds Info only after the object ends, throwing if a required field is
 * null or missing. patronymic and image are the only fields allowed to be null or absent. toJson
 * writes all eleven keys in a fixed order, including the two nullable ones.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class InfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Info>() {
  /**
   * Each name's position is the index selectName returns, matched by the numbered when branches
   * below, so inserting a key here means renumbering them.
   */
  private val options: Options = Options.of("id", "active", "name",
      "surname", "patronymic", "phone_number", "status", "address", "current_address",
      "date_of_birth", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Adapter for the primitive boolean type, since active is a non-null Boolean.
   */
  private val activeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "active")

  /**
   * Declared String? so that a JSON null for patronymic is kept instead of rejected.
   */
  private val patronymicAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "patronymic")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  private val imageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  public override fun fromJson(reader: JsonReader): Info {
    var id: String? = null
    // active stays a nullable local so that a missing key can be told apart from false.
    var active: Boolean? = null
    var name: String? = null
    var surname: String? = null
    var patronymic: String? = null
    var phoneNumber: String? = null
    var status: String? = null
    var address: Address? = null
    var currentAddress: Address? = null
    var dateOfBirth: String? = null
    var image: Image? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> active = activeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> surname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surname",
            "surname", reader)
        // There is no null check here, so a JSON null and an absent key both leave patronymic
        // null.
        4 -> patronymic = patronymicAdapter.fromJson(reader)
        5 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phoneNumber", "phone_number", reader)
        6 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        7 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        // current_address uses the same Address adapter as address. The error names the Kotlin
        // property and the JSON key separately.
        8 -> currentAddress = addressAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentAddress", "current_address", reader)
        9 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateOfBirth", "date_of_birth", reader)
        10 -> image = imageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"7","active":true} with no name passes id and active, then throws
    // missingProperty for name here, after the whole object has been consumed.
    return Info(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        surname = surname ?: throw Util.missingProperty("surname", "surname", reader),
        patronymic = patronymic,
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        currentAddress = currentAddress ?: throw Util.missingProperty("currentAddress",
            "current_address", reader),
        dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "date_of_birth",
            reader),
        image = image
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("active")
    activeAdapter.toJson(writer, value_.active)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("surname")
    stringAdapter.toJson(writer, value_.surname)
    // patronymic and image go through their nullable adapters, so a null value is passed to the
    // writer rather than rejected.
    writer.name("patronymic")
    patronymicAdapter.toJson(writer, value_.patronymic)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("current_address")
    addressAdapter.toJson(writer, value_.currentAddress)
    writer.name("date_of_birth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Info)"
}
