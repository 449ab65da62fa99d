package app.discover;

public final class ConsumeErrorLogged implements ce.f_2 {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final ConsumeErrorLogged instance = new ConsumeErrorLogged();

    private ConsumeErrorLogged() {
    }

    @Override
    public final void accept(Object o) {
        PublicationListsInteractor.onBackendError((Throwable) o);
    }
}
