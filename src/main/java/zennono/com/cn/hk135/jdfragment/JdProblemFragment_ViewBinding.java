/*
 * Finds twelve views by id in the fragment's root view and stores them in JdProblemFragment's
 * fields, then clears those fields in unbind. No click listeners are set, so unbind only has to
 * null the fields and the stored target.
 */
package zennono.com.cn.hk135.jdfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class JdProblemFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null, so a second unbind is detected.
   */
  private JdProblemFragment target;

  @UiThread
  public JdProblemFragment_ViewBinding(JdProblemFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // stated class.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_people_number = Utils.findRequiredViewAsType(source, R.id.tv_people_number, "field 'tv_people_number'", TextView.class);
    target.ll_no_photo = Utils.findRequiredViewAsType(source, R.id.ll_no_photo, "field 'll_no_photo'", LinearLayout.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    // These ids are iv_photo_one to iv_photo_three, which differ from the photo_one-style ids used
    // by the dispose fragment's layout.
    target.iv_photo_one = Utils.findRequiredViewAsType(source, R.id.iv_photo_one, "field 'iv_photo_one'", ImageView.class);
    target.iv_photo_two = Utils.findRequiredViewAsType(source, R.id.iv_photo_two, "field 'iv_photo_two'", ImageView.class);
    target.iv_photo_three = Utils.findRequiredViewAsType(source, R.id.iv_photo_three, "field 'iv_photo_three'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JdProblemFragment target = this.target;
    // Calling unbind a second time fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the fragment that reads these fields gets null.
    target.tv_type = null;
    target.tv_address = null;
    target.tv_describe = null;
    target.tv_department = null;
    target.tv_person = null;
    target.tv_time = null;
    target.tv_people_number = null;
    target.ll_no_photo = null;
    target.ll_photo = null;
    target.iv_photo_one = null;
    target.iv_photo_two = null;
    target.iv_photo_three = null;
  }
}
