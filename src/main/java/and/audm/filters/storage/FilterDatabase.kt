/*
 * Abstract Room database exposing three DAO accessors, one returning app.publisher's FilterDataDao
 * rather than the imported app.filters2 one.
 */
package and.audm.filters.storage

import androidx.room.RoomDatabase
import app.authorfilter.data.AuthorFilterDao
import app.filters2.FilterDataDao

abstract class FilterDatabase : RoomDatabase() {
    abstract fun articleVersionDao(): AuthorFilterDao

    abstract fun userArticleVersionDao(): app.publisher.FilterDataDao

    abstract fun issueDao(): FilterDataDao
}
