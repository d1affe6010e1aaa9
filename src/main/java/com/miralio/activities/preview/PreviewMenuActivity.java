/*
 * Menu screen with a navigation drawer, a toolbar toggle and a content frame. The frame holds an
 * AppListFragment that receives the LoginModel taken from the starting intent. The drawer header
 * shows the stored user email. "My apps" reloads the fragment, while "logout" clears the stored
 * password, opens LoginActivity with CLEAR_TOP and finishes. Footer icons open social profiles
 * through ShareUtil or a browser intent, and show a progress view that onResume dismisses. The
 * ActionBarDrawerToggle created in onCreate is later used by onPostCreate, onConfigurationChanged
 * and onOptionsItemSelected.
 */
package com.miralio.activities.preview;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blue.kingfollowers.R;
import com.miralio.activities.base.AveActivity;
import com.miralio.constants.Constants;
import com.miralio.fragments.preview.AppListFragment;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.helpers.ProgressViewHelper;
import com.miralio.helpers.SharedPrefHelper;
import com.miralio.interfaces.ActivityComponent;
import com.miralio.models.LoginModel;
import com.miralio.util.PreviewUtil;
import com.miralio.util.ShareUtil;

import javax.inject.Inject;

public class PreviewMenuActivity extends AveActivity
{

