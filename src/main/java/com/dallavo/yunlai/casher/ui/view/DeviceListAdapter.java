/*
 * RecyclerView adapter that shows each CODeviceInfoItem as a row with its name, MAC address and
 * unbind and switch buttons. mCurrentDevSeq marks the current device's row, which shows a label
 * instead of the switch button. The adapter is itself the click listener for both buttons: it
 * reads the row position from the button tag and dispatches by view id to
 * OnDeviceButtonClickListener. deleteItem shifts mCurrentDevSeq so it keeps pointing at the same
 * device.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallavo.coapi.sdk.model.CODeviceInfoItem;
import com.dallavo.yunlai.casher.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Never null after construction: a null argument is replaced by an empty list, otherwise the
     * caller's list object itself is used, so changes the caller makes appear only after a notify
     * call.
     */
    private List<CODeviceInfoItem> mDeviceInfoList = null;
    /**
     * Index of the current device in mDeviceInfoList; the row at this position shows the current
     * label instead of the switch button.
     */
    private int mCurrentDevSeq = 0;
    private OnDeviceButtonClickListener mListener;
    private Context mContext;

    public DeviceListAdapter(List<CODeviceInfoItem> infoItemList, int currentDevSeq) {
        mDeviceInfoList = (null == infoItemList) ? (new ArrayList<CODeviceInfoItem>()) : infoItemList;
        mCurrentDevSeq = currentDevSeq;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater=LayoutInflater.from(parent.getContext());
        View view=layoutInflater.inflate(R.layout.comp_item_device_list,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CODeviceInfoItem deviceInfoItem = mDeviceInfoList.get(position);
        if(!TextUtils.isEmpty(deviceInfoItem.getName())) {
            holder.tvDeviceName.setText(deviceInfoItem.getName());
        } else {
            // A missing or empty name falls back to the default name string resource.
            holder.tvDeviceName.setText(R.string.cc_device_default_name);
        }
        holder.tvDevMacAddr.setText(deviceInfoItem.getMac());


        // The row position is stored as the button tag so the shared onClick can tell which item
        // was tapped; rebinding after a removal refreshes these tags.
        holder.btnUnbindDev.setTag(position);
        holder.btnUnbindDev.setOnClickListener(this);
        holder.btnSwitchDev.setTag(position);
        holder.btnSwitchDev.setOnClickListener(this);
        boolean isOnline = deviceInfoItem.isOnline();
        if (position == mCurrentDevSeq) {//当前设备
            holder.showCurrentDev(true, isOnline);
        } else {
            holder.showCurrentDev(false, isOnline);
        }
        // The switch button's activated state mirrors online status, and onClick passes it on so
        // the listener knows whether the tapped device was online.
        holder.btnSwitchDev.setActivated(deviceInfoItem.isOnline());
    }

    @Override
    public int getItemCount() {
        return mDeviceInfoList.size();
    }

    @Override
    public void onClick(View v) {
        // The tag holds the Integer boxed in onBindViewHolder, and this cast unboxes it.
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.btn_switch_dev:
                if(null != mListener) {
                    mListener.onSwitchClick(position, v.isActivated());
                }
                break;
            case R.id.btn_unbind_dev:
                if(null != mListener) {
                    mListener.onUnbindClick(position);
                }
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCurrentDevLabel;
        ImageView sdvIcon;
        TextView tvDeviceName;
        TextView tvDevMacAddr;
        TextView btnUnbindDev;
        TextView btnSwitchDev;
        View itemView;


        public ViewHolder(View itemView) {
            super(itemView);
            tvCurrentDevLabel = itemView.findViewById(R.id.tv_current_dev_label);
            sdvIcon = itemView.findViewById(R.id.sdv_dev_icon);
            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
            tvDevMacAddr = itemView.findViewById(R.id.tv_dev_mac_addr);
            btnUnbindDev = itemView.findViewById(R.id.btn_unbind_dev);
            btnSwitchDev = itemView.findViewById(R.id.btn_switch_dev);
            this.itemView = itemView;

        }
        /**
         * The current device shows its label and hides the switch button, with the label disabled
         * while the device is offline; any other device hides the label and shows the switch
         * button.
         */
        public void showCurrentDev(boolean bCurrentDev, boolean isOnline) {
            if(bCurrentDev) {
                tvCurrentDevLabel.setVisibility(View.VISIBLE);
                btnSwitchDev.setVisibility(View.GONE);
                if(!isOnline) {
                    tvCurrentDevLabel.setEnabled(false);
                } else {
                    tvCurrentDevLabel.setEnabled(true);
                }
            } else {
                tvCurrentDevLabel.setVisibility(View.GONE);
                btnSwitchDev.setVisibility(View.VISIBLE);
            }
        }
    }

    // 以下为公有接口
    public void deleteItem(int position) {
        // Keeps mCurrentDevSeq on the same device when an earlier row is removed, e.g. with
        // current 3, removing 1 gives 2. Removing the current row itself leaves the index
        // unchanged, so it then names the following item. position must be a valid index, since
        // List.remove throws otherwise.
        if (position < mCurrentDevSeq) {
            --mCurrentDevSeq;
        }
        mDeviceInfoList.remove(position);
        notifyItemRemoved(position);
        // A full refresh after the removal rebinds every row, so the position tags and the current
        // label match the shifted indices.
        notifyDataSetChanged();
    }

    public int getCurrentDevSeq() {
        return mCurrentDevSeq;
    }

    /**
     * Only stores the index; rows change when they are next bound, so the caller needs a notify
     * call to redraw them.
     */
    public void setCurrentDevSeq(int currentDevSeq) {
        mCurrentDevSeq = currentDevSeq;
    }

    public interface OnDeviceButtonClickListener {
        void onUnbindClick(int position);
        void onSwitchClick(int position, boolean btnSwitchStatus);
    }

    public void setOnDeviceButtonClickListener(OnDeviceButtonClickListener listener) {
        mListener = listener;
    }
}
