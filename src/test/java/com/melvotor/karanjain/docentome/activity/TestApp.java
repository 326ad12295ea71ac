/*
 * Gives the Robolectric tests shared helpers: EventServer is started at most once per loaded
 * class, the sign-in is written to and read from the "Data" shared preferences, activities are
 * built and driven to the resumed state, and the main looper is pumped while a condition is
 * polled, so that callbacks posted to it run before the condition is checked again.
 */
package com.melvotor.karanjain.docentome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import eventguide.EventServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

// What the tests share: the server stand-in, a saved sign-in, and the waits for Volley's answers.
final class TestApp {
    /**
     * Set after a successful start and never reset, so later serve() calls do nothing.
     */
    private static boolean serving;

    static void serve() throws Exception {
        if (!serving) {
            EventServer.start();
            // Set only after start() returns, so if it throws, the next call tries again.
            serving = true;
        }
    }

    static void signIn(String user_email, String user_checksum) {
        // commit() writes synchronously, so an activity opened right after this call reads the new
        // values.
        RuntimeEnvironment.getApplication().getSharedPreferences("Data", Context.MODE_PRIVATE).edit()
                .putString("user_email", user_email).putString("user_checksum", user_checksum).commit();
    }

    static String saved(String key) {
        // An absent key reads as "", the same as a stored empty value.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Data", Context.MODE_PRIVATE).getString(key, "");
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views exist on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // opens the screen that the given one started last; the caller's type checks which it is
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        // Returns null if the activity started nothing, and the next line then throws
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    // runs the main looper until done holds, for at most ten seconds
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds of a 10 ms sleep give ten seconds at most; on time-out it returns without
        // failing, so the caller must assert the condition itself.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    // the texts of every TextView in the tree, in layout order
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Subclasses of TextView such as Button and EditText count here, and nothing beneath them
        // is walked.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
