/*
 * Dagger module that exposes the one GeneralOnboardingActivity under several interfaces it
 * implements. It also builds the onboarding API by giving the injected Retrofit builder a freshly
 * built OkHttp client and the injected base URL string. It creates the email store and validator
 * too. Each interface provider is a plain cast, so the activity must implement every one of those
 * interfaces, or injection fails with ClassCastException.
 */
package di.onboarding

import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi
import and.audm.onboarding.general_onboarding.view.GeneralOnboardingActivity
import android.app.Activity
import android.app.Application
import dagger.Module
import dagger.Provides
import login.CanEmail
import screen.CanUpdateScreen
import account.auth.EmailStore
import account.auth.EmailValidator
import navigation.CanNavigate
import navigation.CanVisitTos
import navigation.LoginPresenter
import account.auth.LoginState
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class OnboardingModule{

    @Provides
    fun provideActivity(activity: GeneralOnboardingActivity)
            = activity as Activity

    /**
     * LoginPresenter, CanUpdateScreen, CanEmail, CanNavigate, CanVisitTos and LoginState all
     * resolve to the same activity object. Whatever one consumer changes through its interface is
     * therefore seen by the others.
     */
    @Provides
    fun provideLoginPresenter(loginActivity: GeneralOnboardingActivity): LoginPresenter
            = loginActivity as LoginPresenter

    @Provides
    fun provideOnboardingPresenter(loginActivity: GeneralOnboardingActivity): CanUpdateScreen
            = loginActivity as CanUpdateScreen

    @Provides
    fun provideLoginNavigator(loginActivity: GeneralOnboardingActivity): CanEmail
            = loginActivity as CanEmail

    @Provides
    fun provideOnboardingNavigator(activity: GeneralOnboardingActivity): CanNavigate
            = activity as CanNavigate

    @Provides
    fun provideOnboardingRouter(loginActivity: GeneralOnboardingActivity): CanVisitTos
            = loginActivity as CanVisitTos

    @Provides
    fun provideLoginRouter(loginActivity: GeneralOnboardingActivity): LoginState
            = loginActivity as LoginState

    /**
     * Networking
     */
    @Provides
    fun provideOnboardingApi(retrofitBuilder: Retrofit.Builder,
                             audmBaseUrl: String,
                             okHttpClientBuilder: OkHttpClient.Builder): GeneralOnboardingApi =
            retrofitBuilder
                    .client(okHttpClientBuilder.build())
                    .baseUrl(audmBaseUrl)
                    .build()
                    .create(GeneralOnboardingApi::class.java)

    /**
     * There is no scope annotation here, so each injection site asking for an EmailStore gets a
     * new instance built on the application context.
     */
    @Provides
    fun provideOnboardingRepository(application: Application)
            = EmailStore(application)

    /**
     * Also unscoped, so every request creates a separate EmailValidator.
     */
    @Provides
    fun provideOnboardingCache()
            = EmailValidator()
}
