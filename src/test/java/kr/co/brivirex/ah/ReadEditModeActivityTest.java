/*
 * Opens the read and edit screen with an intent that carries no extras. It checks that the
 * keyboard is up after setup and that a click on the background layout hides it.
 */
package kr.co.brivirex.ah;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReadEditModeActivityTest {
    @Test
    public void aTapOnTheBackgroundHidesTheKeyboard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Read_Edit_mode_Activity.class);
        ActivityController<Read_Edit_mode_Activity> controller =
                Robolectric.buildActivity(Read_Edit_mode_Activity.class, intent).setup();
        assertTrue(Ui.keyboardShown());

        Ui.click(controller.get().RE_linearLayout);
        assertFalse(Ui.keyboardShown());
        // The controller is local, so the test tears it down itself.
        controller.pause().stop().destroy();
    }
}
