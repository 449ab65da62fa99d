/*
 * Room entity with one row per author name, which is the primary key. It converts between lists of
 * FilterData and stored rows, keeping name and active flag.
 */
package app.authorfilter.data

import and.audm.filters.external_model.FilterData
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "author_filter_table")
data class AuthorFilterDb(
    @PrimaryKey
    val authorName: String,
    val isSelected: Boolean
) {
    companion object {
        @JvmStatic
        fun fromFilterData(datas: List<FilterData>): List<AuthorFilterDb> {
            return datas.map { data -> AuthorFilterDb(data.name, data.isActive) }
        }
    }

    fun toFilterData(): FilterData {
        return FilterData(authorName, isSelected)
    }
}
