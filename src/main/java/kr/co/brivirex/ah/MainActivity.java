/*
 * Memo entry screen: it stamps the current date and time into the year to sec fields and the
 * header views, lets the user type a title and body, and saves them through DBManager into
 * Memo.db. Saving happens on the add button, on the forward button, and in onStop whenever either
 * field holds text, each time with the timestamp captured at the last onCreate or onResume rather
 * than at save time. After a save, or on forward with nothing typed, it opens MemoListActivity
 * with the date as extras; the add button also passes the time, title and body. The keyboard is
 * raised shortly after onStart and hidden on background taps, after adding, and when stopping.
 */
package kr.co.brivirex.ah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;

import kr.co.brivirex.ah.db.DBManager;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.txt_year)
    TextView txt_year;
    @BindView(R.id.txt_month)
    TextView txt_month;
    @BindView(R.id.txt_day)
    TextView txt_day;
    @BindView(R.id.et_memo_title)
    EditText et_memo_title;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.et_memo_main)
    EditText et_memo_main;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.layout_date)
    LinearLayout layout_date;
    @BindView(R.id.txt_time) TextView txt_time;
    @BindView(R.id.img_forward)ImageView img_forward;

    /**
     * Filled from Calendar in onCreate and again in onResume; month is 1-based here, and these are
     * the values every insertData call stores, so a memo carries the time the screen was last
     * resumed.
     */
    Integer year,month,day,hour,min,sec;
    DBManager dbManager;
    /**
     * Scratch copies of the two text fields, reread at the start of each save path.
     */
    String Title,Memo;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        et_memo_main.setHorizontallyScrolling(false); //줄바꿈
        // Opens Memo.db at version 1 through DBManager; MemoListActivity opens the same name and
        // version.
        dbManager = new DBManager(this, "Memo.db", null, 1);

        // 현재시간 얻기
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;    //  1월 0 이므로 +1 해준다.
        day = cal.get(Calendar.DATE);
        hour = cal.get(Calendar.HOUR_OF_DAY);
        min = cal.get(Calendar.MINUTE);
        sec = cal.get(Calendar.SECOND);

        // No zero padding: 9 h, 5 min, 7 s shows as "9 : 5 : 7".
        String timeString = hour + " " + ":" + " " + min + " " + ":" + " " + sec;
        txt_year.setText(year.toString());
        txt_month.setText(month.toString());
        txt_day.setText(day.toString());
        txt_time.setText(timeString);

        // Puts focus in the body field so the keyboard raised after onStart types into it.
        et_memo_main.requestFocus();




    }

    @OnClick(R.id.img_forward)
    public void OnClickForward(){
        Title = et_memo_title.getText().toString();
        Memo = et_memo_main.getText().toString();

        // Only both empty skips the save; a title without a body, or whitespace alone, is still
        // stored.
        if(Title.equals("") && Memo.equals("")){
            Intent intent2 = new Intent(MainActivity.this, MemoListActivity.class);
            intent2.putExtra("year",year);
            intent2.putExtra("month",month);
            intent2.putExtra("day",day);
            // Only the date goes along, so MemoListActivity falls back to -1 for hour, min and sec
            // and null for Title and Memo.
            startActivity(intent2);
        }
        else {
            dbManager.insertData(year, month, day, hour, min, sec, Title, Memo);

            // Cleared before the list opens, so onStop, which runs after the new screen covers
            // this one, finds both fields empty and does not insert the same memo again.
            et_memo_title.setText("");
            et_memo_main.setText("");


            Intent intent2 = new Intent(MainActivity.this, MemoListActivity.class);
            intent2.putExtra("year",year);
            intent2.putExtra("month",month);
            intent2.putExtra("day",day);
            startActivity(intent2);
        }
    }




    @OnClick(R.id.linearLayout)
    public void OnClick(View view){
        //키보드 내리기
        InputMethodManager keyboard = (InputMethodManager) getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(et_memo_main.getWindowToken(),0);


    }

    @OnClick(R.id.img_add)
    public void OnClickAdd(View view) {
        Title = et_memo_title.getText().toString();
        Memo = et_memo_main.getText().toString();

        // With both fields empty the add button does nothing, not even open the list.
        if (Title.equals("") && Memo.equals("")) {
        }

        else {
            dbManager.insertData(year, month, day, hour, min, sec, Title, Memo);

            Intent intent = new Intent(MainActivity.this, MemoListActivity.class);
            intent.putExtra("year", year);
            intent.putExtra("month", month);
            intent.putExtra("day", day);
            intent.putExtra("hour", hour);
            intent.putExtra("min", min);
            intent.putExtra("sec", sec);
            intent.putExtra("Title", Title);
            intent.putExtra("Memo", Memo);

            startActivity(intent);

            // startActivity returns at once and onStop comes later on the same thread, so clearing
            // the fields here still happens before onStop and prevents a second insert.
            et_memo_title.setText("");
            et_memo_main.setText("");


            //키보드 내리기
            InputMethodManager keyboard = (InputMethodManager) getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(img_add.getWindowToken(), 0);
        }
    }


    /**
     * toggleSoftInput flips the current state instead of only showing, so calling it while the
     * keyboard is already up hides it.
     */
    public void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(
        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Posted on the body field's queue 200 ms later, so it runs after onStart and onResume
        // have returned.
        et_memo_main.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 200);
    }

    @Override
    protected void onResume() {
        // The date is refreshed with the time, so a screen left open past midnight saves under the
        // new date.
        super.onResume();
        et_memo_title.setText("");
        et_memo_main.setText("");

        // 현재시간 얻기
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DATE);
        hour = cal.get(Calendar.HOUR_OF_DAY);
        min = cal.get(Calendar.MINUTE);
        sec = cal.get(Calendar.SECOND);

        String timeString = hour + " " + ":" + " " + min + " " + ":" + " " + sec;
        txt_year.setText(year.toString());
        txt_month.setText(month.toString());
        txt_day.setText(day.toString());
        txt_time.setText(timeString);

    }

    @Override
    protected void onStop() {
        super.onStop();

        // Saves typed text when the screen leaves view, with the timestamp from the last onResume;
        // the fields are not cleared here.
        Title = et_memo_title.getText().toString();
        Memo = et_memo_main.getText().toString();

        if(Title.equals("") && Memo.equals("")){
        }
        else {
            dbManager.insertData(year, month, day, hour, min, sec, Title, Memo);
        }

        // getCurrentFocus is null when no view has focus, and then the keyboard is left as it is.
        View view = this.getCurrentFocus();
        if(view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }


    }

}
