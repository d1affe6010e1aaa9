/*
 * A multi-line text row whose binding and edits come wholly from the base class.
 */
package com.miralio.viewholders.forms;

import android.view.View;

/**
 * A multi-line text row.
 */
public class TextAreaViewHolder extends FormBaseViewHolder {

    public TextAreaViewHolder(View itemView) {
        super(itemView);
    }
}
