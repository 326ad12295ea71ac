/*
 * Displays one speaker: the name, tagline and description passed as intent extras are copied into
 * three text views.
 */
package com.melvotor.karanjain.docentome.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.melvotor.karanjain.docentome.R;

public class SpeakerDescription extends AppCompatActivity {

    TextView speaker_name;
    TextView speaker_tagline;
    TextView speaker_description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speaker_description_layout);

        // The launching intent must carry extras, or getExtras() returns null and these calls
        // fail.
        String speakerName  = getIntent().getExtras().getString("speaker_name");
        String speakerTagline = getIntent().getExtras().getString("speaker_tagline");
        String speakerDescription = getIntent().getExtras().getString("speaker_description");

        speaker_name = (TextView) findViewById(R.id.speaker_description_name);
        speaker_tagline = (TextView) findViewById(R.id.speaker_description_tagline);
        speaker_description = (TextView) findViewById(R.id.speaker_description_desc);

        // A missing key yields null, and setText shows it as empty text rather than failing.
        speaker_name.setText(speakerName);
        speaker_tagline.setText(speakerTagline);
        speaker_description.setText(speakerDescription);

    }
}
