/*
 * Binds the item_symbols layout, whose LinearLayout root doubles as the item container, plus two
 * text views and an image. inflate builds the row and hands its root to bind. bind takes the
 * container from the root itself, then finds the remaining three views by id and throws on the
 * first missing one.
 */
package com.ixtetix.disassembler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtetix.disassembler.R;

public final class ItemSymbolsBinding implements ViewBinding {

  /**
   * Same object as itemContainer, because bind assigns both from the root.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root, so it is always the same view that getRoot
   * returns.
   */
  @NonNull public final LinearLayout itemContainer;

  @NonNull public final TextView symbolslistitemTextViewbottom;

  @NonNull public final TextView symbolslistitemTextViewtop;

  @NonNull public final ImageView symbolslistitemimg;

  private ItemSymbolsBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer,
      @NonNull TextView symbolslistitemTextViewbottom,
      @NonNull TextView symbolslistitemTextViewtop,
      @NonNull ImageView symbolslistitemimg) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.symbolslistitemTextViewbottom = symbolslistitemTextViewbottom;
    this.symbolslistitemTextViewtop = symbolslistitemTextViewtop;
    this.symbolslistitemimg = symbolslistitemimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately so the returned view is
    // the row's root, which bind needs as the container.
    View root = inflater.inflate(R.layout.item_symbols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The container is the root view itself, so it is taken by cast instead of being searched
      // for among the root's children. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout itemContainer = (LinearLayout) rootView;

      // Only these three ids can be reported missing. Bottom is checked before top, so if both are
      // absent the message names symbolslistitemTextViewbottom.
      id = R.id.symbolslistitemTextViewbottom;
      TextView symbolslistitemTextViewbottom = ViewBindings.findChildViewById(rootView, id);
      if (symbolslistitemTextViewbottom == null) {
        break missingId;
      }

      id = R.id.symbolslistitemTextViewtop;
      TextView symbolslistitemTextViewtop = ViewBindings.findChildViewById(rootView, id);
      if (symbolslistitemTextViewtop == null) {
        break missingId;
      }

      id = R.id.symbolslistitemimg;
      ImageView symbolslistitemimg = ViewBindings.findChildViewById(rootView, id);
      if (symbolslistitemimg == null) {
        break missingId;
      }

      return new ItemSymbolsBinding((LinearLayout) rootView, itemContainer,
          symbolslistitemTextViewbottom, symbolslistitemTextViewtop, symbolslistitemimg);
    }
    // Resolves the missing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
