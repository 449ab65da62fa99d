/*
 * Dagger module that builds IamApi from Retrofit and assembles LifecycleObservingIamApiGetUnread
 * from its injected dependencies. Neither provider carries a scope annotation, so each injection
 * gets a fresh instance.
 */
package app.iam

import and.audm.iam.model.IamApi
import and.audm.iam.model.LifecycleObservingIamApiGetUnread
import and.audm.iam.model.TimestampModalDataSource
import androidx.lifecycle.LifecycleOwner
import app.iam.CanLaunchIam
import schedulers.SchedulersFacade as SchedulersProvider
import dagger.Module
import dagger.Provides
import di.UserSessionManager
import retrofit2.Retrofit

@Module
class IamModule  {

    /**
     * baseUrl mutates the injected builder itself, so the URL stays set on that instance for any
     * later build from it. create then generates the IamApi implementation from the interface.
     */
    @Provides
    fun createIamApi(retrofitBuilder: Retrofit.Builder, baseUrl: String): IamApi {
        return retrofitBuilder
                .baseUrl(baseUrl).build()
                .create(IamApi::class.java)
    }

    /**
     * Passes the six injected dependencies straight to the constructor in the same order:
     * lifecycle owner, API, session manager, launch check, schedulers and timestamp source.
     */
    @Provides
    fun createLifecycleObservingIamApiGetUnread(lifecycleOwner: LifecycleOwner,
                                                         iamApi: IamApi,
                                                         sessMan: UserSessionManager,
                                                         canLaunchIam: CanLaunchIam,
                                                         schedulersFacade: SchedulersProvider,
                                                         timestampModalDataSource: TimestampModalDataSource): LifecycleObservingIamApiGetUnread {
        return LifecycleObservingIamApiGetUnread(lifecycleOwner,
                                                   iamApi,
                                                   sessMan,
                                                   canLaunchIam,
                                                   schedulersFacade,
                                                   timestampModalDataSource)
    }

}
