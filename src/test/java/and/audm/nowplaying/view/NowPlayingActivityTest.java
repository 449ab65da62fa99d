/*
 * Drives the now-playing screen end to end under Robolectric, against a local BackendServer and a
 * subscribed session. Each test creates the PlayerService and registers its binder, so any binding
 * from the app reaches that one instance, and then launches MainActivity. Before each test, two
 * paragraph audio files are written to disk and an article that names them is put in the app's
 * ArticleStore. Tests click views, then wait on the service's PlayerState and on the
 * PlayerProgress ticks recorded in ticks. waitFor pumps the main looper until its condition holds
 * or 30 s of wall time pass.
 */
package and.audm.nowplaying.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import and.audm.R;
import and.audm.app.AudmApplication;
import and.audm.article.frontend_model.Article;
import and.audm.article.frontend_model.DownloadingProgress;
import and.audm.article.frontend_model.ListeningProgress;
import and.audm.article.frontend_model.PlayerParagraph;
import and.audm.main.view.MainActivity;
import and.audm.player_shared.PlayerService;
import and.audm.player_shared.model.PlayerProgress;
import and.audm.player_shared.model.PlayerSpeed;
import and.audm.player_shared.model.PlayerState;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import app.di.AppModule;
import app.di.providers2.FileStorage;
import app.playback.ArticleStore;
import di.UserSessionManager;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import stubs.backend.BackendServer;

