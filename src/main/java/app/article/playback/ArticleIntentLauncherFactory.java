/*
 * Dagger factory that builds a PlayerNotificationProvider from four injected providers. Each get()
 * call pulls values from the Application, ArticleStore, PlayerStateHolder and Intent providers and
 * passes them, in that order, to the constructor. The factory keeps no instance of its own, so it
 * returns a new object on every request.
 */
package app.article.playback;

import android.app.Application;
import android.content.Intent;

import app.playback.ArticleStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleIntentLauncherFactory implements Factory<PlayerNotificationProvider> {
    private final Provider<Application> application;
    private final Provider<ArticleStore> articleRepository;
    private final Provider<PlayerStateHolder> mediaSessionController;
    private final Provider<Intent> intent;

    /**
     * Only stores the providers. None is called here, so nothing is resolved until get() or
     * provideInstance runs.
     */
    public ArticleIntentLauncherFactory(Provider<Application> application,
                                        Provider<ArticleStore> articleRepository,
                                        Provider<PlayerStateHolder> mediaSessionController,
                                        Provider<Intent> intent) {
        this.application = application;
        this.articleRepository = articleRepository;
        this.mediaSessionController = mediaSessionController;
        this.intent = intent;
    }

    public static ArticleIntentLauncherFactory create(Provider<Application> application,
                                                      Provider<ArticleStore> articleRepository,
                                                      Provider<PlayerStateHolder> mediaSessionController,
                                                      Provider<Intent> intent) {
        return new ArticleIntentLauncherFactory(application, articleRepository, mediaSessionController, intent);
    }

    /**
     * Calls get() on each provider when invoked, so the result uses whatever those providers hand
     * out at that moment. The argument order matches the PlayerNotificationProvider constructor.
     */
    public static PlayerNotificationProvider provideInstance(Provider<Application> application,
                                                             Provider<ArticleStore> articleRepository,
                                                             Provider<PlayerStateHolder> mediaSessionController,
                                                             Provider<Intent> intent) {
        return new PlayerNotificationProvider(
                application.get(),
                articleRepository.get(),
                mediaSessionController.get(),
                intent.get());
    }

    /**
     * Delegates to provideInstance with the stored providers, so each call builds a fresh
     * instance.
     */
    @Override
    public PlayerNotificationProvider get() {
        return provideInstance(application, articleRepository, mediaSessionController, intent);
    }
}
