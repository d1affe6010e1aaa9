/*
 * A check box row that stores its state in the bound element as "true" or "false".
 */
package com.miralio.viewholders.forms;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.blue.kingfollowers.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

/**
 * A check box row; its value is "true" or "false".
 */
public class CheckViewHolder extends FormBaseViewHolder {

    private CheckBox check;

    public CheckViewHolder(View itemView) {
        super(itemView);
        check = itemView.findViewById(R.id.form_check);
        // The listener uses the element field when it fires, so it writes into the element that
        // was bound last.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                element.setValue(String.valueOf(isChecked));
            }
        });
    }

    @Override
    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        super.bind(element, localizationHelper, activity, color);
        // super.bind must store the new element first, because a state change here fires the
        // listener. parseBoolean reads anything but "true" (case ignored), null included, as
        // unchecked.
        check.setChecked(Boolean.parseBoolean(element.getValue()));
    }
}
