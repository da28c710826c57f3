/*
 * Memo list screen with a day mode and a month mode, told apart by which of oval_day and
 * oval_month is visible. It keeps its own year, month and day from today's date, with a 0-based
 * month, shows them in txt_memo_day, and changes them from the date pickers, the before and after
 * arrows, and the day and month boxes. Each change posts a RefreshButtonDay, RefreshButtonMonth,
 * RefreshButtonLeft or RefreshButtonRight event on the shared Otto bus and then rewrites the
 * label. The pager gets the date from the launching intent once, in onCreate; the activity
 * registers on the bus in onCreate and unregisters in onDestroy.
 */
package kr.co.brivirex.ah;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;

import java.util.Calendar;

import kr.co.brivirex.ah.adapter.ViewPagerAdapter;
import kr.co.brivirex.ah.bus.BusProvider;
import kr.co.brivirex.ah.db.DBManager;
import kr.co.brivirex.ah.event.RefreshButtonDay;
import kr.co.brivirex.ah.event.RefreshButtonLeft;
import kr.co.brivirex.ah.event.RefreshButtonMonth;
import kr.co.brivirex.ah.event.RefreshButtonRight;

public class MemoListActivity extends AppCompatActivity {
    /**
     * Built once in onCreate from the intent's date and not rebuilt when the date fields change.
     */
    ViewPagerAdapter viewPagerAdapter;
    Integer year, month, day; // month 는 0부터 시작
    @BindView(R.id.vp_memo_Lists)
    SwipeViewPager vp_memo_Lists;
    @BindView(R.id.txt_day_box)
    TextView txt_day_box;
    @BindView(R.id.txt_month_box)
    TextView txt_month_box;
    @BindView(R.id.oval_day)
    ImageView oval_day;
    @BindView(R.id.oval_month)
    ImageView oval_month;
    DBManager dbManager;

