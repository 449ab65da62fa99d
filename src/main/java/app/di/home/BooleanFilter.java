package app.di.home;

import ce.i_2;

/**
 * Stateless singleton that tests a Boolean with the static isNotEnoughStorage.
 */
public final class BooleanFilter implements i_2 {
    public static final BooleanFilter INSTANCE = new BooleanFilter();

    private BooleanFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return StorageWarningController.isNotEnoughStorage((Boolean) obj);
    }
}
