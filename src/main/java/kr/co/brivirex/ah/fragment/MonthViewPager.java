/*
 * Lists the memos stored for one month and opens the edit screen for a tapped memo. The month
 * shown is held in y and m. refreshList records them with setDates, reads that month from
 * DBManager and sets a fresh MonthListAdapter, so onCreateView, onStart and onResume each reload
 * the last month chosen. Left, right and month events arriving on the Otto bus pick a new month.
 * The fragment is registered with the bus and the database helper is opened in onCreateView, and
 * both are released in onDestroyView.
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
import kr.co.brivirex.ah.adapter.MonthListAdapter;
import kr.co.brivirex.ah.bus.BusProvider;
import kr.co.brivirex.ah.data.MeMo;
import kr.co.brivirex.ah.db.DBManager;
import kr.co.brivirex.ah.event.RefreshButtonLeft;
import kr.co.brivirex.ah.event.RefreshButtonMonth;
import kr.co.brivirex.ah.event.RefreshButtonRight;

public class MonthViewPager extends Fragment {
    @BindView(R.id.lv_month)
    ListView lv_month;
    Bus bus = BusProvider.getInstance().getBus();
    /**
     * Filled lazily by getInstance and never reset here, so every call returns the same fragment
     * object.
     */
    private static MonthViewPager curr;

    DBManager dbManager;
    MonthListAdapter monthListAdapter;
    ArrayList<MeMo> items;
    /**
     * Null until the first setDates or refreshList call; passed unchanged to getMonthListData.
     */
    Integer y , m;

    public static MonthViewPager getInstance(){
        if(curr == null)
            curr = new MonthViewPager();
        return curr;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.month_frament, container, false);
        ButterKnife.bind(this , view);
        bus.register(this);
        // Created before the first refreshList below, which reads from it; closed again in
        // onDestroyView.
        dbManager = new DBManager(getContext(), "Memo.db", null, 1);
        lv_month.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), Read_Edit_mode_Activity.class);
                // items is the same list handed to the adapter, so position picks the memo shown
                // in the tapped row.
                MeMo mo = items.get(position);
                // Each field of the memo is sent under its own key to the edit activity.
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
        refreshList(y , m);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList(y , m);
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshList(y , m);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bus.unregister(this);
        dbManager.close();
    }

    public void setDates(Integer Y , Integer M ){
        y = Y;
        m = M;
    }

    public void refreshList(Integer y , Integer m){
        // Kept so that onStart and onResume reload the month last shown, not the first one.
        setDates(y , m);
        items = dbManager.getMonthListData(y ,m);
        monthListAdapter = new MonthListAdapter(items , dbManager);
        lv_month.setAdapter(monthListAdapter);
    }

    @Subscribe
    public void RefreshButtonLeft(RefreshButtonLeft event){
        Log.d("ksj" , "RefreshButtonLeft");
        // Adds one to the event's month before loading, so an event carrying month 0 queries month
        // 1; the event's day is not used.
        refreshList(event.getYear() , event.getMonth()+1);
    }

    @Subscribe
    public void RefreshButtonRight(RefreshButtonRight event){
        // Applies the same one-month shift as the left handler.
        refreshList(event.getYear() , event.getMonth()+1);
    }

    @Subscribe
    public void RefreshButtonMonth(RefreshButtonMonth event){
        // Applies the same shift, so all three events load a month the same way.
        refreshList(event.getYear() , event.getMonth()+1);
    }
}
