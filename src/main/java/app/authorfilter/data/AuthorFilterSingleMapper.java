/*
 * Stateless RxJava Function shared through INSTANCE; it casts each input to AuthorFilterDb and
 * returns AuthorFilterRepository.authorNameOf applied to it.
 */
package app.authorfilter.data;

import io.reactivex.functions.Function;

public final class AuthorFilterSingleMapper implements Function {
    public static final AuthorFilterSingleMapper INSTANCE = new AuthorFilterSingleMapper();

    private AuthorFilterSingleMapper() {}

    @Override
    public Object apply(Object o) {
        return AuthorFilterRepository.authorNameOf((AuthorFilterDb) o);
    }
}
