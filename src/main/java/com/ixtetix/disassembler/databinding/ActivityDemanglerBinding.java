/*
 * Wraps the activity_demangler layout, keeping its LinearLayout root and five child views found by
 * id in final fields. inflate builds the tree and passes its root to bind. bind finds each view in
 * turn and either returns a filled instance or throws, naming the first id it could not find.
 */
package com.ixtetix.disassembler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtetix.disassembler.R;
import com.ixtetix.disassembler.view.CenteredToolBar;

public final class ActivityDemanglerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton clearText;

  @NonNull
  public final Button demangle;

  @NonNull
  public final EditText namedemangleractivityEditText1;

  @NonNull
  public final EditText namedemangleractivityEditText2;

  @NonNull
  public final CenteredToolBar toolbar;

  private ActivityDemanglerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton clearText, @NonNull Button demangle,
      @NonNull EditText namedemangleractivityEditText1,
      @NonNull EditText namedemangleractivityEditText2, @NonNull CenteredToolBar toolbar) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.demangle = demangle;
    this.namedemangleractivityEditText1 = namedemangleractivityEditText1;
    this.namedemangleractivityEditText2 = namedemangleractivityEditText2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemanglerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, so the caller is responsible for adding getRoot() to a window or
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemanglerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. Attaching is
    // done by hand, and only when requested.
    View root = inflater.inflate(R.layout.activity_demangler, parent, false);
    // A null parent combined with attachToParent set to true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemanglerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported. If both demangle and toolbar are
    // missing, the message names demangle.
    missingId: {
      id = R.id.clear_text;
      ImageButton clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.demangle;
      Button demangle = ViewBindings.findChildViewById(rootView, id);
      if (demangle == null) {
        break missingId;
      }

      id = R.id.namedemangleractivityEditText1;
      EditText namedemangleractivityEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (namedemangleractivityEditText1 == null) {
        break missingId;
      }

      id = R.id.namedemangleractivityEditText2;
      EditText namedemangleractivityEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (namedemangleractivityEditText2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even after all five
      // lookups have succeeded.
      return new ActivityDemanglerBinding((LinearLayout) rootView, clearText, demangle,
          namedemangleractivityEditText1, namedemangleractivityEditText2, toolbar);
    }
    // id still holds the value from the lookup that broke out, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
