package com.miralio.viewholders.updateprofile;

import android.view.View;

import com.miralio.viewholders.forms.FormBaseViewHolder;

/**
 * A one-line text row, for text and phone elements.
 */
public class TextViewHolder extends FormBaseViewHolder {

    /**
     * All its behaviour is the base class's; the input's text becomes the value.
     */
    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
