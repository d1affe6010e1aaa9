package com.miralio.viewholders.forms;

import android.content.res.ColorStateList;
import android.view.View;

/**
 * An email row, its input underlined in the given colour.
 */
public class EmailViewHolder extends FormBaseViewHolder {

    /**
     * Only the input's underline takes this colour. The title's colour comes from bind.
     */
    public EmailViewHolder(View itemView, int color) {
        super(itemView);
        input.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
