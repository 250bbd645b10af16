/*
 * Backs an alphabetical ListView of SortModel entries and shows a letter header above the first
 * entry of each letter group. A section is the char code of an entry's first sort letter; getView
 * asks getPositionForSection for that section and shows the header only when the answer is the
 * current row. updateListView replaces the whole list and refreshes, and headers fall on group
 * starts only when that list is ordered by letter.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.SortModel;

import java.util.List;

public class CarBrandAdapter extends BaseAdapter implements SectionIndexer {
    private List<SortModel> list = null;
    private Context mContext;

    public CarBrandAdapter(Context context, List<SortModel> result) {
        this.mContext = context;
        list = result;
    }

    /**
     * 更新ListView
     */
    public void updateListView(List<SortModel> result) {
        list = result;
        notifyDataSetChanged();
    }


    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * The ViewHolder stored as the view tag means findViewById runs only when a row view is first
     * inflated.
     */
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        final SortModel mContent = list.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_listview, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // 根据position获取分类首字母的char值
        int section = getSectionForPosition(position);

        // 只有该首字母第一次出现的位置才显示分类字母
        if (position == getPositionForSection(section)) {
            // Example: for entries sorted "A", "A", "B", row 1 has section 'A', whose first row is
            // 0, so its header is hidden; row 2 has section 'B', which first appears at row 2, so
            // "B" is shown.
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(this.list.get(position).getName());
        return view;

    }


    static final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii的值，得到的是数字，不是字符
     *
     * @return 每一行对应的section
     */
    public int getSectionForPosition(int position) {
        // Returns the first sort letter's char code as stored, for example 'B' gives 66; an empty
        // sort string makes charAt throw.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii的值来获取第一首次出现的position
     *
     * @param section ascii的char类型
     * @return 某一首字母第一次出现的位置
     */
    public int getPositionForSection(int section) {
        // Scans from the start on each call and uppercases each first letter before comparing, so
        // "b" matches section 66; gives -1 when nothing matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);  // 取首字母并转为大写

            if (firstChar==section) {
                return i;
            }
        }

        return -1;
    }


    public Object[] getSections() {
        return null;
    }
}
