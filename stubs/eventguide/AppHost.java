/*
 * Stand-in for the Android device that hosts the app. Under Robolectric it starts EventServer,
 * launches the manifest's launcher activity, follows each activity that one finishes into, and
 * prints what the screen shows: the title, then each shown view's id name and text.
 * Run it with: mvn -q test -Dtest=AppHost
 */
package eventguide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void start() throws Exception {
        EventServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(intent);
        while (activity.isFinishing() && (intent = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = launch(intent);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            line += " " + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            line += " \"" + textView.getText() + "\"" + (textView.getHint() == null ? "" : " (" + textView.getHint() + ")");
        }
        System.out.println(indent + line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
