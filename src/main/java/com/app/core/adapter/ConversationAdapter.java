/*
 * Adapts a list of Conversaton entries to ListView rows. The list passed in is kept by reference,
 * so getCount, getItem and getView always read its current contents. Each row shows a round head
 * image, the name, the last message and its time.
 */
package com.app.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.entity.Conversaton;

import java.util.List;

/**
 * Local conversation rows: round head, name, last message and its time.
 */
public class ConversationAdapter extends BaseAdapter {
    public Context context;
    public List<Conversaton> conversations;

    /**
     * The list is stored, not copied, so later edits to it show up after notifyDataSetChanged.
     */
    public ConversationAdapter(Context context, List<Conversaton> conversations) {
        this.context = context;
        this.conversations = conversations;
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public Object getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused without inflating again; every field below is set on each call,
        // so no value stays from the row's earlier entry.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false);
        }
        Conversaton conversaton = conversations.get(position);
        ((TextView) convertView.findViewById(R.id.name_Tv)).setText(conversaton.getName());
        ((TextView) convertView.findViewById(R.id.message_Tv)).setText(conversaton.getLastMessage());
        ((TextView) convertView.findViewById(R.id.time_Tv)).setText(conversaton.getTime());
        ImageView headIv = convertView.findViewById(R.id.head_Iv);
        // Loading into the same ImageView replaces Glide's earlier request for a recycled row;
        // CircleCrop gives the round head.
        Glide.with(context).load(conversaton.getHeadurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headIv);
        return convertView;
    }
}
