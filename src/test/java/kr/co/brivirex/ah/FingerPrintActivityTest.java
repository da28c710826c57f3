/*
 * Starts the fingerprint screen under Robolectric. It checks that the first view in the content
 * area is a text view showing the finger_print string.
 */
package kr.co.brivirex.ah;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FingerPrintActivityTest {
    @Test
    public void opensOnItsLayout() {
        FingerPrintActivity activity = Robolectric.setupActivity(FingerPrintActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(activity.getString(R.string.finger_print), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
