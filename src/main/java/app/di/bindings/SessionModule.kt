/*
 * Builds a new AccountLogic around the injected UserSessionManager on every request, since the
 * provider carries no scope.
 */
package app.di.bindings

import app.account.AccountLogic
import dagger.Module
import dagger.Provides
import di.UserSessionManager

@Module
class SessionModule {
    @Provides
    fun provideSession(userSessionManager: UserSessionManager): AccountLogic =
            AccountLogic(userSessionManager)


}
