/*
 * Builds a profile form from a list of elements, one row per element, choosing the row kind from
 * each element's subType string. getItemViewType maps the string to one of the int constants, and
 * RecyclerView hands that int to onCreateViewHolder. onCreateViewHolder inflates the matching
 * layout and holder class. onBindViewHolder then fills the row by calling bind with the element,
 * the localization helper, the activity and the colour.
 */
package com.miralio.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blue.kingfollowers.R;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;
import com.miralio.viewholders.forms.AddressViewHolder;
import com.miralio.viewholders.forms.CheckViewHolder;
import com.miralio.viewholders.forms.DateViewHolder;
import com.miralio.viewholders.forms.EmailViewHolder;
import com.miralio.viewholders.forms.FormBaseViewHolder;
import com.miralio.viewholders.forms.LabelViewHolder;
import com.miralio.viewholders.forms.SelectionViewHolder;
import com.miralio.viewholders.forms.StartRatingViewHolder;
import com.miralio.viewholders.forms.SubmitViewHolder;
import com.miralio.viewholders.forms.TextAreaViewHolder;
import com.miralio.viewholders.forms.TimeViewHolder;
import com.miralio.viewholders.updateprofile.TextViewHolder;

import java.util.List;

public class UserUpdateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and handed back to onCreateViewHolder; they only
     * need to differ from each other.
     */
    private static final int TYPE_TEXT_AREA = 0;
    private static final int TYPE_CHECK = 1;
    private static final int TYPE_SELECTION = 2;
    private static final int TYPE_STAR_RATING = 3;
    private static final int TYPE_DATE = 4;
    private static final int TYPE_TIME = 5;
    private static final int TYPE_LABEL = 6;
    private static final int TYPE_PHONE = 7;
    private static final int TYPE_EMAIL = 8;
    private static final int TYPE_ADDRESS = 9;
    private static final int TYPE_TEXT = 10;
    private static final int TYPE_SUBMIT = 11;

    private Activity activity;
    private List<UserProfileElement> tableItemsModels;
    private LocalizationHelper localizationHelper;
    private int actionBarColor;
    private int color;

    /**
     * One colour argument fills both colour fields. The element list is kept by reference, not
     * copied, so later changes to it show in the form.
     */
    public UserUpdateAdapter(Activity activity, List<UserProfileElement> tableItemsModels, LocalizationHelper localizationHelper, int color) {
        this.activity = activity;
        this.tableItemsModels = tableItemsModels;
        this.localizationHelper = localizationHelper;
        this.color = color;
        this.actionBarColor = color;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Each case must match a value that getItemViewType produces, because RecyclerView only
        // passes view types obtained from it.
        switch (viewType) {
            case TYPE_TEXT_AREA:
                View textAreaView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_text_area, parent, false);
                viewHolder = new TextAreaViewHolder(textAreaView);
                break;
            case TYPE_CHECK:
                View checkView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_check, parent, false);
                viewHolder = new CheckViewHolder(checkView);
                break;
            case TYPE_SELECTION:
                View selectionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_selection, parent, false);
                viewHolder = new SelectionViewHolder(selectionView);
                break;
            case TYPE_STAR_RATING:
                View starReviewView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_star_rating, parent, false);
                viewHolder = new StartRatingViewHolder(starReviewView);
                break;
            case TYPE_DATE:
                View dateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_date, parent, false);
                viewHolder = new DateViewHolder(dateView);
                break;
            case TYPE_TIME:
                View timeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_time, parent, false);
                viewHolder = new TimeViewHolder(timeView);
                break;
            case TYPE_LABEL:
                View labelView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_label, parent, false);
                // Label, email and address holders receive actionBarColor, the submit holder color;
                // both hold the colour passed to the constructor.
                viewHolder = new LabelViewHolder(labelView, actionBarColor);
                break;
            // Phone rows reuse the plain text layout and holder but keep their own view type, so
            // RecyclerView pools phone and text holders separately.
            case TYPE_PHONE:
                View phoneView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_text, parent, false);
                viewHolder = new TextViewHolder(phoneView);
                break;
            case TYPE_EMAIL:
                View emailView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_email, parent, false);
                viewHolder = new EmailViewHolder(emailView, actionBarColor);
                break;
            case TYPE_ADDRESS:
                View addressView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_address, parent, false);
                viewHolder = new AddressViewHolder(addressView, actionBarColor);
                break;
            case TYPE_TEXT:
                // Also serves every subType that getItemViewType does not list.
                View textView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_text, parent, false);
                viewHolder = new TextViewHolder(textView);
                break;
            case TYPE_SUBMIT:
                View submitView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_form_submit, parent, false);
                viewHolder = new SubmitViewHolder(submitView, color);
                break;
            default:
                viewHolder = null;
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder built in onCreateViewHolder to be a FormBaseViewHolder;
        // any other type throws ClassCastException here.
        FormBaseViewHolder tableItemBaseViewHolder = (FormBaseViewHolder) holder;
        // Every row gets the same colour, whatever its holder type.
        tableItemBaseViewHolder.bind(tableItemsModels.get(position), localizationHelper, activity, color);
    }


    @Override
    public int getItemViewType(int position) {
        int type;
        // Matching is exact and case-sensitive: "TextArea" is not "textArea", so it falls to the
        // default text row. A null subType makes the string switch throw a NullPointerException.
        switch (tableItemsModels.get(position).subType) {
            case "textArea":
                type = TYPE_TEXT_AREA;
                break;
            case "check":
                type = TYPE_CHECK;
                break;
            case "selection":
                type = TYPE_SELECTION;
                break;
            case "starRating":
                type = TYPE_STAR_RATING;
                break;
            case "date":
                type = TYPE_DATE;
                break;
            case "time":
                type = TYPE_TIME;
                break;
            case "label":
                type = TYPE_LABEL;
                break;
            case "phone":
                type = TYPE_PHONE;
                break;
            case "email":
                type = TYPE_EMAIL;
                break;
            case "address":
                type = TYPE_ADDRESS;
                break;
            case "text":
                type = TYPE_TEXT;
                break;
            // Submit is matched like any other element, so its row appears at whatever position it
            // holds in the list.
            case "submit":
                type = TYPE_SUBMIT;
                break;
            // Unknown subtypes are shown as a plain text row.
            default:
                type = TYPE_TEXT;
                break;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // The row count equals the element count, so a submit row exists only if the list holds a
        // submit element.
        return tableItemsModels.size();
    }
}
