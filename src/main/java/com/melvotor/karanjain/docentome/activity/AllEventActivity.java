/*
 * Shows every event the signed-in user can see and opens a tapped event. onCreate attaches an
 * empty EventAdapter, reads the email and checksum that sign-in stored in the "Data" preferences,
 * and calls loadEvents. loadEvents posts them and, when the reply's flag is "true", adds one
 * Events item per entry of its data array. The reply array is kept in jsonArray, so a tap at
 * position n reads event_id from entry n and passes it to MainActivity. This lines up because rows
 * are added in array order.
 */
package com.melvotor.karanjain.docentome.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.melvotor.karanjain.docentome.EventAdapter;
import com.melvotor.karanjain.docentome.Events;
import com.melvotor.karanjain.docentome.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllEventActivity extends AppCompatActivity {
    private static final String URL = "http://www.eventguide.example/manage/all_event/";
    private StringRequest request;
    private RequestQueue requestQueue;

    JSONArray jsonArray;

    String user_email;
    String user_checksum;

    EventAdapter eventAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_event_activity_layout);

        ListView lv = (ListView) findViewById(R.id.all_event_listView);
        eventAdapter = new EventAdapter(this, R.layout.all_event_row_layout);
        lv.setAdapter(eventAdapter);

        lv.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent generalInfoIntent = new Intent(AllEventActivity.this, MainActivity.class);
                    // Before a reply arrives, jsonArray is null, but the list is also empty then,
                    // so no row can be tapped. Example: tapping the second row sends the event_id
                    // of data[1].
                    generalInfoIntent.putExtra("event_id", jsonArray.getJSONObject(position).getString("event_id"));
                    startActivity(generalInfoIntent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        requestQueue = Volley.newRequestQueue(this);

        SharedPreferences pref = getSharedPreferences("Data", MODE_PRIVATE);
        user_email = pref.getString("user_email", "");
        // A user who never signed in gets empty strings here, and loadEvents still posts them.
        user_checksum = pref.getString("user_checksum", "");
        loadEvents(user_email, user_checksum);
    }

    /**
     * The request is asynchronous, and Volley runs the listener later on the main thread. The
     * adapter and jsonArray therefore fill after onCreate has returned.
     */
    protected void loadEvents (final String user_email, final String user_checksum) {
        this.request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any other flag value shows the reply's message as a toast and leaves the
                    // list as it was. A malformed body or missing key throws JSONException, which
                    // is only logged. If one entry lacks a field, the rows added before it stay in
                    // the list.
                    if (jsonObject.getString("flag").equals("true")) {
                        jsonArray = jsonObject.getJSONArray("data");
                        int count = 0;
                        while (count < jsonArray.length()) {
                            JSONObject JO = jsonArray.getJSONObject(count);
                            Events events = new Events(JO.getString("event_title"), JO.getString("event_dates"),
                                    JO.getString("event_location"), JO.getString("event_image"));
                            eventAdapter.add(events);

                            count++;
                        }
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
            // Volley sends these pairs as the form-encoded POST body. The captured final
            // parameters mean the values are those passed to loadEvents.
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {

                HashMap<String,String> hashMap = new HashMap<>();
                hashMap.put("user_email",user_email);
                hashMap.put("user_checksum",user_checksum);
                return hashMap;
            }
        };

        requestQueue.add(this.request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue this activity created, so its dispatchers do not keep running after the
        // screen is gone.
        requestQueue.stop();
    }
}
