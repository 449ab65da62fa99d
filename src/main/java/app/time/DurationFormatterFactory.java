package app.time;

import org.joda.time.format.PeriodFormatter;

/**
 * Each get wraps the provider's PeriodFormatter in a new DescriptionTextMaker. The formatter is
 * read fresh on every call.
 */
public final class DurationFormatterFactory implements jd.b_2<DescriptionTextMaker> {
    private final xe.a_2<PeriodFormatter> formatterProvider;

    public DurationFormatterFactory(xe.a_2<PeriodFormatter> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    public static DurationFormatterFactory create(xe.a_2<PeriodFormatter> formatterProvider) {
        return new DurationFormatterFactory(formatterProvider);
    }

    public static DescriptionTextMaker provide(xe.a_2<PeriodFormatter> formatterProvider) {
        return new DescriptionTextMaker(formatterProvider.get());
    }

    @Override
    public DescriptionTextMaker get() {
        return provide(this.formatterProvider);
    }
}
