package app.cache.session;

import java.util.List;

public final class SessionFactory implements jd.b_2<MetadataWhitelist> {
    private final xe.a_2<List<String>> idsProvider;

    public SessionFactory(xe.a_2<List<String>> provider) {
        this.idsProvider = provider;
    }

    public static SessionFactory create(xe.a_2<List<String>> provider) {
        return new SessionFactory(provider);
    }

    /**
     * The id list is read from the provider on each call, so each MetadataWhitelist gets whatever
     * list the provider returns at that time.
     */
    public static MetadataWhitelist provideSession(xe.a_2<List<String>> provider) {
        return new MetadataWhitelist(provider.get());
    }

    @Override
    public MetadataWhitelist get() {
        return provideSession(this.idsProvider);
    }
}
