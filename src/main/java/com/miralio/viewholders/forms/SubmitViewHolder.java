/*
 * The form's last row: a button coloured once when created and labelled by its element.
 */
package com.miralio.viewholders.forms;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.blue.kingfollowers.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

/**
 * The form's submit button, in the given colour, titled by its element.
 */
public class SubmitViewHolder extends FormBaseViewHolder {

    private Button submit;

    public SubmitViewHolder(View itemView, int color) {
        super(itemView);
        submit = itemView.findViewById(R.id.form_submit);
        submit.setBackgroundColor(color);
    }

    @Override
    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        // super.bind is skipped, so the title view and the activity and localization fields are
        // left alone; only the element and the button text are set.
        this.element = element;
        submit.setText(element.getTitle());
    }
}
