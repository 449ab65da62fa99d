/*
 * Shows three play options as a dialog, sends each tap to AlarmViewModel and marks the option that
 * matches the view model's state. Injection happens in onAttach, the view model is made in
 * onCreate, and onCreateView wires the views and starts observing, so the view model exists before
 * any view or observer uses it. The duration option goes out to AlarmDurationActivity for a
 * result, which comes back through onActivityResult to the view model.
 */
package alarm.ui;

import and.audm.R;
import and.audm.alarm.viewmodel.AlarmState;
import and.audm.alarm.viewmodel.AlarmViewModel;
import and.audm.alarm.viewmodel.AlarmViewModelFactory;
import and.audm.alarm_duration.view.AlarmDurationActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.support.AndroidSupportInjection;

/**
 * The sleep timer's play options over the now-playing screen: play this article only (then
 * stop), play the whole queue, or play for a duration picked in AlarmDurationActivity. The
 * chosen option shows selected.
 */
public class AlarmPlayOptionsFragment extends DialogFragment implements FragmentDismisser, DurationPickerLauncher {
    public static final String TAG = "alarm play options";
    /**
     * Request code checked in onActivityResult, so results of other activities started from this
     * fragment are ignored.
     */
    private static final int DURATION_REQUEST = 611;

    /**
     * Set by injection in onAttach; onCreate reads it, so it must be filled by then.
     */
    public AlarmViewModelFactory viewModelFactory;

    private AlarmViewModel viewModel;
    private View playOne;
    private View playAll;
    private View playTimer;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so viewModelFactory is ready before onCreate asks
        // for the view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment: the same view model comes back after a configuration change and
        // is cleared when the fragment is finally removed.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AlarmViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alarm_play_options, container, false);
        playOne = view.findViewById(R.id.alarm_play_one);
        playAll = view.findViewById(R.id.alarm_play_all);
        playTimer = view.findViewById(R.id.alarm_play_timer);
        playOne.setOnClickListener(new AlarmDismissClickListener(this));
        playAll.setOnClickListener(new AlarmQueueClickListener(this));
        playTimer.setOnClickListener(new AlarmSnoozeClickListener(this));
        // Observing with the view's lifecycle drops the observer in onDestroyView, so
        // onStateChanged never touches views from a destroyed layout and a recreated view does not
        // get a second observer.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), new AlarmStateObserver(this));
        // Runs after all three views are found and the observer is in place, so onStateChanged can
        // mark any of them.
        viewModel.initLiveData();
        return view;
    }

    public static void onDismissClick(AlarmPlayOptionsFragment fragment, View view) {
        fragment.viewModel.onPlayOneClicked();
    }

    public static void onQueueClick(AlarmPlayOptionsFragment fragment, View view) {
        fragment.viewModel.onPlayAllClicked();
    }

    public static void onSnoozeClick(AlarmPlayOptionsFragment fragment, View view) {
        fragment.viewModel.onPlayDurationClicked();
    }

    /**
     * Compares by identity with the three singleton states; any other state leaves all three
     * options unselected.
     */
    public static void onStateChanged(AlarmPlayOptionsFragment fragment, AlarmState state) {
        fragment.playOne.setSelected(state == AlarmState.PlayCurrentState.INSTANCE);
        fragment.playAll.setSelected(state == AlarmState.PlayAllState.INSTANCE);
        fragment.playTimer.setSelected(state == AlarmState.PlayUntilTimerState.INSTANCE);
    }

    @Override
    public void showDuration(long duration) {
        // Started from the fragment so the result comes back to this fragment's onActivityResult.
        startActivityForResult(AlarmDurationActivity.Companion.createIntent(requireContext(), duration), DURATION_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data changes nothing; a result without the
        // "result" extra passes 0.
        if (requestCode == DURATION_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.onPlayDurationSelected(data.getLongExtra("result", 0L));
        }
    }

    @Override
    public void closeDialog() {
        // Allowing state loss keeps the dismiss from throwing when the activity has already saved
        // its state.
        dismissAllowingStateLoss();
    }
}
