/*
 * The fragment gets its view model in onCreate, wires its views and the view-model observer in
 * onCreateView, and listens to the email field only between onStart and onStop. Typed text flows
 * to emailTextUpdates. The view model answers through getUpdates with PwResetData, which drives
 * the spinner, the submit button's activated state and one-off messages. A tap on submit sends the
 * field's text to resetEmail, and onResult fills the field and then raises the keyboard.
 */
package pwreset.view;

import account.auth.AccountCallback;

import and.audm.R;
import and.audm.onboarding.b1_pwreset.model.PwResetData;
import and.audm.onboarding.b1_pwreset.viewmodel.PwResetViewModel;
import and.audm.onboarding.b1_pwreset.viewmodel.PwResetViewModelFactory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import dagger.android.support.DaggerFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The password reset step: one email field and a submit button, enabled while the view model
 * says so. The listener, observer and runnable classes beside it call its static members.
 */
public class PwResetView extends DaggerFragment implements AccountCallback {
    /**
     * Dagger's fragment injection sets this in onAttach, before onCreate reads it.
     */
    @Inject
    public PwResetViewModelFactory viewModelFactory;

    private PwResetViewModel viewModel;
    private EditText email;
    private View submit;
    private View loading;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders keys the view model to this fragment, so the same instance survives a
        // configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PwResetViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pwreset, container, false);
        email = view.findViewById(R.id.pwreset_email);
        submit = view.findViewById(R.id.pwreset_submit);
        loading = view.findViewById(R.id.spinner);
        ((TextView) view.findViewById(R.id.actionbar_title)).setText(R.string.pwreset_title);
        view.findViewById(R.id.back_icon).setOnClickListener(new BackClickListener(this));
        submit.setOnClickListener(new SubmitClickListener(this));
        // Observed with the view's lifecycle, so each recreated view gets its own observer and the
        // old one stops with its view.
        viewModel.getUpdates().observe(getViewLifecycleOwner(), new PwResetDataObserver(this));
        viewModel.onCreateView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // RxBinding emits the field's current text on subscribing, so each start sends the email
        // to the view model again before any typing.
        disposables.add(RxTextView.textChangeEvents(email).subscribe(new ResultConsumer(this)));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear, unlike dispose, keeps the container usable, so the next onStart can subscribe
        // again.
        disposables.clear();
    }

    /** Prefills the email; the field takes focus once laid out. */
    @Override
    public void onResult(String username, boolean isLoggedIn) {
        email.setText(username);
        email.post(new InitRunnable(this));
    }

    static void initialize(PwResetView owner) {
        owner.email.requestFocus();
        InputMethodManager manager = (InputMethodManager) owner.email.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it, and the system may decline.
        manager.showSoftInput(owner.email, InputMethodManager.SHOW_IMPLICIT);
    }

    static void onBackClick(PwResetView owner, View view) {
        // Leaves the step the same way the system back button does.
        owner.requireActivity().onBackPressed();
    }

    static void onTextChanged(PwResetView owner, TextViewTextChangeEvent event) {
        // Every text change reaches the view model while the subscription is active, including the
        // one from onResult's setText.
        owner.viewModel.emailTextUpdates(event.text().toString());
    }

    /** Taps do nothing while submit is not activated. */
    static void onSubmitClick(PwResetView owner, View view) {
        if (owner.submit.isActivated()) {
            // Sends the field's text as it is now, not the last value given to emailTextUpdates.
            owner.viewModel.resetEmail(owner.email.getText().toString());
        }
    }

    static void onPwResetData(PwResetView owner, PwResetData data) {
        // The spinner shows only in LOADING, and every other state hides it.
        owner.loading.setVisibility(data.getState() == PwResetData.State.LOADING ? View.VISIBLE : View.GONE);
        owner.submit.setActivated(data.getActivated());
        if (data.getMessage() != null) {
            // The application context outlives the fragment, so the toast is not tied to this
            // screen.
            Toast.makeText(owner.requireContext().getApplicationContext(), data.getMessage(), Toast.LENGTH_LONG).show();
            // Tells the view model the message has been shown, so it can leave it out of later
            // updates.
            owner.viewModel.messageDisplayed();
        }
    }
}
