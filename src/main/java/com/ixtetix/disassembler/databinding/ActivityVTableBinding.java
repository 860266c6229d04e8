/*
 * Binds the activity_v_table layout: a RelativeLayout root plus twelve views, including a save
 * button and a fast-scroll list at vtable_activity_list_view. inflate builds the view tree and
 * passes its root to bind. bind resolves each id in turn, stops at the first one it cannot find,
 * and otherwise constructs the binding. A returned binding therefore has no null view fields, and
 * getRoot gives back the root it was built from.
 */
package com.ixtetix.disassembler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixtetix.disassembler.R;
import com.ixtetix.disassembler.view.CenteredToolBar;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class ActivityVTableBinding implements ViewBinding {

  /**
   * The root passed to bind; it is exposed only through getRoot and is not searched for by id.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * Public fields are final and assigned once in the constructor, so holders of the binding see
   * fixed view references.
   */
  @NonNull public final ImageButton clearText;

  @NonNull public final ProgressBar progress;

  @NonNull public final ImageButton regex;

  @NonNull public final LinearLayout resultContainer;

  @NonNull public final ExtendedFloatingActionButton save;

  @NonNull public final EditText search;

  @NonNull public final LinearLayout searchContainer;

  @NonNull public final TextView symbolsNotFound;

  @NonNull public final TextView symbolsSize;

  @NonNull public final MaterialCardView symbolsSizeCard;

  @NonNull public final CenteredToolBar toolbar;

  @NonNull public final FastScrollRecyclerView vtableActivityListView;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views.
   */
  private ActivityVTableBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageButton clearText,
      @NonNull ProgressBar progress,
      @NonNull ImageButton regex,
      @NonNull LinearLayout resultContainer,
      @NonNull ExtendedFloatingActionButton save,
      @NonNull EditText search,
      @NonNull LinearLayout searchContainer,
      @NonNull TextView symbolsNotFound,
      @NonNull TextView symbolsSize,
      @NonNull MaterialCardView symbolsSizeCard,
      @NonNull CenteredToolBar toolbar,
      @NonNull FastScrollRecyclerView vtableActivityListView) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.progress = progress;
    this.regex = regex;
    this.resultContainer = resultContainer;
    this.save = save;
    this.search = search;
    this.searchContainer = searchContainer;
    this.symbolsNotFound = symbolsNotFound;
    this.symbolsSize = symbolsSize;
    this.symbolsSizeCard = symbolsSizeCard;
    this.toolbar = toolbar;
    this.vtableActivityListView = vtableActivityListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVTableBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the layout's
    // own root; asking it to attach would return the parent, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_v_table, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVTableBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order here decides which id is reported. For example, with clear_text, progress and
      // regex present but result_container absent, id ends as R.id.result_container, and that id
      // alone appears in the exception.
      id = R.id.clear_text;
      ImageButton clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.regex;
      ImageButton regex = ViewBindings.findChildViewById(rootView, id);
      if (regex == null) {
        break missingId;
      }

      id = R.id.result_container;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.save;
      ExtendedFloatingActionButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.symbols_not_found;
      TextView symbolsNotFound = ViewBindings.findChildViewById(rootView, id);
      if (symbolsNotFound == null) {
        break missingId;
      }

      id = R.id.symbols_size;
      TextView symbolsSize = ViewBindings.findChildViewById(rootView, id);
      if (symbolsSize == null) {
        break missingId;
      }

      id = R.id.symbols_size_card;
      MaterialCardView symbolsSizeCard = ViewBindings.findChildViewById(rootView, id);
      if (symbolsSizeCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The list is looked up last, so it is named in the message only when every earlier view was
      // found.
      id = R.id.vtable_activity_list_view;
      FastScrollRecyclerView vtableActivityListView = ViewBindings.findChildViewById(rootView, id);
      if (vtableActivityListView == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the inflated or supplied root is a
      // different view type.
      return new ActivityVTableBinding((RelativeLayout) rootView, clearText, progress, regex,
          resultContainer, save, search, searchContainer, symbolsNotFound, symbolsSize,
          symbolsSizeCard, toolbar, vtableActivityListView);
    }
    // Converts the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
