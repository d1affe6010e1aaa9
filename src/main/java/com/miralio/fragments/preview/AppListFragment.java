/*
 * Binds its views with ButterKnife when the view is made. It chooses between the app list and the
 * empty view from the login reply in its arguments, and unbinds when the view is destroyed.
 */
package com.miralio.fragments.preview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blue.kingfollowers.R;
import com.miralio.adapters.AppListAdapter;
import com.miralio.fragments.BaseFragment;
import com.miralio.interfaces.FragmentComponent;
import com.miralio.models.LoginModel;

/**
 * The logged-in user's apps, from the "loginModel" argument; the empty view when there are none.
 */
public class AppListFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.app_list)
    RecyclerView mAppList;
    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_app_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Whoever creates the fragment must set its arguments, or this line throws.
        LoginModel loginModel = (LoginModel) getArguments().getSerializable("loginModel");
        // A null reply, a null account list and an empty one all show the empty view.
        if (loginModel == null || loginModel.getAccounts() == null || loginModel.getAccounts().isEmpty()) {
            mAppList.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mAppList.setAdapter(new AppListAdapter(getActivity(), loginModel.getAccounts()));
        }
        return view;
    }

    @Override
    public Fragment injectFragment(FragmentComponent component) {
        // Returns itself without calling the component, because the fragment has no injected
        // fields.
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references that ButterKnife bound, since the view they point to is being
        // destroyed.
        unbinder.unbind();
    }
}
