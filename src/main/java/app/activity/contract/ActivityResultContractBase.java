package app.activity.contract;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContractBase<I, O> {

    // Builds the intent that launches the activity for the given input.
    public abstract Intent createIntent(Context context, @SuppressLint("UnknownNullness") I input);

    // Turns the launched activity's result code and data into the output.
    @SuppressLint("UnknownNullness")
    public abstract O parseResult(int resultCode, Intent intent);

    // Returns a result without launching an activity; null means one has to be launched.
    public ActivityResultContractResult<O> createSynchronousResult(
            Context context,
            @SuppressLint("UnknownNullness") I input) {
        // By default a launch is always required.
        return null;
    }

    /**
     * Carries a result that needs no launch. The wrapped value may itself be null, which is
     * different from returning no wrapper at all.
     */
    public static final class ActivityResultContractResult<T> {

        @SuppressLint("UnknownNullness")
        private final T mValue;

        public ActivityResultContractResult(@SuppressLint("UnknownNullness") T value) {
            mValue = value;
        }

        @SuppressLint("UnknownNullness")
        public T getValue() {
            return mValue;
        }
    }
}
