package app.di.providers;

import alarm.ui.AlarmPlayOptionsFragment;

/**
 * Interface and nested base class must use the same fragment type, AlarmPlayOptionsFragment.
 */
public interface ProvidersModule extends hd.b_2<AlarmPlayOptionsFragment> {
    abstract public class ProvidersModuleBase extends hd.b_2.a_2<AlarmPlayOptionsFragment> {}
}
