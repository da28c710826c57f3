/*
 * Screen that, when created, only inflates the activity_finger_print layout; it holds no state and
 * handles no input.
 */
package kr.co.brivirex.ah;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class FingerPrintActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finger_print);
    }
}
