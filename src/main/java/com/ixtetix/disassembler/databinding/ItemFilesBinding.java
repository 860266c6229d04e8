/*
 * Binds the item_files layout, a LinearLayout root holding name and path text, a remove image and
 * an inner list_item layout. inflate creates the row and passes its root to bind. bind finds all
 * four views or throws, naming the first one it misses.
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

public final class ItemFilesBinding implements ViewBinding {

  /**
   * The row's root, returned by getRoot and distinct from the listItem field, which bind finds by
   * its own id.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView itemName;

  @NonNull public final TextView itemPath;

  @NonNull public final ImageView itemRemove;

  @NonNull public final LinearLayout listItem;

  private ItemFilesBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView itemName,
      @NonNull TextView itemPath,
      @NonNull ImageView itemRemove,
      @NonNull LinearLayout listItem) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemPath = itemPath;
    this.itemRemove = itemRemove;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this row's root; attaching, if asked, happens
    // on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Order of lookups is name, path, remove, list_item. If item_path and item_remove are both
      // missing, only item_path is reported.
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_path;
      TextView itemPath = ViewBindings.findChildViewById(rootView, id);
      if (itemPath == null) {
        break missingId;
      }

      id = R.id.item_remove;
      ImageView itemRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemRemove == null) {
        break missingId;
      }

      id = R.id.list_item;
      LinearLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemFilesBinding((LinearLayout) rootView, itemName, itemPath, itemRemove,
          listItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
