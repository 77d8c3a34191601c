/*
 * Shows a list of Fans as rows: count, item and id come straight from the list. getView reuses a
 * recycled row when given one and inflates item_follow only when none is passed. It then sets the
 * name and loads the head image round-cropped with Glide.
 */
package common.local.app.adapter;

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
import com.selrono.wx_100_154.entity.Fans;

import java.util.List;

/**
 * The one list adapter for follows and fans: a round head and the name per row.
 */
public class FollowAdapter extends BaseAdapter {
    public Context context;
    /**
     * The list is kept by reference, so after changing it the owner must call notifyDataSetChanged
     * for the view to update.
     */
    public List<Fans> fansList;

    public FollowAdapter(Context context, List<Fans> fansList) {
        this.context = context;
        this.fansList = fansList;
    }

    @Override
    public int getCount() {
        return fansList.size();
    }

    @Override
    public Object getItem(int position) {
        return fansList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent but not attached to it, so the parent's layout params
            // apply while the row itself is returned.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_follow, parent, false);
        }
        Fans fans = fansList.get(position);
        ((TextView) convertView.findViewById(R.id.name_Tv)).setText(fans.getName());
        ImageView headIv = convertView.findViewById(R.id.head_Iv);
        Glide.with(context).load(fans.getHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headIv);
        return convertView;
    }
}
