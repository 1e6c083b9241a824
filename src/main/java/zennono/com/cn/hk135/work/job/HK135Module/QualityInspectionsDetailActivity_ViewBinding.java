/*
 * Wires QualityInspectionsDetailActivity's text, list and layout fields to views found under a
 * source view. It routes clicks on the back, unit, save and dispatch views to the activity's
 * single onClick. The constructor fills the target's fields and keeps each clickable view so
 * unbind can detach its listener. unbind nulls all fields and listeners and works once per
 * binding.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class QualityInspectionsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings were already cleared and a further unbind
   * throws.
   */
  private QualityInspectionsDetailActivity target;

  /**
   * Each of these four view fields is held only so unbind can remove its click listener.
   */
  private View view7f080124;

  private View view7f080280;

  private View view7f08064f;

  private View view7f080518;

  @UiThread
  public QualityInspectionsDetailActivity_ViewBinding(QualityInspectionsDetailActivity target) {
    // The decor view is the search root, so this must run after setContentView or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityInspectionsDetailActivity_ViewBinding(final QualityInspectionsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_patrol_staff = Utils.findRequiredViewAsType(source, R.id.tv_patrol_staff, "field 'tv_patrol_staff'", TextView.class);
    target.tv_patrol_unit = Utils.findRequiredViewAsType(source, R.id.tv_patrol_unit, "field 'tv_patrol_unit'", TextView.class);
    target.tv_accept_units = Utils.findRequiredViewAsType(source, R.id.tv_accept_units, "field 'tv_accept_units'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_sample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'tv_sample'", TextView.class);
    target.tv_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tv_detail_address'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_situation = Utils.findRequiredViewAsType(source, R.id.tv_situation, "field 'tv_situation'", TextView.class);
    target.tv_question_type = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tv_question_type'", TextView.class);
    target.tv_suggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tv_suggest'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
    target.ll_question = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'll_question'", LinearLayout.class);
    // ll_unit is both a bound field and a click target. It is found once, cast into the field, and
    // the same view is kept for the listener, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.ll_unit, "field 'll_unit' and method 'onClick'");
    target.ll_unit = Utils.castView(view, R.id.ll_unit, "field 'll_unit'", LinearLayout.class);
    view7f080280 = view;
    // Every listener forwards to target.onClick, which tells the views apart by id; the debouncing
    // listener drops repeat taps that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f08064f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dispatch_handling, "method 'onClick'");
    view7f080518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled; the guard turns a
    // second unbind into an IllegalStateException.
    QualityInspectionsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no view references
    // after unbind.
    target.tv_title = null;
    target.tv_patrol_staff = null;
    target.tv_patrol_unit = null;
    target.tv_accept_units = null;
    target.tv_time = null;
    target.tv_sample = null;
    target.tv_detail_address = null;
    target.tv_content = null;
    target.tv_situation = null;
    target.tv_question_type = null;
    target.tv_suggest = null;
    target.tv_company = null;
    target.rv_detail = null;
    target.ll_question = null;
    target.ll_unit = null;
    target.rv_image = null;

    // Listeners are removed before the view references are dropped, so the views no longer reach
    // the activity through the anonymous listeners.
    view7f080280.setOnClickListener(null);
    view7f080280 = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
    view7f08064f.setOnClickListener(null);
    view7f08064f = null;
    view7f080518.setOnClickListener(null);
    view7f080518 = null;
  }
}
