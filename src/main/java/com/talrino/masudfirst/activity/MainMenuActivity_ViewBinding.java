/*
 * Finds the recycler view by id under a source view, by default the window's decor view, and
 * stores it in MainMenuActivity.recyclerView. Unbind clears that field and drops the target.
 */
package com.talrino.masudfirst.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrino.masudfirst.R;

public class MainMenuActivity_ViewBinding implements Unbinder {
  private MainMenuActivity target;

  public MainMenuActivity_ViewBinding(MainMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainMenuActivity_ViewBinding(MainMenuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when no view with R.id.recycler exists under source.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
