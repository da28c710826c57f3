/*
 * Drives the memo list screen under Robolectric with a DBManager on Memo.db. Memos are seeded with
 * 1-based months, while the screen's year, month and day fields hold a 0-based month. open passes
 * dates the way the entry screen does; openAt then overwrites the fields. Each test checks the
 * date label, the rows of the day or month list, and the store after deletes and edits. The pager
 * page and the two ovals follow the day and month boxes.
 */
package kr.co.brivirex.ah;

import static kr.co.brivirex.ah.Ui.click;
import static kr.co.brivirex.ah.Ui.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import kr.co.brivirex.ah.db.DBManager;

@RunWith(RobolectricTestRunner.class)
public class MemoListActivityTest {
    private final DBManager store = Ui.store();
    private ActivityController<MemoListActivity> controller;
    private MemoListActivity list;

    /** Opens the list as MainActivity does, with a 1-based month. */
    private void open(int year, int month, int day) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemoListActivity.class);
        // The extras are boxed ints under the keys year, month and day; the month here is 1-based.
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        intent.putExtra("day", day);
        controller = Robolectric.buildActivity(MemoListActivity.class, intent).setup();
        list = controller.get();
    }

    /** Opens the list and moves it to a date, as if the user had picked it; month 0-based. */
    private void openAt(int year, int month, int day) {
        // Turns the 0-based month back into 1-based for the intent, then sets the fields directly.
        // Nothing is redrawn here, so tests that use this click a box or an arrow before reading
        // the label.
        open(year, month + 1, day);
        list.year = year;
        list.month = month;
        list.day = day;
    }

    @After
    public void close() {
        // Every test must leave controller set, since this tears it down.
        controller.pause().stop().destroy();
    }

    private ListView dayList() {
        return list.findViewById(R.id.lv_day);
    }

    private ListView monthList() {
        return list.findViewById(R.id.lv_month);
    }

    private String label() {
        return list.txt_memo_day.getText().toString();
    }

    private static String day(Calendar c) {
        // Builds the day label as the screen shows it: "Y - M - D" with a 1-based month and no
        // padding, e.g. "2025 - 12 - 31".
        return c.get(Calendar.YEAR) + " - " + (c.get(Calendar.MONTH) + 1) + " - " + c.get(Calendar.DATE);
    }

    private void insert(Calendar c, String title) {
        // Stores at the fixed time 9:05:07, which the day list shows as "9:5:7".
        store.insertData(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), 9, 5, 7, title, "");
    }

    private void answerDelete(ListView list, int deleteId, int button) {
        // Builds the first row afresh from the adapter instead of taking it from the list on
        // screen. It then clicks the row's delete icon, whose id differs between day rows and
        // month rows.
        View row = list.getAdapter().getView(0, null, list);
        click(row.findViewById(deleteId));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation dialog must appear before any delete.
        assertEquals("기록을 지우시겠습니까?", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(button));
    }

    /** Opens the memo of a row as a tap does, and leaves it by its save button or by back. */
    private void tapAndLeave(ListView rows, String title, boolean back) {
        // Position 0 with no view and id 0 reaches the item click listener the way a tap on the
        // first row does.
        rows.performItemClick(null, 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        // Stops the list the way the platform does when the edit screen covers it, so its stop and
        // restart paths run.
        controller.pause().stop();
        ActivityController<Read_Edit_mode_Activity> edit =
                Robolectric.buildActivity(Read_Edit_mode_Activity.class, opened).setup();
        edit.get().RE_memo_title.setText(title);
        // Back and the save icon must both store the new title, as the last test checks.
        if (back) {
            edit.get().onBackPressed();
        } else {
            click(edit.get().RE_img_add);
        }
        assertTrue(edit.get().isFinishing());
        edit.pause().stop().destroy();
        // Brings the list back through restart and resume; the caller then checks that it shows
        // the edited row under the same date.
        controller.restart().resume();
    }

    @Test
    public void listsTheGivenDayAndStepsOneDayAtATime() {
        Calendar today = Calendar.getInstance();
        Calendar yesterday = (Calendar) today.clone();
        // Calendar.add rolls the month and year as needed, so the three dates hold across a month
        // end.
        yesterday.add(Calendar.DATE, -1);
        Calendar tomorrow = (Calendar) today.clone();
        tomorrow.add(Calendar.DATE, 1);
        insert(today, "Today");
        insert(yesterday, "Yesterday");
        insert(tomorrow, "Tomorrow");

        open(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DATE));
        assertEquals(day(today), label());
        assertEquals(Collections.singletonList("9:5:7 Today"), rows(dayList()));

        // One step back, then two forward, lands on tomorrow.
        click(list.img_before);
        assertEquals(day(yesterday), label());
        assertEquals(Collections.singletonList("9:5:7 Yesterday"), rows(dayList()));

        click(list.img_after);
        click(list.img_after);
        assertEquals(day(tomorrow), label());
        assertEquals(Collections.singletonList("9:5:7 Tomorrow"), rows(dayList()));
    }

    @Test
    public void dayStepsCrossTheEndOfAMonthAndAYear() {
        store.insertData(2025, 12, 31, 23, 59, 0, "New Year's Eve", "");
        // Month 0 is January, so this is 1 January 2026. One step back must cross into 31 December
        // 2025, stored with month 12.
        openAt(2026, 0, 1);

        click(list.img_before);
        assertEquals("2025 - 12 - 31", label());
        assertEquals(Collections.singletonList("23:59:0 New Year's Eve"), rows(dayList()));

        click(list.img_after);
        assertEquals("2026 - 1 - 1", label());
        assertTrue(rows(dayList()).isEmpty());
    }

    @Test
    public void aPickedDayIsShownAndListed() {
        store.insertData(2026, 11, 30, 8, 0, 0, "Picked", "");
        openAt(2026, 1, 3);

        click(list.txt_memo_day);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2026, picker.getDatePicker().getYear());
        // DatePicker months are 0-based, so openAt's month 1 (February) reads back as 1.
        assertEquals(1, picker.getDatePicker().getMonth());
        assertEquals(3, picker.getDatePicker().getDayOfMonth());

        // Month 10 in the dialog is November, which the label shows as 11.
        picker.updateDate(2026, 10, 30);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2026 - 11 - 30", label());
        assertEquals(Collections.singletonList("8:0:0 Picked"), rows(dayList()));
    }

    @Test
    public void theMonthBoxListsTheMonthAndTheArrowsStepIt() {
        store.insertData(2026, 11, 2, 8, 0, 0, "Early", "");
        store.insertData(2026, 11, 30, 8, 0, 0, "Late", "");
        store.insertData(2026, 12, 24, 8, 0, 0, "Eve", "");
        // This is 30 November 2026. The December memo must not appear in November's list.
        openAt(2026, 10, 30);

        click(list.txt_month_box);
        // The month box moves the pager to page 1 and leaves only the month oval visible.
        assertEquals(1, list.vp_memo_Lists.getCurrentItem());
        assertEquals(View.VISIBLE, list.oval_month.getVisibility());
        assertEquals(View.INVISIBLE, list.oval_day.getVisibility());
        assertEquals("2026 - 11", label());
        // Month rows show the whole date, unpadded, before the title.
        assertEquals(Arrays.asList("2026-11-2 Early", "2026-11-30 Late"), rows(monthList()));

        click(list.img_after);
        assertEquals("2026 - 12", label());
        assertEquals(Collections.singletonList("2026-12-24 Eve"), rows(monthList()));

        click(list.txt_day_box);
        assertEquals(0, list.vp_memo_Lists.getCurrentItem());
        assertEquals(View.VISIBLE, list.oval_day.getVisibility());
        assertEquals(View.INVISIBLE, list.oval_month.getVisibility());
        // Back on the day page the day of the month is kept, so 30 November stepped on one month
        // becomes 30 December.
        assertEquals("2026 - 12 - 30", label());
    }

    @Test
    public void aSwipeLeavesThePageAsTheBoxesSetIt() {
        openAt(2026, 10, 30);
        SwipeViewPager pager = list.vp_memo_Lists;
        long start = SystemClock.uptimeMillis();
        // Starts near the right edge and moves left in 10 steps of a twelfth of the width each,
        // about five sixths of the width within 120 ms.
        float x = pager.getWidth() - 10;
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            x -= pager.getWidth() / 12f;
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 120, MotionEvent.ACTION_UP, x, y, 0));
        // Runs queued work so that any page scroll would have finished before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void monthStepsCrossTheEndOfAYear() {
        store.insertData(2027, 1, 1, 0, 0, 0, "New Year", "");
        // This is 31 December 2026. A month step forward must reach January 2027, and one back
        // must return to December.
        openAt(2026, 11, 31);
        click(list.txt_month_box);

        click(list.img_after);
        assertEquals("2027 - 1", label());
        assertEquals(Collections.singletonList("2027-1-1 New Year"), rows(monthList()));

        click(list.img_before);
        assertEquals("2026 - 12", label());
        assertTrue(rows(monthList()).isEmpty());
    }

    @Test
    public void aPickedMonthIsShownAndListed() {
        store.insertData(2024, 3, 15, 8, 0, 0, "Spring", "");
        openAt(2026, 10, 30);
        click(list.txt_month_box);

        click(list.txt_memo_day);
        // The dialog fragment is found by its tag, "YearMonthPickerTest".
        DialogFragment dialog = (DialogFragment) list.getFragmentManager().findFragmentByTag("YearMonthPickerTest");
        List<NumberPicker> pickers = new ArrayList<>();
        // Collects the wheels from the dialog's view tree. The year wheel comes first because it
        // is added to the layout first.
        findPickers(dialog.getDialog().getWindow().getDecorView(), pickers);
        assertEquals(2026, pickers.get(0).getValue());
        // November, 10 in the list fields, shows as 11 on the month wheel.
        assertEquals(11, pickers.get(1).getValue());

        pickers.get(0).setValue(2024);
        // 3 on the wheel is March, and the label shows it as 3 as well.
        pickers.get(1).setValue(3);
        click(((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2024 - 3", label());
        assertEquals(Collections.singletonList("2024-3-15 Spring"), rows(monthList()));
    }

    private static void findPickers(View view, List<NumberPicker> pickers) {
        // Walks depth-first, so the wheels are collected in layout order.
        if (view instanceof NumberPicker) {
            pickers.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findPickers(((ViewGroup) view).getChildAt(i), pickers);
            }
        }
    }

    @Test
    public void yesDeletesAMemoFromTheDayAndTheMonthList() {
        store.insertData(2026, 11, 30, 8, 0, 0, "Day row", "");
        store.insertData(2026, 11, 2, 8, 0, 0, "Month row", "");
        openAt(2026, 10, 30);
        // Selects the day page, so the day list is the one in view.
        click(list.txt_day_box);

        answerDelete(dayList(), R.id.img_delete, DialogInterface.BUTTON_POSITIVE);
        assertTrue(rows(dayList()).isEmpty());
        assertTrue(store.getDayListData(2026, 11, 30).isEmpty());

        click(list.txt_month_box);
        // Month rows carry a delete icon with their own id.
        answerDelete(monthList(), R.id.m_img_delete, DialogInterface.BUTTON_POSITIVE);
        assertTrue(rows(monthList()).isEmpty());
        // getMonthListData takes a 1-based month, so 11 is November.
        assertTrue(store.getMonthListData(2026, 11).isEmpty());
    }

    @Test
    public void noKeepsTheMemo() {
        store.insertData(2026, 11, 30, 8, 0, 0, "Kept", "");
        openAt(2026, 10, 30);
        click(list.txt_day_box);

        answerDelete(dayList(), R.id.img_delete, DialogInterface.BUTTON_NEGATIVE);
        // Answering no leaves both the row and the stored memo in place.
        assertEquals(Collections.singletonList("8:0:0 Kept"), rows(dayList()));
        assertEquals(1, store.getDayListData(2026, 11, 30).size());
    }

    @Test
    public void aTappedMemoIsShownAndItsEditsSavedToTheSameRow() {
        store.insertData(2026, 11, 30, 8, 5, 7, "Old", "Body");
        openAt(2026, 10, 30);
        click(list.txt_day_box);

        dayList().performItemClick(null, 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(Read_Edit_mode_Activity.class.getName(), opened.getComponent().getClassName());
        ActivityController<Read_Edit_mode_Activity> edit =
                Robolectric.buildActivity(Read_Edit_mode_Activity.class, opened).setup();
        Read_Edit_mode_Activity screen = edit.get();
        assertEquals("2026", screen.RE_txt_year.getText().toString());
        // The edit screen shows the month 1-based and the time unpadded.
        assertEquals("11", screen.RE_txt_month.getText().toString());
        assertEquals("30", screen.RE_txt_day.getText().toString());
        assertEquals("8 : 5 : 7", screen.RE_txt_time.getText().toString());
        assertEquals("Old", screen.RE_memo_title.getText().toString());
        assertEquals("Body", screen.RE_memo_main.getText().toString());

        screen.RE_memo_title.setText("New");
        screen.RE_memo_main.setText("New body");
        click(screen.RE_img_add);
        assertTrue(screen.isFinishing());
        edit.pause().stop().destroy();
        // The change is read back under the date and time the memo was seeded with.
        assertEquals("New", store.getDayListData(2026, 11, 30).get(0).getTitle());
        assertEquals("New body", store.getDayListData(2026, 11, 30).get(0).getMemo());
    }

    @Test
    public void theListsKeepTheirDateAfterAMemoIsOpenedAndSaved() {
        Calendar today = Calendar.getInstance();
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DATE, -1);
        insert(today, "Today");
        insert(yesterday, "Yesterday");
        // October is month 10 in the store and month 9 in the list fields.
        store.insertData(2026, 10, 1, 8, 0, 0, "October", "");
        open(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DATE));

        click(list.img_before);
        tapAndLeave(dayList(), "Yesterday, saved", false);
        assertEquals(day(yesterday), label());
        assertEquals(Collections.singletonList("9:5:7 Yesterday, saved"), rows(dayList()));

        // Sets the fields to November 2026 (0-based 10); the step back below moves to October.
        list.year = 2026;
        list.month = 10;
        click(list.txt_month_box);
        click(list.img_before);
        // Leaving by back must save the edit too.
        tapAndLeave(monthList(), "October, saved", true);
        assertEquals("2026 - 10", label());
        assertEquals(Collections.singletonList("2026-10-1 October, saved"), rows(monthList()));
    }
}
