/*
 * Shows the memos stored for one day in a list and opens the edit screen for a tapped memo. The
 * date shown is kept in y, m and d. refreshList records that date through setDates, queries
 * DBManager and installs a new DayListAdapter, so onCreateView, onStart and onResume each redraw
 * the last date set. Left, right and day events from the Otto bus change the date. The fragment
 * listens only between onCreateView, which registers it and opens the database helper, and
 * onDestroyView, which undoes both.
 */
package kr.co.brivirex.ah.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import kr.co.brivirex.ah.R;
import kr.co.brivirex.ah.Read_Edit_mode_Activity;
import kr.co.brivirex.ah.adapter.DayListAdapter;
import kr.co.brivirex.ah.bus.BusProvider;
import kr.co.brivirex.ah.data.MeMo;
import kr.co.brivirex.ah.db.DBManager;
import kr.co.brivirex.ah.event.RefreshButtonDay;
import kr.co.brivirex.ah.event.RefreshButtonLeft;
import kr.co.brivirex.ah.event.RefreshButtonRight;

public class DayViewPager extends Fragment {
    @BindView(R.id.lv_day)
    ListView lv_day;

    /**
     * Fetched from BusProvider when the object is built; register and unregister below both use
     * this same field.
     */
    Bus bus = BusProvider.getInstance().getBus();

    DBManager dbManager;
    /**
     * Backs getInstance and is never cleared in this class, so repeated calls hand back one
     * fragment object.
     */
    private static DayViewPager curr;
    ArrayList<MeMo> items;
    DayListAdapter dayListAdapter;

    /**
     * The date last shown; null until setDates or refreshList first runs, and passed to the query
     * as is.
     */
    Integer y , m , d;

    public static DayViewPager getInstance(){
        if(curr == null)
            curr = new DayViewPager();
        return curr;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.day_fragment, container , false);
        ButterKnife.bind(this , view);
        bus.register(this);
        // refreshList needs this helper and lv_day, and both are set up in this method before the
        // call below.
        dbManager = new DBManager(getContext(), "Memo.db", null, 1);
        lv_day.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes items, the list given to the current adapter, so a tap maps to
                // the memo drawn in that row.
                MeMo mo = items.get(position);
                Intent intent = new Intent(getContext(), Read_Edit_mode_Activity.class);
                // Each field of the memo goes out under its own key before the edit activity is
                // started.
                intent.putExtra("Y" , mo.getYear());
                intent.putExtra("M" , mo.getMonth());
                intent.putExtra("D" , mo.getDay());
                intent.putExtra("Hour" , mo.getHour());
                intent.putExtra("Min" , mo.getMin());
                intent.putExtra("Sec" , mo.getSec());
                intent.putExtra("Title" , mo.getTitle());
                intent.putExtra("Memo" , mo.getMemo());
                intent.putExtra("Id" , mo.getId());
                startActivity(intent);
            }
        });
        refreshList(y , m , d);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList(y , m , d);
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshList(y , m , d);
    }

    public void setDates(Integer Y , Integer M , Integer D){
        y = Y; m = M; d = D;
    }

    public void refreshList(Integer y , Integer m , Integer d){
        // Kept so that onStart and onResume reload the date last shown, not the first one.
        setDates(y , m , d);
        items = dbManager.getDayListData(y,m,d);
        dayListAdapter = new DayListAdapter(items , dbManager);
        lv_day.setAdapter(dayListAdapter);
        Log.d("ksj" , "refreshList : " + y + " " + m + " " + d);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery to this fragment once its view is destroyed, pairing the register
        // and the helper made in onCreateView.
        bus.unregister(this);
        dbManager.close();
    }

    @Subscribe
    public void RefreshButtonLeft(RefreshButtonLeft event){
        Log.d("msb" , "RefreshButtonLeft");
        // Adds one to the event's month before querying, so an event with month 4 and day 9 loads
        // month 5, day 9.
        refreshList(event.getYear() , event.getMonth()+1 , event.getDay());
    }

    @Subscribe
    public void RefreshButtonRight(RefreshButtonRight event){
        Log.d("msb" , "RefreshButtonRight");
        // Uses the same one-month shift as the left handler.
        refreshList(event.getYear() , event.getMonth()+1 , event.getDay());
    }

    @Subscribe
    public void RefreshButtonDay(RefreshButtonDay event){
        Log.d("msb" , "RefreshButtonDay");
        // Uses the same one-month shift, so all three events query the same way.
        refreshList(event.getYear() , event.getMonth()+1 , event.getDay());
    }

}