    @BindView(R.id.drawer_left)
    NavigationView mDrawerList;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.menu_facebook_icon)
    ImageView facebookIcon;
    @BindView(R.id.menu_twitter_icon)
    ImageView twitterIcon;
    @BindView(R.id.menu_google_icon)
    ImageView googleIcon;
    @BindView(R.id.menu_linkedin_icon)
    ImageView linkedinIcon;
    @BindView(R.id.menu_instagram_icon)
    ImageView instagramIcon;
    @BindView(R.id.preview_menu_social_buttons)
    PercentRelativeLayout previewMenuSocialButtons;
    @BindView(R.id.preview_version)
    TextView previewVersion;
    @BindView(R.id.preview_menu_footer)
    LinearLayout previewMenuFooter;

    @BindView(R.id.blank_1)
    RelativeLayout blank1;
    @BindView(R.id.blank_2)
    RelativeLayout blank2;
    @BindView(R.id.blank_3)
    RelativeLayout blank3;
    @BindView(R.id.blank_4)
    RelativeLayout blank4;
    /**
     * Holds the last title given to setTitle. onCreate first sets it from getTitle, then
     * selectItem(0) replaces it with the "my apps" string.
     */
    private CharSequence mTitle = "";
    private ActionBarDrawerToggle actionBarDrawerToggle;

    @Inject
    SharedPrefHelper sharedPrefHelper;
    @Inject
    LocalizationHelper localizationHelper;

    /**
     * Created in onCreate. moveToSocialLink shows it and onResume dismisses it.
     */
    ProgressViewHelper progressViewHelper;
    /**
     * These are switch keys for moveToSocialLink, one per icon listener. They only need to be
     * distinct, and they must stay compile-time constants to work as case labels.
     */
    private static final int type_facebook = 0x0001;
    private static final int type_twitter = 0x0002;
    private static final int type_google = 0x0003;
    private static final int type_linkedin = 0x0004;
    private static final int type_instagram = 0x0005;

    /**
     * Comes from the "loginModel" intent extra. It is null when that extra is missing, and is then
     * passed on as null in the fragment arguments.
     */
    private LoginModel loginModel;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_menu);
        // Binding must follow setContentView because it looks the @BindView ids up in the inflated
        // layout. setIconHandlers and the drawer setup below dereference those fields.
        ButterKnife.bind(this);
        progressViewHelper = new ProgressViewHelper(this);

        // setTitle and the background call below use getSupportActionBar, which now returns the
        // toolbar's bar.
        setSupportActionBar(toolbar);
        setIconHandlers();

        // A different Serializable stored under this key would make the cast throw
        // ClassCastException.
        loginModel = (LoginModel) getIntent().getSerializableExtra("loginModel");

        PreviewUtil.openWebFromNotification(this, localizationHelper, sharedPrefHelper);


        // Taken before selectItem(0) at the end overwrites the title with the "my apps" string.
        mTitle = getTitle();
        previewVersion.setText(" V.3.6.2.2.1");

        mDrawerList.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener()
        {
            @Override
            public boolean onNavigationItemSelected(MenuItem item)
            {
                // Flips the tapped item's checked state. For "my apps", selectItem then marks it
                // checked explicitly.
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);

                // The drawer is closed before acting, so it does not stay open over the new
                // content or the next screen.
                mDrawerLayout.closeDrawers();

                switch (item.getItemId())
                {
                    case R.id.my_apps:
                        selectItem(0);
                        break;
                    case R.id.logout:
                        // Only the password is cleared. The stored email, shown in the drawer
                        // header, is kept.
                        sharedPrefHelper.setUserPassword(null);
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        // If a LoginActivity is already in the task, the activities above it are
                        // removed and that instance is reused. finish() then removes this screen
                        // in either case.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        break;
                    default:
                        // Unknown ids only get a toast. The listener still returns true, so
                        // NavigationView shows the tapped item as selected.
                        Toast.makeText(getApplicationContext(), "Somethings Wrong", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });

        // The toggle links the toolbar's hamburger icon to the drawer once it is registered as a
        // drawer listener below. Both accessibility strings are app_name.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name)
        {
        };

        mDrawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState is called here, again after the colours are set, and in onPostCreate, so the
        // hamburger icon matches the drawer state at each point.
        actionBarDrawerToggle.syncState();

        // Expects the drawer to have a header view at index 0 that contains header_text.
        TextView headText = (TextView) mDrawerList.getHeaderView(0).findViewById(R.id.header_text);
        headText.setText(sharedPrefHelper.getUserEmail());

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0096D1")));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#006892"));
        }
        actionBarDrawerToggle.syncState();
        // Runs on every onCreate, including after recreation. A restored fragment is therefore
        // replaced with a new AppListFragment.
        selectItem(0);
    }

    @Override
    public AppCompatActivity injectActivity(ActivityComponent component)
    {
        component.inject(this);
        return this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        actionBarDrawerToggle.syncState();
    }

    /**
     * When a configuration change reaches this activity without recreating it, the toggle is told
     * as well, so its icon follows.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * The position argument is never read, so any value does the same thing. Example:
     * selectItem(0) from onCreate or the drawer builds a new AppListFragment carrying loginModel,
     * replaces the content frame, sets the title, checks "my apps" and closes the drawer. commit()
     * is asynchronous, so the fragment attaches later.
     */
    private void selectItem(int position)
    {
        Fragment fragment = new AppListFragment();
        Bundle args = new Bundle();
        args.putSerializable("loginModel", loginModel);
        fragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit();
        setTitle(getString(R.string.my_apps));
        mDrawerList.setCheckedItem(R.id.my_apps);
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    /**
     * Stores the title and puts it on the support action bar without calling super. It needs
     * setSupportActionBar to have run first, otherwise getSupportActionBar has no bar to return.
     */
    @Override
    public void setTitle(CharSequence title)
    {
        mTitle = title;
        getSupportActionBar().setTitle(mTitle);
    }

    /**
     * No menu is inflated, so the toolbar shows no option items besides the drawer toggle.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toggle takes the hamburger tap and opens or closes the drawer. Other items go to the
        // default handling.
        if (actionBarDrawerToggle.onOptionsItemSelected(item))
        {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Wires each of the five footer icons to moveToSocialLink with its own type constant. The
     * icons are bound fields, so this needs ButterKnife.bind first.
     */
    private void setIconHandlers()
    {
        facebookIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                moveToSocialLink(type_facebook);
            }
        });
        twitterIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                moveToSocialLink(type_twitter);
            }
        });
        googleIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                moveToSocialLink(type_google);
            }
        });
        linkedinIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                moveToSocialLink(type_linkedin);
            }
        });
        instagramIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                moveToSocialLink(type_instagram);
            }
        });
    }

    /**
     * Shows the progress view, then starts the activity matching the type.
     * overridePendingTransition follows the start so the push-up animation applies to it. A type
     * with no matching case starts nothing, and the progress view stays visible until the next
     * onResume. browserIntent is used only in the type_linkedin case. If startActivity throws, for
     * example when no app handles the intent, the exception leaves this method with the progress
     * view still showing.
     */
    private void moveToSocialLink(int type)
    {
        progressViewHelper.show();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        switch (type)
        {
            case type_facebook:
                startActivity(ShareUtil.getOpenFacebookIntent(this, Constants.MiraLio_FacebookName));
                break;
            case type_twitter:
                startActivity(ShareUtil.getOpenTwitterIntent(this, Constants.MiraLio_TwitterName));
                break;
            case type_google:
                startActivity(ShareUtil.getOpenGooglePlusIntent(this, Constants.MiraLio_GooglePlusID));
                break;
            case type_linkedin:
                browserIntent.setData(Uri.parse(Constants.MiraLio_LinkedinURL));
                startActivity(browserIntent);
                break;
            case type_instagram:
                startActivity(ShareUtil.getOpenInstagramIntent(this, Constants.MiraLio_InstagramName));
                break;
        }

        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    /**
     * Dismisses the progress view that moveToSocialLink left showing once the user comes back. The
     * isShowing check makes the first resume after onCreate a no-op.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        if (progressViewHelper != null && progressViewHelper.isShowing())
            progressViewHelper.dismiss();
    }


}
