/*
 * Connects PeopleManagerActivity to its layout. The constructor looks up the map view and five
 * text views by id and stores them in the activity's fields. It also wires the search row and the
 * exception label to the activity's onClick. unbind clears those fields and listeners again.
 * ButterKnife.bind in the activity creates this binder, with the activity's window decor view as
 * the root for the lookups.
 */
package zennono.com.cn.hk135.work.manage.people;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

import com.amap.api.maps.MapView;

public class PeopleManagerActivity_ViewBinding implements Unbinder {
  private PeopleManagerActivity target;

  private View rlSearchView;

  private View tvYichangView;

  @UiThread
  public PeopleManagerActivity_ViewBinding(PeopleManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleManagerActivity_ViewBinding(final PeopleManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout must contain every one of these views.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.people_manager_map, "field 'mMapView'", MapView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    rlSearchView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so one tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yichang, "method 'onClick'");
    tvYichangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleManagerActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tv_person = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;

    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    tvYichangView.setOnClickListener(null);
    tvYichangView = null;
  }
}
