/*
 * A spinner row: bind lists the element's options and preselects its stored value, and the
 * selection listener writes the chosen option back into the element.
 */
package com.miralio.viewholders.forms;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.blue.kingfollowers.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

/**
 * A choice among the element's options; its value is the chosen option.
 */
public class SelectionViewHolder extends FormBaseViewHolder {

    private Spinner selection;

    public SelectionViewHolder(View itemView) {
        super(itemView);
        selection = itemView.findViewById(R.id.form_selection);
        selection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the bound element's options, the same list the adapter was
                // built from.
                element.setValue(element.getOptions().get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        super.bind(element, localizationHelper, activity, color);
        selection.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, element.getOptions()));
        // indexOf gives -1 for a value that is not an option, null included, and max turns that
        // into 0, the first option. For options Small and Large with value "Large", the index is
        // 1.
        selection.setSelection(Math.max(0, element.getOptions().indexOf(element.getValue())));
    }
}
