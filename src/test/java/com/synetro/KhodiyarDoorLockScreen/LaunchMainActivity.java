/*
 * Walks the visible view tree of the launched home screen depth first and prints one line per
 * view, giving its class, its resource entry name when one exists and its text when it shows any.
 */
package com.synetro.KhodiyarDoorLockScreen;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synetro.KhodiyarDoorLockScreen.activities.Main_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: launches Main_Activity under Robolectric and prints what the home screen shows.
 * Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMainActivity {

    @Test
    public void launch() {
        // setupActivity drives create, start and resume, so the layout is inflated and attached
        // before the tree is read.
        Main_Activity activity = Robolectric.setupActivity(Main_Activity.class);
        System.out.println("Started " + activity.getClass().getName() + ", title: " + activity.getTitle());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // The return comes before the recursion, so a hidden or gone view is skipped together with
        // all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                // An id made at run time has no entry name; the lookup throws, and the line is
                // printed without a name.
                line += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level adds two spaces, so nesting depth shows as indentation.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
