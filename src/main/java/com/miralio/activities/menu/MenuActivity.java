/*
 * Builds the menu screen from the intent that started it: a title, a menu type and a serialized
 * item list, painted with the stored action bar colour. The base class injects the helpers inside
 * super.onCreate, so they are ready before any view is filled. The layout helper is released again
 * in onDestroy.
 */
package com.miralio.activities.menu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridLayout;
import android.widget.TextView;

import com.blue.kingfollowers.R;
import com.miralio.activities.base.AveActivity;
import com.miralio.constants.Constants;
import com.miralio.helpers.LayoutHelper;
import com.miralio.helpers.SharedPrefHelper;
import com.miralio.interfaces.ActivityComponent;
import com.miralio.models.NavigationItemModel;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The previewed app's menu screen: its title in the app's action bar colour over its navigation
 * items, one column for a list menu and two for a grid, with the preview button on top.
 */
public class MenuActivity extends AveActivity
{
    @Inject
    LayoutHelper layoutHelper;
    @Inject
    SharedPrefHelper sharedPrefHelper;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate runs the injection, so sharedPrefHelper and layoutHelper are set only
        // after this line.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        TextView title = (TextView) findViewById(R.id.menu_title);
        title.setText(getIntent().getStringExtra("title"));
        // With no stored colour the value is 0, which gives a fully transparent background.
        title.setBackgroundColor(sharedPrefHelper.getActionBarColor());

        GridLayout items = (GridLayout) findViewById(R.id.menu_items);
        // Any menuType other than MENU_TYPE_GRID gives one column, and so does a missing extra.
        items.setColumnCount(getIntent().getIntExtra("menuType", Constants.MENU_TYPE_LIST) == Constants.MENU_TYPE_GRID ? 2 : 1);
        // The "localObj" extra must hold an ArrayList of items, or the loop throws.
        for (NavigationItemModel item : (ArrayList<NavigationItemModel>) getIntent().getSerializableExtra("localObj"))
        {
            // attachToRoot is false, so the GridLayout lays the view out only when it is added
            // below.
            TextView itemView = (TextView) getLayoutInflater().inflate(R.layout.layout_menu_item, items, false);
            itemView.setText(item.getTitle());
            items.addView(itemView);
        }

        layoutHelper.setPreviewButton(getIntent(), this);
    }

    @Override
    protected void onDestroy()
    {
        // Called before super.onDestroy, while the activity is still whole.
        layoutHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    public AppCompatActivity injectActivity(ActivityComponent component)
    {
        component.inject(this);
        return this;
    }
}
