/*
 * Holds the RelativeLayout root of the activity_symbol layout together with ten child views
 * resolved by id. inflate creates the tree without attaching it, attaches it by hand if asked, and
 * passes the root to bind. bind looks up the ten ids in a fixed order, returning a complete
 * instance only when all are present. At the first missing id, it throws a NullPointerException
 * whose message carries that id's resource name.
 */
package com.ixtetix.disassembler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixtetix.disassembler.R;
import com.ixtetix.disassembler.view.CenteredToolBar;

public final class ActivitySymbolBinding implements ViewBinding {
  /**
   * The root is kept private; getRoot exposes it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view fields are public and final. Each is set once from a lookup that bind checked for
   * null, so none can change or be null after construction.
   */
  @NonNull
  public final ExtendedFloatingActionButton symbolactivityButtonFloat;

  @NonNull
  public final ExtendedFloatingActionButton symbolactivityButtonFloatClass;

  @NonNull
  public final ImageView symbolactivityImageView;

  @NonNull
  public final TextView symbolactivityTextClass;

  @NonNull
  public final TextView symbolactivityTextViewArguments;

  @NonNull
  public final TextView symbolactivityTextViewDemangledName;

  @NonNull
  public final TextView symbolactivityTextViewName;

  @NonNull
  public final TextView symbolactivityTextViewSymbolMainName;

  @NonNull
  public final TextView symbolactivityTextViewType;

  @NonNull
  public final CenteredToolBar toolbar;

  /**
   * Plain field assignment with no validation. The private access forces every instance to pass
   * through bind's checks.
   */
  private ActivitySymbolBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton symbolactivityButtonFloat,
      @NonNull ExtendedFloatingActionButton symbolactivityButtonFloatClass,
      @NonNull ImageView symbolactivityImageView, @NonNull TextView symbolactivityTextClass,
      @NonNull TextView symbolactivityTextViewArguments,
      @NonNull TextView symbolactivityTextViewDemangledName,
      @NonNull TextView symbolactivityTextViewName,
      @NonNull TextView symbolactivityTextViewSymbolMainName,
      @NonNull TextView symbolactivityTextViewType, @NonNull CenteredToolBar toolbar) {
    this.rootView = rootView;
    this.symbolactivityButtonFloat = symbolactivityButtonFloat;
    this.symbolactivityButtonFloatClass = symbolactivityButtonFloatClass;
    this.symbolactivityImageView = symbolactivityImageView;
    this.symbolactivityTextClass = symbolactivityTextClass;
    this.symbolactivityTextViewArguments = symbolactivityTextViewArguments;
    this.symbolactivityTextViewDemangledName = symbolactivityTextViewDemangledName;
    this.symbolactivityTextViewName = symbolactivityTextViewName;
    this.symbolactivityTextViewSymbolMainName = symbolactivityTextViewSymbolMainName;
    this.symbolactivityTextViewType = symbolactivityTextViewType;
    this.toolbar = toolbar;
  }

  /**
   * Safe narrowing of the ViewBinding return type, since bind only constructs an instance after
   * casting the root to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymbolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root instead of parent. The manual
    // addView below then provides the optional attaching.
    View root = inflater.inflate(R.layout.activity_symbol, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, as long as its root is a RelativeLayout and it contains
   * all ten ids below the root.
   */
  @NonNull
  public static ActivitySymbolBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Every null result breaks out of this block to the error path after it, carrying the failing
    // id. The return inside the block is reached only when all ten views were found.
    missingId: {
      id = R.id.symbolactivityButtonFloat;
      // findChildViewById looks among the descendants of rootView, not at rootView itself.
      ExtendedFloatingActionButton symbolactivityButtonFloat = ViewBindings.findChildViewById(rootView, id);
      if (symbolactivityButtonFloat == null) {
        break missingId;
      }

      id = R.id.symbolactivityButtonFloatClass;
      ExtendedFloatingActionButton symbolactivityButtonFloatClass = ViewBindings.findChildViewById(rootView, id);
      if (symbolactivityButtonFloatClass == null) {
        break missingId;
      }

      id = R.id.symbolactivityImageView;
      ImageView symbolactivityImageView = ViewBindings.findChildViewById(rootView, id);
      if (symbolactivityImageView == null) {
        break missingId;
      }

      id = R.id.symbolactivityTextClass;
      TextView symbolactivityTextClass = ViewBindings.findChildViewById(rootView, id);
      if (symbolactivityTextClass == null) {
        break missingId;
      }

      id = R.id.symbolactivityTextViewArguments;
      TextView symbolactivityTextViewArguments = ViewBindings.findChildViewById(rootView, id);
      if (symbolactivityTextViewArguments == null) {
        break missingId;
      }

      id = R.id.symbolactivityTextViewDemangledName;
      TextView symbolactivityTextViewDemangledName = ViewBindings.findChildViewById(rootView, id);
      if (symbolactivityTextViewDemangledName == null) {
        break missingId;
      }

      // If symbolactivityTextViewName and toolbar are both missing, bind stops here and reports
      // symbolactivityTextViewName, because later ids are never searched.
      id = R.id.symbolactivityTextViewName;
      TextView symbolactivityTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (symbolactivityTextViewName == null) {
        break missingId;
      }

      id = R.id.symbolactivityTextViewSymbolMainName;
      TextView symbolactivityTextViewSymbolMainName = ViewBindings.findChildViewById(rootView, id);
      if (symbolactivityTextViewSymbolMainName == null) {
        break missingId;
      }

      id = R.id.symbolactivityTextViewType;
      TextView symbolactivityTextViewType = ViewBindings.findChildViewById(rootView, id);
      if (symbolactivityTextViewType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, after all lookups have
      // already passed.
      return new ActivitySymbolBinding((RelativeLayout) rootView, symbolactivityButtonFloat,
          symbolactivityButtonFloatClass, symbolactivityImageView, symbolactivityTextClass,
          symbolactivityTextViewArguments, symbolactivityTextViewDemangledName,
          symbolactivityTextViewName, symbolactivityTextViewSymbolMainName,
          symbolactivityTextViewType, toolbar);
    }
    // id still holds the failed lookup's resource id; getResourceName expands it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
