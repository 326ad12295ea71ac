/*
 * Exercises MainActivity for event 1 with a signed-in user. Every section button must produce its
 * adapter with the expected row count and first-row texts. Taps must open the right detail screens
 * with the right extras, and refused sections must toast without setting an adapter. show and tap
 * are the shared steps. show clicks a section button and waits for the list's adapter to change,
 * and tap clicks a list row and returns the activity it started.
 */
package com.melvotor.karanjain.docentome.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.melvotor.karanjain.docentome.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.melvotor.karanjain.docentome.activity.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private ListView list;

    @Before
    public void openEventOne() throws Exception {
        serve();
        signIn("ana@example.com", "c7f3a1");
        // Every test starts from the same event, so the expected counts and texts below all come
        // from event 1's data.
        main = open(MainActivity.class, new Intent().putExtra("event_id", "1"));
        list = main.findViewById(R.id.main_listView);
    }

    @Test
    public void savesTheEventIdForTheMenuScreens() {
        assertEquals("1", saved("user_event_id"));
    }

    @Test
    public void eachSectionListsItsRowsThroughItsAdapter() throws Exception {
        // Each entry holds a button id, the expected row count, then the texts expected in row 0's
        // view, in view order. subList(2, length) drops the first two values so only texts are
        // compared. Example: the schedule entry expects count 2 and four texts matching
        // ScheduleAdapter's title, dates, start and end time.
        Object[][] sections = {
                {R.id.btn_schedule, 2, "Opening keynote", "12 March 2027", "09:00", "10:00"},
                {R.id.btn_speaker, 2, "Priya Nair", "Cloud architect"},
                {R.id.btn_sponsor, 1, "Acme Cloud", "Gold"},
                {R.id.btn_exhibitor, 1, "Robo Labs", "Robotics kits"},
                {R.id.btn_attendee, 2, "Ana Silva", "Developer", "ana@example.com"},
                {R.id.btn_inbox, 1, "Event Desk", "Welcome", "desk@example.com", "2027-03-01 10:00"},
                {R.id.btn_meal, 2, "Breakfast", "13 March 2027", "08:00"},
                {R.id.btn_accommodation, 1, "Hotel Lotus", "Five minutes from the venue", "Rooms held until 1 March."},
                {R.id.btn_transportation, 1, "Shuttle bus", "Every 30 minutes", "From the railway station to the venue."},
                {R.id.btn_funspot, 1, "Aga Khan Palace", "Museum"},
        };
        for (Object[] section : sections) {
            show((Integer) section[0]);
            assertEquals(section[1], list.getAdapter().getCount());
            assertEquals(Arrays.asList(section).subList(2, section.length), texts(list.getAdapter().getView(0, null, list)));
        }
    }

    @Test
    public void anEmptyImageGetsThePlaceholder() throws Exception {
        show(R.id.btn_speaker);
        ImageView image = list.getAdapter().getView(0, null, list).findViewById(R.id.speaker_list_image);
        // The image arrives asynchronously, so the loop polls up to 50 times before reading the
        // drawable. Each round sleeps 20 ms of real time and advances the main looper by 200 ms.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The placeholder is recognised by its resource name, ic_error_speaker, in the shadow
        // bitmap's description, since this speaker row has an empty image.
        assertTrue(shadowOf(bitmap).getDescription().contains("drawable/ic_error_speaker"));
    }

    @Test
    public void aSectionWithNoRowsToastsTheMessage() throws Exception {
        // A fresh MainActivity has no adapter yet, so a refused funspot request leaves getAdapter
        // null.
        MainActivity second = open(MainActivity.class, new Intent().putExtra("event_id", "2"));
        second.findViewById(R.id.btn_funspot).performClick();
        waitFor(() -> ShadowToast.showedToast("No funspot found."));
        assertTrue(ShadowToast.showedToast("No funspot found."));
        assertNull(((ListView) second.findViewById(R.id.main_listView)).getAdapter());
    }

    @Test
    public void eachRowTapOpensItsScreenWithTheRowsTexts() throws Exception {
        show(R.id.btn_schedule);
        // Schedule row 0 opens ScheduleDescription. Row 1 opens ScheduleMenuDescription and
        // carries its schedule_id.
        assertEquals(Arrays.asList("Opening keynote", "12 March 2027", "Where software goes next."),
                texts(this.<ScheduleDescription>tap(0).findViewById(android.R.id.content)));
        assertEquals("12", this.<ScheduleMenuDescription>tap(1).getIntent().getStringExtra("schedule_id"));

        show(R.id.btn_speaker);
        assertEquals(Arrays.asList("Priya Nair", "Cloud architect", "Builds data centres."),
                texts(this.<SpeakerDescription>tap(0).findViewById(android.R.id.content)));

        show(R.id.btn_sponsor);
        assertEquals(Arrays.asList("Acme Cloud", "Gold", "Hosting for start-ups."),
                texts(this.<SponsorDescription>tap(0).findViewById(android.R.id.content)));

        show(R.id.btn_inbox);
        assertEquals(Arrays.asList("Welcome", "Event Desk", "desk@example.com", "2027-03-01 10:00", "Badges are at the front desk."),
                texts(this.<InboxDescription>tap(0).findViewById(android.R.id.content)));

        show(R.id.btn_meal);
        assertEquals("32", this.<MenuActivity>tap(1).getIntent().getStringExtra("menu_id"));

        show(R.id.btn_exhibitor);
        // Exhibitor has no case in openRow, so the tap starts nothing and no next activity is
        // recorded.
        shadowOf(list).performItemClick(0);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void bothMenusListTheirFoodsAndAFoodTapSearchesForIt() throws Exception {
        show(R.id.btn_schedule);
        ScheduleMenuDescription session = tap(1);
        assertFoods(session, session.findViewById(R.id.menu_listView), "Paneer tikka", "Butter chicken");

        show(R.id.btn_meal);
        MenuActivity meal = tap(0);
        assertFoods(meal, meal.findViewById(R.id.menu_listView), "Masala dosa", "Filter coffee");
    }

    private void assertFoods(android.app.Activity screen, ListView foods, String... titles) throws Exception {
        // The food list loads asynchronously after the screen opens.
        waitFor(() -> foods.getAdapter().getCount() > 0);
        assertEquals(titles.length, foods.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], texts(foods.getAdapter().getView(i, null, foods)).get(0));
        }
        shadowOf(foods).performItemClick(1);
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // A food tap starts an ACTION_VIEW intent whose data is a web search query ending in the
        // tapped title.
        assertEquals("https://www.google.com/#q=" + titles[1], search.getDataString());
    }

    // taps a section button and waits for its rows
    private void show(int button_id) throws Exception {
        ListAdapter before = list.getAdapter();
        main.findViewById(button_id).performClick();
        // Compares adapter identity. loadSection installs a new adapter on every success, so this
        // also works when the same section is shown twice.
        waitFor(() -> list.getAdapter() != before);
        assertNotSame(before, list.getAdapter());
    }

    /**
     * The type parameter lets callers name the expected screen, as in
     * this.<ScheduleDescription>tap(0).
     */
    private <T extends android.app.Activity> T tap(int position) throws Exception {
        shadowOf(list).performItemClick(position);
        return follow(main);
    }
}
