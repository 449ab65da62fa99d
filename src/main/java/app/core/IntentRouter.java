package app.core;

import and.audm.main.view.MainActivity;

import and.audm.onboarding.general_onboarding.view.GeneralOnboardingActivity;

import android.app.Application;

import android.content.Intent;

import android.net.Uri;

import android.text.TextUtils;

import deeplink2.DeepLinkData;

import java.util.List;

public class IntentRouter {
    private final Application application;

    public IntentRouter(Application application) {
        this.application = application;
    }

    /**
     * Returns null for a null intent or for a missing or empty id. The type is not checked and may
     * be null.
     */
    public DeepLinkData extractContentKey(Intent intent) {
        if (intent == null) return null;

        String id = intent.getStringExtra("id_key");
        if (TextUtils.isEmpty(id)) return null;

        String type = intent.getStringExtra("type_key");
        return new DeepLinkData(type, id);
    }

    /**
     * Builds the onboarding intent, copying the content type and id from a deeplink's path
     * when the given intent carries one.
     */
    public Intent buildOnboardingIntent(Intent intent) {
        Intent intentToLaunch = new Intent(application, GeneralOnboardingActivity.class);
        // NEW_TASK is required when starting an activity from the Application context. CLEAR_TASK
        // drops any existing task first.
        intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (intent == null) return intentToLaunch;

        Uri parsed = intent.getData();
        if (parsed == null || parsed.getEncodedPath() == null) {
            timber.log.Timber.e("wtf deeplink received but did not actually have an encoded path???");
            return intentToLaunch;
        }

        // A failure while reading the path segments is only logged.
        List<String> segments = null;
        try {
            segments = parsed.getPathSegments();
        } catch (Exception e) {
            timber.log.Timber.e("FAILED extracting info from parsed deeplink:");
            timber.log.Timber.d(e);
        }

        // Index 0 is ignored and index 1 selects the layout. For path /x/article/42 the segments
        // are [x, article, 42], so 42 is the id. A path too short for its layout gets the plain
        // onboarding intent.
        if (segments == null || segments.size() < 3) return intentToLaunch;
        String typeSegmentKey = segments.get(1);
        String articleIdSegment = null;

        switch (typeSegmentKey) {
            case "article":
                intentToLaunch.putExtra("type_key", "article_type");
                articleIdSegment = segments.get(2);
                break;
            case "pub":
                // For pub links, index 3 picks the type and index 4 the id; /x/pub/y/issue/7 gives
                // issue_type and 7. String compareTo returning 0 means equal content.
                if (segments.size() < 5) return intentToLaunch;
                String pubTypeSegment = segments.get(3);
                if (pubTypeSegment.compareTo("article") == 0) {
                    intentToLaunch.putExtra("type_key", "article_type");
                } else if (pubTypeSegment.compareTo("issue") == 0) {
                    intentToLaunch.putExtra("type_key", "issue_type");
                } else {
                    return intentToLaunch;
                }

                articleIdSegment = segments.get(4);
                break;
            // An unrecognised layout gets the plain onboarding intent.
            default:
                return intentToLaunch;
        }

        intentToLaunch.putExtra("id_key", articleIdSegment);
        return intentToLaunch;
    }

    /**
     * Builds the main activity intent, copying the type and id when both are present.
     */
    public Intent buildMainIntent(Intent extraInfo) {
        Intent mainIntentToLaunch = new Intent(application, MainActivity.class);
        if (extraInfo == null) return mainIntentToLaunch;

        String type = extraInfo.getStringExtra("type_key");
        String id = extraInfo.getStringExtra("id_key");

        // The extras are copied only as a pair. If either is empty or missing, the bare main
        // intent is returned.
        boolean hasAllInfoNeeded = !TextUtils.isEmpty(type) && !TextUtils.isEmpty(id);
        if (!hasAllInfoNeeded) {
            return mainIntentToLaunch;
        }

        mainIntentToLaunch.putExtra("type_key", type);
        mainIntentToLaunch.putExtra("id_key", id);
        return mainIntentToLaunch;
    }
}
