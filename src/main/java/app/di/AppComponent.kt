/*
 * Dagger singleton component built with the Application bound as an instance; it uses AppModule's
 * providers and injects AudmApplication.
 */
package app.di

import and.audm.app.AudmApplication
import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(modules = [(AppModule::class)])
interface AppComponent : AndroidInjector<AudmApplication> {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun bindApplication(application: Application): Builder
        fun build(): AppComponent
    }

    /**
     * Fills the injectable members of the given application from the graph that AppModule
     * provides.
     */
    fun injectApp(app: AudmApplication)
}
