/*
 * Stateless RxJava Function shared through INSTANCE; it casts its input to a List and returns what
 * AuthorFilterRepository.listAsIterable gives back.
 */
package app.authorfilter.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class AuthorFilterListMapper implements Function {
    public static final AuthorFilterListMapper INSTANCE = new AuthorFilterListMapper();

    private AuthorFilterListMapper() {}

    @Override
    public Object apply(Object o) {
        return AuthorFilterRepository.listAsIterable((List) o);
    }
}
