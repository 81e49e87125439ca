/*
 * RecyclerView adapter listing the Bluetooth devices found by a scan, with each row showing name
 * and address plus a connect button. Devices arrive one at a time through addItem and are dropped
 * all at once by clearAllItems. Both a tap on a row's connect button and the automatic name match
 * in addItem report the chosen device through the one OnConnectClickListener.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;

import java.util.ArrayList;
import java.util.List;

/**
 *@description(蓝牙设备扫描结果适配器)
 */

public class BlueDeviceListAdapter extends RecyclerView.Adapter<BlueDeviceListAdapter.ItemViewHolder> implements View.OnClickListener{
     private List<BluetoothDevice> mDeviceList = null;
     private OnConnectClickListener mOnConnectClickListener = null;//单条item监听

    public interface OnConnectClickListener {
        void onItemClick(BluetoothDevice device);
    }

    public BlueDeviceListAdapter() {
        mDeviceList = new ArrayList<>();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.item_blue_device, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        viewHolder.mTvDevName.setText(mDeviceList.get(position).getName());
        viewHolder.mTvDevAddr.setText(mDeviceList.get(position).getAddress());

        //BtnListen
        viewHolder.mBtnConnect.setOnClickListener(this);
        // The row position is stored on the button so the shared onClick can find the device; the
        // adapter itself is the listener for every row.
        viewHolder.mBtnConnect.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mDeviceList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTvDevName;//蓝牙设备名称
        TextView mTvDevAddr;//蓝牙设备地址
        Button mBtnConnect;//点击连接

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTvDevName = itemView.findViewById(R.id.tv_device_name);
            mTvDevAddr = itemView.findViewById(R.id.tv_device_addr);
            mBtnConnect = itemView.findViewById(R.id.btn_connect);
        }
    }

    public void clearAllItems() {
        int length = mDeviceList.size();
        mDeviceList.clear();
        mDeviceList.removeAll(mDeviceList);
        // length is read before clearing so the removal notice covers every old row.
        notifyItemRangeRemoved(0, length);
        notifyDataSetChanged();
    }

    public void addItem(BluetoothDevice blueTooth) {
        mDeviceList.add(blueTooth);
        // The new device is always the last element, so its index is size - 1.
        notifyItemRangeInserted(mDeviceList.size() - 1, 1);

        //自动连接
        String name = blueTooth.getName();
        // A device whose name equals one of these two literals goes to the listener at once,
        // starting a connection without a tap. The literal is on the left, so a null name matches
        // neither.
        if (("点我配网".equals(name)) || ("iTETEK".equals(name))){
            if (mOnConnectClickListener != null) {
                mOnConnectClickListener.onItemClick(blueTooth);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position set in onBindViewHolder for this button.
        int position = (int) v.getTag();
        if (mOnConnectClickListener != null) {
            mOnConnectClickListener.onItemClick(mDeviceList.get(position));
        }
    }

    public void setOnConnectClickListener(OnConnectClickListener listener) {
        this.mOnConnectClickListener = listener;
    }

}
