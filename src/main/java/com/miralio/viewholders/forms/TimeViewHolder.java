/*
 * A time row: tapping the input opens a 24-hour picker seeded with the current time. The picked
 * time, in the short format of the app locale, replaces the input text, and the base watcher
 * copies it into the element.
 */
package com.miralio.viewholders.forms;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * A time row: a tap opens a time picker; its value is the picked time in the app's language.
 */
public class TimeViewHolder extends FormBaseViewHolder {

    public TimeViewHolder(View itemView) {
        super(itemView);
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar calendar = Calendar.getInstance();
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker picker, int hour, int minute) {
                        // Only hour and minute change. Date and seconds keep their values from
                        // when the picker opened, and the short format leaves them out.
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        input.setText(DateFormat.getTimeInstance(DateFormat.SHORT, localizationHelper.getLocale()).format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        });
    }
}
