/*
 * Binds UsersActivity's list and its two labels, found by ids t1 and t2, to views under a source
 * view, by default the window's decor view. Unbind clears all three fields and forgets the target.
 */
package com.talrino.masudfirst.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrino.masudfirst.R;

public class UsersActivity_ViewBinding implements Unbinder {
  private UsersActivity target;

  public UsersActivity_ViewBinding(UsersActivity target) {
    // It looks in the decor view, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public UsersActivity_ViewBinding(UsersActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.firstLabel = Utils.findRequiredViewAsType(source, R.id.t1, "field 'firstLabel'", TextView.class);
    target.secondLabel = Utils.findRequiredViewAsType(source, R.id.t2, "field 'secondLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    UsersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.firstLabel = null;
    target.secondLabel = null;
  }
}