/**
 * The now-playing screen as a user reaches it: MainActivity queues an article and opens the
 * screen, which binds the real player service and acts on its player.
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingActivityTest {
    /**
     * Started fresh for each test; its URL is published through a system property, and it is
     * stopped in stop.
     */
    private BackendServer server;
    private Application app;
    /**
     * Owns the service's lifecycle; stop destroys it so no player outlives a test.
     */
    private ServiceController<PlayerService> controller;
    private PlayerService service;
    private MainActivity main;
    private ArticleStore store;
    /**
     * Every progress emission, in order. A concurrent list lets emissions be added while waitFor's
     * stream predicates iterate it. Tests clear it before each action so a position seen earlier
     * cannot satisfy a later wait.
     */
    private final List<PlayerProgress> ticks = new CopyOnWriteArrayList<>();

    @Before
    public void startTheApp() throws Exception {
        server = BackendServer.start();
        // Set before MainActivity is built below, so the app's requests go to this server.
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        UserSessionManager session = new UserSessionManager(PreferenceManager.getDefaultSharedPreferences(app));
        // The token comes from newAccount, so the server accepts it; the session is also marked
        // subscribed before any screen starts.
        session.saveSession("listener@example.com", server.newAccount("listener@example.com"), "u1");
        session.setSubscribed(true);

        controller = Robolectric.buildService(PlayerService.class).create();
        service = controller.get();
        // With this, every bindService for PlayerService returns this instance's binder, so both
        // activities act on the same player that state() and ticks observe.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class),
                service.onBind(new Intent(app, PlayerService.class)));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The queue loads first (the backend's, empty for a new account); Discover shows once it has.
        waitFor(() -> {
            // Either the list or its adapter may not exist yet while the screen loads, hence the
            // null checks.
            androidx.recyclerview.widget.RecyclerView feed = main.findViewById(R.id.discover_data_list);
            return feed != null && feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0;
        });
        // Subscribed once the app is up and before the article is queued, so every tick from the
        // tests' actions is captured.
        service.playerControls.getProgress().subscribe(ticks::add);

        // A queued article whose paragraph files the downloader has saved: 4 s and 12 s.
        FileStorage files = new FileStorage(new AppModule().dataDirectoryPath(app));
        // Tone lengths match the paragraph durations below (4 and 12), which the seek arithmetic
        // in the first test depends on.
        files.saveFile(BackendServer.tone(4), "p0.wav", "a1");
        files.saveFile(BackendServer.tone(12), "p1.wav", "a1");
        store = ((AudmApplication) app).getArticleCache();
        // Paragraph indexes 0 and 1 and their file names match the files saved above;
        // ListeningProgress(0, 0.0) starts the article at its beginning.
        store.putAll(Arrays.asList(new Article("a1",
                Arrays.asList(new PlayerParagraph(4, "First paragraph.", 0, "p0.wav"),
                        new PlayerParagraph(12, "Second paragraph.", 1, "p1.wav")),
                "The Title", "An Author", "Narrator", "desc", 16, "meta.wav", "", 0, "", "", "slug", "", null,
                new ListeningProgress(0, 0.0), new DownloadingProgress(1, 12_000.0), "uav-1", false, false,
                "2020-01-01", "Publisher", "pl-1", "Publication", null, null, null)), true);
    }

    @After
    public void stop() {
        // The service is destroyed before the server stops, and the property is cleared so no
        // later test reaches a stopped server.
        controller.destroy();
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    @Test
    public void showsTheQueuedArticleAndItsControlsActOnThePlayer() throws Exception {
        // Robolectric records the started intent instead of launching it; the test builds the
        // activity from that intent further down.
        main.openNowPlaying("a1", false);
        // getNextStartedActivity consumes intents in order, so this is the one openNowPlaying
        // started.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NowPlayingActivity.class.getName(), opened.getComponent().getClassName());
        // The article is queued in the service asynchronously; nothing below is meaningful until
        // it is the current one.
        waitFor(() -> "a1".equals(state().getCurrentlyPlaying().orNull()));
        // The main screen's now-playing bar opens the same screen.
        waitFor(() -> main.findViewById(R.id.main_now_playing_bar).getVisibility() == android.view.View.VISIBLE);
        main.findViewById(R.id.main_now_playing_bar).performClick();
        // The bar's click starts a second intent, the next one after the intent already taken at
        // 103.
        assertEquals(NowPlayingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        NowPlayingActivity screen = Robolectric.buildActivity(NowPlayingActivity.class, opened).setup().get();
        NowPlayingScrollView paragraphs = screen.findViewById(R.id.nowplaying_paragraphs);
        TextView play = screen.findViewById(R.id.nowplaying_play);

        // Paragraphs are filled in asynchronously after setup, so their views exist only once both
        // are counted.
        waitFor(() -> paragraphs.getParagraphCount() == 2);
        assertEquals("The Title", text(screen, R.id.nowplaying_title));
        assertEquals("An Author", text(screen, R.id.nowplaying_subtitle));
        assertEquals("First paragraph.", ((TextView) paragraphs.getParagraphView(0)).getText().toString());
        assertEquals("Second paragraph.", ((TextView) paragraphs.getParagraphView(1)).getText().toString());

        // Play, then pause.
        play.performClick();
        // Both the player state and the button label must flip; the label alone could change
        // before the player does.
        waitFor(() -> state().getPlayWhenReady() && "Pause".equals(play.getText().toString()));
        play.performClick();
        waitFor(() -> !state().getPlayWhenReady() && "Play".equals(play.getText().toString()));

        // Tapping a paragraph jumps to its start; from the start of the 4 s paragraph, 10 s
        // forward lands 6 s into the second, and 10 s back returns to the start.
        ticks.clear();
        paragraphs.getParagraphView(0).performClick();
        // Progress is in milliseconds within the paragraph at getIndex, so index 0 with progress 0
        // is the very start.
        waitFor(() -> ticks.stream().anyMatch(t -> t.getIndex() == 0 && t.getProgress() == 0));
        // The jump is also saved to the article in the store, not only sent to the player.
        waitFor(() -> store.getArticle("a1").getListeningProgress().getTime() == 0);
        ticks.clear();
        screen.findViewById(R.id.nowplaying_forward).performClick();
        // Forward from 0 s: 0 + 10 = 10 s overall; paragraph 0 takes 4 s, so the position is 10 −
        // 4 = 6 s into index 1, or 6_000.
        waitFor(() -> ticks.stream().anyMatch(t -> t.getIndex() == 1 && t.getProgress() == 6_000));
        waitFor(() -> store.getArticle("a1").getListeningProgress().getIndex() == 1);
        ticks.clear();
        screen.findViewById(R.id.nowplaying_rewind).performClick();
        // Rewind from 10 s overall: 10 − 10 = 0, which is index 0 at progress 0.
        waitFor(() -> ticks.stream().anyMatch(t -> t.getIndex() == 0 && t.getProgress() == 0));

        // The speed button moves the player on to the next speed.
        PlayerSpeed speed = state().getSpeed();
        screen.findViewById(R.id.nowplaying_speed).performClick();
        waitFor(() -> state().getSpeed() == speed.nextSpeed(false));
    }

    @Test
    public void openedToPlayWithNothingQueuedTheScreenCloses() throws Exception {
        NowPlayingActivity screen = Robolectric.buildActivity(NowPlayingActivity.class,
                NowPlayingActivity.createIntent(app, true)).setup().get();
        // With nothing queued, the screen finishes itself during setup instead of waiting for a
        // player.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aParagraphNotYetDownloadedCannotBeTapped() throws Exception {
        // The second paragraph's file is not on disk yet.
        new java.io.File(new AppModule().dataDirectoryPath(app), "a1/p1.wav").delete();
        // The article is put back after its second file was deleted, before the screen is opened.
        store.putAll(Arrays.asList(store.getArticle("a1")), true);
        main.openNowPlaying("a1", false);
        waitFor(() -> "a1".equals(state().getCurrentlyPlaying().orNull()));
        NowPlayingActivity screen = Robolectric.buildActivity(NowPlayingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        NowPlayingScrollView paragraphs = screen.findViewById(R.id.nowplaying_paragraphs);
        waitFor(() -> paragraphs.getParagraphCount() == 2);

        ticks.clear();
        // Paragraph 1 is tapped first. The wait on paragraph 0's tick then shows the taps were
        // handled, so the absence of any index 1 tick at the end carries weight.
        paragraphs.getParagraphView(1).performClick();
        paragraphs.getParagraphView(0).performClick();
        waitFor(() -> ticks.stream().anyMatch(t -> t.getIndex() == 0 && t.getProgress() == 0));
        assertFalse(paragraphs.getParagraphView(1).isEnabled());
        assertTrue(ticks.stream().noneMatch(t -> t.getIndex() == 1));
    }

    @Test
    public void playingForAPickedDurationCountsDownAndPausesThePlayerAtItsEnd() throws Exception {
        // The second paragraph runs 10 minutes, past the timer.
        new FileStorage(new AppModule().dataDirectoryPath(app)).saveFile(BackendServer.tone(600), "p1.wav", "a1");
        // The true flag starts playback; the wait below checks that playWhenReady is set.
        main.openNowPlaying("a1", true);
        Intent opened = shadowOf(main).getNextStartedActivity();
        waitFor(() -> "a1".equals(state().getCurrentlyPlaying().orNull()) && state().getPlayWhenReady());
        NowPlayingActivity screen = Robolectric.buildActivity(NowPlayingActivity.class, opened).setup().get();

        // The options menu opens the sleep timer's choices; "play for a set time" opens the picker.
        screen.findViewById(R.id.nowplaying_menu).performClick();
        // The dialog fragment is added asynchronously, so it is looked up only once it appears.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(alarm.ui.AlarmPlayOptionsFragment.TAG) != null);
        androidx.fragment.app.DialogFragment options = (androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag(alarm.ui.AlarmPlayOptionsFragment.TAG);
        // The button lives in the dialog's view, not the activity's.
        options.getDialog().findViewById(R.id.alarm_play_timer).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // The picker is started for a result, and receiveResult below answers it.
        assertEquals("and.audm.alarm_duration.view.AlarmDurationActivity", picker.getComponent().getClassName());

        // Two minutes picked: the choices close and the countdown shows.
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().putExtra("result", 120L));
        // Receiving the picked duration dismisses the options dialog.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(alarm.ui.AlarmPlayOptionsFragment.TAG) == null);
        waitFor(() -> screen.findViewById(R.id.nowplaying_alarm).getVisibility() == android.view.View.VISIBLE);
        assertTrue(state().getPlayWhenReady());

        // At its end the player pauses in the article, which stays queued.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        // The looper was advanced two minutes, past the timer. The 600 s second paragraph cannot
        // end in that time, so this pause comes from the timer and not from the article finishing.
        waitFor(() -> !state().getPlayWhenReady());
        assertEquals("a1", state().getCurrentlyPlaying().orNull());
        // The article was paused, not played through, so it is not marked completed.
        assertFalse(store.getArticle("a1").getPlayCompleted());
    }

    /**
     * blockingFirst waits for the first emission, so this returns at once only if getPlayerState
     * replays its current state to new subscribers.
     */
    private PlayerState state() {
        return service.playerControls.getPlayerState().blockingFirst();
    }

    private static String text(NowPlayingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The condition is checked only after a first round, so the looper is always pumped at least
     * once, even when it already holds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, while idleMainLooper advances Robolectric's virtual
        // clock; the two are independent.
        long end = System.currentTimeMillis() + 30_000;
        do {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs every main-looper task due within the next 250 ms of virtual time.
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            // Gives work on other threads, such as network replies or player callbacks, real time
            // to progress between rounds.
            Thread.sleep(5);
        } while (!condition.getAsBoolean());
    }
}
