/*
 * One product row of a RecyclerView: the three text views are looked up once when the row is
 * created and refilled on each bind.
 */
package com.miralio.viewholders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blue.kingfollowers.R;
import com.miralio.models.InAppPurchaseProduct;

public class InAppPurchaseViewHolder extends RecyclerView.ViewHolder {

    private TextView title;
    private TextView description;
    private TextView price;

    public InAppPurchaseViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.product_title);
        description = itemView.findViewById(R.id.product_description);
        price = itemView.findViewById(R.id.product_price);
    }

    /**
     * All three texts are overwritten each time, so a recycled row keeps nothing of the previous
     * product; the price string is shown as given.
     */
    public void bind(Context context, InAppPurchaseProduct product) {
        title.setText(product.getTitle());
        description.setText(product.getDescription());
        price.setText(product.getPrice());
    }
}
