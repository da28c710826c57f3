/*
 * Backs a list of memos, each row showing a memo's time and title plus a delete image. Tapping
 * delete opens a yes/no dialog; confirming removes the memo from the database by its id, removes
 * it from the items list at that row's position and tells the list to redraw. The list object
 * passed in is used directly, so the caller and the adapter share its contents.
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

public class DayListAdapter extends BaseAdapter{

    /**
     * Same list object the caller passed in; deletions here change it for the caller too.
     */
    ArrayList<MeMo> items;
    DBManager dbManager;
    public DayListAdapter(ArrayList<MeMo> items, DBManager dbManager){
        this.items = items;
        this.dbManager = dbManager;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; rows are addressed by position instead.
        return 0;
    }
    /**
     * Holds a row's child views in the row's tag so a recycled row skips findViewById.
     */
    public class Holder{
        TextView txt_list_time;
        TextView txt_list_title;
        ImageView img_delete;
    }
    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        Holder holder = new Holder();

        // A null view means no recycled row: inflate one without attaching it and keep its holder
        // in the tag; otherwise take the holder from the tag.
        if(view==null){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day,parent,false);

            holder.txt_list_time = view.findViewById(R.id.txt_list_time);
            holder.txt_list_title = view.findViewById(R.id.txt_list_title);
            holder.img_delete = view.findViewById(R.id.img_delete);

            view.setTag(holder);

        } else {
            holder = (Holder) view.getTag();
        }
        MeMo data = (MeMo) getItem(position);

        String hour = data.getHour().toString();
        String min = data.getMin().toString();
        String sec = data.getSec().toString();
        // No zero padding, so 14, 5 and 9 show as "14:5:9".
        holder.txt_list_time.setText(hour+":"+min+":"+sec);
        holder.txt_list_title.setText(data.getTitle());

        //삭제 버튼 클릭했을때 이벤트 처리
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(parent.getContext());
                builder.setTitle("하루, 순간의");
                builder.setMessage("기록을 지우시겠습니까?");
                // The database delete uses the memo's id while the list removal uses the row
                // position, and notifyDataSetChanged then rebinds the shifted rows.
                builder.setPositiveButton("네", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //db에서 삭제
                        dbManager.deleteData(items.get(position).getId());
                        //동적 배열에서도 삭제
                        items.remove(position);
                        //목록 새로고침
                        DayListAdapter.this.notifyDataSetChanged();

                    }
                });
                // The negative button does nothing beyond closing the dialog.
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
