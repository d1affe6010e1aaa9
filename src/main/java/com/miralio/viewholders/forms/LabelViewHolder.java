/*
 * A read-only row that shows the element's value in a label coloured once, at construction.
 */
package com.miralio.viewholders.forms;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.blue.kingfollowers.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

/**
 * A read-only row: its value as a label in the given colour.
 */
public class LabelViewHolder extends FormBaseViewHolder {

    private TextView label;

    public LabelViewHolder(View itemView, int color) {
        super(itemView);
        label = itemView.findViewById(R.id.form_label);
        label.setTextColor(color);
    }

    @Override
    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        super.bind(element, localizationHelper, activity, color);
        // The label keeps its colour from the constructor; bind's color argument reaches only the
        // title.
        label.setText(element.getValue());
    }
}
