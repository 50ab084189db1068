/*
 * Walks the real start path. It builds the launcher activity from the package's launch intent,
 * then each activity the previous one started, idling between steps so ads and images settle. It
 * prints the start button's text, clicks it, and prints every laid-out page list row, showing
 * either the row's label or which ad container is visible.
 */
package com.bririlix.talimulislamhindi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's start in its host, Robolectric (not a test; the README's start command runs it): starts
 * the manifest's launcher activity, follows it to the page list and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TalimulHostStart {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity screen = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screen = follow(shadowOf(screen).getNextStartedActivity());
        System.out.println(screen.getLocalClassName() + " shows: " + ((TextView) TalimulAppTest.content(screen)).getText());
        TalimulAppTest.content(screen).performClick();
        screen = follow(shadowOf(screen).getNextStartedActivity());
        System.out.println(screen.getLocalClassName() + " shows:");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(R.id.Recycleitem);
            System.out.println("  " + (label != null ? label.getText() : "ad row: " + shownAd(row)));
        }
    }

    private static Activity follow(Intent intent) throws Exception {
        // The activity class comes from the intent's component, and the intent itself is passed on
        // so its extras reach the new activity. A null intent or component throws
        // NullPointerException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TalimulAppTest.idleUntil(() -> false);
        return activity;
    }

    private static String shownAd(View row) {
        ViewGroup frame = (ViewGroup) row;
        // Reports the first VISIBLE child of the row root, named by its class and resource entry
        // name. A child without an id would make getResourceEntryName throw.
        for (int i = 0; i < frame.getChildCount(); i++) {
            View container = frame.getChildAt(i);
            if (container.getVisibility() == View.VISIBLE) {
                return container.getClass().getSimpleName() + " " + row.getResources().getResourceEntryName(container.getId());
            }
        }
        return "nothing";
    }
}
