/*
 * Shows a year wheel and a month wheel in an alert dialog and reports the pick to a date-set
 * listener. The caller must set the listener and the starting year and 0-based month before the
 * dialog is built, because onCreateDialog reads both fields when it fills the wheels. On OK the
 * current wheel values go straight to the listener.
 */
package kr.co.brivirex.ah;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Lets the user choose a year and a month. OK hands the listener the chosen year and the chosen
 * month 1-based (January = 1); cancel calls nothing.
 */
public class MyYearMonthPickerDialog extends DialogFragment {
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private DatePickerDialog.OnDateSetListener listener;
    /** month is 0-based, as MemoListActivity keeps it. */
    private int year, month;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    /**
     * Both arguments are unboxed, so they must be non-null. Nothing is shown until onCreateDialog
     * runs, so calling this after the dialog is up has no effect on the wheels.
     */
    public void setYearMonth(Integer year, Integer month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final NumberPicker yearPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(MAX_YEAR);
        // The range is set before the value, so the starting year is placed within 1900 to 2100.
        yearPicker.setValue(year);

        final NumberPicker monthPicker = new NumberPicker(getActivity());
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // The wheel counts months 1 to 12, so a stored month of 10 (November) is shown as 11.
        monthPicker.setValue(month + 1);

        LinearLayout pickers = new LinearLayout(getActivity());
        pickers.addView(yearPicker);
        pickers.addView(monthPicker);

        return new AlertDialog.Builder(getActivity())
                .setView(pickers)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // There is no DatePicker view, so null is passed and the day is always 0.
                        // The month sent is the wheel value, 1-based, not the 0-based field.
                        listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
