package com.miralio.viewholders.forms;

import android.content.res.ColorStateList;
import android.view.View;

/**
 * An address row, its input underlined in the given colour.
 */
public class AddressViewHolder extends FormBaseViewHolder {

    /**
     * Only the input's underline takes this colour. The title's colour comes from bind.
     */
    public AddressViewHolder(View itemView, int color) {
        super(itemView);
        input.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
