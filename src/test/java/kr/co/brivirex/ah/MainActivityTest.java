/*
 * Drives the memo entry screen under Robolectric. Each test builds the activity fresh, acts
 * through clicks and text fields, then checks the memo store and the intent the screen started.
 * Saving happens on add, on forward, and when the screen stops with text left in it. The tests
 * check that these paths together store a memo once, not twice. The store is read through a
 * separate DBManager, and the counts assume it is empty at the start of each test.
 */
package kr.co.brivirex.ah;

import static kr.co.brivirex.ah.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kr.co.brivirex.ah.data.MeMo;
import kr.co.brivirex.ah.db.DBManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private final DBManager store = Ui.store();

    @Before
    public void open() {
        // setup runs create, start and resume, so the date and time fields are filled before any
        // test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        // Tears down the activity after every test, so the next test begins with a new one.
        controller.pause().stop().destroy();
    }

    private List<MeMo> savedToday() {
        // Queries with the date fields the activity filled in itself, so the lookup hits the day
        // the screen saves to.
        return store.getDayListData(activity.year, activity.month, activity.day);
    }

    @Test
    public void opensOnTodayWithEmptyFields() {
        Calendar now = Calendar.getInstance();
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), activity.txt_year.getText().toString());
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), activity.txt_month.getText().toString());
        assertEquals(String.valueOf(now.get(Calendar.DATE)), activity.txt_day.getText().toString());
        // The parts are not zero-padded, so 9:05:07 appears as "9 : 5 : 7".
        assertTrue(activity.txt_time.getText().toString().matches("\\d{1,2} : \\d{1,2} : \\d{1,2}"));
        assertEquals("", activity.et_memo_title.getText().toString());
        assertEquals("", activity.et_memo_main.getText().toString());
    }

    @Test
    public void addSavesOnceAndOpensTheListWithTheMemo() {
        activity.et_memo_title.setText("Title");
        activity.et_memo_main.setText("Body");
        click(activity.img_add);

        List<MeMo> saved = savedToday();
        assertEquals(1, saved.size());
        MeMo memo = saved.get(0);
        // The stored time, joined the same way, must equal the time shown on screen.
        assertEquals(activity.txt_time.getText().toString(),
                memo.getHour() + " : " + memo.getMin() + " : " + memo.getSec());
        assertEquals("Title", memo.getTitle());
        assertEquals("Body", memo.getMemo());

        // getNextStartedActivity removes the intent it returns, so a later call yields the next
        // start.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemoListActivity.class.getName(), started.getComponent().getClassName());
        Bundle extras = started.getExtras();
        assertEquals(activity.year, extras.get("year"));
        assertEquals(activity.month, extras.get("month"));
        assertEquals(activity.day, extras.get("day"));
        assertEquals(memo.getHour(), extras.get("hour"));
        assertEquals(memo.getMin(), extras.get("min"));
        assertEquals(memo.getSec(), extras.get("sec"));
        assertEquals("Title", extras.get("Title"));
        assertEquals("Body", extras.get("Memo"));
        // Add clears both fields, which is why the stop below stores nothing more.
        assertEquals("", activity.et_memo_title.getText().toString());
        assertEquals("", activity.et_memo_main.getText().toString());

        controller.pause().stop();
        assertEquals(1, savedToday().size());
    }

    @Test
    public void addWithBothFieldsEmptySavesAndStartsNothing() {
        click(activity.img_add);

        assertTrue(savedToday().isEmpty());
        // With nothing to save, no list screen is opened either.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void forwardOpensTheListAlwaysAndSavesTextOnce() {
        // Forward opens the list even with empty fields and saves nothing.
        click(activity.img_forward);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemoListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(activity.year, started.getExtras().get("year"));
        assertEquals(activity.month, started.getExtras().get("month"));
        assertEquals(activity.day, started.getExtras().get("day"));
        assertTrue(savedToday().isEmpty());

        activity.et_memo_main.setText("Body only");
        click(activity.img_forward);
        // The stop finds the fields already emptied by forward, so the body is stored once. The
        // empty title is stored as "".
        controller.pause().stop();

        List<MeMo> saved = savedToday();
        assertEquals(1, saved.size());
        assertEquals("", saved.get(0).getTitle());
        assertEquals("Body only", saved.get(0).getMemo());
        // The second intent also carries only year, month and day, so forward never hands on the
        // memo text.
        assertEquals(3, shadowOf(activity).getNextStartedActivity().getExtras().size());
    }

    @Test
    public void textLeftBehindIsSavedWhenTheScreenStops() {
        activity.et_memo_title.setText("Left behind");
        // Stopping the screen alone is enough to store a half-written memo.
        controller.pause().stop();

        List<MeMo> saved = savedToday();
        assertEquals(1, saved.size());
        assertEquals("Left behind", saved.get(0).getTitle());
    }

    @Test
    public void aTapOnTheBackgroundHidesTheKeyboard() {
        // Runs 200 ms of main-looper time first, so any work posted with a delay up to that long
        // has run before the keyboard is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(Ui.keyboardShown());

        // A click on the outer layout must close the keyboard.
        click(activity.linearLayout);
        assertFalse(Ui.keyboardShown());
    }
}
