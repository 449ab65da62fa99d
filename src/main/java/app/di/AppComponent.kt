package app.di

import and.audm.app.AudmApplication
import android.app.Application
import dagger.BindsInstance
import dagger.Component
import hd.b_2
import javax.inject.Singleton

@Singleton
@Component(modules = [(AppModule::class)])
interface AppComponent : b_2<AudmApplication> {

    @Component.Builder
    interface Builder {
        /**
         * AppModule casts this instance to HasInjector and Stoppable.
         */
        @BindsInstance
        fun bindApplication(application: Application): Builder
        fun build(): AppComponent
    }

    fun injectApp(app: AudmApplication)
}
