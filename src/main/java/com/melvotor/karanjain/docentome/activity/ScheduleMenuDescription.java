/*
 * Detail screen for a schedule session that may include a menu. It shows the title, dates and
 * description passed in the intent. When "session_child" is "menu", it posts the stored email,
 * checksum and event id with the schedule id and child type to the schedule endpoint. The returned
 * food items fill a MenuAdapter list in array order, and the raw array is kept so a tapped row can
 * open a web search for that item's title.
 */
package com.melvotor.karanjain.docentome.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.melvotor.karanjain.docentome.Menu;
import com.melvotor.karanjain.docentome.MenuAdapter;
import com.melvotor.karanjain.docentome.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleMenuDescription extends AppCompatActivity {
    /**
     * Endpoint for a session's child items. It takes the schedule id and child type and returns
     * "flag" and "data".
     */
    private static final String URL = "http://www.eventguide.example/manage/schedule_terminology/";
    private StringRequest request;
    private RequestQueue requestQueue;

    /**
     * Set only on a successful reply. List positions match array indexes because rows are added in
     * array order.
     */
    JSONArray jsonArray;

    String user_email;
    String user_checksum;
    String event_id;
    String schedule_id;
    String sessionTitle;
    String sessionDates;
    String sessionDescription;
    String session_child;

    TextView session_title;
    TextView session_date;
    TextView session_description;

    MenuAdapter menuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_menu_description_layout);

        schedule_id = getIntent().getExtras().getString("schedule_id");
        sessionTitle = getIntent().getExtras().getString("session_title");
        sessionDates = getIntent().getExtras().getString("session_dates");
        sessionDescription = getIntent().getExtras().getString("session_description");
        // "session_child" is required: a missing value is null, and the equals call in onCreate
        // would then throw.
        session_child = getIntent().getExtras().getString("session_child");

        session_title = (TextView) findViewById(R.id.schedule_description_title);
        session_date = (TextView) findViewById(R.id.schedule_description_date);
        session_description = (TextView) findViewById(R.id.schedule_description_desc);

        session_title.setText(sessionTitle);
        session_date.setText(sessionDates);
        session_description.setText(sessionDescription);

        // The event id is read from "user_event_id"; an absent key gives "".
        SharedPreferences pref = getSharedPreferences("Data", MODE_PRIVATE);
        user_email = pref.getString("user_email", "");
        user_checksum = pref.getString("user_checksum", "");
        event_id = pref.getString("user_event_id", "");

        ListView lv = (ListView) findViewById(R.id.menu_listView);
        menuAdapter = new MenuAdapter(this, R.layout.menu_row_layout);
        lv.setAdapter(menuAdapter);

        lv.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Rows exist only after jsonArray is set, so the tapped position always has an
                    // entry.
                    String food_search_name = jsonArray.getJSONObject(position).getString("food_title");
                    Uri uri = Uri.parse("https://www.google.com/#q=" + food_search_name);
                    Intent foodGoogleIntent = new Intent(
                            Intent.ACTION_VIEW,
                            uri
                    );
                    startActivity(foodGoogleIntent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // The queue must exist before loadMenu adds its request.
        requestQueue = Volley.newRequestQueue(this);

        // Only the exact value "menu" starts a load. Any other child type leaves the list empty
        // under the session text.
        if (session_child.equals("menu")) {
            // The schedule id is sent where MenuActivity sends a menu id; the server's reply has
            // the same item shape.
            loadMenu(user_email, event_id, user_checksum, schedule_id, session_child);
        }
    }

    /**
     * Builds and queues one POST. Each call appends rows to the adapter without clearing it, so a
     * repeated call shows duplicates.
     */
    protected void loadMenu (final String user_email, final String event_id, final String user_checksum, final String schedule_id, final String session_child) {
        this.request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // When the flag is not "true", nothing is shown and the list stays empty.
                    if (jsonObject.getString("flag").equals("true")) {
                        jsonArray = jsonObject.getJSONArray("data");
                        int count = 0;
                        while (count < jsonArray.length()) {
                            JSONObject JO = jsonArray.getJSONObject(count);
                            String food_id = JO.getString("food_id");
                            String food_title = JO.getString("food_title");
                            String food_course = JO.getString("food_course");
                            String food_meat= JO.getString("food_meat");
                            String food_description = JO.getString("food_description");
                            Menu menu = new Menu(food_title, food_course, food_meat, food_description);
                            menuAdapter.add(menu);

                            count++;
                            // Logs the running count against the array length after each row. For
                            // a three-item array these read 1, 2 and 3 against 3.
                            Log.d("count", count + "");
                            Log.d("JSlength", jsonArray.length() + "");
                        }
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

                // Volley posts these five values as a form body. session_child is always "menu"
                // here, because loading only starts for that value.
                HashMap<String,String> hashMap = new HashMap<>();
                hashMap.put("user_email",user_email);
                hashMap.put("event_id",event_id);
                hashMap.put("user_checksum",user_checksum);
                hashMap.put("schedule_id",schedule_id);
                hashMap.put("session_child",session_child);
                return hashMap;
            }
        };

        requestQueue.add(this.request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue so a pending request cannot deliver into a destroyed screen.
        requestQueue.stop();
    }
}
