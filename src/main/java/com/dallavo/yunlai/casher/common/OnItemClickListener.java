/*
 * Callback for a click on a list item, receiving the clicked item's view and its adapter position.
 */
package com.dallavo.yunlai.casher.common;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View convertView, int adapterPosition);
}
