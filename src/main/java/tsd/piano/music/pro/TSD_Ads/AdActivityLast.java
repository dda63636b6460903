/*
 * Shows the exit layout and handles both of its buttons in one listener: yes finishes this
 * activity and those below it in the task that share its affinity, while any other click finishes
 * only this one.
 */
package tsd.piano.music.pro.TSD_Ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import tsd.piano.music.pro.R;

public class AdActivityLast extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
    }

    // Yes leaves the app, No returns to the start screen
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_yes) {
            finishAffinity();
        } else {
            finish();
        }
    }
}
