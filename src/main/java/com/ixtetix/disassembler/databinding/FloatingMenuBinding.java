/*
 * Binds the floating_menu layout, whose root is a LinearLayout, to thirteen typed view fields.
 * These include the search controls, a plain RecyclerView, and close, hide and paste buttons.
 * inflate creates the tree from the layout and delegates to bind. bind resolves the views in a
 * fixed order and throws on the first missing one, naming it. Instances come only from bind, so
 * each field of an instance refers to a found view.
 */
package com.ixtetix.disassembler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixtetix.disassembler.R;

public final class FloatingMenuBinding implements ViewBinding {

  /**
   * The LinearLayout given to bind; getRoot returns it unchanged.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageButton clearText;

  /**
   * The three floatingmenuButton fields are ImageButtons, like clearText and regex. They are all
   * required, so the layout must contain each of them.
   */
  @NonNull public final ImageButton floatingmenuButtonClose;

  @NonNull public final ImageButton floatingmenuButtonHide;

  @NonNull public final ImageButton floatingmenuButtonPaste;

  @NonNull public final ProgressBar progress;

  /**
   * Typed as a plain RecyclerView, unlike the fast-scroll list used by the activity bindings.
   */
  @NonNull public final RecyclerView recyclerView;

  @NonNull public final ImageButton regex;

  @NonNull public final LinearLayout resultContainer;

  @NonNull public final EditText search;

  @NonNull public final LinearLayout searchContainer;

  @NonNull public final TextView symbolsNotFound;

  @NonNull public final TextView symbolsSize;

  @NonNull public final MaterialCardView symbolsSizeCard;

  /**
   * Private: callers obtain instances through inflate or bind, both of which guarantee every
   * argument is non-null.
   */
  private FloatingMenuBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageButton clearText,
      @NonNull ImageButton floatingmenuButtonClose,
      @NonNull ImageButton floatingmenuButtonHide,
      @NonNull ImageButton floatingmenuButtonPaste,
      @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageButton regex,
      @NonNull LinearLayout resultContainer,
      @NonNull EditText search,
      @NonNull LinearLayout searchContainer,
      @NonNull TextView symbolsNotFound,
      @NonNull TextView symbolsSize,
      @NonNull MaterialCardView symbolsSizeCard) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.floatingmenuButtonClose = floatingmenuButtonClose;
    this.floatingmenuButtonHide = floatingmenuButtonHide;
    this.floatingmenuButtonPaste = floatingmenuButtonPaste;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.regex = regex;
    this.resultContainer = resultContainer;
    this.search = search;
    this.searchContainer = searchContainer;
    this.symbolsNotFound = symbolsNotFound;
    this.symbolsSize = symbolsSize;
    this.symbolsSizeCard = symbolsSizeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is a standalone view without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; inflating with attach false keeps the
    // return value the menu's root rather than the parent.
    View root = inflater.inflate(R.layout.floating_menu, parent, false);
    if (attachToParent) {
      // This path dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break leaves id naming the view that was not
      // found. For example, if only floatingmenuButtonHide is missing, id ends as
      // R.id.floatingmenuButtonHide.
      id = R.id.clear_text;
      ImageButton clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.floatingmenuButtonClose;
      ImageButton floatingmenuButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (floatingmenuButtonClose == null) {
        break missingId;
      }

      id = R.id.floatingmenuButtonHide;
      ImageButton floatingmenuButtonHide = ViewBindings.findChildViewById(rootView, id);
      if (floatingmenuButtonHide == null) {
        break missingId;
      }

      id = R.id.floatingmenuButtonPaste;
      ImageButton floatingmenuButtonPaste = ViewBindings.findChildViewById(rootView, id);
      if (floatingmenuButtonPaste == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Looked up as a RecyclerView; a view with this id of an incompatible type would fail when
      // it is assigned, not here.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The root cast throws ClassCastException if the supplied view is not a LinearLayout.
      return new FloatingMenuBinding((LinearLayout) rootView, clearText, floatingmenuButtonClose,
          floatingmenuButtonHide, floatingmenuButtonPaste, progress, recyclerView, regex,
          resultContainer, search, searchContainer, symbolsNotFound, symbolsSize, symbolsSizeCard);
    }
    // Builds the package:type/entry name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
