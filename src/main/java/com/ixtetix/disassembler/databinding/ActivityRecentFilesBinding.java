/*
 * Connects the activity_recent_files layout to code by holding its LinearLayout root and five
 * views found by id. Either inflate overload creates the tree and hands it to bind. bind can also
 * be applied to an existing tree, and it succeeds only if all five ids resolve; otherwise it
 * throws.
 */
package com.ixtetix.disassembler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixtetix.disassembler.R;
import com.ixtetix.disassembler.view.CenteredToolBar;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class ActivityRecentFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are assigned only through the constructor that bind calls once every lookup has passed,
   * so each is non-null as annotated.
   */
  @NonNull
  public final FastScrollRecyclerView items;

  @NonNull
  public final LinearLayout mainactivityLinearLayout1;

  @NonNull
  public final ExtendedFloatingActionButton openLib;

  @NonNull
  public final CenteredToolBar toolbar;

  @NonNull
  public final LinearLayout welcomeLayout;

  private ActivityRecentFilesBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView items, @NonNull LinearLayout mainactivityLinearLayout1,
      @NonNull ExtendedFloatingActionButton openLib, @NonNull CenteredToolBar toolbar,
      @NonNull LinearLayout welcomeLayout) {
    this.rootView = rootView;
    this.items = items;
    this.mainactivityLinearLayout1 = mainactivityLinearLayout1;
    this.openLib = openLib;
    this.toolbar = toolbar;
    this.welcomeLayout = welcomeLayout;
  }

  /**
   * Returns the same LinearLayout that bind received and cast, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself. That root is the view
    // bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_recent_files, parent, false);
    // Attaching after inflation still gives the layout parent-derived parameters, because parent
    // was passed to inflate above. parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentFilesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This is the first lookup, so a missing items view stops bind before any other id is
      // searched.
      id = R.id.items;
      FastScrollRecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.mainactivityLinearLayout1;
      LinearLayout mainactivityLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mainactivityLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.open_lib;
      ExtendedFloatingActionButton openLib = ViewBindings.findChildViewById(rootView, id);
      if (openLib == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcome_layout;
      LinearLayout welcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLayout == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityRecentFilesBinding((LinearLayout) rootView, items,
          mainactivityLinearLayout1, openLib, toolbar, welcomeLayout);
    }
    // Reached only by a break, with id set to the first id whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
