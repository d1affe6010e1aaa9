package com.miralio.viewholders.forms;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.blue.kingfollowers.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * A date row: a tap opens a date picker; its value is the picked date in the app's language.
 */
public class DateViewHolder extends FormBaseViewHolder {

    private TextView date;
    private Activity activity;
    private LocalizationHelper localizationHelper;

    public DateViewHolder(View itemView) {
        super(itemView);
        date = itemView.findViewById(R.id.form_picked);
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        calendar.set(year, month, day);
                        element.setValue(DateFormat.getDateInstance(DateFormat.MEDIUM, localizationHelper.getLocale()).format(calendar.getTime()));
                        date.setText(element.getValue());
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    @Override
    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        super.bind(element, localizationHelper, activity, color);
        this.activity = activity;
        this.localizationHelper = localizationHelper;
        date.setText(element.getValue());
    }
}
