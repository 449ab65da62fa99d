package app.authorfilter.data;

import ce.g_2;

/**
 * Stateless single instance; any input that is not an AuthorFilterDb throws ClassCastException.
 */
public final class AuthorFilterSingleMapper implements g_2 {
    public static final AuthorFilterSingleMapper INSTANCE = new AuthorFilterSingleMapper();

    private AuthorFilterSingleMapper() {}

    @Override
    public Object apply(Object o) {
        return AuthorFilterRepository.authorNameOf((AuthorFilterDb) o);
    }
}
