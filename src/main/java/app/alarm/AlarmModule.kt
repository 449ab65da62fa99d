package app.alarm

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.processors.BehaviorProcessor

public class AlarmModule {
    
    /**
     * @return name to save the preferences
     */
    @org.jetbrains.annotations.NotNull()
    public final fun getPrefsName(): String {
        // A different name opens a separate preferences file without the saved play types.
        return "alarm_shared_preferences"
    }
    
    /**
     * Provides behavior processor to stream alarm count data.
     */
    @org.jetbrains.annotations.NotNull()
    public final fun createAlarmProcessor(): BehaviorProcessor<AlarmCountData> {
        // Has no starting value, so subscribers get nothing until the first countdown emission;
        // after that, each new subscriber gets the latest value.
        return BehaviorProcessor.create()
    }
    
    /**
     * @param spName  the provided name
     * @param context to initialize the preferences
     * @return shared preferences instance, initialized preferences
     */
    @org.jetbrains.annotations.NotNull()
    public final fun provideSharedPreferences(@org.jetbrains.annotations.NotNull()
    context: Context, @org.jetbrains.annotations.NotNull()
    spName: String): SharedPreferences {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE)
    }
}
