package com.miralio.viewholders.forms;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.blue.kingfollowers.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * A time row: a tap opens a time picker; its value is the picked time in the app's language.
 */
public class TimeViewHolder extends FormBaseViewHolder {

    private TextView time;
    private Activity activity;
    private LocalizationHelper localizationHelper;

    public TimeViewHolder(View itemView) {
        super(itemView);
        time = itemView.findViewById(R.id.form_picked);
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar calendar = Calendar.getInstance();
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker picker, int hour, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        element.setValue(DateFormat.getTimeInstance(DateFormat.SHORT, localizationHelper.getLocale()).format(calendar.getTime()));
                        time.setText(element.getValue());
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        });
    }

    @Override
    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        super.bind(element, localizationHelper, activity, color);
        this.activity = activity;
        this.localizationHelper = localizationHelper;
        time.setText(element.getValue());
    }
}
