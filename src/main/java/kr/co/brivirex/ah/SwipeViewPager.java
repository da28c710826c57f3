/*
 * Keeps the pager from reacting to touch. It neither takes touches from its children nor handles
 * them itself, so a drag never turns the page; only setCurrentItem does.
 */
package kr.co.brivirex.ah;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The list pager of MemoListActivity. Pages turn only through setCurrentItem from the day and
 * month boxes, which also switch the ovals and the date label, so a swipe is ignored.
 */
public class SwipeViewPager extends ViewPager {

    public SwipeViewPager(Context context) {
        super(context);
    }

    public SwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the child list rows, so their taps still work.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
