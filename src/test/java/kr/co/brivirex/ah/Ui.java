/*
 * Helpers the tests share for clicking, reading list rows, checking the soft keyboard and opening
 * the memo database.
 */
package kr.co.brivirex.ah;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import kr.co.brivirex.ah.db.DBManager;

/** What the tests do and read as a user would. */
final class Ui {
    /**
     * Only static helpers, so no instance is ever made.
     */
    private Ui() {
    }

    static void click(View view) {
        view.performClick();
        // ButterKnife's debouncer takes clicks again only once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each row as its two texts, joined by a space. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convert view makes the adapter build every row new, including rows off
            // screen. The row's first two children must be text views.
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText());
        }
        return rows;
    }

    static boolean keyboardShown() {
        // Reads Robolectric's record of the input method manager, not anything drawn on screen.
        return shadowOf((InputMethodManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    static DBManager store() {
        // Each call opens a new DBManager on the database named Memo.db, version 1, with no cursor
        // factory.
        return new DBManager(RuntimeEnvironment.getApplication(), "Memo.db", null, 1);
    }
}
