/*
 * Backs a list of memos where each row shows the memo's date and title and a delete image. The
 * delete image asks for confirmation in a dialog; on yes the memo is deleted from the database by
 * id, dropped from the items list at the row's position, and the list is redrawn. The items list
 * is the caller's own object, so changes here are visible to the caller.
 */
package kr.co.brivirex.ah.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kr.co.brivirex.ah.R;
import kr.co.brivirex.ah.data.MeMo;
import kr.co.brivirex.ah.db.DBManager;

public class MonthListAdapter extends BaseAdapter {

    /**
     * Caller's list, kept by reference and shrunk in place when a row is deleted.
     */
    ArrayList<MeMo> items;
    DBManager dbManager;
    public MonthListAdapter(ArrayList<MeMo> items, DBManager dbManager){
        this.items = items;
        this.dbManager = dbManager;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All rows report id 0; lookups go through the position.
        return 0;
    }

    /**
     * Per-row cache of the date, title and delete views, stored in the row's tag.
     */
    public class Holder{


        TextView m_txt_list_date;
        TextView m_txt_list_title;
        ImageView m_img_delete;

    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        Holder holder = new Holder();

        // Inflates a new row only when none is recycled; a recycled row brings its holder back
        // through getTag.
        if(view==null){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month,parent,false);

            holder.m_txt_list_date = view.findViewById(R.id.m_txt_list_date);
            holder.m_txt_list_title = view.findViewById(R.id.m_txt_list_title);
            holder.m_img_delete = view.findViewById(R.id.m_img_delete);

            view.setTag(holder);

        } else {
            holder = (Holder) view.getTag();
        }
        MeMo data = (MeMo) getItem(position);

        String year = data.getYear().toString();
        String month = data.getMonth().toString();
        String day = data.getDay().toString();

        // Joined with dashes and no zero padding, so 2020, 3 and 7 read "2020-3-7".
        holder.m_txt_list_date.setText(year+"-"+month+"-"+day);
        holder.m_txt_list_title.setText(data.getTitle());

        // Rebound every time so the click always refers to the position this row is showing now.
        holder.m_img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(parent.getContext());
                builder.setTitle("한달, 하루의");
                builder.setMessage("기록을 지우시겠습니까?");
                // Confirming deletes by the memo's id in the database and by position in the list,
                // then notifies the list so the remaining rows are redrawn.
                builder.setPositiveButton("네", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //db에서 삭제
                        dbManager.deleteData(items.get(position).getId());
                        //동적 배열에서도 삭제
                        items.remove(position);
                        //목록 새로고침
                        MonthListAdapter.this.notifyDataSetChanged();

                    }
                });
                // Declining leaves both the database and the list unchanged.
                builder.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    } });
                builder.show();
            }
        });


        return view;
    }
}
