/*
 * Links lv_month of a MonthViewPager to the ListView with that id inside the given view, and
 * unbind later releases it.
 */
package kr.co.brivirex.ah.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.brivirex.ah.R;

public class MonthViewPager_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private MonthViewPager target;

  @UiThread
  public MonthViewPager_ViewBinding(MonthViewPager target, View source) {
    this.target = target;

    // Throws when the view lacks this id or it is not a ListView.
    target.lv_month = Utils.findRequiredViewAsType(source, R.id.lv_month, "field 'lv_month'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthViewPager target = this.target;
    // A repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_month = null;
  }
}
