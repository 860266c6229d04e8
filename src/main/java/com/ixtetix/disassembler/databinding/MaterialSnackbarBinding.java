/*
 * Binds the views of the material_snackbar layout. inflate turns the layout into a view tree,
 * always passing false to the inflater so that any attaching is done separately with addView. It
 * then hands the root to bind, which looks up three child views by id in a fixed order. bind
 * either builds the holder or throws, naming the first id it could not find.
 */
package com.ixtetix.disassembler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixtetix.disassembler.R;

/**
 * Holds the root and its three child views so callers can use them without repeated lookups; the
 * private constructor means instances come only from bind.
 */
public final class MaterialSnackbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout snackbar;

  @NonNull
  public final ExtendedFloatingActionButton snackbarbuttonflat;

  @NonNull
  public final TextView snackbartext;

  private MaterialSnackbarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout snackbar,
      @NonNull ExtendedFloatingActionButton snackbarbuttonflat, @NonNull TextView snackbartext) {
    this.rootView = rootView;
    this.snackbar = snackbar;
    this.snackbarbuttonflat = snackbarbuttonflat;
    this.snackbartext = snackbartext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added just below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.material_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialSnackbarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.snackbar;
      RelativeLayout snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      id = R.id.snackbarbuttonflat;
      ExtendedFloatingActionButton snackbarbuttonflat = ViewBindings.findChildViewById(rootView, id);
      if (snackbarbuttonflat == null) {
        break missingId;
      }

      id = R.id.snackbartext;
      TextView snackbartext = ViewBindings.findChildViewById(rootView, id);
      if (snackbartext == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root itself to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new MaterialSnackbarBinding((RelativeLayout) rootView, snackbar, snackbarbuttonflat,
          snackbartext);
    }
    // getResourceName gives the full package:type/entry name, so a missing text view is reported
    // by a name ending in id/snackbartext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
