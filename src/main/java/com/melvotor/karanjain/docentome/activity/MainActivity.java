/*
 * Shows one event's sections, such as schedule and speakers, in a single ListView and opens detail
 * screens from it. onCreate takes event_id from the launching intent, stores it in preferences,
 * reads the signed-in credentials, and wires ten buttons to loadSection with their section names.
 * loadSection posts the credentials and event id to a per-section address. loadRows turns a
 * successful reply into that section's adapter, and the reply rows and section name are kept. A
 * later tap goes to openRow, which picks the target screen and copies row fields into intent
 * extras.
 */
package com.melvotor.karanjain.docentome.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.melvotor.karanjain.docentome.Accommodation;
import com.melvotor.karanjain.docentome.AccommodationAdapter;
import com.melvotor.karanjain.docentome.Attendee;
import com.melvotor.karanjain.docentome.AttendeeAdapter;
import com.melvotor.karanjain.docentome.ExhibitorAdapter;
import com.melvotor.karanjain.docentome.Exhibitors;
import com.melvotor.karanjain.docentome.FunspotAdapter;
import com.melvotor.karanjain.docentome.Funspots;
import com.melvotor.karanjain.docentome.Inbox;
import com.melvotor.karanjain.docentome.InboxAdapter;
import com.melvotor.karanjain.docentome.MealAdapter;
import com.melvotor.karanjain.docentome.Meals;
import com.melvotor.karanjain.docentome.R;
import com.melvotor.karanjain.docentome.Schedule;
import com.melvotor.karanjain.docentome.ScheduleAdapter;
import com.melvotor.karanjain.docentome.SpeakerAdapter;
import com.melvotor.karanjain.docentome.Speakers;
import com.melvotor.karanjain.docentome.SponsorAdapter;
import com.melvotor.karanjain.docentome.Sponsors;
import com.melvotor.karanjain.docentome.Transportation;
import com.melvotor.karanjain.docentome.TransportationAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    private static final String URL = "http://www.eventguide.example/manage/";
    private StringRequest request;
    private RequestQueue requestQueue;

    /**
     * Rows of the section now on screen. It stays null until a section loads and is then replaced
     * together with section, so both describe the adapter being shown.
     */
    JSONArray jsonArray;

    String user_email;
    String user_checksum;
    String event_id;
    /**
     * Name of the section whose rows are shown; openRow switches on it.
     */
    String section;

    ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_layout);

        // Precondition: the launching intent carries extras with an event_id string.
        event_id = getIntent().getExtras().getString("event_id");

        SharedPreferences pref = getSharedPreferences("Data", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // The editor is committed before the credentials are read, so user_event_id holds the
        // current event while this screen is open.
        editor.putString("user_event_id", event_id);
        editor.commit();
        user_email = pref.getString("user_email", "");
        user_checksum = pref.getString("user_checksum", "");

        requestQueue = Volley.newRequestQueue(this);

        lv = (ListView) findViewById(R.id.main_listView);
        // A tap indexes jsonArray by list position, which matches because loadRows adds rows in
        // array order. Before any section loads, the list has no adapter, so there is nothing to
        // tap.
        lv.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    openRow(jsonArray.getJSONObject(position));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Each name becomes both the address suffix and the loadRows case, so these strings must
        // match the cases in loadRows and openRow.
        loadSectionButton(R.id.btn_schedule, "schedule");
        loadSectionButton(R.id.btn_speaker, "speaker");
        loadSectionButton(R.id.btn_sponsor, "sponsor");
        loadSectionButton(R.id.btn_exhibitor, "exhibitor");
        loadSectionButton(R.id.btn_attendee, "attendee");
        loadSectionButton(R.id.btn_inbox, "inbox");
        loadSectionButton(R.id.btn_meal, "meal");
        loadSectionButton(R.id.btn_accommodation, "accommodation");
        loadSectionButton(R.id.btn_transportation, "transportation");
        loadSectionButton(R.id.btn_funspot, "funspot");
    }

    /**
     * The final section_name is captured by the listener, so each button keeps its own name.
     */
    private void loadSectionButton (int button_id, final String section_name) {
        findViewById(button_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadSection(section_name);
                    }
                }
        );
    }

    protected void loadSection (final String section_name) {
        // Example: "speaker" posts to the base URL followed by speaker/. Each click issues a new
        // request, even when the same section is already shown.
        this.request = new StringRequest(Request.Method.POST, URL + section_name + "/", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("flag").equals("true")) {
                        JSONArray rows = jsonObject.getJSONArray("data");
                        // The adapter is built before any field is stored. If loadRows throws on a
                        // missing key, the list, jsonArray and section all keep the previous
                        // section.
                        lv.setAdapter(loadRows(section_name, rows));
                        // Updated only after setAdapter succeeds, so tap positions and openRow's
                        // switch keep referring to the rows on screen.
                        jsonArray = rows;
                        section = section_name;
                    } else {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {

                HashMap<String,String> hashMap = new HashMap<>();
                // The three values read in onCreate are sent with every section request.
                hashMap.put("user_email",user_email);
                hashMap.put("event_id",event_id);
                hashMap.put("user_checksum",user_checksum);
                return hashMap;
            }
        };

        requestQueue.add(this.request);
    }

    //each section's rows go through its own adapter and model
    private ArrayAdapter loadRows (String section_name, JSONArray rows) throws JSONException {
        // Each case reads a fixed set of keys per row with getString, which throws JSONException
        // when a key is absent, so one incomplete row aborts the whole section. Example: two
        // schedule rows give a ScheduleAdapter whose getCount is 2, with item 0 built from the
        // first row's title, dates, start and end time.
        switch (section_name) {
            case "schedule":
                // A fresh adapter per load keeps earlier rows from mixing with the new section's
                // rows.
                ScheduleAdapter scheduleAdapter = new ScheduleAdapter(this, R.layout.schedule_row_layout);
                for (int count = 0; count < rows.length(); count++) {
                    JSONObject JO = rows.getJSONObject(count);
                    scheduleAdapter.add(new Schedule(JO.getString("session_title"), JO.getString("session_dates"),
                            JO.getString("session_start_time"), JO.getString("session_end_time")));
                }
                return scheduleAdapter;
            case "speaker":
                SpeakerAdapter speakerAdapter = new SpeakerAdapter(this, R.layout.speaker_row_layout);
                for (int count = 0; count < rows.length(); count++) {
                    JSONObject JO = rows.getJSONObject(count);
                    speakerAdapter.add(new Speakers(JO.getString("speaker_name"), JO.getString("speaker_tagline"),
                            JO.getString("speaker_image")));
                }
                return speakerAdapter;
            case "sponsor":
                SponsorAdapter sponsorAdapter = new SponsorAdapter(this, R.layout.sponsor_row_layout);
                for (int count = 0; count < rows.length(); count++) {
                    JSONObject JO = rows.getJSONObject(count);
                    sponsorAdapter.add(new Sponsors(JO.getString("sponsor_name"), JO.getString("sponsor_type"),
                            JO.getString("sponsor_image")));
                }
                return sponsorAdapter;
            case "exhibitor":
                ExhibitorAdapter exhibitorAdapter = new ExhibitorAdapter(this, R.layout.exhibitor_row_layout);
                for (int count = 0; count < rows.length(); count++) {
                    JSONObject JO = rows.getJSONObject(count);
                    exhibitorAdapter.add(new Exhibitors(JO.getString("exhibitor_name"), JO.getString("exhibitor_tagline"),
                            JO.getString("exhibitor_image")));
                }
                return exhibitorAdapter;
            case "attendee":
                AttendeeAdapter attendeeAdapter = new AttendeeAdapter(this, R.layout.attendee_row_layout);
                for (int count = 0; count < rows.length(); count++) {
                    JSONObject JO = rows.getJSONObject(count);
                    attendeeAdapter.add(new Attendee(JO.getString("attendee_full_name"), JO.getString("attendee_tagline"),
                            JO.getString("attendee_email_id"), JO.getString("attendee_image")));
                }
                return attendeeAdapter;
            case "inbox":
                InboxAdapter inboxAdapter = new InboxAdapter(this, R.layout.inbox_row_layout);
                for (int count = 0; count < rows.length(); count++) {
                    JSONObject JO = rows.getJSONObject(count);
                    inboxAdapter.add(new Inbox(JO.getString("user_full_name"), JO.getString("subject"),
                            JO.getString("from_email"), JO.getString("timestamp")));
                }
                return inboxAdapter;
            case "meal":
                MealAdapter mealAdapter = new MealAdapter(this, R.layout.meal_row_layout);
                for (int count = 0; count < rows.length(); count++) {
                    JSONObject JO = rows.getJSONObject(count);
                    mealAdapter.add(new Meals(JO.getString("meal_type"), JO.getString("meal_date"),
                            JO.getString("meal_time")));
                }
                return mealAdapter;
            case "accommodation":
                AccommodationAdapter accommodationAdapter = new AccommodationAdapter(this, R.layout.accommodation_row_layout);
                for (int count = 0; count < rows.length(); count++) {
                    JSONObject JO = rows.getJSONObject(count);
                    accommodationAdapter.add(new Accommodation(JO.getString("accommodation_title"),
                            JO.getString("accommodation_tagline"), JO.getString("accommodation_desc")));
                }
                return accommodationAdapter;
            case "transportation":
                TransportationAdapter transportationAdapter = new TransportationAdapter(this, R.layout.transportation_row_layout);
                for (int count = 0; count < rows.length(); count++) {
                    JSONObject JO = rows.getJSONObject(count);
                    transportationAdapter.add(new Transportation(JO.getString("transportation_title"),
                            JO.getString("transportation_tagline"), JO.getString("transportation_desc")));
                }
                return transportationAdapter;
            // Only "funspot" reaches this from the buttons, but any unmatched name would also be
            // read as funspot rows.
            default: //funspot
                FunspotAdapter funspotAdapter = new FunspotAdapter(this, R.layout.funspot_row_layout);
                for (int count = 0; count < rows.length(); count++) {
                    JSONObject JO = rows.getJSONObject(count);
                    funspotAdapter.add(new Funspots(JO.getString("funspot_name"), JO.getString("funspot_type"),
                            JO.getString("funspot_image")));
                }
                return funspotAdapter;
        }
    }

    //a tapped row opens its section's screen with the extras that screen reads
    private void openRow (JSONObject JO) throws JSONException {
        // Sections without a detail screen (exhibitor, attendee, accommodation, transportation,
        // funspot) fall to default and return without starting anything. Example: a meal row sends
        // only its menu_id, while an inbox row sends six extras.
        Class screen;
        String[] extras;
        switch (section) {
            case "schedule":
                // A schedule row whose session_child is "menu" opens ScheduleMenuDescription, and
                // any other value opens ScheduleDescription. session_child is passed on in both
                // cases.
                screen = JO.getString("session_child").equals("menu") ? ScheduleMenuDescription.class : ScheduleDescription.class;
                extras = new String[] {"schedule_id", "session_title", "session_dates", "session_description", "session_child"};
                break;
            case "speaker":
                screen = SpeakerDescription.class;
                extras = new String[] {"speaker_name", "speaker_tagline", "speaker_description"};
                break;
            case "sponsor":
                screen = SponsorDescription.class;
                extras = new String[] {"sponsor_name", "sponsor_type", "sponsor_description"};
                break;
            case "inbox":
                screen = InboxDescription.class;
                extras = new String[] {"message_id", "subject", "message", "timestamp", "user_full_name", "from_email"};
                break;
            case "meal":
                screen = MenuActivity.class;
                extras = new String[] {"menu_id"};
                break;
            default:
                return;
        }
        Intent intent = new Intent(MainActivity.this, screen);
        // Each extra is named after the JSON key it is copied from. A missing key throws before
        // startActivity, so no screen opens for that row.
        for (String name : extras) {
            intent.putExtra(name, JO.getString(name));
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops this activity's request queue on destroy.
        requestQueue.stop();
    }
}
