/*
 * A date row: tapping the input opens a picker seeded with today. The picked date, in the medium
 * format of the app locale, replaces the input text, and the base watcher copies it into the
 * element.
 */
package com.miralio.viewholders.forms;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * A date row: a tap opens a date picker; its value is the picked date in the app's language.
 */
public class DateViewHolder extends FormBaseViewHolder {

    public DateViewHolder(View itemView) {
        super(itemView);
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar calendar = Calendar.getInstance();
                // activity and localizationHelper come from bind, so the tap works only on a row
                // that has been bound.
                new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        // Months are zero-based here as in Calendar, so December arrives as 11.
                        calendar.set(year, month, day);
                        input.setText(DateFormat.getDateInstance(DateFormat.MEDIUM, localizationHelper.getLocale()).format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }
}
