/*
 * Stateless RxJava Predicate, shared through INSTANCE, that passes an item on only when
 * GeneralOnboardingViewModel.isNotSubscribed returns true for it.
 */
package and.audm.onboarding.general_onboarding.viewmodel;

public final class LoggedInPredicate implements io.reactivex.functions.Predicate {
    public static final LoggedInPredicate INSTANCE = new LoggedInPredicate();

    private LoggedInPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return GeneralOnboardingViewModel.isNotSubscribed((Boolean) obj);
    }
}
