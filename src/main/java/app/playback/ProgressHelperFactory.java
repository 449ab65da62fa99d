/*
 * Dagger factory for ReaderEventSource. A single shared factory instance is exposed, but each get
 * call constructs a new source.
 */
package app.playback;

public final class ProgressHelperFactory implements dagger.internal.Factory<ReaderEventSource> {
    private static final ProgressHelperFactory INSTANCE = new ProgressHelperFactory();

    public ProgressHelperFactory() {
    }

    public static ProgressHelperFactory getInstance() {
        return INSTANCE;
    }

    public static ReaderEventSource newInstance() {
        return new ReaderEventSource();
    }

    @Override
    public ReaderEventSource get() {
        return newInstance();
    }
}
