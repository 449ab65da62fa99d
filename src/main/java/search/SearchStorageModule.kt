package search

import and.audm.search.storage.RecentSearchDatabase
import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import search2.SearchDao
import search2.SearchRepository

/**
 * The recent searches: a Room database of table recentSearch, its dao and the repository over it.
 */
@Module
class SearchStorageModule {

    /**
     * The database file name.
     */
    @Provides
    fun query(): String = "audm_recent_searches.db"

    @Provides
    fun recentSearchDatabase(application: Application, query: String): RecentSearchDatabase =
            Room.databaseBuilder(application.applicationContext,
                    RecentSearchDatabase::class.java,
                    query)
                    .fallbackToDestructiveMigration()
                    .build()

    @Provides
    fun searchDao(database: RecentSearchDatabase): SearchDao = database.recentSearchDao()

    @Provides
    fun searchRepository(dao: SearchDao): SearchRepository = SearchRepository(dao)
}