    /**
     * Taken from BusProvider when the activity object is constructed; register in onCreate and
     * unregister in onDestroy must stay paired.
     */
    Bus bus = BusProvider.getInstance().getBus();
    @BindView(R.id.img_before)
    ImageView img_before;
    @BindView(R.id.img_after)
    ImageView img_after;
    @BindView(R.id.txt_memo_day)
    TextView txt_memo_day; //0000 - 00 - 00



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memo_list);
        ButterKnife.bind(this);

        bus.register(this);

        Intent intent = getIntent();
        // These locals shadow the fields; missing int extras read as -1 and missing strings as
        // null, which is what a launch from the forward button gives for hour, min, sec, Title and
        // Memo.
        Integer year = intent.getIntExtra("year", -1);
        Integer month = intent.getIntExtra("month", -1);
        Integer day = intent.getIntExtra("day", -1);
        Integer hour = intent.getIntExtra("hour", -1);
        Integer min = intent.getIntExtra("min", -1);
        Integer sec = intent.getIntExtra("sec", -1);
        String Title = intent.getStringExtra("Title");
        String Memo = intent.getStringExtra("Memo");




        // Receives the intent's values, whose month is 1-based when sent by MainActivity, while
        // the fields set below are still null.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), year, month, day, year, month);
        vp_memo_Lists.setAdapter(viewPagerAdapter);

        // 현재시간 얻기
        Calendar cal = Calendar.getInstance();
        this.year = cal.get(Calendar.YEAR);
        // Stays 0-based to match Calendar and DatePickerDialog; +1 is added only for the label, so
        // a stored 2 shows as 3.
        this.month = cal.get(Calendar.MONTH);   //  1월 0 이므로 +1 해준다.
        this.day = cal.get(Calendar.DATE);

        setDate(this.year, this.month + 1, this.day);


        // db 사용
        dbManager = new DBManager(this, "Memo.db", null, 1);

        // Logs the received extras; a missing Title or Memo prints as null.
        Log.d("msb(memoList)", ""+year + " " + month + " " + day + " " + hour + " " + min + " " + sec + " " + Title + " " + Memo);
    }


    //달력
    @OnClick(R.id.txt_memo_day)
    public void OnClickDay(View view) {
        // Which picker opens depends on the current mode; when neither oval is visible the tap
        // does nothing.
        if(oval_day.getVisibility() == View.VISIBLE) {
            DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int y, int m, int d) {

                    // Rechecked when the date is set, so a pick is applied only if day mode is
                    // still on at that moment; the picker's 0-based month is stored as is.
                    if(oval_day.getVisibility() == View.VISIBLE) {
                        year = y;
                        month = m;
                        day = d;

                        RefreshButtonDay refreshButton = new RefreshButtonDay(year, month, day);
                        bus.post(refreshButton);

                        setDate(year, month + 1, day);
                    }

                }
            };
            // 데이트픽커다이얼로그 생성
            DatePickerDialog dialog = new DatePickerDialog(this, myDateListener, this.year, this.month, this.day);

            // 보여주기
            dialog.show();
      }
        else if(oval_month.getVisibility() == View.VISIBLE){
            MyYearMonthPickerDialog pd = new MyYearMonthPickerDialog();

            Log.d("ksj", "y : " + this.year + " month : " + this.month);
            pd.setYearMonth(this.year,this.month);
            pd.setListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int y, int m,int day) {

                    year = y;
                    // The year-month picker's month is treated as 1-based, so 3 becomes field
                    // value 2, which the label shows as 3 again.
                    month = m-1;

                    RefreshButtonMonth refreshButton = new RefreshButtonMonth(year,month);
                    bus.post(refreshButton);

                    setDate2(year, month + 1);
                }
            });
            pd.show(getFragmentManager(),"YearMonthPickerTest");
        }
    }


    /*일 , 달(날짜) 표시 설정*/
    public void setDate(Integer year, Integer month, Integer day) {
        // Expects an already 1-based month; there is no zero padding, so year y, 3, 5 reads "y - 3
        // - 5".
        String yearmonthDay = year + " - " + month + " - " + day;
        txt_memo_day.setText(yearmonthDay);
    }

    /**
     * Month-mode label: year and 1-based month only.
     */
    public void setDate2(Integer year, Integer month) {
        String yearmonth = year + " - " + month;
        txt_memo_day.setText(yearmonth);
    }



    //화살표 전(날짜 바꾸기)
    @OnClick(R.id.img_before)
    public void OnClickBefore(){

        if(oval_day.getVisibility() ==View.VISIBLE) {
            Calendar cal = Calendar.getInstance();
            cal.set(cal.YEAR, this.year);
            cal.set(cal.MONTH, this.month);
            cal.set(cal.DATE, this.day);

            // Calendar rolls across month and year ends: month 0 day 1 minus one day becomes month
            // 11 day 31 of the previous year, shown as 12 - 31.
            cal.add(Calendar.DATE, -1);
            this.year = cal.get(Calendar.YEAR);
            this.month = cal.get(Calendar.MONTH);
            this.day = cal.get(Calendar.DATE);

            // Day mode posts the three-argument event, month mode the two-argument one.
            RefreshButtonLeft refreshButton = new RefreshButtonLeft(this.year,this.month,this.day);
            bus.post(refreshButton);
            setDate(this.year, this.month + 1, this.day);

        }
        else {
            Calendar cal = Calendar.getInstance();
            cal.set(cal.YEAR, this.year);
            cal.set(cal.MONTH, this.month);
            // Day 1 is set before the fields are computed, so today's day number cannot push the
            // month over: on the 31st, month 1 with day 31 would normalize into month 2.
            cal.set(cal.DATE, 1);

            // Moves back one month, from month 0 to month 11 of the previous year; the day field
            // is left unchanged.
            cal.add(Calendar.MONTH, -1);
            this.year = cal.get(Calendar.YEAR);
            this.month = cal.get(Calendar.MONTH);

            RefreshButtonLeft refreshButton = new RefreshButtonLeft(this.year,this.month);
            bus.post(refreshButton);
            setDate2(this.year,this.month+1);
        }

    }

    //화살표 후(날짜 바꾸기)
    @OnClick(R.id.img_after)
    public void OnClickAfter(){
        if(oval_day.getVisibility() ==View.VISIBLE) {
            Calendar cal = Calendar.getInstance();
            cal.set(cal.YEAR, this.year);
            cal.set(cal.MONTH, this.month);
            cal.set(cal.DATE, this.day);

            // Forward one day; the last day of month 11 rolls to month 0 day 1 of the next year.
            cal.add(Calendar.DATE, +1);
            this.year = cal.get(Calendar.YEAR);
            this.month = cal.get(Calendar.MONTH);
            this.day = cal.get(Calendar.DATE);

            RefreshButtonRight refreshButton = new RefreshButtonRight(this.year,this.month,this.day);
            bus.post(refreshButton);
            setDate(this.year,this.month+1,this.day);
        }
        else{
            Calendar cal = Calendar.getInstance();
            cal.set(cal.YEAR, this.year);
            cal.set(cal.MONTH, this.month);
            // Set to 1 for the same reason as in OnClickBefore, so adding a month from any day
            // lands in the next month.
            cal.set(cal.DATE, 1);

            cal.add(Calendar.MONTH, +1);
            this.year = cal.get(Calendar.YEAR);
            this.month = cal.get(Calendar.MONTH);

            RefreshButtonRight refreshButton = new RefreshButtonRight(this.year,this.month);
            bus.post(refreshButton);
            setDate2(this.year,this.month+1);
        }
    }


    @OnClick(R.id.txt_day_box)
    public void OnclickDayBox() {
        // Posts the stored date before the pager and ovals are switched.
        RefreshButtonDay refreshButton = new RefreshButtonDay(this.year,this.month,this.day);
        bus.post(refreshButton);


        // Page 0 goes with day mode and page 1 with month mode.
        vp_memo_Lists.setCurrentItem(0);
        oval_day.setVisibility(View.VISIBLE);
        oval_month.setVisibility(View.INVISIBLE);

        // oval_day has just been made visible, so the full date is shown.
        if(oval_day.getVisibility() ==View.VISIBLE) {
            setDate(this.year, this.month + 1, this.day);
        }
        else{
            setDate2(this.year, this.month+1);
        }

    }


    @OnClick(R.id.txt_month_box)
    public void OnclickMonthBox() {
        RefreshButtonMonth refreshButton = new RefreshButtonMonth(this.year,this.month);
        bus.post(refreshButton);

        vp_memo_Lists.setCurrentItem(1);
        oval_day.setVisibility(View.INVISIBLE);
        oval_month.setVisibility(View.VISIBLE);

        // oval_day has just been hidden, so the year-month label is shown.
        if(oval_day.getVisibility() ==View.VISIBLE) {
            setDate(this.year, this.month + 1, this.day);
        }
        else{
            setDate2(this.year,this.month+1);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches bus.register in onCreate so the bus stops holding and calling this destroyed
        // activity.
        bus.unregister(this);
    }


}
