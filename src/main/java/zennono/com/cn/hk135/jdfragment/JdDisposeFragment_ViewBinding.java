/*
 * Finds views by id in a fragment's root view, stores them in fields of JdDisposeFragment, and
 * sends clicks on five of them to the fragment's single onClick method. The constructor does all
 * lookups and listener setup in one pass, and unbind reverses it. The clickable views are also
 * kept in private fields so that unbind can detach their listeners. unbind may run only once per
 * binding, since a second call throws.
 */
package zennono.com.cn.hk135.jdfragment;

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

public class JdDisposeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private JdDisposeFragment target;

  /**
   * This and the next four fields hold the clickable views only so that unbind can remove their
   * listeners later.
   */
  private View btnCommitView;

  private View photoOneView;

  private View photoTwoView;

  private View photoThreeView;

  private View btnLuyinView;

  @UiThread
  public JdDisposeFragment_ViewBinding(JdDisposeFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception that ButterKnife throws when the id is
    // missing from the layout, so a broken layout fails here and not later in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    // ButterKnife's debouncing listener drops extra taps that arrive before it re-enables itself
    // on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onClick, so the fragment must branch on the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    // The layout id is photo_one while the field is iv_photo_one; lookups follow the id, not the
    // field name.
    view = Utils.findRequiredView(source, R.id.photo_one, "field 'iv_photo_one' and method 'onClick'");
    target.iv_photo_one = Utils.castView(view, R.id.photo_one, "field 'iv_photo_one'", ImageView.class);
    photoOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two, "field 'iv_photo_two' and method 'onClick'");
    target.iv_photo_two = Utils.castView(view, R.id.photo_two, "field 'iv_photo_two'", ImageView.class);
    photoTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three, "field 'iv_photo_three' and method 'onClick'");
    target.iv_photo_three = Utils.castView(view, R.id.photo_three, "field 'iv_photo_three'", ImageView.class);
    photoThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_no_photo = Utils.findRequiredViewAsType(source, R.id.ll_no_photo, "field 'll_no_photo'", LinearLayout.class);
    // btn_luyin has no field on the fragment; it is reached only as the view argument passed to
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_luyin, "method 'onClick'");
    btnLuyinView = view;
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
    // The target is copied to a local before the field is cleared, so the nulling below still has
    // a reference to work on.
    JdDisposeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_commit = null;
    target.ll_edit = null;
    target.ll_show = null;
    target.et_content = null;
    target.rl_main = null;
    target.lv = null;
    target.iv_photo_one = null;
    target.iv_photo_two = null;
    target.iv_photo_three = null;
    target.ll_no_photo = null;

    // Removing each listener drops the view's reference back to the fragment through the anonymous
    // listener.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    photoOneView.setOnClickListener(null);
    photoOneView = null;
    photoTwoView.setOnClickListener(null);
    photoTwoView = null;
    photoThreeView.setOnClickListener(null);
    photoThreeView = null;
    btnLuyinView.setOnClickListener(null);
    btnLuyinView = null;
  }
}
