package schedulers;

import javax.inject.Inject;

/**
 * The name under which the DI graph builds the facade (AppModule.provideSchedulers hands it on as a
 * SchedulersFacade); it adds nothing to SchedulersFacade.
 */
public class SchedulersFacade2 extends SchedulersFacade {

    @Inject
    public SchedulersFacade2() {
    }
}
