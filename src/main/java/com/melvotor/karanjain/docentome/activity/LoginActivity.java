/*
 * Signs the user in. The button sends the typed email and password to login, which posts them and
 * waits for a JSON reply. On a "true" flag, it stores the email, plus the checksum from the first
 * data entry, in the "Data" preferences that the event screens read. It then starts HomeActivity
 * and finishes itself. On any other flag, it toasts the reply's message and stores nothing.
 */
package com.melvotor.karanjain.docentome.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.melvotor.karanjain.docentome.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    private static final String URL = "http://www.eventguide.example/manage/login/";
    private StringRequest request;
    private RequestQueue requestQueue;

    EditText email;
    EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_layout);

        email = (EditText) findViewById(R.id.login_email);
        password = (EditText) findViewById(R.id.login_password);
        Button login_button = (Button) findViewById(R.id.btn_login);

        requestQueue = Volley.newRequestQueue(this);

        login_button.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The fields are read at click time, so each tap posts the current text.
                        login(email.getText().toString(), password.getText().toString());
                    }
                }
        );
    }

    private void login (final String user_email, final String user_password) {
        request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("flag").equals("true")) {
                        // Only the first data entry is used; an empty array throws JSONException
                        // and nothing is saved.
                        JSONObject JO = jsonObject.getJSONArray("data").getJSONObject(0);
                        SharedPreferences pref = getSharedPreferences("Data", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("user_email", user_email);
                        editor.putString("user_checksum", JO.getString("user_checksum"));
                        // commit returns only after the write, so HomeActivity can read both
                        // values as soon as it starts.
                        editor.commit();

                        Intent home_intent = new Intent(LoginActivity.this, HomeActivity.class);
                        startActivity(home_intent);
                        // Finishing removes the sign-in screen from the back stack, so Back from
                        // home does not return to it.
                        finish();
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

                // Both values are sent as form fields of the POST body, captured from the
                // arguments of login.
                HashMap<String,String> hashMap = new HashMap<>();
                hashMap.put("user_email",user_email);
                hashMap.put("user_password",user_password);
                return hashMap;
            }
        };

        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops this activity's request queue when it is destroyed.
        requestQueue.stop();
    }
}
