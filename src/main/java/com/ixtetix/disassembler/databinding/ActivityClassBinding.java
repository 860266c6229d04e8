/*
 * Gives typed access to the root and thirteen child views of the activity_class layout, so callers
 * do not have to look views up one by one. Control enters through either inflate overload, which
 * builds the layout and passes its root to bind. Callers can also enter through bind directly,
 * with a view tree that already exists. bind resolves the children by id in a fixed order and
 * constructs the instance only when all thirteen are found. Otherwise it throws, so no field of a
 * constructed instance is null.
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

public final class ActivityClassBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It is kept private and exposed through getRoot, with
   * its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor. Only bind calls that
   * constructor, after a non-null check on every view, so holders can use these fields without
   * checking for null.
   */
  @NonNull
  public final FastScrollRecyclerView classActivityListView;

  @NonNull
  public final ExtendedFloatingActionButton classactivityButtonFloat;

  @NonNull
  public final ImageButton clearText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageButton regex;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final ExtendedFloatingActionButton save;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView symbolsNotFound;

  @NonNull
  public final TextView symbolsSize;

  @NonNull
  public final MaterialCardView symbolsSizeCard;

  @NonNull
  public final CenteredToolBar toolbar;

  /**
   * Stores the arguments without any checks. Because the constructor is private, bind is the only
   * place that builds an instance, and it validates every view first.
   */
  private ActivityClassBinding(@NonNull RelativeLayout rootView,
      @NonNull FastScrollRecyclerView classActivityListView,
      @NonNull ExtendedFloatingActionButton classactivityButtonFloat,
      @NonNull ImageButton clearText, @NonNull ProgressBar progress, @NonNull ImageButton regex,
      @NonNull LinearLayout resultContainer, @NonNull ExtendedFloatingActionButton save,
      @NonNull EditText search, @NonNull LinearLayout searchContainer,
      @NonNull TextView symbolsNotFound, @NonNull TextView symbolsSize,
      @NonNull MaterialCardView symbolsSizeCard, @NonNull CenteredToolBar toolbar) {
    this.rootView = rootView;
    this.classActivityListView = classActivityListView;
    this.classactivityButtonFloat = classactivityButtonFloat;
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
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout. This holds because bind cast the root
   * to that type before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent, the inflater has no parent to
   * build the root's layout parameters from.
   */
  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, so bind
    // receives the tree it expects. Attaching, when asked for, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it was inflated here or elsewhere. It
   * throws NullPointerException naming the first id it cannot find.
   */
  @NonNull
  public static ActivityClassBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the resource id that failed. Reaching the return inside the block means every view
    // was found.
    missingId: {
      id = R.id.class_activity_list_view;
      // findChildViewById searches the descendants of rootView, so the root itself is never
      // matched against an id.
      FastScrollRecyclerView classActivityListView = ViewBindings.findChildViewById(rootView, id);
      if (classActivityListView == null) {
        break missingId;
      }

      id = R.id.classactivityButtonFloat;
      ExtendedFloatingActionButton classactivityButtonFloat = ViewBindings.findChildViewById(rootView, id);
      if (classactivityButtonFloat == null) {
        break missingId;
      }

      // Lookups run in this fixed order. For example, if both clear_text and save are absent, the
      // error names clear_text and save is never searched for.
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind only suits
      // trees whose root has that type.
      return new ActivityClassBinding((RelativeLayout) rootView, classActivityListView,
          classactivityButtonFloat, clearText, progress, regex, resultContainer, save, search,
          searchContainer, symbolsNotFound, symbolsSize, symbolsSizeCard, toolbar);
    }
    // This line is only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
