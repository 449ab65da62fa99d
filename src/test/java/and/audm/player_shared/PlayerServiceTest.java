package and.audm.player_shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import and.audm.app.AudmApplication;
import and.audm.article.frontend_model.Article;
import and.audm.article.frontend_model.DownloadingProgress;
import and.audm.article.frontend_model.ListeningProgress;
import and.audm.article.frontend_model.PlayerParagraph;
import and.audm.main.view.MainActivity;
import and.audm.player_shared.model.PlayerProgress;
import and.audm.player_shared.model.PlayerState;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import androidx.preference.PreferenceManager;
import app.article.playback.AudioBecomingNoisyReceiver;
import app.di.AppModule;
import app.di.providers2.FileStorage;
import app.playback.ArticleStore;
import app.player.PlayerController;
import di.UserSessionManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import stubs.backend.BackendServer;

/**
 * The player service as the app runs it: created and injected through the application's graph,
 * bound by MainActivity's view model, playing the queue's downloaded articles.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {
    private BackendServer server;
    private Application app;
    private ServiceController<PlayerService> controller;
    private PlayerService service;
    private IBinder binder;
    private MainActivity main;
    private ArticleStore store;
    private final List<PlayerProgress> ticks = new ArrayList<>();
    private final List<PlayerState> states = new ArrayList<>();

    @Before
    public void startTheApp() throws Exception {
        server = BackendServer.start();
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        UserSessionManager session = new UserSessionManager(PreferenceManager.getDefaultSharedPreferences(app));
        session.saveSession("listener@example.com", server.newAccount("listener@example.com"), "u1");
        session.setSubscribed(true);

        // The service is created as Android creates it; MainActivity's view model binds to it.
        controller = Robolectric.buildService(PlayerService.class).create();
        service = controller.get();
        binder = service.onBind(new Intent(app, PlayerService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class), binder);
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).create();
        // The binding connects (and the saved speed applies) while the screen comes up.
        waitFor(() -> true);
        main = activity.start().resume().visible().get();
        // The queue loads first (the backend's, empty for a new account); Discover shows once it has.
        waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView feed = main.findViewById(and.audm.R.id.discover_data_list);
            return feed != null && feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0;
        });
        service.playerControls.getProgress().subscribe(ticks::add);
        service.playerControls.getPlayerState().subscribe(states::add);

        // Two articles whose paragraph files are on disk, as the downloader leaves them. Robolectric's
        // audio track takes a whole file at once, so the player reaches an article's end before a
        // progress tick inside it: a1 is one short paragraph, at its end from any saved position.
        saveFiles();
        store = ((AudmApplication) app).getArticleCache();
        store.putAll(Arrays.asList(
                article("a1", new PlayerParagraph(1, "one", 0, "p0.wav")),
                article("a2", new PlayerParagraph(1, "one", 0, "p0.wav"), new PlayerParagraph(8, "two", 1, "p1.wav"))), true);
    }

    private void saveFiles() {
        FileStorage files = new FileStorage(new AppModule().dataDirectoryPath(app));
        files.saveFile(BackendServer.tone(1), "p0.wav", "a1");
        files.saveFile(BackendServer.tone(1), "p0.wav", "a2");
        files.saveFile(BackendServer.tone(8), "p1.wav", "a2");
    }

    @After
    public void stop() {
        controller.destroy();
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    @Test
    public void playsTheQueueOnAtAnArticlesEndResumesWhereSavedAndPausesOnHeadphonesOut() throws Exception {
        // Queued from the main screen as the play button queues: a1 at the head playing, a2 next.
        main.openNowPlaying("a2", false);
        main.openNowPlaying("a1", true);

        // a1 plays; at its end it leaves the queue, marked completed, and a2 plays on.
        waitFor(() -> played("a2"));
        assertTrue(played("a1"));
        assertTrue(store.getArticle("a1").getEverPlayed());
        assertTrue(store.getArticle("a1").getPlayCompleted());
        assertTrue(store.getArticle("a2").getEverPlayed());

        // With progress saved a few seconds into a2's second paragraph, a2 is loaded again without
        // playing, then played through the controls the service's binder gives: it goes on from
        // there.
        // (An article that leaves the queue loses its files: a2's are downloaded again.)
        saveFiles();
        store.updateListeningProgressMs("a2", 1, 3_000L);
        main.openNowPlaying("a2", false);
        waitFor(() -> "a2".equals(state().getCurrentlyPlaying().orNull()) && !state().getPlayWhenReady());
        ticks.clear();
        PlayerController controls = ((PlayerService.PlayerBinder) binder).createPlaybackControls();
        controls.setPlayWhenReady(true);
        waitFor(() -> ticks.stream().anyMatch(t -> "a2".equals(t.getId())));
        PlayerProgress first = ticks.stream().filter(t -> "a2".equals(t.getId())).findFirst().get();
        assertEquals(1, first.getIndex());
        assertTrue(first.getProgress() >= 3_000);
        // The ticks are saved as the article's progress.
        waitFor(() -> store.getArticle("a2").getListeningProgress().getTime() > 3_000);
        assertEquals(1, store.getArticle("a2").getListeningProgress().getIndex());

        // Headphones out: the receiver the service registered pauses the player.
        Intent noisy = new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        assertTrue(shadowOf(app).getReceiversForIntent(noisy).stream()
                .anyMatch(receiver -> receiver instanceof AudioBecomingNoisyReceiver));
        app.sendBroadcast(noisy);
        waitFor(() -> !state().getPlayWhenReady());
    }

    @Test
    public void withPlayOneChosenTheNextArticleWaitsUnplayed() throws Exception {
        app.alarm.AlarmModule alarm = new app.alarm.AlarmModule();
        new app.alarm.PlayTypePrefs(alarm.provideSharedPreferences(app, alarm.getPrefsName())).setPlayOne();
        main.openNowPlaying("a2", false);
        main.openNowPlaying("a1", true);

        waitFor(() -> store.getArticle("a1").getPlayCompleted() && "a2".equals(state().getCurrentlyPlaying().orNull()));
        assertTrue(played("a1"));
        assertTrue(!state().getPlayWhenReady());
    }

    /** Whether the player reported the article playing. */
    private boolean played(String id) {
        return states.stream().anyMatch(s -> id.equals(s.getCurrentlyPlaying().orNull()) && s.getPlayWhenReady());
    }

    private PlayerState state() {
        return service.playerControls.getPlayerState().blockingFirst();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        do {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        } while (!condition.getAsBoolean());
    }

    private static Article article(String id, PlayerParagraph... paragraphs) {
        int seconds = (int) Arrays.stream(paragraphs).mapToLong(PlayerParagraph::getDuration).sum();
        PlayerParagraph last = paragraphs[paragraphs.length - 1];
        return new Article(id, Arrays.asList(paragraphs), "Title " + id, "Author", "Narrator", "desc", seconds,
                "meta.wav", "", 0, "", "", "slug-" + id, "", null, new ListeningProgress(0, 0.0),
                new DownloadingProgress(paragraphs.length - 1, last.getDuration() * 1000.0), "uav-" + id, false, false,
                "2020-01-01", "Publisher", "pl-1", "Publication", null, null, null);
    }
}
