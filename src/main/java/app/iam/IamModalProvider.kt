/*
 * Dagger module that supplies the IamModalActivity instance as both its LogSink and its
 * IamModalView.
 */
package app.iam

import and.audm.iam.view.IamModalActivity
import app.iam.modal.IamModalView
import app.listener.LogSink
import dagger.Module
import dagger.Provides

@Module
class IamModalProvider {

    @Provides
    fun provideIamModalView(activity: IamModalActivity) : LogSink {
        return activity
    }

    @Provides
    fun provideIamModalPresenter(activity: IamModalActivity): IamModalView {
       return activity
    }
}
