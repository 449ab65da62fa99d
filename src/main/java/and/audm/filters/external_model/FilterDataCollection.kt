/*
 * Wraps a list of FilterData so a whole filter set can be parcelled as one object. The list is
 * written as a count followed by each item's own fields, and read back in that same order.
 */
package and.audm.filters.external_model

import android.os.Parcel
import android.os.Parcelable

data class FilterDataCollection(
    val filterData: List<FilterData>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(filterData.size)
        // Items are written inline with no per-item length, so reading depends on FilterData
        // reading its fields in exactly the order written.
        filterData.forEach { filterData ->
            filterData.writeToParcel(out, i)
        }
    }

    /**
     * The companion is named CREATOR so it serves as the static creator that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<FilterDataCollection> {
        override fun createFromParcel(parcel: android.os.Parcel): FilterDataCollection {
            // The count written first decides how many entries are read; a count of 0 yields an
            // empty list.
            val size = parcel.readInt()
            val toMutableList = (0 until size).map {
                FilterData.CREATOR.createFromParcel(parcel)
            }.toMutableList()

            return FilterDataCollection(filterData = toMutableList)
        }

        override fun newArray(size: Int): Array<FilterDataCollection?> {
            return arrayOfNulls(size)
        }
    }

}
