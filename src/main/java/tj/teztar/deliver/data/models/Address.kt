package tj.teztar.deliver.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

/**
 * Location whose coordinates are kept as strings; Parcelable so it can be put in a Bundle or
 * Intent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Address(
    val id: String,
    val latitude: String,
    val longitude: String,
    val name: String
) : Parcelable
