package app.discover.di2;

import playqueue.PlayQueue;
import playqueue.PlayQueueInteractor;

/**
 * Builds a new PopoutPresenter on every get(); this provider caches nothing.
 */
public final class PresenterProvider implements jd.b_2<PopoutPresenter> {
    private final xe.a_2<PlayQueueInteractor> presenterFactory;
    private final xe.a_2<PlayQueue> configFactory;

    public PresenterProvider(xe.a_2<PlayQueueInteractor> presenterFactory, xe.a_2<PlayQueue> configFactory) {
        this.presenterFactory = presenterFactory;
        this.configFactory = configFactory;
    }

    public static PresenterProvider create(xe.a_2<PlayQueueInteractor> presenterFactory,
            xe.a_2<PlayQueue> configFactory) {
        return new PresenterProvider(presenterFactory, configFactory);
    }

    public static PopoutPresenter newPresenter(xe.a_2<PlayQueueInteractor> presenterFactory,
            xe.a_2<PlayQueue> configFactory) {
        // Both providers are read at this moment, play queue interactor first. Each presenter gets
        // whatever instances they return then.
        return new PopoutPresenter(presenterFactory.get(), configFactory.get());
    }

    @Override
    public PopoutPresenter get() {
        return newPresenter(presenterFactory, configFactory);
    }
}
