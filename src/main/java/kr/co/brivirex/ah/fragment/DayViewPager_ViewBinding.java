/*
 * Links lv_day of a DayViewPager to the ListView with that id in the given view, and unbind later
 * clears the link.
 */
package kr.co.brivirex.ah.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.brivirex.ah.R;

public class DayViewPager_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private DayViewPager target;

  @UiThread
  public DayViewPager_ViewBinding(DayViewPager target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a ListView.
    target.lv_day = Utils.findRequiredViewAsType(source, R.id.lv_day, "field 'lv_day'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayViewPager target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_day = null;
  }
}
