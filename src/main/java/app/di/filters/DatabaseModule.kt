/*
 * Wires the Room filter database into Dagger. The filename feeds the database builder, each DAO
 * provider takes one DAO from that database, and each repository provider wraps the DAO type it is
 * given. The providers are unscoped, so each injection calls build again.
 */
package app.di.filters

import and.audm.filters.storage.FilterDatabase
import android.app.Application
import androidx.room.Room
import app.authorfilter.data.AuthorFilterDao
import app.authorfilter.data.AuthorFilterRepository
import app.publisher.FilterDataDao
import app.publisher.FilterDataRepository
import app.filters2.FilterDataDao as SelectionFilterDao
import app.filters2.FilterDataRepository as SelectionFilterRepository
import dagger.Module
import dagger.Provides

@Module
class DatabaseModule {

    /**
     * Bound as an unqualified String, which is how provideFilterDatabase receives it as the
     * filename.
     */
    @Provides
    fun provideDbFilename(): String = "audm_filter_categories_databse.db"

    /**
     * On a schema version change with no migration, Room drops and recreates the tables, so stored
     * filter data is lost.
     */
    @Provides
    fun provideFilterDatabase(application: Application, dbFilename: String): FilterDatabase =
            Room.databaseBuilder(application.applicationContext,
                    FilterDatabase::class.java,
                    dbFilename)
                    .fallbackToDestructiveMigration()
                    .build()


    /**
     * The return type is inferred from the database method, and Dagger matches it to the
     * repository parameters by that type alone.
     */
    @Provides
    fun provideArticleFilterDao(filterDatabase: FilterDatabase) = filterDatabase.userArticleVersionDao()

    @Provides
    fun provideArticleFilterRepository(filterDataDao: FilterDataDao) = FilterDataRepository(filterDataDao)

    @Provides
    fun provideSelectionDao(filterDatabase: FilterDatabase) = filterDatabase.issueDao()

    /**
     * These names are the app.filters2 types, aliased so they do not clash with the app.publisher
     * ones above.
     */
    @Provides
    fun provideSelectionRepository(filterDataDao: SelectionFilterDao) = SelectionFilterRepository(filterDataDao)

    @Provides
    fun provideCategoryDao(filterDatabase: FilterDatabase) = filterDatabase.articleVersionDao()

    @Provides
    fun provideCategoryRepository(filterDataDao: AuthorFilterDao) = AuthorFilterRepository(filterDataDao)

}
