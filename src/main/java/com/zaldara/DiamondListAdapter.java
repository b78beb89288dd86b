/*
 * Feeds PriceResult rows into a ListView: the activity passes its list to the constructor and
 * replaces the contents through setData, and getView fills one row layout per item with the count,
 * the average, minimum and maximum prices, and the name.
 */
package com.zaldara;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zaldara.model.PriceResult;

import java.util.List;

public class DiamondListAdapter extends ArrayAdapter<PriceResult> {

    public DiamondListAdapter(Context context, int resource, List<PriceResult> listMap) {
        super(context, resource, listMap);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setData(List<PriceResult> data) {
        clear();
        if (data != null) {
            // ArrayAdapter.addAll only exists from API 11, so older devices add the items one at a
            // time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                addAll(data);
            } else if (!data.isEmpty()) {
                for (PriceResult priceResult : data) {
                    add(priceResult);
                }
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new row is inflated without attaching it, because
        // the ListView adds it itself.
        if (convertView == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            convertView = vi.inflate(R.layout.price_result_list_item, parent, false);
        }
        PriceResult priceResult = getItem(position);
        TextView countView = convertView.findViewById(R.id.count);
        // A null item blanks every field; prices get a leading "$" while the count is shown bare.
        countView.setText(priceResult != null ? priceResult.getCount() + "" : "");
        TextView priceAvgView = convertView.findViewById(R.id.price_avg);
        priceAvgView.setText(priceResult != null ? "$" + priceResult.getPriceAvg() : "");
        TextView priceMinView = convertView.findViewById(R.id.price_min);
        priceMinView.setText(priceResult != null ? "$" + priceResult.getPriceMin() : "");
        TextView priceMaxView = convertView.findViewById(R.id.price_max);
        priceMaxView.setText(priceResult != null ? "$" + priceResult.getPriceMax() : "");
        TextView nameView = convertView.findViewById(R.id.name);
        nameView.setText(priceResult != null ? priceResult.getName() : "");
        return convertView;
    }

    static class ViewHolder {
        TextView mCountView;
        TextView mPriceAvgView;
        TextView mPriceMinView;
        TextView mPriceMaxView;
        TextView mNameView;
    }
}
