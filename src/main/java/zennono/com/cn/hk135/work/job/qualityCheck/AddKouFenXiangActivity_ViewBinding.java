/*
 * Connects AddKouFenXiangActivity's layout views to its fields and sends their clicks back to it,
 * using ButterKnife's lookup helpers. The constructor finds each view by id in the source tree,
 * casts it to the field's widget type and stores it on the target. For the fourteen clickable
 * views it also keeps its own reference and installs a debounced listener that forwards to the
 * target's single onClick. unbind reverses this: it clears the target's view fields, then detaches
 * every listener through the kept references, and may run only once per binding.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zennono.com.cn.hk135.R;

public class AddKouFenXiangActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddKouFenXiangActivity target;

  /**
   * Kept only for unbind, so listeners can be removed after the target's fields are cleared. The
   * last four (the buttons) have no matching target field, so these are the only handles to them.
   */
  private View timeEditClickView;
  private View photoOneClickView;
  private View photoTwoClickView;
  private View photoThreeClickView;
  private View photoOneDelClickView;
  private View photoTwoDelClickView;
  private View photoThreeDelClickView;
  private View impOneClickView;
  private View impTwoClickView;
  private View impThreeClickView;
  private View btnAddClickView;
  private View btnSubClickView;
  private View btnCommitClickView;
  private View btnKaoheKoufenLuyinClickView;

  /**
   * Searches the whole window through its decor view, so it must run after the activity's content
   * view is set. Otherwise a required id is missing and the lookup throws.
   */
  @UiThread
  public AddKouFenXiangActivity_ViewBinding(AddKouFenXiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id absent from source, or any view not of the requested class, makes Utils throw. The
   * quoted description names the field or method in the message, so a bad layout fails here rather
   * than leaving a null field to surface later.
   */
  @UiThread
  public AddKouFenXiangActivity_ViewBinding(final AddKouFenXiangActivity target, View source) {
    this.target = target;

    // Reused holder for views that need both a field and a click listener.
    View view;
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_itme_desc_content = Utils.findRequiredViewAsType(source, R.id.tv_itme_desc_content, "field 'tv_itme_desc_content'", TextView.class);
    target.tv_kaoping_neirong_content = Utils.findRequiredViewAsType(source, R.id.tv_kaoping_neirong_content, "field 'tv_kaoping_neirong_content'", TextView.class);
    target.tv_kaoping_biaozhun_content = Utils.findRequiredViewAsType(source, R.id.tv_kaoping_biaozhun_content, "field 'tv_kaoping_biaozhun_content'", TextView.class);
    target.et_koufenyuanyin = Utils.findRequiredViewAsType(source, R.id.et_koufenyuanyin, "field 'et_koufenyuanyin'", EditText.class);
    target.tv_address_edit = Utils.findRequiredViewAsType(source, R.id.tv_address_edit, "field 'tv_address_edit'", EditText.class);
    // Looked up untyped first so the same View can be cast into the field and also given a
    // listener. The description mentions onClick so that a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_time_edit, "field 'tv_time_edit' and method 'onClick'");
    target.tv_time_edit = Utils.castView(view, R.id.tv_time_edit, "field 'tv_time_edit'", TextView.class);
    timeEditClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass, so a second tap on any bound view in the same frame is
    // dropped. Every view here forwards to the same target.onClick, which must tell them apart by
    // the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_one, "field 'photo_one' and method 'onClick'");
    target.photo_one = Utils.castView(view, R.id.photo_one, "field 'photo_one'", ImageView.class);
    photoOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two, "field 'photo_two' and method 'onClick'");
    target.photo_two = Utils.castView(view, R.id.photo_two, "field 'photo_two'", ImageView.class);
    photoTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three, "field 'photo_three' and method 'onClick'");
    target.photo_three = Utils.castView(view, R.id.photo_three, "field 'photo_three'", ImageView.class);
    photoThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id photo_one_del fills the field iv_photo_one_del. The description uses the field name,
    // so lookup errors name the field, not the id.
    view = Utils.findRequiredView(source, R.id.photo_one_del, "field 'iv_photo_one_del' and method 'onClick'");
    target.iv_photo_one_del = Utils.castView(view, R.id.photo_one_del, "field 'iv_photo_one_del'", ImageView.class);
    photoOneDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_two_del, "field 'iv_photo_two_del' and method 'onClick'");
    target.iv_photo_two_del = Utils.castView(view, R.id.photo_two_del, "field 'iv_photo_two_del'", ImageView.class);
    photoTwoDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_three_del, "field 'iv_photo_three_del' and method 'onClick'");
    target.iv_photo_three_del = Utils.castView(view, R.id.photo_three_del, "field 'iv_photo_three_del'", ImageView.class);
    photoThreeDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imp_one, "field 'tv_imp_one' and method 'onClick'");
    target.tv_imp_one = Utils.castView(view, R.id.tv_imp_one, "field 'tv_imp_one'", TextView.class);
    impOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imp_two, "field 'tv_imp_two' and method 'onClick'");
    target.tv_imp_two = Utils.castView(view, R.id.tv_imp_two, "field 'tv_imp_two'", TextView.class);
    impTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imp_three, "field 'tv_imp_three' and method 'onClick'");
    target.tv_imp_three = Utils.castView(view, R.id.tv_imp_three, "field 'tv_imp_three'", TextView.class);
    impThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_add, btn_sub, btn_commit and btn_kaohe_koufen_luyin are bound for clicks only. The
    // target gets no field, and the kept View is the sole reference.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'onClick'");
    btnSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kaohe_koufen_luyin, "method 'onClick'");
    btnKaoheKoufenLuyinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once. The target is captured locally and this.target is cleared first,
   * so a repeat call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddKouFenXiangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not held through these fields after
    // unbinding.
    target.tv_number = null;
    target.tv_itme_desc_content = null;
    target.tv_kaoping_neirong_content = null;
    target.tv_kaoping_biaozhun_content = null;
    target.et_koufenyuanyin = null;
    target.tv_address_edit = null;
    target.tv_time_edit = null;
    target.photo_one = null;
    target.photo_two = null;
    target.photo_three = null;
    target.iv_photo_one_del = null;
    target.iv_photo_two_del = null;
    target.iv_photo_three_del = null;
    target.tv_imp_one = null;
    target.tv_imp_two = null;
    target.tv_imp_three = null;

    // Listeners are removed through the kept references because the target fields were just
    // cleared and four of these views never had one. Each listener captured the final target, so
    // detaching it stops the views from referencing the activity.
    timeEditClickView.setOnClickListener(null);
    timeEditClickView = null;
    photoOneClickView.setOnClickListener(null);
    photoOneClickView = null;
    photoTwoClickView.setOnClickListener(null);
    photoTwoClickView = null;
    photoThreeClickView.setOnClickListener(null);
    photoThreeClickView = null;
    photoOneDelClickView.setOnClickListener(null);
    photoOneDelClickView = null;
    photoTwoDelClickView.setOnClickListener(null);
    photoTwoDelClickView = null;
    photoThreeDelClickView.setOnClickListener(null);
    photoThreeDelClickView = null;
    impOneClickView.setOnClickListener(null);
    impOneClickView = null;
    impTwoClickView.setOnClickListener(null);
    impTwoClickView = null;
    impThreeClickView.setOnClickListener(null);
    impThreeClickView = null;
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
    btnSubClickView.setOnClickListener(null);
    btnSubClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
    btnKaoheKoufenLuyinClickView.setOnClickListener(null);
    btnKaoheKoufenLuyinClickView = null;
  }
}
