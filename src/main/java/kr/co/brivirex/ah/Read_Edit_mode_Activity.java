/*
 * Shows one stored memo for reading and editing. The date, time, title and body arrive as Intent
 * extras and fill the views in onCreate. The edited title and body are written back through
 * DBManager.updateData under the same Id when the add image is tapped or Back is pressed, and both
 * paths then finish the activity. The event bus is fetched in the constructor, registered in
 * onCreate and unregistered in onDestroy, so the registration lasts for the activity's whole life.
 */
package kr.co.brivirex.ah;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;

import kr.co.brivirex.ah.bus.BusProvider;
import kr.co.brivirex.ah.db.DBManager;

public class Read_Edit_mode_Activity extends AppCompatActivity {

    /**
     * Shared bus from BusProvider, fetched at construction so it already exists when onCreate
     * registers this activity.
     */
    Bus bus;

    /**
     * Cached in onCreate for showKeyboard and hideKeyboard, so it must be set before either is
     * called.
     */
    private InputMethodManager imm;

    @BindView(R.id.RE_txt_year) TextView RE_txt_year;
    @BindView(R.id.RE_txt_month) TextView RE_txt_month;
    @BindView(R.id.RE_txt_day) TextView RE_txt_day;

    @BindView(R.id.RE_txt_time) TextView RE_txt_time;
    @BindView(R.id.RE_memo_title) EditText RE_memo_title;
    @BindView(R.id.RE_memo_main) EditText RE_memo_main;

    @BindView(R.id.RE_img_add) ImageView RE_img_add;
    @BindView(R.id.RE_linearLayout) LinearLayout RE_linearLayout;

    DBManager dbManager;

    /**
     * Copies of the edited text, refilled from the fields right before every save.
     */
    String ed_title;
    String ed_memo;

    /**
     * Row key of the memo being edited, read from the "Id" extra; when the extra is absent it is
     * -1, and that value goes to updateData unchanged.
     */
    Integer Id;

    public Read_Edit_mode_Activity() {
        bus = BusProvider.getInstance().getBus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read__edit_mode_);
        ButterKnife.bind(this);
        bus.register(this);

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Leaves the title field clickable and focusable, including in touch mode, then asks for
        // the soft keyboard on it.
        RE_memo_title.setClickable(false);
        RE_memo_title.setFocusableInTouchMode(true);
        RE_memo_title.setClickable(true);
        RE_memo_title.setFocusable(true);
        showKeyboard(RE_memo_title);

        RE_memo_main.setClickable(false);
        RE_memo_main.setFocusableInTouchMode(true);
        RE_memo_main.setClickable(true);
        RE_memo_main.setFocusable(true);
        showKeyboard(RE_memo_main);

        Intent intent = getIntent();

        // Each missing numeric extra falls back to -1, which is then shown as the text "-1".
        Integer mYear = intent.getIntExtra("Y",-1);
        Integer mMonth = intent.getIntExtra("M",-1);
        Integer mDay = intent.getIntExtra("D",-1);
        Integer mHour = intent.getIntExtra("Hour",-1);
        Integer mMin = intent.getIntExtra("Min",-1);
        Integer mSec = intent.getIntExtra("Sec",-1);
        String mTitle = intent.getStringExtra("Title");
        String mMemo = intent.getStringExtra("Memo");

        Id = intent.getIntExtra("Id",-1);


        RE_txt_year.setText(mYear.toString());
        RE_txt_month.setText(mMonth.toString());
        RE_txt_day.setText(mDay.toString());
        // Parts are joined without zero padding, so 9, 5 and 3 show as "9 : 5 : 3".
        RE_txt_time.setText(mHour.toString() + " : " + mMin.toString() + " : " + mSec.toString());
        RE_memo_title.setText(mTitle);
        RE_memo_main.setText(mMemo);


    }

    @OnClick (R.id.RE_img_add)
    public void OnClickAdd(){

        // Opens Memo.db at schema version 1 with no cursor factory; a fresh DBManager is built for
        // each save.
        dbManager = new DBManager(this, "Memo.db", null, 1);

        ed_title = RE_memo_title.getText().toString();
        ed_memo = RE_memo_main.getText().toString();

        // Only the title and body are saved; the date and time shown are not written back.
        dbManager.updateData(Id, ed_title,ed_memo);

        finish();
    }

    @OnClick(R.id.RE_linearLayout)
    public void OnClickTitle(){
        // Hides the soft keyboard using the title field's window token when the layout is tapped.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(RE_memo_title.getWindowToken(), 0);
    }

    private void showKeyboard(EditText et) {
        imm.showSoftInput(et, 0);
    }

    private void hideKeyboard(EditText et) {
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back saves the same way as the add image, so leaving with Back also keeps the edits.
        super.onBackPressed();

        dbManager = new DBManager(this, "Memo.db", null, 1);
        ed_title = RE_memo_title.getText().toString();
        ed_memo = RE_memo_main.getText().toString();

        dbManager.updateData(Id, ed_title,ed_memo);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("read mode","onStop");
    }
}
