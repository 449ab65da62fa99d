/*
 * Backs the onboarding welcome screen by handing each user action to one of six injected helpers.
 * Sign-in and create-account switch the screen type, an image load reveals the layout, and errors
 * are displayed. Support sends an email, the terms link visits the terms, and a help request opens
 * an in-app message composer. It keeps no state besides these helpers, so its methods can be
 * called in any order.
 */
package and.audm.onboarding.a_welcome.viewmodel;

import shared.core.onboarding.abilities.EmailSender;
import shared.core.onboarding.abilities.ScreenUpdater;
import shared.core.onboarding.abilities.TosVisitor;
import shared.core.onboarding.screens.ScreenType;
import shared.core.ui.abilities.display.ErrorMessageShower;
import shared.core.ui.abilities.display.LayoutShower;

import androidx.lifecycle.ViewModel;

import io.intercom.android.sdk.Intercom;

import javax.inject.Inject;

public class WelcomeViewModel extends ViewModel {

    private final ScreenUpdater mCanUpdateScreen;
    private final TosVisitor mCanVisitTos;
    private final ErrorMessageShower mCanShowErrorMessage;
    private final Intercom mIntercom;
    private final EmailSender mCanEmail;
    private final LayoutShower mCanShowLayout;

    @Inject
    public WelcomeViewModel(ScreenUpdater canUpdateScreen,
                            TosVisitor canVisitTos,
                            ErrorMessageShower canShowErrorMessage,
                            Intercom intercom,
                            EmailSender canEmail,
                            LayoutShower canShowLayout) {
        this.mCanUpdateScreen = canUpdateScreen;
        this.mCanVisitTos = canVisitTos;
        this.mCanShowErrorMessage = canShowErrorMessage;
        this.mIntercom = intercom;
        this.mCanEmail = canEmail;
        this.mCanShowLayout = canShowLayout;
    }

    /**
     * Does nothing, so no setup happens when the view is created.
     */
    public void onViewCreated(){
    }

    public void goToSignIn(){
        mCanUpdateScreen.updateScreen(ScreenType.SIGN_IN);
    }

    public void goToCreateAccount() {
        mCanUpdateScreen.updateScreen(ScreenType.CREATE_ACCOUNT);
    }

    public void onImageLoadCalled(){
        mCanShowLayout.showLayout();
    }

    public void onError(String error){
        mCanShowErrorMessage.showErrorMessage(error);
    }

    public void onGetHelp(String error) {
        // The user is registered anonymously before the composer opens, and the composer is
        // prefilled with a question that puts the error text in the [%s] slot.
        mIntercom.registerUnidentifiedUser();
        mIntercom.displayMessageComposer(String.format("I tried to start the app but a popup warns me saying [%s]  \nWhat does this mean?", error));
    }

    public void supportClicked() {
        mCanEmail.sendEmail();
    }

    public void tosClicked() {
        mCanVisitTos.visitTos();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

}
