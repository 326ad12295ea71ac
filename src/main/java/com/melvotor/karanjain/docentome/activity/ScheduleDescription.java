/*
 * Displays one schedule session: the title, dates and description passed as intent extras are
 * copied into three text views.
 */
package com.melvotor.karanjain.docentome.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.melvotor.karanjain.docentome.R;

public class ScheduleDescription extends AppCompatActivity {

    TextView session_title;
    TextView session_date;
    TextView session_description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_description_layout);

        // The intent must carry extras. A missing key gives null, and setText shows null as empty
        // text.
        String sessionTitle = getIntent().getExtras().getString("session_title");
        String sessionDates = getIntent().getExtras().getString("session_dates");
        String sessionDescription = getIntent().getExtras().getString("session_description");

        session_title = (TextView) findViewById(R.id.schedule_description_title);
        session_date = (TextView) findViewById(R.id.schedule_description_date);
        session_description = (TextView) findViewById(R.id.schedule_description_desc);

        // Each extra goes only to its own view. For example, "session_dates" fills the
        // schedule_description_date view.
        session_title.setText(sessionTitle);
        session_date.setText(sessionDates);
        session_description.setText(sessionDescription);

    }
}
