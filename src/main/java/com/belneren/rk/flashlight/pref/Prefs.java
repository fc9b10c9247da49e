package com.belneren.rk.flashlight.pref;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.belneren.rk.flashlight.R;

/**
 * Settings: vibration and sound switches, and the About entry.
 */
public class Prefs extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        addPreferencesFromResource( R.xml.prefs );
    }
}
