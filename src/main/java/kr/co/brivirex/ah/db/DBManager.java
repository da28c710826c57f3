/*
 * Stores memos in one SQLite table named Memo and reads them back as MeMo objects. Each method
 * gets the database from the helper, builds its SQL by joining the arguments into the text and
 * runs it. The read methods walk the cursor and map columns 0 to 8 by position onto the MeMo
 * constructor, so they depend on the column order that onCreate sets.
 */
package kr.co.brivirex.ah.db;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import kr.co.brivirex.ah.data.MeMo;

public class DBManager extends SQLiteOpenHelper {


    public DBManager(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public DBManager(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This column order fixes the indexes used by every cursor read below. AUTOINCREMENT gives
        // each new row an id larger than any used before.
        db.execSQL("CREATE TABLE Memo (id INTEGER PRIMARY KEY AUTOINCREMENT, year INTEGER, month INTEGER," +
                "day INTEGER, hour INTEGER," + "min INTEGER, sec INTEGER, title TEXT, memo TEXT );");
    }
    /**
     * Title and memo must not be null, because replace is called on them directly and would throw.
     */
    public void insertData(Integer year, Integer month, Integer day, Integer hour, Integer min, Integer sec, String title, String memo) {
        SQLiteDatabase db = getReadableDatabase();
        // Doubling each single quote keeps an apostrophe inside the quoted literal: it's becomes
        // it''s, which SQLite stores as it's.
        String title2 = title.replace("'","''");
        String memo2 = memo.replace("'","''");
        // Joining null writes the SQL keyword null for id, so the table assigns the next id. The
        // numbers go in quoted, and INTEGER column affinity stores them as integers.
        String query = "Insert into Memo values (" + null + "," + "'" + year + "'" + ","
                + "'" + month + "'" + ", "  + "'" + day + "'" + ","
                + "'" + hour + "'" + ","  + "'" + min + "'" + ","
                +"'" + sec + "'" + "," + "'" + title2 + "'"+ ","  + "'" + memo2 + "'" +  ");" ;
        Log.d("msb(insert)", year + " " + month + " " + day + " " + hour + " " + min + " " + sec + " " + title2 + " " + memo2);
        Log.d("msb(query)", query);
        db.execSQL(query);
    }
    /**
     * Returns the day's memos in whatever order SQLite yields them, or an empty list when none
     * match. A null argument becomes null in the SQL, and year=null is never true, so nothing
     * comes back.
     */
    public ArrayList<MeMo> getDayListData(Integer year, Integer month, Integer day) {
        ArrayList<MeMo> list = new ArrayList<MeMo>();
        SQLiteDatabase db = getReadableDatabase();
        String query = "select * from Memo where year=" + year + " and month=" + month +
                " and day=" + day + ";";
        Log.d("msb", query);
        Cursor cursor = db.rawQuery(query,null);

        while(cursor.moveToNext()) {
            Integer ryear;
            Integer rmonth;
            Integer rday;
            Integer rhour;
            Integer rmin;
            Integer rsec;
            String title;
            String memo;
            Integer id;
            // These indexes follow the CREATE TABLE order, because select * returns the columns in
            // that order.
            id = cursor.getInt(0);
            ryear = cursor.getInt(1);
            rmonth = cursor.getInt(2);
            rday = cursor.getInt(3);
            rhour = cursor.getInt(4);
            rmin = cursor.getInt(5);
            rsec = cursor.getInt(6);
            title = cursor.getString(7);
            memo = cursor.getString(8);
            Log.d("msb",ryear + " " + rmonth + " " + rday + " " + rhour + " " + rmin + " " + rsec + " " + title + " " + memo);
            MeMo tmp = new MeMo(id, ryear, rmonth, rday, rhour, rmin, rsec, title, memo);
            list.add(tmp);
        }
        cursor.close();
        return list;
    }
    /**
     * Uses the same row mapping as getDayListData but filters only on year and month, so it
     * returns every memo in that month.
     */
    public ArrayList<MeMo> getMonthListData(Integer year, Integer month) {
            ArrayList<MeMo> list = new ArrayList<MeMo>();
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from Memo where year=" + year + " and month=" + month + ";", null);

            while (cursor.moveToNext()) {
                Integer ryear;
                Integer rmonth;
                Integer rday;
                Integer rhour;
                Integer rmin;
                Integer rsec;
                String title;
                String memo;
                Integer id;
                id = cursor.getInt(0);
                ryear = cursor.getInt(1);
                rmonth = cursor.getInt(2);
                rday = cursor.getInt(3);
                rhour = cursor.getInt(4);
                rmin = cursor.getInt(5);
                rsec = cursor.getInt(6);
                title = cursor.getString(7);
                memo = cursor.getString(8);
                MeMo tmp = new MeMo(id, ryear, rmonth, rday, rhour, rmin, rsec, title, memo);
                list.add(tmp);
            }
            cursor.close();
            return list;
        }
    /**
     * Matches all eight fields exactly and returns null when no row matches. When several rows
     * match, each pass overwrites tmp, so the last row the cursor yields is returned.
     */
    public MeMo getMemodata(Integer year, Integer month, Integer day, Integer hour, Integer min, Integer sec, String title, String memo) {
        MeMo tmp = null;
        SQLiteDatabase db = getReadableDatabase();
        // String.valueOf turns a null title or memo into the text null instead of throwing.
        String query = "select * from Memo where year='" + year + "' and month='" + month + "' and day='" + day +
                "' and hour = '" + hour + "' and min ='" + min + "' and sec = '" + sec + "' and title = '"
                + String.valueOf(title).replace("'","''")
                + "' and memo = '" + String.valueOf(memo).replace("'","''") + "';";
        Cursor cursor = db.rawQuery(query,null);

        while(cursor.moveToNext()) {
            Integer ryear;
            Integer rmonth;
            Integer rday;
            Integer rhour;
            Integer rmin;
            Integer rsec;
            String rtitle;
            String rmemo;
            Integer id;
            id = cursor.getInt(0);
            ryear = cursor.getInt(1);
            rmonth = cursor.getInt(2);
            rday = cursor.getInt(3);
            rhour = cursor.getInt(4);
            rmin = cursor.getInt(5);
            rsec = cursor.getInt(6);
            rtitle = cursor.getString(7);
            rmemo = cursor.getString(8);
            tmp = new MeMo(id, ryear, rmonth, rday, rhour, rmin, rsec, rtitle, rmemo);
        }
        cursor.close();
        return tmp;
    }
    /**
     * An id with no row, or a null id, deletes nothing.
     */
    public void deleteData(Integer id) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "delete from Memo where id=" + id + ";";
        db.execSQL(query);
    }
    /**
     * Changes only the title and memo, and the date and time columns keep their values. As in
     * insertData, neither text may be null.
     */
    public void updateData(Integer id, String title, String memo) {
        SQLiteDatabase db = getReadableDatabase();
        String title2 = title.replace("'","''");
        String memo2 = memo.replace("'","''");
        String query = "update Memo set title = '" + title2 + "', memo = '" + memo2 + "' where id = " + id + ";";
        db.execSQL(query);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
