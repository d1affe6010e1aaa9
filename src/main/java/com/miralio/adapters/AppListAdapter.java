/*
 * Shows a list of accounts as rows with a title, a coloured package tag and a logo, and opens a
 * preview for the row's user name when a row is tapped. onCreateViewHolder inflates the row
 * layout, and the holder finds its views once. onBindViewHolder hands off to loadItemUi, which
 * fills every part of the row from the model at that position. The logo loads through Glide from
 * the model's image URL, or from the bundled icon when the model has no logo.
 */
package com.miralio.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blue.kingfollowers.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.miralio.models.AccountModel;
import com.miralio.util.PreviewUtil;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ContentViewHolder> {

    /**
     * Held as given, not copied. getItemCount reads its size, so it must not be null.
     */
    private ArrayList<AccountModel> accountModels;
    private Activity activity;

    public AppListAdapter(Activity activity, ArrayList<AccountModel> accountModels) {
        this.activity = activity;
        this.accountModels = accountModels;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View contentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_app_list_item, viewGroup, false);
        return new ContentViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        loadItemUi(holder, position);
    }

    @Override
    public int getItemCount() {
        return accountModels.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        View view;
        ProgressBar progressBar;
        ImageView logo;
        TextView title;
        TextView packageName;
        RelativeLayout packageLayout;

        ContentViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            progressBar = itemView.findViewById(R.id.logo_progress);
            title = itemView.findViewById(R.id.app_title);
            packageName = itemView.findViewById(R.id.package_name);
            packageLayout = itemView.findViewById(R.id.package_layout);
            logo = itemView.findViewById(com.firebase.ui.R.id.logo);
            // Each holder gets the rounded tag background once, here; loadItemUi later recolours
            // it for each row.
            packageLayout.setBackgroundResource(R.drawable.tags_rounded_corners);
        }
    }

    private void loadItemUi(ContentViewHolder holder, int position) {
        holder.title.setText(accountModels.get(position).getTitle());
        // The listener captures the position passed to this bind and reads the model at that index
        // when the row is clicked.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreviewUtil.startPreview(activity, accountModels.get(position).getUserName());
            }
        });
        // mutate gives this row its own drawable state. Drawables loaded from one resource share
        // that state, so without it a colour set on one row would show on others. The cast needs
        // the tag background to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) holder.packageLayout.getBackground().mutate();
        // Names match ignoring case, so "PRO" and "pro" get the same colour, and any other value
        // takes the last branch. Every branch sets a colour, which matters because a recycled
        // holder otherwise keeps the previous row's colour.
        if (accountModels.get(position).getPackageName().equalsIgnoreCase("free")) {
            drawable.setColor(Color.parseColor("#848484"));  // specify the background color
        } else if (accountModels.get(position).getPackageName().equalsIgnoreCase("eco")) {
            drawable.setColor(Color.parseColor("#458fd2"));  // specify the background color
        } else if (accountModels.get(position).getPackageName().equalsIgnoreCase("pro")) {
            drawable.setColor(Color.parseColor("#e2755f"));  // specify the background color
        } else {
            drawable.setColor(Color.parseColor("#ffc657"));  // specify the background color
        }
        holder.packageName.setText(accountModels.get(position).getPackageName());
        if (accountModels.get(position).getLogo() != null) {
            // Corner radius of the Glide transform, in pixels.
            RoundedCorners roundedCorners = new RoundedCorners(40);
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.transform(roundedCorners);
            Glide.with(activity)
                    .load(accountModels.get(position).getLogo().getImageURL())
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            holder.logo.setImageResource(R.drawable.icon);
                            // Returning true keeps Glide from running its own failure handling, which
                            // would clear the bundled icon set here, as the request has no error drawable.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded image into the logo view
                            // as usual.
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.logo);
        } else {
            // With no logo there is no network load, so the progress bar is hidden at once and the
            // bundled icon is shown.
            holder.progressBar.setVisibility(View.GONE);
            Glide.with(activity)
                    .load(R.drawable.icon)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.logo);
        }
    }
}
