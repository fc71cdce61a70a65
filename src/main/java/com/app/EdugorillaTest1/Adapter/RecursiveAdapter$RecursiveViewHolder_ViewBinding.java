/*
 * Fills the holder's fields from its row view at construction and sets them back to null on
 * unbind. findRequiredViewAsType throws when an id is missing or the view has another type, so the
 * layout must hold all three ids with these types.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * ButterKnife finds this class by the name <Target>_ViewBinding when RecursiveViewHolder calls
 * ButterKnife.bind, and it fills the holder's three view fields.
 */
public class RecursiveAdapter$RecursiveViewHolder_ViewBinding implements Unbinder {
  public RecursiveAdapter.RecursiveViewHolder target;

  public RecursiveAdapter$RecursiveViewHolder_ViewBinding(RecursiveAdapter.RecursiveViewHolder target,
      View source) {
    // Kept so that unbind can clear the same holder's fields later.
    this.target = target;
    target.main_text = Utils.findRequiredViewAsType(source, R.id.main_text, "field 'main_text'", TextView.class);
    target.sub_text = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'sub_text'", TextView.class);
    target.mkLoader = Utils.findRequiredViewAsType(source, R.id.mkLoader, "field 'mkLoader'", MKLoader.class);
  }

  @Override
  public void unbind() {
    RecursiveAdapter.RecursiveViewHolder target = this.target;
    // A second unbind is an error, not a no-op; target is set to null first so a repeat call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.main_text = null;
    target.sub_text = null;
    target.mkLoader = null;
  }
}
