/*
 * A star rating row that stores the number of whole stars as the element's value string.
 */
package com.miralio.viewholders.forms;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;

import com.blue.kingfollowers.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

/**
 * A star rating row; its value is the number of stars.
 */
public class StartRatingViewHolder extends FormBaseViewHolder {

    private RatingBar rating;

    public StartRatingViewHolder(View itemView) {
        super(itemView);
        rating = itemView.findViewById(R.id.form_rating);
        rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float stars, boolean fromUser) {
                // The float is cut to an int, so 3.5 stars become "3".
                element.setValue(String.valueOf((int) stars));
            }
        });
    }

    @Override
    public void bind(UserProfileElement element, LocalizationHelper localizationHelper, Activity activity, int color) {
        super.bind(element, localizationHelper, activity, color);
        // A null value shows zero stars. Any other value must be an integer string, since
        // Integer.parseInt throws on text such as "3.5".
        rating.setRating(element.getValue() == null ? 0 : Integer.parseInt(element.getValue()));
    }
}
