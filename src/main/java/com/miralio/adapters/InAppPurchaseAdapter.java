/*
 * Shows a list of in-app purchase products, one inflated item per product. Binding is left to
 * InAppPurchaseViewHolder.bind, which gets the adapter's context and the product at the row's
 * position.
 */
package com.miralio.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blue.kingfollowers.R;
import com.miralio.models.InAppPurchaseProduct;
import com.miralio.viewholders.InAppPurchaseViewHolder;

import java.util.List;

public class InAppPurchaseAdapter extends RecyclerView.Adapter<InAppPurchaseViewHolder> {

    Context context;

    /**
     * Held by reference; getItemCount and binding read it directly, so it must not be null.
     */
    List<InAppPurchaseProduct> data;

    public InAppPurchaseAdapter(Context context, List<InAppPurchaseProduct> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public InAppPurchaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_in_app_purchase_item, parent, false);
        return new InAppPurchaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InAppPurchaseViewHolder holder, int position) {
        // The stored context, not the parent view's, is passed on to the holder.
        holder.bind(context, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
