/*
 * Adapts a list of Mood entries to ListView rows. Each row shows the mood's time and text, plus
 * its image when the mood has an image URL. The list is kept by reference, so it is read afresh on
 * every call.
 */
package com.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.entity.Mood;

import java.util.List;

/**
 * Mood rows for a profile: time, text and, when the mood has one, its image.
 */
public class MoodAdapter extends BaseAdapter {
    public Context context;
    public List<Mood> moods;

    public MoodAdapter(Context context, List<Mood> moods) {
        this.context = context;
        this.moods = moods;
    }

    @Override
    public int getCount() {
        return moods.size();
    }

    @Override
    public Object getItem(int position) {
        return moods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so every field is set again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mood, parent, false);
        }
        Mood mood = moods.get(position);
        ((TextView) convertView.findViewById(R.id.time_Tv)).setText(mood.getTime());
        ((TextView) convertView.findViewById(R.id.mood_Tv)).setText(mood.getMsg());
        ImageView imageIv = convertView.findViewById(R.id.mood_Iv);
        // Both branches set the visibility, because a recycled row may still carry the other
        // state; for example, a row that hid its image for a text-only mood must show it again
        // here.
        if (mood.getImageurl() != null) {
            imageIv.setVisibility(View.VISIBLE);
            Glide.with(context).load(mood.getImageurl()).into(imageIv);
        } else {
            imageIv.setVisibility(View.GONE);
        }
        return convertView;
    }
}
