/*
 * Holds typed references to the root RelativeLayout of the activity_symbols layout and thirteen
 * views inside it, so callers reach each view through a field instead of a lookup by id. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up every required
 * view in a fixed order and passes them all to the private constructor. If a view is absent or the
 * root is not a RelativeLayout, bind throws and no binding exists, so every field of a returned
 * instance is set.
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

public final class ActivitySymbolsBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the view that bind received, cast, not a view looked up by id.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * This and the other public view fields are final and set only by the constructor, so they point
   * at the same views for the life of the binding.
   */
  @NonNull public final ImageButton clearText;

  @NonNull public final ProgressBar progress;

  @NonNull public final ImageButton regex;

  @NonNull public final LinearLayout resultContainer;

  @NonNull public final ExtendedFloatingActionButton saveSymbols;

  @NonNull public final EditText search;

  @NonNull public final LinearLayout searchContainer;

  @NonNull public final ExtendedFloatingActionButton showFloatingMenu;

  @NonNull public final FastScrollRecyclerView symbolsActivityListView;

  @NonNull public final TextView symbolsNotFound;

  @NonNull public final TextView symbolsSize;

  @NonNull public final MaterialCardView symbolsSizeCard;

  @NonNull public final CenteredToolBar toolbar;

  /**
   * Private so that bind, once it has found every view, is the only way to build an instance.
   */
  private ActivitySymbolsBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageButton clearText,
      @NonNull ProgressBar progress,
      @NonNull ImageButton regex,
      @NonNull LinearLayout resultContainer,
      @NonNull ExtendedFloatingActionButton saveSymbols,
      @NonNull EditText search,
      @NonNull LinearLayout searchContainer,
      @NonNull ExtendedFloatingActionButton showFloatingMenu,
      @NonNull FastScrollRecyclerView symbolsActivityListView,
      @NonNull TextView symbolsNotFound,
      @NonNull TextView symbolsSize,
      @NonNull MaterialCardView symbolsSizeCard,
      @NonNull CenteredToolBar toolbar) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.progress = progress;
    this.regex = regex;
    this.resultContainer = resultContainer;
    this.saveSymbols = saveSymbols;
    this.search = search;
    this.searchContainer = searchContainer;
    this.showFloatingMenu = showFloatingMenu;
    this.symbolsActivityListView = symbolsActivityListView;
    this.symbolsNotFound = symbolsNotFound;
    this.symbolsSize = symbolsSize;
    this.symbolsSizeCard = symbolsSizeCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymbolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymbolsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // below, because inflating with attach set returns the parent instead of the root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_symbols, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymbolsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. For example, if clear_text and progress are found but regex is
      // not, the block exits with id equal to R.id.regex, and the message names regex even if
      // later views are missing too.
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

      id = R.id.saveSymbols;
      ExtendedFloatingActionButton saveSymbols = ViewBindings.findChildViewById(rootView, id);
      if (saveSymbols == null) {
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

      id = R.id.showFloatingMenu;
      ExtendedFloatingActionButton showFloatingMenu = ViewBindings.findChildViewById(rootView, id);
      if (showFloatingMenu == null) {
        break missingId;
      }

      id = R.id.symbols_activity_list_view;
      FastScrollRecyclerView symbolsActivityListView = ViewBindings.findChildViewById(rootView, id);
      if (symbolsActivityListView == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivitySymbolsBinding((RelativeLayout) rootView, clearText, progress, regex,
          resultContainer, saveSymbols, search, searchContainer, showFloatingMenu,
          symbolsActivityListView, symbolsNotFound, symbolsSize, symbolsSizeCard, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // carries a readable name ending in id/ and the entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
