/*
 * Base row of the profile form: the constructor finds the title and the optional input and wires
 * input edits to the element. bind stores the element, activity and localization helper for
 * subclass listeners and fills the texts. The shown subclasses that override bind, except the
 * submit row, call super.bind first.
 */
package com.miralio.viewholders.forms;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.blue.kingfollowers.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

/**
 * A row of the profile update form: shows its element's title in the form's colour and, where the row
 * has an input, the element's value, writing what the input gets back into the element.
 */
public class FormBaseViewHolder extends RecyclerView.ViewHolder {

    protected UserProfileElement element;
    protected TextView title;
    protected TextView input;
    protected Activity activity;
    protected LocalizationHelper localizationHelper;

    public FormBaseViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.form_title);
        input = itemView.findViewById(R.id.form_input);
        // A layout without a form_input view leaves input null, and then neither the watcher nor
        // the value fill applies.
        if (input != null) {
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    element.setValue(s.toString());
                }
            });
        }
    }

    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        // The element is stored before input.setText because that call fires the watcher. The
        // watcher writes the shown text (an empty string for a null value) into whichever element
        // is current, so storing the element later would send the new value into the previous
        // element.
        this.element = element;
        this.activity = activity;
        this.localizationHelper = localizationHelper;
        title.setText(element.getTitle());
        title.setTextColor(color);
        if (input != null) {
            input.setText(element.getValue());
        }
    }
}
