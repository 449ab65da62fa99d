/*
 * Checks that ArticleCacheDatabase survives an upgrade from a hand-built version-3 file and keeps
 * lastPlayback across a read followed by a write. The first test writes the old tables and one row
 * with raw SQLite, sets the file version to 3, then opens it through ArticleCacheModule with its
 * migration and reads the article back. The second test starts from a new file, inserts a row with
 * both timestamps, and passes it through the cache data source's read, write and read again. All
 * Room access runs on a single-thread executor whose result is taken with get().
 */
package app.article.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import and.audm.article.cache.article.ArticleCacheDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ArticleCacheMigrationTest {

    @Test
    public void migrationFrom3To4KeepsArticlesAndAddsLastPlayback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the module's own database name, so the file written by hand here is the one Room
        // opens below.
        String name = ArticleCacheModule.provideDatabaseName();
        // A version-3 file: the v4 schema less last_playback, with the v3 identity hash.
        SQLiteDatabase v3 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(name), null);
        v3.execSQL("CREATE TABLE `ArticleDb` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `authorName` TEXT NOT NULL, `narratorName` TEXT NOT NULL, `desc` TEXT NOT NULL, `totalDuration` INTEGER NOT NULL, `metadataFilename` TEXT NOT NULL, `metadataNameplateUrl` TEXT NOT NULL, `metadataDuration` INTEGER NOT NULL, `backgroundUrl` TEXT NOT NULL, `browseBackgroundPlaceholder` TEXT NOT NULL, `slug` TEXT NOT NULL, `playlistThumbnailUrl` TEXT NOT NULL, `playlistLogoUrl` TEXT, `listenedInCurrentParagraph` REAL NOT NULL, `listeningInCurrentParagraphIndex` INTEGER NOT NULL, `downloadingCurrentParagraphIndex` INTEGER NOT NULL, `downloadedInCurrentParagraph` REAL NOT NULL, `uavId` TEXT NOT NULL, `everPlayed` INTEGER NOT NULL, `playCompleted` INTEGER NOT NULL, `publishedDate` TEXT NOT NULL, `publisherName` TEXT NOT NULL, `publicationListObjectId` TEXT NOT NULL, `publicationListFullName` TEXT NOT NULL, `issueDeepLinkTitle` TEXT, `updatedInCacheAt` TEXT, PRIMARY KEY(`id`))");
        v3.execSQL("CREATE TABLE `articleParas` (`id` TEXT NOT NULL, `articleId` TEXT NOT NULL, `duration` INTEGER NOT NULL, `text` TEXT NOT NULL, `index` INTEGER NOT NULL, `filename` TEXT NOT NULL, PRIMARY KEY(`id`))");
        v3.execSQL("CREATE TABLE `playlist` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        v3.execSQL("CREATE TABLE `timestamp` (`timestmap` TEXT NOT NULL, PRIMARY KEY(`timestmap`))");
        v3.execSQL("INSERT INTO ArticleDb VALUES ('a1', 'Title', 'Author', 'Narrator', 'Desc', 600, 'meta.json', 'np.png', 30, 'bg.png', 'ph.png', 'slug', 'th.png', NULL, 1.5, 2, 3, 0.5, 'uav1', 1, 0, '2020-01-01', 'Pub', 'pl1', 'Pub Full', NULL, NULL)");
        // setVersion writes SQLite's user_version. Room compares that number with its schema
        // version when it opens the file and runs the migration from 3.
        v3.setVersion(3);
        v3.close();

        ArticleCacheDatabase db = ArticleCacheModule.provideDatabase(app, name, ArticleCacheModule.provideMigration());
        // Room refuses the main thread; the read (and so the open and migration) runs on another.
        ExecutorService io = Executors.newSingleThreadExecutor();
        // get() rethrows any failure in the open, migration or query as an ExecutionException,
        // which fails the test.
        List<ArticleWithParasDb> rows = io.submit(() -> db.getArticleDao().getArticlesWithParasByIds(Collections.singletonList("a1"))).get();
        io.shutdown();

        assertEquals(1, rows.size());
        assertEquals("Title", rows.get(0).getArticleDb().getTitle());
        // 2 is the listeningInCurrentParagraphIndex value inserted above, so this checks that the
        // migrated columns still line up with their old values.
        assertEquals(2, rows.get(0).getArticleDb().getListeningInCurrentParagraphIndex());
        // Rows that existed before the migration have no value in the added column.
        assertNull(rows.get(0).getArticleDb().getLastPlayback());
        db.close();
    }

    @Test
    public void anArticleReadBackKeepsItsLastPlaybackThroughTheNextWrite() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A new file, so Room creates it at the current schema and no migration runs.
        ArticleCacheDatabase db = ArticleCacheModule.provideDatabase(app, "played.db", ArticleCacheModule.provideMigration());
        ArticleCacheDataSource cache = ArticleCacheModule.provideArticleRepository(db.getArticleDao());
        ExecutorService io = Executors.newSingleThreadExecutor();
        and.audm.article.frontend_model.Article article = io.submit(() -> {
            // The row has 28 values, with the two timestamps last. Both timestamps are the same
            // string, so the two assertions below hold whichever order the columns take.
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO ArticleDb VALUES ('a1', 'Title', 'Author', 'Narrator', 'Desc', 600, 'meta.json', 'np.png', 30, 'bg.png', 'ph.png', 'slug', 'th.png', NULL, 1.5, 2, 3, 0.5, 'uav1', 1, 0, '2020-01-01', 'Pub', 'pl1', 'Pub Full', NULL, '2021-05-02T10:00:00.000Z', '2021-05-02T10:00:00.000Z')");
            // Read back from disk, then written again as the next queue write does.
            cache.insertArticles(cache.getArticlesByIds(Collections.singletonList("a1")));
            // The second read shows what insertArticles wrote back, not what the first read
            // returned.
            return cache.getArticlesByIds(Collections.singletonList("a1")).get(0);
        }).get();
        io.shutdown();
        assertEquals("2021-05-02T10:00:00.000Z", article.getLastPlayback());
        assertEquals("2021-05-02T10:00:00.000Z", article.getUpdatedInCacheAt());
        db.close();
    }
}
