/*
 * Checks the all-events screen end to end after TestApp.serve and a sign-in. From home, it opens
 * the list and waits for the asynchronous reply. It then checks two rows' texts and confirms that
 * a tap on row 1 passes event_id "2" to MainActivity.
 */
package com.melvotor.karanjain.docentome.activity;

import android.content.Intent;
import android.widget.ListView;

import com.melvotor.karanjain.docentome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.melvotor.karanjain.docentome.activity.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AllEventActivityTest {
    @Test
    public void listsEveryEventAndATapOpensIt() throws Exception {
        serve();
        signIn("ben@example.com", "9b2e4d");
        HomeActivity home = open(HomeActivity.class, new Intent());
        home.findViewById(R.id.btn_all_event).performClick();
        AllEventActivity all = follow(home);
        ListView list = all.findViewById(R.id.all_event_listView);
        // The reply arrives asynchronously, so the list stays empty until waitFor sees rows.
        waitFor(() -> list.getAdapter().getCount() > 0);

        assertEquals(2, list.getAdapter().getCount());
        assertEquals(Arrays.asList("Spring Tech Summit", "12-14 March 2027", "Pune Convention Centre"),
                texts(list.getAdapter().getView(0, null, list)));
        assertEquals(Arrays.asList("Food and Culture Fair", "5-6 June 2027", "Panaji Riverside Grounds"),
                texts(list.getAdapter().getView(1, null, list)));

        // Position 1 maps to the second data entry, whose event_id the activity copies into the
        // intent.
        shadowOf(list).performItemClick(1);
        MainActivity event = follow(all);
        assertEquals("2", event.getIntent().getStringExtra("event_id"));
    }
}
