// Stand-in for the hornet dateconverter library, which no registry serves: a dialog that picks a
// Nepali (Bikram Sambat) date, opening on today's.
package com.hornet.dateconverter.DatePicker;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.hornet.dateconverter.DateConverter;
import com.hornet.dateconverter.Model;

public class DatePickerDialog extends DialogFragment {
    public interface OnDateSetListener {
        /** monthOfYear counts from 0. */
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    public enum Version { VERSION_1 }

    private static final String[] MONTHS = {"Baisakh", "Jestha", "Asar", "Shrawan", "Bhadra", "Asoj",
            "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"};

    private OnDateSetListener listener;
    private Version version = Version.VERSION_1;
    private int accentColor = Color.BLACK;

    public static DatePickerDialog newInstance(OnDateSetListener listener) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        return dialog;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        // The version is stored but nothing here reads it, whereas the library's versions change
        // how the dialog looks.
        this.version = version;
    }

    /** Colours the title; takes a colour, not a resource id. */
    public void setAccentColor(int color) {
        accentColor = color;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DateConverter converter = new DateConverter();
        Model today = converter.getTodayNepaliDate();
        // Three number pickers, limited to BS 2070 to 2090, stand in for the library's calendar of
        // a month.
        NumberPicker year = picker(2070, 2090, today.getYear());
        NumberPicker month = picker(1, 12, today.getMonth() + 1);
        month.setDisplayedValues(MONTHS);
        NumberPicker day = picker(1, 32, today.getDay());
        NumberPicker.OnValueChangeListener fitDays = (view, oldValue, newValue) ->
                day.setMaxValue(daysIn(converter, year.getValue(), month.getValue()));
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
        fitDays.onValueChange(null, 0, 0);

        LinearLayout pickers = new LinearLayout(requireContext());
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.addView(year, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        pickers.addView(month, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        pickers.addView(day, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("Select date (BS)")
                .setView(pickers)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("OK", (d, which) -> {
                    if (listener != null) {
                        listener.onDateSet(this, year.getValue(), month.getValue() - 1, day.getValue());
                    }
                })
                .create();
        // Only the OK button's text takes the accent colour here, where the library's dialog also
        // tints its header with it.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(accentColor));
        return dialog;
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    /** The length of a BS month: its last day the converter accepts. */
    private static int daysIn(DateConverter converter, int year, int month) {
        for (int day = 32; day > 28; day--) {
            try {
                converter.getEnglishDate(year, month, day);
                return day;
            } catch (IllegalArgumentException e) {
                // not a day of this month
            }
        }
        return 28;
    }
}
