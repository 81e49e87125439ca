/*
 * Lets a view display a volume value pushed to it as an int.
 */
package com.dallavo.yunlai.casher.ui.iview;

public interface IVolumeView extends IBaseView {
    void showVolume(int volume);
}
