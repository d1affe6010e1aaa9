/*
 * Looks up the list view and the empty-state view in an inflated layout and stores them in an
 * AppListFragment, then clears them again on unbind. The constructor runs on the UI thread once
 * the layout exists, and unbind may be called only once per binding.
 */
package com.miralio.fragments.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.blue.kingfollowers.R;

public class AppListFragment_ViewBinding implements Unbinder {
  private AppListFragment target;

  @UiThread
  public AppListFragment_ViewBinding(AppListFragment target, View source) {
    this.target = target;

    target.mAppList = Utils.findRequiredViewAsType(source, R.id.app_list, "field 'mAppList'", android.support.v7.widget.RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding releases its fragment
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppList = null;
    target.mEmptyView = null;
  }
}
