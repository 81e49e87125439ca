/*
 * Shows media items as rows with a name, an optional artist, a picture and a trash icon, and
 * highlights the row at the playing index. The host passes in the list and the starting index,
 * then registers the click and delete listeners. Each bound row stores its position as the tag of
 * both the row and the trash icon, and the shared onClick reads that tag to find the item. A row
 * click moves the highlight itself, while a delete only reports the item and leaves the removal to
 * the host through deleteItem.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallavo.coapi.sdk.model.COMediaItem;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PlayMediaListAdapter extends RecyclerView.Adapter<PlayMediaListAdapter.ViewHolder> implements View.OnClickListener {

    private List<COMediaItem> mediaItems;
    private Context mContext;
    private OnItemDeleteListener mDelItemListener = null;
    private OnItemClickListener mOnItemClickListener;
    private int mPlayingItem = 0;//指示当前播放哪一个音频

    public PlayMediaListAdapter(List<COMediaItem> cacheMediaItemList,int playingItem) {
        // A null list becomes an empty one, so getItemCount returns 0; a non-null list is kept as
        // the same object, so deleteItem also removes from the caller's list.
        mediaItems = cacheMediaItemList == null ? new ArrayList<COMediaItem>() : cacheMediaItemList;
        mPlayingItem = playingItem;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because binding, which needs it for colors, always follows creation of a
        // holder.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comp_item_song, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        COMediaItem mediaItem = mediaItems.get(position);
        // Tags are reset on every bind, because a recycled row would otherwise report the position
        // it showed before.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(position);
        holder.tvSongName.setText(mediaItem.getName());
        holder.ivTrash.setOnClickListener(this);
        holder.ivTrash.setTag(position);
        // An empty or null artist hides the author line, and the name takes its space.
        if (TextUtils.isEmpty(mediaItem.getArtist())){
            holder.tvAuthor.setVisibility(View.GONE);
        }else {
            holder.tvAuthor.setVisibility(View.VISIBLE);
            holder.tvAuthor.setText(mediaItem.getArtist());
        }
        holder.ivSongIcon.setImageURI(Uri.parse(mediaItem.getPicUrl()));
        // Example: with mPlayingItem 2, row 2 gets the red name color and every other row gets
        // gray name and author text.
        if (position == mPlayingItem){
            holder.tvSongName.setTextColor(mContext.getResources().getColor(R.color.cc_red));
            holder.tvAuthor.setTextColor(mContext.getResources().getColor(R.color.cc_main_text_color));
        }else {
            holder.tvSongName.setTextColor(mContext.getResources().getColor(R.color.cc_gray_3));
            holder.tvAuthor.setTextColor(mContext.getResources().getColor(R.color.cc_gray_3));
        }
    }

    @Override
    public int getItemCount() {
        return mediaItems.size();
    }

    @Override
    public void onClick(View view) {
        // The tag is the position set in onBindViewHolder, unboxed from an Integer. Only the trash
        // icon and a row whose id is layout_item are handled, so a row layout with another root id
        // does nothing on click.
        int position = (int) view.getTag();
        switch (view.getId()) {
            case R.id.iv_trash:
                if (mDelItemListener != null){
                    COMediaItem mediaItem = mediaItems.get(position);
                    mDelItemListener.onDelete(mediaItem,position);
                }
                break;
            case R.id.layout_item:
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(view,position);
                }
                // The index is set before the refresh so that the rebind paints the new row.
                mPlayingItem = position;
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Full refresh, because both the old and the new highlighted rows need rebinding.
     */
    public void setPlayingItem(int playingItem){
        mPlayingItem = playingItem;
        notifyDataSetChanged();
    }

    public void deleteItem(int position){
        // Removal shifts every later item down by one; the full refresh rebinds those rows so
        // their position tags match again.
        mediaItems.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSongIcon;
        TextView tvSongName;
        TextView tvAuthor;
        ImageView ivTrash;
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            ivSongIcon = (ImageView) itemView.findViewById(R.id.sdv_song_icon);
            tvSongName = (TextView) itemView.findViewById(R.id.tv_song_name);
            tvAuthor = (TextView) itemView.findViewById(R.id.tv_author);
            ivTrash = (ImageView) itemView.findViewById(R.id.iv_trash);
            this.itemView = itemView;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.mDelItemListener = listener;
    }

    public interface OnItemDeleteListener {
        void onDelete(COMediaItem mediaItem,int position);
    }
}
