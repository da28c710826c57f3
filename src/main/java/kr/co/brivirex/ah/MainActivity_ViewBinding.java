/*
 * Connects MainActivity to its layout: each annotated field is looked up by id in a root view and
 * cast to its declared type, and the three clickable views get listeners that call OnClickAdd,
 * OnClick and OnClickForward. The clickable views are also kept in private fields so unbind can
 * detach their listeners. unbind clears the target's view fields and listeners and may run only
 * once per binding.
 */
package kr.co.brivirex.ah;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private MainActivity target;

  private View imgAddClickView;
  private View linearLayoutClickView;
  private View imgForwardClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout and
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the root or the view has another
    // type, naming the field from the description string.
    target.txt_year = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txt_year'", TextView.class);
    target.txt_month = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txt_month'", TextView.class);
    target.txt_day = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'txt_day'", TextView.class);
    target.et_memo_title = Utils.findRequiredViewAsType(source, R.id.et_memo_title, "field 'et_memo_title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'OnClickAdd'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    imgAddClickView = view;
    // DebouncingOnClickListener drops any click that arrives before the reset posted by the
    // previous debounced click has run; that flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickAdd(p0);
      }
    });
    target.et_memo_main = Utils.findRequiredViewAsType(source, R.id.et_memo_main, "field 'et_memo_main'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout' and method 'OnClick'");
    target.linearLayout = Utils.castView(view, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    linearLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", LinearLayout.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_forward, "field 'img_forward' and method 'OnClickForward'");
    target.img_forward = Utils.castView(view, R.id.img_forward, "field 'img_forward'", ImageView.class);
    imgForwardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OnClickForward takes no argument, so the clicked view is not passed on.
        target.OnClickForward();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind on the same object throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_year = null;
    target.txt_month = null;
    target.txt_day = null;
    target.et_memo_title = null;
    target.img_add = null;
    target.et_memo_main = null;
    target.linearLayout = null;
    target.layout_date = null;
    target.txt_time = null;
    target.img_forward = null;

    // Removing listeners stops the views' click handlers from keeping the cleared target
    // reachable.
    imgAddClickView.setOnClickListener(null);
    imgAddClickView = null;
    linearLayoutClickView.setOnClickListener(null);
    linearLayoutClickView = null;
    imgForwardClickView.setOnClickListener(null);
    imgForwardClickView = null;
  }
}
