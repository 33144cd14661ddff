/*
 * Feeds the tutorial spinner, which takes its row count from images and asks for rows by index.
 * Each row is a recycled or newly inflated custom_spinner_items view holding the image resource
 * and the string at that index. The string is also what getItem returns, and the index serves as
 * the row id.
 */
package com.ixvidex.ytech;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The spinner's adapter: one row a tutorial, its thumbnail from images beside its title from names.
 */
public class CustomAdapter extends BaseAdapter {

    int[] images;
    String[] names;
    LayoutInflater inflater;

    public CustomAdapter(Context context, int[] images, String[] names) {
        this.images = images;
        this.names = names;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // names must be at least as long as images, or the last rows throw on their index.
        return images.length;
    }

    @Override
    public Object getItem(int i) {
        return names[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.custom_spinner_items, viewGroup, false);
        }
        ((ImageView) view.findViewById(R.id.imageView)).setImageResource(images[i]);
        ((TextView) view.findViewById(R.id.textView)).setText(names[i]);
        return view;
    }
}
