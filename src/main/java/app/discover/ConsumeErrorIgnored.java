package app.discover;

public final class ConsumeErrorIgnored implements ce.f_2 {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final ConsumeErrorIgnored instance = new ConsumeErrorIgnored();

    private ConsumeErrorIgnored() {
    }

    @Override
    public final void accept(Object o) {
        PublicationListsInteractor.onDatabaseError((Throwable) o);
    }
}
