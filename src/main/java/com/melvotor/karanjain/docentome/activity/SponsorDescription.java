/*
 * Displays one sponsor: the name, type and description passed as intent extras are copied into
 * three text views.
 */
package com.melvotor.karanjain.docentome.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.melvotor.karanjain.docentome.R;

public class SponsorDescription extends AppCompatActivity {

    TextView sponsor_name;
    TextView sponsor_type;
    TextView sponsor_description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sponsor_description_layout);

        // The intent must carry extras, or getExtras() returns null and these calls fail.
        String sponsorName = getIntent().getExtras().getString("sponsor_name");
        String sponsorDescription = getIntent().getExtras().getString("sponsor_description");
        String sponsorType = getIntent().getExtras().getString("sponsor_type");

        sponsor_name = (TextView) findViewById(R.id.sponsor_description_name);
        sponsor_type = (TextView) findViewById(R.id.sponsor_description_type);
        sponsor_description = (TextView) findViewById(R.id.sponsor_description_desc);

        // A missing extra is null, and setText shows it as empty text.
        sponsor_name.setText(sponsorName);
        sponsor_type.setText(sponsorType);
        sponsor_description.setText(sponsorDescription);

    }
}
