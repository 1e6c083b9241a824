/*
 * Connects DisposeDcFragment to its inflated layout. The constructor looks up each view by id,
 * assigns it to the fragment's field and, for clickable views, attaches a debounced listener that
 * calls the matching fragment method. Each clickable view is also kept in a local field so unbind
 * can later clear the fragment's fields and remove every listener.
 */
package zennono.com.cn.hk135.relprodcdetailfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class DisposeDcFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings that were already cleared.
   */
  private DisposeDcFragment target;

  private View btnCommitView;
  private View photoOneView;
  private View photoTwoView;
  private View photoThreeView;
  private View photoOneDelView;
  private View photoTwoDelView;
  private View photoThreeDelView;
  private View btnLuyinView;

  /**
   * Must run on the UI thread after the layout is inflated; ButterKnife.bind in onCreateView
   * creates this with the fragment and its root view.
   */
  @UiThread
  public DisposeDcFragment_ViewBinding(final DisposeDcFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, using the description string
    // to name the field and method that needed it; castView also throws if the view is not the
    // expected type.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'commit'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
    // Views that have no click handler are looked up and type-checked in a single call.
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.photo_one, "field 'iv_photo_one' and method 'photo_one'");
    target.iv_photo_one = Utils.castView(view, R.id.photo_one, "field 'iv_photo_one'", ImageView.class);
    photoOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two, "field 'iv_photo_two' and method 'photo_two'");
    target.iv_photo_two = Utils.castView(view, R.id.photo_two, "field 'iv_photo_two'", ImageView.class);
    photoTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_two();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three, "field 'iv_photo_three' and method 'photo_three'");
    target.iv_photo_three = Utils.castView(view, R.id.photo_three, "field 'iv_photo_three'", ImageView.class);
    photoThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_three();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'photo_one_del'");
    target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
    photoOneDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_one_del();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'photo_two_del'");
    target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
    photoTwoDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_two_del();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'photo_three_del'");
    target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
    photoThreeDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_three_del();
      }
    });
    // The voice button gets a listener only; the fragment has no field for it, so nothing is
    // assigned to target here.
    view = Utils.findRequiredView(source, R.id.btn_luyin, "method 'luyin'");
    btnLuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.luyin();
      }
    });
  }

  /**
   * Calling this a second time throws, because target is nulled on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    DisposeDcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after they are destroyed.
    target.btn_commit = null;
    target.ll_edit = null;
    target.ll_show = null;
    target.et_content = null;
    target.rl_main = null;
    target.lv = null;
    target.iv_photo_one = null;
    target.iv_photo_two = null;
    target.iv_photo_three = null;
    target.iv_photo_one_del = null;
    target.iv_photo_two_del = null;
    target.iv_photo_three_del = null;

    // Listeners are removed so the views no longer hold references to the fragment through their
    // click handlers.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    photoOneView.setOnClickListener(null);
    photoOneView = null;
    photoTwoView.setOnClickListener(null);
    photoTwoView = null;
    photoThreeView.setOnClickListener(null);
    photoThreeView = null;
    photoOneDelView.setOnClickListener(null);
    photoOneDelView = null;
    photoTwoDelView.setOnClickListener(null);
    photoTwoDelView = null;
    photoThreeDelView.setOnClickListener(null);
    photoThreeDelView = null;
    btnLuyinView.setOnClickListener(null);
    btnLuyinView = null;
  }
}
