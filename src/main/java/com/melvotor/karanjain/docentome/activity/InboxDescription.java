/*
 * Displays one inbox message. The sender address, subject, body, timestamp and sender name passed
 * as intent extras are copied into the matching text views.
 */
package com.melvotor.karanjain.docentome.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.melvotor.karanjain.docentome.R;

public class InboxDescription extends AppCompatActivity {

    private String str_message_id;
    private String str_subject;
    private String str_message;
    private String str_timestamp;
    private String str_user_full_name;
    private String str_from_email;

    TextView message_id;
    TextView from_email;
    TextView subject;
    TextView message;
    TextView timestamp;
    TextView user_full_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inbox_description_layout);

        // Every read assumes the intent carries extras; getExtras() would otherwise return null
        // and fail.
        str_message_id = getIntent().getExtras().getString("message_id");
        str_subject = getIntent().getExtras().getString("subject");
        str_message = getIntent().getExtras().getString("message");
        str_timestamp = getIntent().getExtras().getString("timestamp");
        str_user_full_name = getIntent().getExtras().getString("user_full_name");
        str_from_email = getIntent().getExtras().getString("from_email");

        // The view ids must exist in inbox_description_layout, or findViewById returns null and
        // setText below throws.
        from_email = (TextView) findViewById(R.id.inbox_description_from_email);
        subject = (TextView) findViewById(R.id.inbox_description_subject);
        message = (TextView) findViewById(R.id.inbox_description_message);
        timestamp = (TextView) findViewById(R.id.inbox_description_date_time);
        user_full_name = (TextView) findViewById(R.id.inbox_description_name);

        // A missing extra is null, and setText shows it as empty text.
        from_email.setText(str_from_email);
        subject.setText(str_subject);
        message.setText(str_message);
        timestamp.setText(str_timestamp);
        user_full_name.setText(str_user_full_name);

    }
}
