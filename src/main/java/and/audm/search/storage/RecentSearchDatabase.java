package and.audm.search.storage;

import androidx.room.RoomDatabase;

import search2.SearchDao;

/**
 * Room database of the recent searches (table recentSearch); RecentSearchDatabase_Impl supplies the
 * schema and the DAO.
 */
public abstract class RecentSearchDatabase extends RoomDatabase {
    public abstract SearchDao recentSearchDao();
}
