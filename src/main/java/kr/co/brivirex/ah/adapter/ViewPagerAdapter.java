/*
 * Supplies a pager with two pages: page 0 is the day fragment set to year, month and day, and page
 * 1 is the month fragment set to monthYear and monthMonth. The dates are stored at construction
 * and pushed into the fragment each time its page is requested.
 */
package kr.co.brivirex.ah.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import kr.co.brivirex.ah.fragment.DayViewPager;
import kr.co.brivirex.ah.fragment.MonthViewPager;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    Integer year;
    Integer month;
    Integer day;

    Integer monthYear;
    Integer monthMonth;


    public ViewPagerAdapter(FragmentManager fm, Integer year, Integer month, Integer day, Integer monthYear, Integer monthMonth) {
        super(fm);
        this.year = year;
        this.month = month;
        this.day = day;
        this.monthYear = monthYear;
        this.monthMonth = monthMonth;
    }

    @Override
    public Fragment getItem(int position) {

        if(position==0){
            // The fragment comes from getInstance and gets its dates on every request, not only on
            // first creation.
            DayViewPager fragment = DayViewPager.getInstance();
            fragment.setDates(year, month, day);
            return fragment;

        } else if(position==1){
            MonthViewPager.getInstance().setDates(monthYear, monthMonth);
            return MonthViewPager.getInstance();
        }

        // Not reached while getCount returns 2, because the pager asks only for positions 0 and 1.
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
