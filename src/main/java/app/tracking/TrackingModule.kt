package app.tracking

import account.auth.AccountCallback
import dagger.Module
import dagger.Provides
import signup.CreateAccountFragment

/**
 * The create account screen's bindings: the fragment prefills the email it is given.
 */
@Module
class TrackingModule {

    @Provides
    fun provideAccountCallback(fragment: CreateAccountFragment): AccountCallback = fragment
}
