/*
 * Room row of the publishers table, keyed by publisherName, with isSelected stored in the
 * "selected" column; it converts to the FilterData used by the filters UI.
 */
package app.publisher

import and.audm.filters.external_model.FilterData
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "publishers")
data class PublisherFilterDb(
    @PrimaryKey
    val publisherName: String,
    val id: String,
    val image: String,
    @ColumnInfo(name = "selected")
    val isSelected: Boolean
) {
    fun toFilterData(): FilterData {
        return FilterData(publisherName, isSelected, image)
    }

    companion object {
        /**
         * Keeps the names of active filters in their input order; an empty input gives an empty
         * list.
         */
        @JvmStatic
        fun getActiveNames(datas: List<FilterData>) =
            datas
                .filter { it.isActive }
                .map(FilterData::name)
    }

}
