/*
 * Room database base class whose only member hands out the publication-ids DAO.
 */
package and.audm.article.cache.publication_lists

import androidx.room.RoomDatabase
import dao.PublicationIdsDao

abstract class PublicationListsDatabase : RoomDatabase() {
    abstract fun publicationIdsDao(): PublicationIdsDao
}
