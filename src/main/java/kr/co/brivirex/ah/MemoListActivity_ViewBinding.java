/*
 * Connects MemoListActivity to its layout by looking up each annotated field by id in a root view,
 * casting it to its declared type, and attaching click listeners to five views: the before and
 * after arrows, the day and month boxes, and the date label. The two ovals and the pager are only
 * looked up, not made clickable. Each clickable view is also kept in a private field so unbind can
 * detach its listener; unbind clears the target's view fields and may run only once per binding.
 */
package kr.co.brivirex.ah;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MemoListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private MemoListActivity target;

  private View beforeClickView;
  private View afterClickView;
  private View dayBoxClickView;
  private View monthBoxClickView;
  private View memoDayClickView;

  @UiThread
  public MemoListActivity_ViewBinding(MemoListActivity target) {
    // Searches the whole window through the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemoListActivity_ViewBinding(final MemoListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the root, and castView when the view's
    // type differs, both citing the description string.
    view = Utils.findRequiredView(source, R.id.img_before, "field 'img_before' and method 'OnClickBefore'");
    target.img_before = Utils.castView(view, R.id.img_before, "field 'img_before'", ImageView.class);
    beforeClickView = view;
    // The debouncing listener ignores a click that arrives before the reset posted by the last
    // debounced click has run, a flag shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBefore();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_after, "field 'img_after' and method 'OnClickAfter'");
    target.img_after = Utils.castView(view, R.id.img_after, "field 'img_after'", ImageView.class);
    afterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickAfter();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_day_box, "field 'txt_day_box' and method 'OnclickDayBox'");
    target.txt_day_box = Utils.castView(view, R.id.txt_day_box, "field 'txt_day_box'", TextView.class);
    dayBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickDayBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_month_box, "field 'txt_month_box' and method 'OnclickMonthBox'");
    target.txt_month_box = Utils.castView(view, R.id.txt_month_box, "field 'txt_month_box'", TextView.class);
    monthBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickMonthBox();
      }
    });
    target.oval_day = Utils.findRequiredViewAsType(source, R.id.oval_day, "field 'oval_day'", ImageView.class);
    target.oval_month = Utils.findRequiredViewAsType(source, R.id.oval_month, "field 'oval_month'", ImageView.class);
    // Cast to SwipeViewPager, so the layout must hold that class at this id.
    target.vp_memo_Lists = Utils.findRequiredViewAsType(source, R.id.vp_memo_Lists, "field 'vp_memo_Lists'", SwipeViewPager.class);
    view = Utils.findRequiredView(source, R.id.txt_memo_day, "field 'txt_memo_day' and method 'OnClickDay'");
    target.txt_memo_day = Utils.castView(view, R.id.txt_memo_day, "field 'txt_memo_day'", TextView.class);
    memoDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only OnClickDay takes the clicked view; the other four handlers are called without it.
        target.OnClickDay(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are nulled first, then listeners are removed from the kept views.
    target.img_before = null;
    target.img_after = null;
    target.txt_day_box = null;
    target.txt_month_box = null;
    target.oval_day = null;
    target.oval_month = null;
    target.vp_memo_Lists = null;
    target.txt_memo_day = null;

    // Clearing listeners drops the views' references to the handlers that call into the target.
    beforeClickView.setOnClickListener(null);
    beforeClickView = null;
    afterClickView.setOnClickListener(null);
    afterClickView = null;
    dayBoxClickView.setOnClickListener(null);
    dayBoxClickView = null;
    monthBoxClickView.setOnClickListener(null);
    monthBoxClickView = null;
    memoDayClickView.setOnClickListener(null);
    memoDayClickView = null;
  }
}
