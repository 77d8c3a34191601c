/*
 * Feeds a list of Chat entries into a RecyclerView and picks each row's layout from the entry's
 * type. getItemViewType returns that type, onCreateViewHolder inflates item_chat_right for type 2
 * and wraps it in a ChatRightViewHolder, and onBindViewHolder passes the entry's head URL and
 * message to that holder's bind.
 */
package com.selrono.wx_100_154.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.entity.Chat;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Chat> chats;
    public Context context;
    public ChatAdapter(Context context,List<Chat> chats) {
        this.chats = chats;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    @Override
    public int getItemViewType(int position) {
        return chats.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only type 2 rows are bound, and the cast holds because onCreateViewHolder builds a
        // ChatRightViewHolder for exactly that type.
        if (getItemViewType(position) == 2){
            Chat chat =  chats.get(position);
            ((ChatRightViewHolder)holder).bind(chat.getHeadurl(),chat.getMsg());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2){//右
            View rightV = LayoutInflater.from(context).inflate(R.layout.item_chat_right,parent,false);
            return new ChatRightViewHolder(rightV,context);
        }
        return null;
    }
}
