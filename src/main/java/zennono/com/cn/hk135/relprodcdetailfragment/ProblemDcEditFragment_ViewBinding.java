/*
 * Connects a ProblemDcEditFragment to the views of its inflated layout, and later disconnects it.
 * The constructor looks up views under source and stores fourteen of them in the fragment's
 * fields. It also attaches a debouncing click listener to twelve views, and each listener passes
 * the clicked view to the fragment's single onClick method. The twelve clickable views are also
 * kept in this object's own fields so that unbind can remove their listeners. unbind may be called
 * only once, after construction: it clears the fragment's view fields, then detaches and drops
 * each listener.
 */
package zennono.com.cn.hk135.relprodcdetailfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class ProblemDcEditFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ProblemDcEditFragment target;

  /**
   * Views that received a click listener, held so unbind can detach those listeners. Eight of
   * them, from rlObjectView on, are not stored in any fragment field, so these are the binding's
   * only references to them.
   */
  private View tvImpOneView;
  private View tvImpTwoView;
  private View tvImpThreeView;
  private View ivAddPhotoView;
  private View rlObjectView;
  private View rlPgDepartmentView;
  private View rlPgProjectView;
  private View rlPgContentView;
  private View btnLuyinView;
  private View rlTimeEditView;
  private View btnUpdateView;
  private View btnDeleteView;

  /**
   * Runs on the UI thread with the inflated layout as source. Every lookup is a required one:
   * ButterKnife's Utils throws IllegalStateException, naming the id and the quoted description,
   * when a view is missing or has the wrong class. A throw partway through leaves only the earlier
   * fragment fields filled.
   */
  @UiThread
  public ProblemDcEditFragment_ViewBinding(final ProblemDcEditFragment target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener: it is found once as a plain
    // View, cast for the fragment field, and then kept for unbind.
    View view;
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.sv_scrollview = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'sv_scrollview'", ScrollView.class);
    target.tv_object_desc = Utils.findRequiredViewAsType(source, R.id.tv_object_desc, "field 'tv_object_desc'", TextView.class);
    target.tv_object = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tv_object'", TextView.class);
    target.tv_pg_department = Utils.findRequiredViewAsType(source, R.id.tv_pg_department, "field 'tv_pg_department'", TextView.class);
    target.tv_pg_project = Utils.findRequiredViewAsType(source, R.id.tv_pg_project, "field 'tv_pg_project'", TextView.class);
    target.tv_pg_content = Utils.findRequiredViewAsType(source, R.id.tv_pg_content, "field 'tv_pg_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_imp_one, "field 'tv_imp_one' and method 'onClick'");
    target.tv_imp_one = Utils.castView(view, R.id.tv_imp_one, "field 'tv_imp_one'", TextView.class);
    tvImpOneView = view;
    // The debouncing listener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap fires once. The clicked view p0 is forwarded so the
    // shared onClick can tell which of the twelve views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imp_two, "field 'tv_imp_two' and method 'onClick'");
    target.tv_imp_two = Utils.castView(view, R.id.tv_imp_two, "field 'tv_imp_two'", TextView.class);
    tvImpTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imp_three, "field 'tv_imp_three' and method 'onClick'");
    target.tv_imp_three = Utils.castView(view, R.id.tv_imp_three, "field 'tv_imp_three'", TextView.class);
    tvImpThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time_edit = Utils.findRequiredViewAsType(source, R.id.tv_time_edit, "field 'tv_time_edit'", TextView.class);
    target.et_detail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'et_detail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'iv_add_photo' and method 'onClick'");
    target.iv_add_photo = Utils.castView(view, R.id.iv_add_photo, "field 'iv_add_photo'", ImageView.class);
    ivAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", GridView.class);
    // From here on the views get only listeners, so the description names just the method; a
    // missing rl_object therefore reports that onClick needed it.
    view = Utils.findRequiredView(source, R.id.rl_object, "method 'onClick'");
    rlObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pg_department, "method 'onClick'");
    rlPgDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pg_project, "method 'onClick'");
    rlPgProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pg_content, "method 'onClick'");
    rlPgContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_luyin, "method 'onClick'");
    btnLuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time_edit, "method 'onClick'");
    rlTimeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target reference is cleared before anything else, so a second call throws
   * IllegalStateException instead of touching views that were already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProblemDcEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released even if the fragment
    // object itself lives on.
    target.rl_main = null;
    target.sv_scrollview = null;
    target.tv_object_desc = null;
    target.tv_object = null;
    target.tv_pg_department = null;
    target.tv_pg_project = null;
    target.tv_pg_content = null;
    target.tv_imp_one = null;
    target.tv_imp_two = null;
    target.tv_imp_three = null;
    target.tv_time_edit = null;
    target.et_detail = null;
    target.iv_add_photo = null;
    target.gv_photo = null;

    // Each anonymous listener captured the fragment, so it is removed from its view before the
    // reference is dropped. None of these fields is null here, because the constructor either set
    // all of them or threw before this object existed.
    tvImpOneView.setOnClickListener(null);
    tvImpOneView = null;
    tvImpTwoView.setOnClickListener(null);
    tvImpTwoView = null;
    tvImpThreeView.setOnClickListener(null);
    tvImpThreeView = null;
    ivAddPhotoView.setOnClickListener(null);
    ivAddPhotoView = null;
    rlObjectView.setOnClickListener(null);
    rlObjectView = null;
    rlPgDepartmentView.setOnClickListener(null);
    rlPgDepartmentView = null;
    rlPgProjectView.setOnClickListener(null);
    rlPgProjectView = null;
    rlPgContentView.setOnClickListener(null);
    rlPgContentView = null;
    btnLuyinView.setOnClickListener(null);
    btnLuyinView = null;
    rlTimeEditView.setOnClickListener(null);
    rlTimeEditView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
