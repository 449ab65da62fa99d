/*
 * Provides the publication lists Room database, its DAO and the repository over it;
 * QueueTabProviders chains these with provideString to build the cache.
 */
package app.di2

import and.audm.article.cache.publication_lists.PublicationListsDatabase
import android.app.Application
import androidx.room.Room
import app.cache.paragraph.PublicationRepository
import dao.PublicationIdsDao

/**
 * The publication lists cache: its Room database (named by provideString), DAO and repository.
 */
class AppModule {
    /**
     * Each call returns a new database object for the given name.
     */
    fun provideDatabase(application: Application, name: String): PublicationListsDatabase =
        Room.databaseBuilder(application, PublicationListsDatabase::class.java, name).build()

    fun provideDao(database: PublicationListsDatabase): PublicationIdsDao = database.publicationIdsDao()

    fun providePublicationRepository(dao: PublicationIdsDao): PublicationRepository = PublicationRepository(dao)

    fun provideString(): String = DATABASE_NAME

    companion object {
        const val DATABASE_NAME = "publication_lists_db"
    }
}
