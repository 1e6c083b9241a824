/*
 * Binds the nine TextView fields of an ArchitectureAdapter.ViewHolder2 to views found by id inside
 * a row view, and clears them on unbind. These are the same eight fields as ViewHolder1 plus
 * tv_all_number. Construction fills every field at once. unbind works only once per instance,
 * because it drops its target before nulling the holder's fields.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class ArchitectureAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private ArchitectureAdapter.ViewHolder2 target;

  @UiThread
  public ArchitectureAdapter$ViewHolder2_ViewBinding(ArchitectureAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_di_sanfang = Utils.findRequiredViewAsType(source, R.id.tv_di_sanfang, "field 'tv_di_sanfang'", TextView.class);
    target.tv_submit_people = Utils.findRequiredViewAsType(source, R.id.tv_submit_people, "field 'tv_submit_people'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_xiedian = Utils.findRequiredViewAsType(source, R.id.tv_xiedian, "field 'tv_xiedian'", TextView.class);
    // Only this holder has tv_all_number, so the record layout must contain this id or
    // construction fails.
    target.tv_all_number = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tv_all_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the field be cleared first while the local still reaches
    // the holder; a second unbind then sees null and throws IllegalStateException.
    ArchitectureAdapter.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_position = null;
    target.tv_time = null;
    target.tv_di_sanfang = null;
    target.tv_submit_people = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_type = null;
    target.tv_xiedian = null;
    target.tv_all_number = null;
  }
}
