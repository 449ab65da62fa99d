/*
 * Describes one filter by name, active flag and optional image, and carries it through Android
 * Parcels. writeToParcel and CREATOR must handle the same three fields in the same order.
 */
package and.audm.filters.external_model

import android.os.Parcel
import android.os.Parcelable

data class FilterData(
    val name: String,
    val isActive: Boolean = false,
    val image: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(name)
        // The flag is stored as 1 or 0. On reading, any nonzero int becomes true.
        out.writeInt(if (isActive) 1 else 0)
        out.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterData> = object : Parcelable.Creator<FilterData> {
            override fun createFromParcel(parcel: android.os.Parcel): FilterData {
                return FilterData(
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()
                )
            }

            override fun newArray(i: Int): Array<FilterData?> {
                return arrayOfNulls(i)
            }
        }

        @JvmStatic
        fun convertListToEmpty(filters: List<FilterData>): List<FilterData> {
            return filters.map { e -> FilterData(e.name, false, e.image) }
        }

    }
}
