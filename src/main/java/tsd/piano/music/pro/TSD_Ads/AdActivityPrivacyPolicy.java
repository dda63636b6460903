/*
 * Shows the privacy policy layout and nothing more; it keeps no state and handles no input.
 */
package tsd.piano.music.pro.TSD_Ads;

import android.app.Activity;
import android.os.Bundle;

import tsd.piano.music.pro.R;

public class AdActivityPrivacyPolicy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
