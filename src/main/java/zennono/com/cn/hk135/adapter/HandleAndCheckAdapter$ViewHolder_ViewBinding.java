/*
 * Fills and later clears the twelve view fields of HandleAndCheckAdapter.ViewHolder for one
 * inflated row. The constructor looks up each id under the given source view and casts it to the
 * field's type. unbind nulls the same fields and works only once per binding. ButterKnife.bind in
 * the holder's constructor creates this object.
 */
package zennono.com.cn.hk135.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class HandleAndCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private HandleAndCheckAdapter.ViewHolder target;

  @UiThread
  public HandleAndCheckAdapter$ViewHolder_ViewBinding(HandleAndCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only under source, the row view. A missing id or a view of another
    // class fails at once, and the quoted field name appears in the error.
    target.tv_person_show_desc = Utils.findRequiredViewAsType(source, R.id.tv_person_show_desc, "field 'tv_person_show_desc'", TextView.class);
    target.tv_time_show_desc = Utils.findRequiredViewAsType(source, R.id.tv_time_show_desc, "field 'tv_time_show_desc'", TextView.class);
    target.tv_content_show_desc = Utils.findRequiredViewAsType(source, R.id.tv_content_show_desc, "field 'tv_content_show_desc'", TextView.class);
    target.tv_desc_pic = Utils.findRequiredViewAsType(source, R.id.tv_desc_pic, "field 'tv_desc_pic'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    // ll_photo and ll_no_photo are the two panels that getView switches between, showing one and
    // hiding the other.
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.ll_no_photo = Utils.findRequiredViewAsType(source, R.id.ll_no_photo, "field 'll_no_photo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleAndCheckAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder is released even though
    // the fields are cleared afterwards.
    this.target = null;

    // Nulling each field lets the holder stop holding view references once the row is gone.
    target.tv_person_show_desc = null;
    target.tv_time_show_desc = null;
    target.tv_content_show_desc = null;
    target.tv_desc_pic = null;
    target.tv_person = null;
    target.tv_time = null;
    target.tv_content = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.ll_photo = null;
    target.ll_no_photo = null;
  }
}
