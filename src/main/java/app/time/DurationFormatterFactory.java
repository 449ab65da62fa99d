/*
 * Dagger factory for DescriptionTextMaker that wraps a Joda-Time PeriodFormatter provider. Each
 * get goes through provide, which reads the formatter from the provider and builds a new
 * DescriptionTextMaker around it, so the factory itself holds no instance.
 */
package app.time;

import org.joda.time.format.PeriodFormatter;

public final class DurationFormatterFactory implements dagger.internal.Factory<DescriptionTextMaker> {
    private final javax.inject.Provider<PeriodFormatter> formatterProvider;

    public DurationFormatterFactory(javax.inject.Provider<PeriodFormatter> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    public static DurationFormatterFactory create(javax.inject.Provider<PeriodFormatter> formatterProvider) {
        return new DurationFormatterFactory(formatterProvider);
    }

    public static DescriptionTextMaker provide(javax.inject.Provider<PeriodFormatter> formatterProvider) {
        return new DescriptionTextMaker(formatterProvider.get());
    }

    @Override
    public DescriptionTextMaker get() {
        return provide(this.formatterProvider);
    }
}
