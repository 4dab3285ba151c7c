/*
 * Holds a profile record with names, phone, status, two addresses, birth date and an optional
 * image, parsed from snake_case JSON keys and passed between Android components as a Parcelable.
 * The parcel layout is purely positional. writeToParcel and the Parcel constructor must keep the
 * same field order and encodings, or every later field is read from the wrong bytes.
 */
package tj.teztar.deliver.data.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Info(
    val id: String,
    val active: Boolean,
    val name: String,
    val surname: String,
    val patronymic: String?,
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "status") val status: String,
    @Json(name = "address") val address: Address,
    @Json(name = "current_address") val currentAddress: Address,
    @Json(name = "date_of_birth") val dateOfBirth: String,
    @Json(name = "image") val image: Image?,
): Parcelable {
    /**
     * Fields are read in the exact order writeToParcel writes them. The !! reads throw if a
     * required string comes back null, while patronymic is read as-is and may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() == 1,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        Address.CREATOR.createFromParcel(parcel),
        Address.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        // A leading flag tells whether an image follows
        if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The boolean travels as an int and is read back as true only when it equals exactly 1.
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(name)
        dest.writeString(surname)
        dest.writeString(patronymic)
        dest.writeString(phoneNumber)
        dest.writeString(status)
        address.writeToParcel(dest, flags)
        currentAddress.writeToParcel(dest, flags)
        dest.writeString(dateOfBirth)
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            return Info(parcel)
        }

        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }
}
