package tj.teztar.deliver.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Location whose coordinates are kept as strings; Parcelable so it can be put in a Bundle or
 * Intent. Written by hand in the order the fields are declared (the parcelize compiler plugin does
 * not run in this Maven build).
 */
@JsonClass(generateAdapter = true)
data class Address(
    val id: String,
    val latitude: String,
    val longitude: String,
    val name: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address =
            Address(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
