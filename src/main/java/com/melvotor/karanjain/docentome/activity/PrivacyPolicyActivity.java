/*
 * Shows the static privacy policy layout with an up arrow in the action bar. Tapping the arrow
 * behaves like the back button.
 */
package com.melvotor.karanjain.docentome.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.melvotor.karanjain.docentome.R;

public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy_acitivity_layout);
        // This assumes the activity theme provides an action bar; otherwise getSupportActionBar()
        // returns null.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean value;
        switch (item.getItemId()) {
            // The up arrow pops back to whichever screen opened this one, rather than to a
            // declared parent.
            case android.R.id.home:
                onBackPressed();
                value = true;
                break;
            default:
                value =  super.onOptionsItemSelected(item);
                break;
        }
        return value;
    }
}
