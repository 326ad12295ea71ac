/*
 * Landing screen for a signed-in user. It reads the stored email from the "Data" preferences and
 * either sends the user to LoginActivity or builds the home layout. On the home path it wires the
 * all-events button and the about link, turns the profile image into a sign-out control, then
 * posts the stored email and checksum to the event endpoint. Each event in the JSON reply becomes
 * a clickable image tile that opens MainActivity with that event's id. The Volley queue field is
 * shared by onCreate, loadEventList and onDestroy, and it is only created on the signed-in path.
 */
package com.melvotor.karanjain.docentome.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;
import com.melvotor.karanjain.docentome.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {
    private ImageView profile_button;
    /**
     * Endpoint that receives the POST built in loadEventList and answers with a JSON object
     * holding "flag" and either "data" or "message".
     */
    private static final String URL = "http://www.eventguide.example/manage/event/";
    private StringRequest request;
    private RequestQueue requestQueue;
    /**
     * Holds the last "data" array received, replaced on each successful response.
     */
    private JSONArray jsonArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "Data" file is the store shared with the other screens: the email, checksum and
        // event id all live here.
        SharedPreferences pref = getSharedPreferences("Data", MODE_PRIVATE);
        String user_email = pref.getString("user_email", "");
        String user_checksum = pref.getString("user_checksum", "");

        // A blank or absent email means signed out: getString returns "" when the key is missing,
        // so length 0 routes to login. finish() removes this screen so Back does not return to it.
        if (user_email.length() <= 0) {
            Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            setContentView(R.layout.home_activity_layout);
            Button all_event_button = (Button) findViewById(R.id.btn_all_event);
            TextView about_link = (TextView) findViewById(R.id.about_link);

            // This queue must exist before loadEventList runs, because that method calls stop() on
            // it first.
            requestQueue = Volley.newRequestQueue(this);

            all_event_button.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent all_event_intent = new Intent(HomeActivity.this,
                                    AllEventActivity.class);
                            startActivity(all_event_intent);
                        }
                    }
            );
            about_link.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(HomeActivity.this, PrivacyPolicyActivity.class));
                        }
                    }
            );
            // The tile container comes from home_activity_layout, so both calls must come after
            // setContentView.
            loadImageButton();
            loadEventList(user_email, user_checksum);
        }
    }

    /**
     * Signing out only blanks "user_email" and leaves "user_checksum" in place. That is enough,
     * because onCreate decides sign-in state from the email alone.
     */
    private void loadImageButton () {
        profile_button = (ImageView) findViewById(R.id.profile_button);
        profile_button.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick (View view) {
                        SharedPreferences pref = getSharedPreferences("Data", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("user_email", "");
                        // commit() writes synchronously, so the cleared email is already stored
                        // before LoginActivity starts.
                        editor.commit();

                        Intent profile_intent = new Intent (HomeActivity.this, LoginActivity.class);
                        startActivity(profile_intent);
                        finish();
                    }
                }
        );
    }

    /**
     * Sends one POST with the email and checksum. On success it hands the returned array to
     * loadEventListImage, which appends tiles to the "linear" container.
     */
    private void loadEventList (final String user_email, final String user_checksum) {
        final LinearLayout layout = (LinearLayout) findViewById(R.id.linear);
        // The queue built in onCreate is stopped and replaced, so the request goes onto a fresh
        // queue. onDestroy later stops whichever queue the field holds at that point.
        requestQueue.stop();
        requestQueue = Volley.newRequestQueue(this);
        request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success means the string form of "flag" is exactly "true". Any other value
                    // shows the server's "message". A missing key throws and is only logged.
                    if (jsonObject.getString("flag").equals("true")) {
                        jsonArray = jsonObject.getJSONArray("data");
                        // Shows the number of events as text, for example "3" for a three-item
                        // array.
                        Toast.makeText(getApplicationContext(), jsonArray.length() + "", Toast.LENGTH_SHORT).show();
                        loadEventListImage(jsonArray, layout);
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

                // Volley calls getParams to build the form-encoded POST body. The final parameters
                // are captured here, so the values are those read in onCreate.
                HashMap<String,String> hashMap = new HashMap<>();
                hashMap.put("user_email",user_email);
                hashMap.put("user_checksum",user_checksum);
                return hashMap;
            }
        };

        requestQueue.add(request);

    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void loadEventListImage (final JSONArray jsonArray, LinearLayout layout) {
        String event_image;
        String event_id;
        int count = 0;
        // One tile per array index, 0 through length-1. An empty array adds nothing.
        while(count < jsonArray.length()) {

            ImageView imageView = new ImageView(this);
            // View ids follow the array index, giving 0, 1, 2 and so on for the tiles.
            imageView.setId(count);
            imageView.setPadding(5, 5, 5, 5);
            // If an entry lacks "event_id" or "event_image", the exception skips the image load
            // and the click listener. The tile is still sized, shadowed and added below as a blank
            // box.
            try {
                JSONObject JO = jsonArray.getJSONObject(count);
                event_id = JO.getString("event_id");
                event_image = JO.getString("event_image");
                // Picasso fetches in the background and fills the view later, so the tile is added
                // to the layout before its picture arrives.
                Picasso.with(getApplicationContext()).load(event_image).into(imageView);

                // The anonymous listener can only capture a final variable. event_id is reassigned
                // on every pass, so each tile keeps its own copy.
                final String finalEvent_id = event_id;
                imageView.setOnClickListener
                        (new View.OnClickListener() {
                             @Override
                             public void onClick(View view) {
                                 Intent generalInfoIntent = new Intent (HomeActivity.this,
                                         MainActivity.class);
                                 generalInfoIntent.putExtra("event_id", finalEvent_id);
                                 startActivity(generalInfoIntent);
                             }
                         });
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Converts 185dp to pixels for the current screen, and the int cast truncates. At
            // density 2.0 this gives 370 px, and the 150dp width gives 300 px.
            int height = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    185,
                    getResources().getDisplayMetrics()
            );
            int width = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    150,
                    getResources().getDisplayMetrics()
            );

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            // The margins are raw pixels, not dp, so they look smaller on denser screens.
            layoutParams.setMargins(20, 20, 20, 20);

            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(R.drawable.shadow_rect);
            layout.addView(imageView);
            count++;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The queue is only created on the signed-in branch of onCreate. When the user was sent to
        // login, the field is still null here.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
