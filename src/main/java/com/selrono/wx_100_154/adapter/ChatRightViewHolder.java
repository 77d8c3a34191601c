/*
 * Holds one right-side chat row and fills it when asked: bind finds the message text view and head
 * image view inside the row, sets the text, and has Glide load the head URL cropped to a circle.
 */
package com.selrono.wx_100_154.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import com.fujinkuailiaoi.b3.R;

public class ChatRightViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public Context context;
    public ChatRightViewHolder(@NonNull View itemView,Context context) {
        super(itemView);
        this.rootView = itemView;
        this.context = context;
    }
    /**
     * The views are looked up on every call instead of being cached, so each bind runs two
     * findViewById searches over the row.
     */
    public void bind(String headUrl,String msg){
        TextView textView = rootView.findViewById(R.id.message_Tv);
        textView.setText(msg);
        ImageView iv = rootView.findViewById(R.id.head_Iv);
        Glide.with(context).load(headUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv);
    }
}
