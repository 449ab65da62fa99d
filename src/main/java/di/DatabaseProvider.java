/*
 * Builds a PlaybackDatabase from the Context held by an injected provider. The Context is fetched
 * inside newInstance, so every get call constructs a new database object from it.
 */
package di;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseProvider implements Factory<PlaybackDatabase> {
    private final Provider<Context> contextProvider;


    public DatabaseProvider(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PlaybackDatabase get() {
        return newInstance(contextProvider);
    }

    public static DatabaseProvider create(
            Provider<Context> contextProvider) {
        return new DatabaseProvider(contextProvider);
    }

    public static PlaybackDatabase newInstance(
            Provider<Context> contextProvider) {
        return new PlaybackDatabase(contextProvider.get());
    }
}
