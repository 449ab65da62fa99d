package app.filters2

import and.audm.filters.external_model.FilterData

/**
 * The narrator name is the primary key, so each name is stored at most once.
 */
@androidx.room.Entity(tableName = "filters")
public data class NarratorFilterDb public constructor(@androidx.room.PrimaryKey()
@org.jetbrains.annotations.NotNull()
@androidx.room.ColumnInfo(name = "name")
public final val narratorName: String, @androidx.room.ColumnInfo(name = "isSelected")
public final val isSelected: Boolean) {
    
    /**
     * Copies the db object, converting it to external service message.
     *
     * @return a copy of the data as another type.
     */
    public final fun toFilterData(): FilterData {
        return FilterData(narratorName, isSelected)
    }
    
    public companion object {
        
        /**
         * Copies the external service messages to db object type.
         *
         * @return a copy of the data.
         */
        @JvmStatic
        @org.jetbrains.annotations.NotNull()
        public final fun fromFilterData(datas: List<FilterData>): List<NarratorFilterDb> {
            // isActive becomes isSelected; input order and duplicate names are kept as given.
            return datas.map { data -> NarratorFilterDb(data.name, data.isActive) }
        }
    }
}
