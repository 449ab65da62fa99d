/*
 * Checks DescriptionTextMaker with the formatter that AppModule provides. 65 minutes reads as the
 * author, a middle dot and "1hr 5min". 45 minutes and 30 seconds with an empty author reads only
 * "45min", so the leftover seconds are dropped rather than rounded up.
 */
package app.time;

import static org.junit.Assert.assertEquals;

import app.di.AppModule;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** A row's description with the app's duration formatter. */
public class DescriptionTextMakerTest {
    private final DescriptionTextMaker maker = new DescriptionTextMaker(new AppModule().provideDurationFormatter());

    @Test
    public void anHourAndMoreReadsInHoursAndMinutesAfterTheAuthor() {
        assertEquals("Ann Lee \u00b7 1hr 5min", maker.makeDescription("Ann Lee", TimeUnit.MINUTES.toMillis(65)));
    }

    @Test
    public void underAnHourWithNoAuthorIsOnlyTheMinutes() {
        assertEquals("45min", maker.makeDescription("", TimeUnit.MINUTES.toMillis(45) + 30_000));
    }
}
