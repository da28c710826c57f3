/*
 * Connects the activity's annotated fields to views found under a source view, and routes taps on
 * the add image and the layout to OnClickAdd and OnClickTitle. The one-argument constructor uses
 * the window's decor view as that source. unbind reverses the wiring: it clears the stored target,
 * nulls every bound field and removes both click listeners, and a second call throws.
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

public class Read_Edit_mode_Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private Read_Edit_mode_Activity target;

  /**
   * Kept so unbind can detach the listeners set on these two views.
   */
  private View imgAddView;
  private View linearLayoutView;

  @UiThread
  public Read_Edit_mode_Activity_ViewBinding(Read_Edit_mode_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Read_Edit_mode_Activity_ViewBinding(final Read_Edit_mode_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another class; the text
    // names the field in that error.
    target.RE_txt_year = Utils.findRequiredViewAsType(source, R.id.RE_txt_year, "field 'RE_txt_year'", TextView.class);
    target.RE_txt_month = Utils.findRequiredViewAsType(source, R.id.RE_txt_month, "field 'RE_txt_month'", TextView.class);
    target.RE_txt_day = Utils.findRequiredViewAsType(source, R.id.RE_txt_day, "field 'RE_txt_day'", TextView.class);
    target.RE_memo_title = Utils.findRequiredViewAsType(source, R.id.RE_memo_title, "field 'RE_memo_title'", EditText.class);
    // Found as a plain View first because it serves both a field and a click method, then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.RE_img_add, "field 'RE_img_add' and method 'OnClickAdd'");
    target.RE_img_add = Utils.castView(view, R.id.RE_img_add, "field 'RE_img_add'", ImageView.class);
    imgAddView = view;
    // The debouncing listener drops clicks that arrive too soon after one it has just handled, so
    // a quick double tap calls OnClickAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickAdd();
      }
    });
    target.RE_txt_time = Utils.findRequiredViewAsType(source, R.id.RE_txt_time, "field 'RE_txt_time'", TextView.class);
    target.RE_memo_main = Utils.findRequiredViewAsType(source, R.id.RE_memo_main, "field 'RE_memo_main'", EditText.class);
    view = Utils.findRequiredView(source, R.id.RE_linearLayout, "field 'RE_linearLayout' and method 'OnClickTitle'");
    target.RE_linearLayout = Utils.castView(view, R.id.RE_linearLayout, "field 'RE_linearLayout'", LinearLayout.class);
    linearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickTitle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Read_Edit_mode_Activity target = this.target;
    // Stops a second unbind from nulling fields of a target that is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RE_txt_year = null;
    target.RE_txt_month = null;
    target.RE_txt_day = null;
    target.RE_memo_title = null;
    target.RE_img_add = null;
    target.RE_txt_time = null;
    target.RE_memo_main = null;
    target.RE_linearLayout = null;

    // Listeners are removed so the views stop calling back into the activity after unbinding.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    linearLayoutView.setOnClickListener(null);
    linearLayoutView = null;
  }
}
